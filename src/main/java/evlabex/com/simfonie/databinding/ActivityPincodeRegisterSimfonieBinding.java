/*
 * Binds the activity_pincode_register_simfonie layout: a LinearLayout root holding a done button
 * and two text fields for a PIN and its repetition. inflate inflates the layout and passes the
 * root to bind. bind looks up the three children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The binding only holds references and
 * reads no text.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

public final class ActivityPincodeRegisterSimfonieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final AppCompatEditText pinCode;

  @NonNull
  public final AppCompatEditText repeatPinCode;

  private ActivityPincodeRegisterSimfonieBinding(@NonNull LinearLayout rootView,
      @NonNull Button doneButton, @NonNull AppCompatEditText pinCode,
      @NonNull AppCompatEditText repeatPinCode) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.pinCode = pinCode;
    this.repeatPinCode = repeatPinCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPincodeRegisterSimfonieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPincodeRegisterSimfonieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the manual addView below does, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pincode_register_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPincodeRegisterSimfonieBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: doneButton
      // first, then pinCode, then repeatPinCode.
      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.pinCode;
      AppCompatEditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.repeatPinCode;
      AppCompatEditText repeatPinCode = ViewBindings.findChildViewById(rootView, id);
      if (repeatPinCode == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root that is not a
      // LinearLayout but has every child present therefore throws ClassCastException rather than
      // the missing-view error.
      return new ActivityPincodeRegisterSimfonieBinding((LinearLayout) rootView, doneButton,
          pinCode, repeatPinCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
