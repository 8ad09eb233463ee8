/*
 * Gives typed access to the views of the fragment_maps_view layout, so callers do not repeat id
 * lookups. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and pass the root to bind. bind can also be called on a view that is already
 * inflated. It looks up sixteen views by id under the root and either builds an instance holding
 * all of them or throws, naming the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set only by the private constructor, so instances come only from bind,
 * after each lookup has succeeded.
 */
public final class FragmentMapsViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CoordinatorLayout rather than
   * a plain View.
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
  public final LinearLayoutCompat frameLayoutToolbar;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final CircleImageView imageViewStore;

  @NonNull
  public final FrameLayout isLoadingFrameLayout;

  /**
   * Holds the container view itself; whatever fragment is placed inside it is not referenced by
   * this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewMapChips;

  @NonNull
  public final AppCompatTextView textViewRating;

  @NonNull
  public final AppCompatTextView textViewStoreDistance;

  @NonNull
  public final AppCompatTextView textViewStoreName;

  @NonNull
  public final AppCompatTextView textViewStoreSubtitle;

  /**
   * Arguments are not checked here, because bind reaches this constructor only after every lookup
   * has returned a non-null view.
   */
  private FragmentMapsViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton buttonCloseSheet, @NonNull MaterialButton buttonDirections,
      @NonNull MaterialCardView cardViewSheet, @NonNull FloatingActionButton floatingActionButton,
      @NonNull LinearLayoutCompat frameLayoutToolbar, @NonNull AppCompatImageButton imageButtonBack,
      @NonNull CircleImageView imageViewStore, @NonNull FrameLayout isLoadingFrameLayout,
      @NonNull FragmentContainerView map, @NonNull MaterialTextView materialTextViewTitle,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recyclerViewMapChips,
      @NonNull AppCompatTextView textViewRating, @NonNull AppCompatTextView textViewStoreDistance,
      @NonNull AppCompatTextView textViewStoreName, @NonNull AppCompatTextView textViewStoreSubtitle) {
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
    this.recyclerViewMapChips = recyclerViewMapChips;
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
  public static FragmentMapsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not applied, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent. The parent still supplies the layout parameters.
    // bind needs that root, because the parent would fail its cast.
    View root = inflater.inflate(R.layout.fragment_maps_view, parent, false);
    // A true flag with a null parent makes the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below, so when several views are missing only the earliest one is
    // reported.
    missingId: {
      id = R.id.buttonCloseSheet;
      // The generic result is cast to AppCompatImageButton at this assignment. A view with this id
      // but of another class raises ClassCastException instead of being reported as missing.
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
      LinearLayoutCompat frameLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recyclerViewMapChips;
      RecyclerView recyclerViewMapChips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMapChips == null) {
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

      // Runs only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentMapsViewBinding((CoordinatorLayout) rootView, buttonCloseSheet,
          buttonDirections, cardViewSheet, floatingActionButton, frameLayoutToolbar,
          imageButtonBack, imageViewStore, isLoadingFrameLayout, map, materialTextViewTitle,
          progressBarLoading, recyclerViewMapChips, textViewRating, textViewStoreDistance,
          textViewStoreName, textViewStoreSubtitle);
    }
    // Reached only through a break, so id holds the first id not found. For example, a missing map
    // container gives "com.lorsatra.app.android:id/map". An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partial binding, so no caller ever
    // sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
