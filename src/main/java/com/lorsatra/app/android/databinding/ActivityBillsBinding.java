/*
 * Inflates the activity_bills layout and binds its app bar, toolbar, search field, loading and
 * shortcut frames, titles and two lists to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id in field order and stops at the first
 * absent one. The root CoordinatorLayout is exposed both through getRoot and through the
 * coordinatorLayout field. Each view is stored once in the private constructor, so a built
 * instance never holds a null view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ActivityBillsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView; it is obtained by casting the root, not by id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final FrameLayout frameLayoutSearch;

  @NonNull
  public final FrameLayout frameLayoutShortcut;

  @NonNull
  public final AppCompatImageButton imageButtonSearchClear;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final MaterialTextView materialTextViewOverline;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGroups;

  @NonNull
  public final TextInputEditText textInputEditTextSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so each instance comes from bind with all thirteen public views non-null.
   */
  private ActivityBillsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout frameLayoutLoading, @NonNull FrameLayout frameLayoutSearch,
      @NonNull FrameLayout frameLayoutShortcut,
      @NonNull AppCompatImageButton imageButtonSearchClear,
      @NonNull AppCompatImageView imageViewSearch, @NonNull MaterialTextView materialTextViewOverline,
      @NonNull MaterialTextView materialTextViewTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewGroups, @NonNull TextInputEditText textInputEditTextSearch,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayoutLoading = frameLayoutLoading;
    this.frameLayoutSearch = frameLayoutSearch;
    this.frameLayoutShortcut = frameLayoutShortcut;
    this.imageButtonSearchClear = imageButtonSearchClear;
    this.imageViewSearch = imageViewSearch;
    this.materialTextViewOverline = materialTextViewOverline;
    this.materialTextViewTitle = materialTextViewTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewGroups = recyclerViewGroups;
    this.textInputEditTextSearch = textInputEditTextSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, so the
    // caller must set layout parameters when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the inflater returns this layout's root, not the
    // parent, and bind can cast it; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_bills, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start with appBarLayout and run in field order; the first null breaks out with id
      // still set to that view, so later views are never searched.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only children of rootView, never the root itself,
      // so the root is taken by cast with no null check; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.frameLayoutSearch;
      FrameLayout frameLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSearch == null) {
        break missingId;
      }

      id = R.id.frameLayoutShortcut;
      FrameLayout frameLayoutShortcut = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShortcut == null) {
        break missingId;
      }

      id = R.id.imageButtonSearchClear;
      // findChildViewById infers its return type from the variable, so a view of another class
      // under this id throws ClassCastException at this assignment instead of the missing-view
      // error.
      AppCompatImageButton imageButtonSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearchClear == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.materialTextViewOverline;
      MaterialTextView materialTextViewOverline = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewOverline == null) {
        break missingId;
      }

      id = R.id.materialTextViewTitle;
      MaterialTextView materialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A separate lookup from recyclerView under a distinct id; both lists are required, and
      // either one missing aborts the bind.
      id = R.id.recyclerViewGroups;
      RecyclerView recyclerViewGroups = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroups == null) {
        break missingId;
      }

      id = R.id.textInputEditTextSearch;
      TextInputEditText textInputEditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed both as the root and as coordinatorLayout, so those two fields refer to
      // one object.
      return new ActivityBillsBinding((CoordinatorLayout) rootView, appBarLayout, coordinatorLayout,
          frameLayoutLoading, frameLayoutSearch, frameLayoutShortcut, imageButtonSearchClear,
          imageViewSearch, materialTextViewOverline, materialTextViewTitle, recyclerView,
          recyclerViewGroups, textInputEditTextSearch, toolbar);
    }
    // Worked case: if only toolbar is absent, every earlier lookup succeeds and id ends as
    // R.id.toolbar, so the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
