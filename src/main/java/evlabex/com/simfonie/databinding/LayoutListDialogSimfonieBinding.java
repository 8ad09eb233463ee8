/*
 * Wraps the list-dialog layout, whose root is itself one TextView, so rootView and text1 hold the
 * same view. Both inflate overloads end in bind, which casts the root and builds the holder.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evlabex.com.simfonie.R;

public final class LayoutListDialogSimfonieBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private LayoutListDialogSimfonieBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListDialogSimfonieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListDialogSimfonieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters with attach set to false; addView then
    // attaches the view once, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_list_dialog_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListDialogSimfonieBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the text view; a layout whose root is another
    // type fails this cast with ClassCastException.
    TextView view = (TextView) rootView;


    return new LayoutListDialogSimfonieBinding((TextView) rootView, view);
  }
}
