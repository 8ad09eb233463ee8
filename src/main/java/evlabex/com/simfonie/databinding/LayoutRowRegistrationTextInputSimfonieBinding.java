/*
 * Binds a registration text-input row: a LinearLayout root with a Button named
 * invisibleAnacondaButton, an ImageView rowImg and an EditText textInput. The inflate overloads
 * expand the layout and hand its root to bind. bind finds the three children by id in order and
 * builds the holder only when all are present, otherwise it throws, naming the first missing id.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

public final class LayoutRowRegistrationTextInputSimfonieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button invisibleAnacondaButton;

  @NonNull
  public final ImageView rowImg;

  @NonNull
  public final EditText textInput;

  private LayoutRowRegistrationTextInputSimfonieBinding(@NonNull LinearLayout rootView,
      @NonNull Button invisibleAnacondaButton, @NonNull ImageView rowImg,
      @NonNull EditText textInput) {
    this.rootView = rootView;
    this.invisibleAnacondaButton = invisibleAnacondaButton;
    this.rowImg = rowImg;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowRegistrationTextInputSimfonieBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowRegistrationTextInputSimfonieBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachment happens separately through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_row_registration_text_input_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowRegistrationTextInputSimfonieBinding bind(@NonNull View rootView) {
    // The first child not found breaks out and is reported by its id.
    int id;
    // invisibleAnacondaButton is checked first, then rowImg, then textInput; when several are
    // missing, the first in that order is the one reported.
    missingId: {
      id = R.id.invisibleAnacondaButton;
      Button invisibleAnacondaButton = ViewBindings.findChildViewById(rootView, id);
      if (invisibleAnacondaButton == null) {
        break missingId;
      }

      id = R.id.rowImg;
      ImageView rowImg = ViewBindings.findChildViewById(rootView, id);
      if (rowImg == null) {
        break missingId;
      }

      id = R.id.textInput;
      // textInput is typed as EditText here, whereas the ID-image row types the same id as a
      // TextView; a view under this id that is not an EditText fails this assignment with
      // ClassCastException.
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root with all three children present fails
      // with ClassCastException.
      return new LayoutRowRegistrationTextInputSimfonieBinding((LinearLayout) rootView,
          invisibleAnacondaButton, rowImg, textInput);
    }
    // The id kept from the failed lookup is resolved to its resource name; a missing rowImg, for
    // example, gives a message ending in rowImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
