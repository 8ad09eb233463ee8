/*
 * Binds a LinearLayout-rooted layout to an image view and a Material toolbar. inflate builds the
 * tree from its layout resource, and bind looks up both children by id. The holder exposes them
 * along with the root. A missing child ends binding with a NullPointerException naming its id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorsatra.app.android.R;

public final class ViewV3EmptyVirtualCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCreateCard;

  @NonNull
  public final MaterialToolbar toolBar;

  private ViewV3EmptyVirtualCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCreateCard, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.imgCreateCard = imgCreateCard;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewV3EmptyVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewV3EmptyVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself for bind. The root is added to parent only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_v3_empty_virtual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewV3EmptyVirtualCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imgCreateCard is checked before toolBar, so when both are absent only imgCreateCard is named
    // in the exception.
    missingId: {
      id = R.id.imgCreateCard;
      ImageView imgCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateCard == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ViewV3EmptyVirtualCardBinding((LinearLayout) rootView, imgCreateCard, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
