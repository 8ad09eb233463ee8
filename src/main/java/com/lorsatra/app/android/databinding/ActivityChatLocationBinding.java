/*
 * Binds the activity_chat_location layout, exposing its share button and an included navigation
 * bar wrapped as a ContentCustomNavBinding. inflate creates the tree, and bind looks up btn_share
 * and then lay_main_nav. It returns the binding only if both exist, and otherwise throws with the
 * missing id's resource name.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityChatLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ContentCustomNavBinding layMainNav;

  private ActivityChatLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull ContentCustomNavBinding layMainNav) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.layMainNav = layMainNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives this layout's own root. With attachToParent true it is
    // then added to the parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_chat_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLocationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Fetched as a plain View and bound with ContentCustomNavBinding, not the accent variant
      // that other layouts in this package use, so its children come from that class's fields.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      // Built only when both lookups succeed. The cast expects the layout root to be a
      // ConstraintLayout.
      return new ActivityChatLocationBinding((ConstraintLayout) rootView, btnShare,
          binding_layMainNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
