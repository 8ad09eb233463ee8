/*
 * Binds the views of the fragment_stores_map layout, rooted in a CoordinatorLayout, into fifteen
 * typed fields. These cover a map container, a toolbar with back button and title, a loading
 * overlay, a floating action button and a card sheet with store details and buttons. The inflate
 * methods inflate the layout and hand the root to bind, or a caller passes an existing root to
 * bind directly. bind resolves each child by id in a fixed order and builds the holder only when
 * all are present. Otherwise it throws for the first missing id, so a layout that drops or renames
 * any of these views fails at bind time rather than later.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** Fragment UI holder. */
public final class FragmentStoresMapBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonCloseSheet;

  @NonNull
  public final MaterialButton buttonDirections;

  @NonNull
  public final MaterialCardView cardViewSheet;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final FrameLayout frameLayoutToolbar;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  /**
   * Comes from the circleimageview library; the layout must declare that class, or a subclass of
   * it, under this id.
   */
  @NonNull
  public final CircleImageView imageViewStore;

  @NonNull
  public final FrameLayout isLoadingFrameLayout;

  /**
   * Holds the container view only; any fragment placed inside it is reached through a
   * FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final AppCompatTextView textViewRating;

  @NonNull
  public final AppCompatTextView textViewStoreDistance;

  @NonNull
  public final AppCompatTextView textViewStoreName;

  @NonNull
  public final AppCompatTextView textViewStoreSubtitle;

  /**
   * Private, so instances come only from bind after all fifteen views were found; every field is
   * final and assigned once here.
   */
  private FragmentStoresMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton buttonCloseSheet, @NonNull MaterialButton buttonDirections,
      @NonNull MaterialCardView cardViewSheet,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull FrameLayout frameLayoutToolbar, @NonNull AppCompatImageButton imageButtonBack,
      @NonNull CircleImageView imageViewStore, @NonNull FrameLayout isLoadingFrameLayout,
      @NonNull FragmentContainerView map, @NonNull MaterialTextView materialTextViewTitle,
      @NonNull ProgressBar progressBarLoading, @NonNull AppCompatTextView textViewRating,
      @NonNull AppCompatTextView textViewStoreDistance,
      @NonNull AppCompatTextView textViewStoreName,
      @NonNull AppCompatTextView textViewStoreSubtitle) {
    this.rootView = rootView;
    this.buttonCloseSheet = buttonCloseSheet;
    this.buttonDirections = buttonDirections;
    this.cardViewSheet = cardViewSheet;
    this.floatingActionButton = floatingActionButton;
    this.frameLayoutToolbar = frameLayoutToolbar;
    this.imageButtonBack = imageButtonBack;
    this.imageViewStore = imageViewStore;
    this.isLoadingFrameLayout = isLoadingFrameLayout;
    this.map = map;
    this.materialTextViewTitle = materialTextViewTitle;
    this.progressBarLoading = progressBarLoading;
    this.textViewRating = textViewRating;
    this.textViewStoreDistance = textViewStoreDistance;
    this.textViewStoreName = textViewStoreName;
    this.textViewStoreSubtitle = textViewStoreSubtitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params from the parent
    // while still returning the inflated root; the root is added by hand only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stores_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the last id that was
    // tried.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below;
    // because id is reassigned before each lookup, it always names the view whose lookup failed.
    missingId: {
      id = R.id.buttonCloseSheet;
      // Lookups run in this order, so with several views missing only the earliest one here
      // appears in the message.
      AppCompatImageButton buttonCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseSheet == null) {
        break missingId;
      }

      id = R.id.buttonDirections;
      MaterialButton buttonDirections = ViewBindings.findChildViewById(rootView, id);
      if (buttonDirections == null) {
        break missingId;
      }

      id = R.id.cardViewSheet;
      MaterialCardView cardViewSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSheet == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.frameLayoutToolbar;
      FrameLayout frameLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      AppCompatImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageViewStore;
      CircleImageView imageViewStore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStore == null) {
        break missingId;
      }

      id = R.id.isLoadingFrameLayout;
      FrameLayout isLoadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (isLoadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.map;
      // A missing map container stops binding here, the same as any other required view, before
      // the remaining lookups run.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.materialTextViewTitle;
      MaterialTextView materialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewTitle == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      AppCompatTextView textViewRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewStoreDistance;
      AppCompatTextView textViewStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreDistance == null) {
        break missingId;
      }

      id = R.id.textViewStoreName;
      AppCompatTextView textViewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreName == null) {
        break missingId;
      }

      id = R.id.textViewStoreSubtitle;
      AppCompatTextView textViewStoreSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreSubtitle == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException,
      // and only after every child lookup has succeeded.
      return new FragmentStoresMapBinding((CoordinatorLayout) rootView, buttonCloseSheet,
          buttonDirections, cardViewSheet, floatingActionButton, frameLayoutToolbar, imageButtonBack,
          imageViewStore, isLoadingFrameLayout, map, materialTextViewTitle, progressBarLoading,
          textViewRating, textViewStoreDistance, textViewStoreName, textViewStoreSubtitle);
    }
    // Signals a missing view with NullPointerException, not a checked exception, so callers see it
    // at inflate or bind time. The message reads like "Missing required view with ID:
    // com.lorsatra.app.android:id/map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
