/*
 * Holds typed references to the views of the activity_get_pin_code_simfonie layout, so callers
 * avoid repeated id lookups. Either inflate overload inflates that layout and hands the root to
 * bind, which looks up each required child by id and builds the instance. If a child is missing,
 * bind throws a NullPointerException naming its resource. The root LinearLayout is exposed twice,
 * through getRoot and through the public rootView field, and both hold the same object.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

public final class ActivityGetPinCodeSimfonieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final FrameLayout placeHolder;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView evlabexImg;

  private ActivityGetPinCodeSimfonieBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView actionBarTitle, @NonNull FrameLayout placeHolder,
      @NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView evlabexImg) {
    this.rootView_ = rootView_;
    this.actionBarTitle = actionBarTitle;
    this.placeHolder = placeHolder;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.evlabexImg = evlabexImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGetPinCodeSimfonieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPinCodeSimfonieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. The view
    // is attached just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_pin_code_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPinCodeSimfonieBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The rootView field is the root itself, so it is cast rather than looked up. A root that is
      // not a LinearLayout throws ClassCastException here, after the first two lookups have
      // passed.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.evlabexImg;
      ImageView evlabexImg = ViewBindings.findChildViewById(rootView, id);
      if (evlabexImg == null) {
        break missingId;
      }

      return new ActivityGetPinCodeSimfonieBinding((LinearLayout) rootView, actionBarTitle,
          placeHolder, rootView1, toolbar, evlabexImg);
    }
    // Example: if placeHolder is absent, id still holds R.id.placeHolder, and the message ends
    // with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
