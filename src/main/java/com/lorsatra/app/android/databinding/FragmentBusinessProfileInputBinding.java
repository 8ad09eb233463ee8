/*
 * Gives typed access to a form layout under a ConstraintLayout root. The layout holds three
 * TextInputEditText fields with three TextInputLayout views, a CircleImageView with an image
 * button, a MaterialButton, a MaterialTextView, a FrameLayout and a LinearLayoutCompat. inflate
 * inflates the layout and hands the root to bind. bind resolves the twelve children by id in a
 * fixed order, then either builds the binding or throws naming the first one it could not find.
 * Every public field is therefore non-null once an instance exists.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBusinessProfileInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * The edit text fields and the TextInputLayout fields are looked up independently by id; nothing
   * here links an edit text to its layout, so only the XML nesting relates them.
   */
  @NonNull
  public final TextInputEditText editTextBusinessName;

  @NonNull
  public final TextInputEditText editTextBusinessProvince;

  @NonNull
  public final TextInputEditText editTextBusinessType;

  /**
   * Its type comes only from the assignment in bind, so the layout element with this id must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final AppCompatImageButton imageButtonChoose;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, and the layout element
   * with this id must be of that type.
   */
  @NonNull
  public final CircleImageView imageViewLogo;

  @NonNull
  public final TextInputLayout inputLayoutBusinessName;

  @NonNull
  public final TextInputLayout inputLayoutBusinessProvince;

  @NonNull
  public final TextInputLayout inputLayoutBusinessType;

  /**
   * Its type is LinearLayoutCompat from androidx appcompat, not the platform LinearLayout, so the
   * layout must use that class.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutBottom;

  @NonNull
  public final MaterialTextView textViewSetupLater;

  /**
   * Parameter order must match the argument order in bind's return statement. Several parameters
   * share a type, so a swap would still compile but would store the wrong views in the fields.
   */
  private FragmentBusinessProfileInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextInputEditText editTextBusinessName,
      @NonNull TextInputEditText editTextBusinessProvince,
      @NonNull TextInputEditText editTextBusinessType, @NonNull FrameLayout frameLayoutLoading,
      @NonNull AppCompatImageButton imageButtonChoose, @NonNull CircleImageView imageViewLogo,
      @NonNull TextInputLayout inputLayoutBusinessName,
      @NonNull TextInputLayout inputLayoutBusinessProvince,
      @NonNull TextInputLayout inputLayoutBusinessType,
      @NonNull LinearLayoutCompat linearLayoutBottom, @NonNull MaterialTextView textViewSetupLater) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextBusinessName = editTextBusinessName;
    this.editTextBusinessProvince = editTextBusinessProvince;
    this.editTextBusinessType = editTextBusinessType;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageButtonChoose = imageButtonChoose;
    this.imageViewLogo = imageViewLogo;
    this.inputLayoutBusinessName = inputLayoutBusinessName;
    this.inputLayoutBusinessProvince = inputLayoutBusinessProvince;
    this.inputLayoutBusinessType = inputLayoutBusinessType;
    this.linearLayoutBottom = linearLayoutBottom;
    this.textViewSetupLater = textViewSetupLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout parameters from a parent and is not
   * attached.
   */
  @NonNull
  public static FragmentBusinessProfileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true requires a non-null parent, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentBusinessProfileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here, so parent only supplies layout parameters and the attach is
    // done below.
    View root = inflater.inflate(R.layout.fragment_business_profile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the constructor parameters. The message names only the first
   * missing view, so a layout missing several views reports them one run at a time.
   */
  @NonNull
  public static FragmentBusinessProfileInputBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The three edit texts share the type TextInputEditText, so using the wrong id constant here
      // would not fail at compile time.
      id = R.id.editTextBusinessName;
      TextInputEditText editTextBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessName == null) {
        break missingId;
      }

      id = R.id.editTextBusinessProvince;
      TextInputEditText editTextBusinessProvince = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessProvince == null) {
        break missingId;
      }

      id = R.id.editTextBusinessType;
      TextInputEditText editTextBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessType == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.imageButtonChoose;
      AppCompatImageButton imageButtonChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonChoose == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      CircleImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // The three TextInputLayout lookups share a type as well, so each id constant must pair with
      // its own field.
      id = R.id.inputLayoutBusinessName;
      TextInputLayout inputLayoutBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBusinessName == null) {
        break missingId;
      }

      id = R.id.inputLayoutBusinessProvince;
      TextInputLayout inputLayoutBusinessProvince = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBusinessProvince == null) {
        break missingId;
      }

      id = R.id.inputLayoutBusinessType;
      TextInputLayout inputLayoutBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBusinessType == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayoutCompat linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.textViewSetupLater;
      MaterialTextView textViewSetupLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupLater == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentBusinessProfileInputBinding((ConstraintLayout) rootView, buttonNext,
          editTextBusinessName, editTextBusinessProvince, editTextBusinessType, frameLayoutLoading,
          imageButtonChoose, imageViewLogo, inputLayoutBusinessName, inputLayoutBusinessProvince,
          inputLayoutBusinessType, linearLayoutBottom, textViewSetupLater);
    }
    // For example, if only linearLayoutBottom is missing, the ten lookups before it pass and id is
    // R.id.linearLayoutBottom here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
