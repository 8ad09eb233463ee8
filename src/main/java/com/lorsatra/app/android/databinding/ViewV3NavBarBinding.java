/*
 * Holds typed references to the views of the view_v3_nav_bar layout, whose root is a LinearLayout.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent
 * themselves, and then call bind. bind finds each required child by id in a fixed order and builds
 * the binding only when all of them are present. The first id not found is turned into its
 * resource name and thrown as a NullPointerException.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * A view binding class for the view_v3_nav_bar layout.
 */
public final class ViewV3NavBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final View viwHorizontalLine;

  private ViewV3NavBarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnNavBack,
      @NonNull EditText edtSearch, @NonNull LinearLayout mainView, @NonNull TextView txtNavTitle,
      @NonNull View viwHorizontalLine) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.edtSearch = edtSearch;
    this.mainView = mainView;
    this.txtNavTitle = txtNavTitle;
    this.viwHorizontalLine = viwHorizontalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewV3NavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewV3NavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is left to the next step.
    View root = inflater.inflate(R.layout.view_v3_nav_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewV3NavBarBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. A failed lookup breaks out while id still holds the id that was not
    // found, and the code after the block reports that id.
    missingId: {
      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // mainView is the root itself, so it needs no lookup and cannot be missing. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.txtNavTitle;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.viwHorizontalLine;
      View viwHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viwHorizontalLine == null) {
        break missingId;
      }

      return new ViewV3NavBarBinding((LinearLayout) rootView, btnNavBack, edtSearch, mainView,
          txtNavTitle, viwHorizontalLine);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
