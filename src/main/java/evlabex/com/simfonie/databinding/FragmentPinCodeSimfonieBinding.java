/*
 * Binds the fragment_pin_code_simfonie layout: a LinearLayout root with a hint text, a message
 * text and an included password layout, which is wrapped in its own LayoutPasswordSimfonieBinding.
 * bind finds each child by id, builds the nested binding from the found include view, and throws a
 * NullPointerException naming the first missing id. The root is exposed through getRoot and again
 * as pinRoot, which is the same object.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

public final class FragmentPinCodeSimfonieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passwordHint;

  /**
   * Nested binding built by LayoutPasswordSimfonieBinding.bind from the included view, so that
   * view's children are reached through this field rather than looked up here.
   */
  @NonNull
  public final LayoutPasswordSimfonieBinding passwordLayout;

  @NonNull
  public final LinearLayout pinRoot;

  @NonNull
  public final TextView userMessage;

  private FragmentPinCodeSimfonieBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passwordHint, @NonNull LayoutPasswordSimfonieBinding passwordLayout,
      @NonNull LinearLayout pinRoot, @NonNull TextView userMessage) {
    this.rootView = rootView;
    this.passwordHint = passwordHint;
    this.passwordLayout = passwordLayout;
    this.pinRoot = pinRoot;
    this.userMessage = userMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinCodeSimfonieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCodeSimfonieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin_code_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeSimfonieBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.passwordHint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      // Found as a plain View because only the nested binding needs its concrete type.
      View passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      // Built before userMessage is checked, so any failure inside the nested bind surfaces before
      // a missing userMessage would.
      LayoutPasswordSimfonieBinding binding_passwordLayout = LayoutPasswordSimfonieBinding.bind(passwordLayout);

      // pinRoot is the root itself, so it is cast, not looked up. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout pinRoot = (LinearLayout) rootView;

      id = R.id.userMessage;
      TextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      return new FragmentPinCodeSimfonieBinding((LinearLayout) rootView, passwordHint,
          binding_passwordLayout, pinRoot, userMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
