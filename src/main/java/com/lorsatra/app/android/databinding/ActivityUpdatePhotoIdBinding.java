/*
 * Wraps the activity_update_photo_id layout, which holds a scrolling form with an icon, a title, a
 * list, a next button, a loading frame and an included navigation bar, and exposes each of these
 * as a typed field. inflate creates the views from the layout, optionally adds the root to a
 * parent, and then calls bind. bind checks all eight required children in a fixed order. It fails
 * fast on the first one that is missing, so a binding object exists only when every field could be
 * filled.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityUpdatePhotoIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final AppCompatImageView imgFormIcon;

  /**
   * Holds the binding for the included navigation layout, built from the view with id
   * lay_main_nav, rather than that view itself.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final AppCompatTextView txtFormTitle;

  private ActivityUpdatePhotoIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout frameLayoutLoading, @NonNull AppCompatImageView imgFormIcon,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView svMain, @NonNull AppCompatTextView txtFormTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constraintLayout = constraintLayout;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imgFormIcon = imgFormIcon;
    this.layMainNav = layMainNav;
    this.recyclerView = recyclerView;
    this.svMain = svMain;
    this.txtFormTitle = txtFormTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhotoIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived LayoutParams until something adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhotoIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the returned root is the layout's own root,
    // never the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_photo_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhotoIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run top to bottom, and each null result jumps past the return with id naming that
    // view. If img_form_icon is missing, the three views after it are skipped and only
    // img_form_icon is reported.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.img_form_icon;
      AppCompatImageView imgFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFormIcon == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The included view is bound to its own binding type before the remaining lookups run, so
      // the constructor receives a binding and not a bare View.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.txt_form_title;
      AppCompatTextView txtFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFormTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityUpdatePhotoIdBinding((ConstraintLayout) rootView, buttonNext,
          constraintLayout, frameLayoutLoading, imgFormIcon, binding_layMainNav, recyclerView,
          svMain, txtFormTitle);
    }
    // This point is reached only through a break, so id always holds the id of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
