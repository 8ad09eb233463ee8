/*
 * Wraps the progress-dialog layout and exposes only its LinearLayout root, with no child lookups.
 * Both inflate overloads end in bind, which rejects a null root before casting it into the holder.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evlabex.com.simfonie.R;

public final class LayoutProgressDialogSimfonieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutProgressDialogSimfonieBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogSimfonieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogSimfonieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout
    // parameters while attaching at most once.
    View root = inflater.inflate(R.layout.layout_progress_dialog_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogSimfonieBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no required children, the only failures are a null root above or a non-LinearLayout
    // root here, which throws ClassCastException.
    return new LayoutProgressDialogSimfonieBinding((LinearLayout) rootView);
  }
}
