/*
 * Binds the activity_change_pin layout, whose RelativeLayout root has three required children:
 * defaultImg, gifContainer and placeHolder. inflate builds the tree and passes it to bind. bind
 * fetches each child in that order and returns a binding over all three, or throws with the name
 * of the first one missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityChangePinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final FrameLayout gifContainer;

  @NonNull
  public final FrameLayout placeHolder;

  private ActivityChangePinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView defaultImg,
      @NonNull FrameLayout gifContainer, @NonNull FrameLayout placeHolder) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.gifContainer = gifContainer;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root. When attachToParent is
    // true, the root is added afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePinBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here with id still set, and the code after the block reports that
    // id. For example, a layout without gifContainer stops before placeHolder is looked up, and
    // the message names gifContainer.
    missingId: {
      id = R.id.defaultImg;
      ImageView defaultImg = ViewBindings.findChildViewById(rootView, id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.gifContainer;
      FrameLayout gifContainer = ViewBindings.findChildViewById(rootView, id);
      if (gifContainer == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityChangePinBinding((RelativeLayout) rootView, defaultImg, gifContainer,
          placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
