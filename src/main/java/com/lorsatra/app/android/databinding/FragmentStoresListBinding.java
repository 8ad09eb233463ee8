/*
 * Binds the views of the fragment_stores_list layout, rooted in a CoordinatorLayout, into ten
 * typed fields covering an app bar with toolbar and title, a search field with its icon and clear
 * button, a count label, a progress bar and an Epoxy list. Callers use the inflate methods, which
 * inflate the layout and pass the root on, or call bind directly with a root they already have.
 * bind looks up each child by id in a fixed order and returns the holder only when all ten are
 * found; otherwise it throws NullPointerException naming the first id that was missing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

/** Fragment UI holder. */
public final class FragmentStoresListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayoutSearch;

  @NonNull
  public final AppCompatImageButton imageButtonSearchClear;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextInputEditText textInputEditTextSearch;

  @NonNull
  public final AppCompatTextView textViewPlacesCount;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * against null; the final fields are set once here.
   */
  private FragmentStoresListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayoutSearch,
      @NonNull AppCompatImageButton imageButtonSearchClear,
      @NonNull AppCompatImageView imageViewSearch,
      @NonNull MaterialTextView materialTextViewTitle, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextInputEditText textInputEditTextSearch,
      @NonNull AppCompatTextView textViewPlacesCount, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayoutSearch = frameLayoutSearch;
    this.imageButtonSearchClear = imageButtonSearchClear;
    this.imageViewSearch = imageViewSearch;
    this.materialTextViewTitle = materialTextViewTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textInputEditTextSearch = textInputEditTextSearch;
    this.textViewPlacesCount = textViewPlacesCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives layout params from the parent while still
    // returning the inflated root; attachToParent true then adds it by hand and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_stores_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the return and
    // reaching the throw below; since id is overwritten before every lookup, it names the view
    // that failed.
    missingId: {
      id = R.id.appBarLayout;
      // Lookups run in this order, so when several views are missing only the earliest one here is
      // named in the exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutSearch;
      FrameLayout frameLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSearch == null) {
        break missingId;
      }

      id = R.id.imageButtonSearchClear;
      AppCompatImageButton imageButtonSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearchClear == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.materialTextViewTitle;
      MaterialTextView materialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Typed as TextInputEditText; the layout must declare this exact class or a subclass under
      // this id.
      id = R.id.textInputEditTextSearch;
      TextInputEditText textInputEditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSearch == null) {
        break missingId;
      }

      id = R.id.textViewPlacesCount;
      AppCompatTextView textViewPlacesCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlacesCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException, and it runs
      // only after all ten children were found.
      return new FragmentStoresListBinding((CoordinatorLayout) rootView, appBarLayout,
          frameLayoutSearch, imageButtonSearchClear, imageViewSearch, materialTextViewTitle,
          progressBar, recyclerView, textInputEditTextSearch, textViewPlacesCount, toolbar);
    }
    // The message ends with the full resource name, for example
    // "com.lorsatra.app.android:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
