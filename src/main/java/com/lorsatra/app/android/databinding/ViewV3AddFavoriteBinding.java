/*
 * Binds a LinearLayout-rooted layout to its single floating action button. inflate builds the
 * tree, and bind finds the button by id and returns the holder. When the button is missing, bind
 * throws a NullPointerException naming the id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.R;

public final class ViewV3AddFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btAddNewFav;

  private ViewV3AddFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btAddNewFav) {
    this.rootView = rootView;
    this.btAddNewFav = btAddNewFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewV3AddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewV3AddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the root itself. When attachToParent is true the root is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.view_v3_add_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewV3AddFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only early exit from this block is a missing btAddNewFav, which is the
    // id reported below.
    missingId: {
      id = R.id.btAddNewFav;
      FloatingActionButton btAddNewFav = ViewBindings.findChildViewById(rootView, id);
      if (btAddNewFav == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ViewV3AddFavoriteBinding((LinearLayout) rootView, btAddNewFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
