/*
 * Wraps activity_solid_waste in final view fields that only bind can fill, because the constructor
 * is private. The inflate overloads inflate the layout, optionally add it to a parent, and then
 * call bind. bind looks up each required child id in a fixed order and builds the binding only if
 * all of them are found; otherwise it throws and names the first missing id. The root is not
 * looked up but cast to CoordinatorLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

/**
 * Handles to the views of activity_solid_waste, the bill enquiry screen: the biller header, the
 * consumer-id field with its suggestions, the Next button and the shortcuts sheet. bind throws
 * when a view is missing.
 */
public final class ActivitySolidWasteBinding implements ViewBinding {
  /**
   * Returned by getRoot(); kept private, while the same view is public as constraintLayoutRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout constraintLayoutRoot;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialAutoCompleteTextView editTextConsumerID;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final LinearLayoutCompat frameLayoutShortcut;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final MaterialTextView materialTextViewCategory;

  @NonNull
  public final ProgressBar progressBarShortcuts;

  @NonNull
  public final RecyclerView recyclerViewShortcuts;

  @NonNull
  public final View scrimShortcut;

  @NonNull
  public final FrameLayout shortcutsPeek;

  @NonNull
  public final TextInputLayout textInputLayoutConsumerID;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final View viewShortcutDivider;

  /**
   * Every parameter must be non-null; bind ensures this by leaving before the constructor when any
   * lookup fails.
   */
  private ActivitySolidWasteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout constraintLayoutRoot,
      @NonNull MaterialButton buttonNext,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialAutoCompleteTextView editTextConsumerID,
      @NonNull FrameLayout frameLayoutLoading,
      @NonNull LinearLayoutCompat frameLayoutShortcut,
      @NonNull AppCompatImageButton imageButtonClose,
      @NonNull AppCompatImageView imageViewLogo,
      @NonNull MaterialTextView materialTextViewCategory,
      @NonNull ProgressBar progressBarShortcuts,
      @NonNull RecyclerView recyclerViewShortcuts,
      @NonNull View scrimShortcut,
      @NonNull FrameLayout shortcutsPeek,
      @NonNull TextInputLayout textInputLayoutConsumerID,
      @NonNull MaterialTextView textViewTitle,
      @NonNull View viewShortcutDivider) {
    this.rootView = rootView;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.buttonNext = buttonNext;
    this.constraintLayout = constraintLayout;
    this.editTextConsumerID = editTextConsumerID;
    this.frameLayoutLoading = frameLayoutLoading;
    this.frameLayoutShortcut = frameLayoutShortcut;
    this.imageButtonClose = imageButtonClose;
    this.imageViewLogo = imageViewLogo;
    this.materialTextViewCategory = materialTextViewCategory;
    this.progressBarShortcuts = progressBarShortcuts;
    this.recyclerViewShortcuts = recyclerViewShortcuts;
    this.scrimShortcut = scrimShortcut;
    this.shortcutsPeek = shortcutsPeek;
    this.textInputLayoutConsumerID = textInputLayoutConsumerID;
    this.textViewTitle = textViewTitle;
    this.viewShortcutDivider = viewShortcutDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that was bound, whether it was inflated here or passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivitySolidWasteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolidWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only for the root's layout params, and
    // then adds the view itself; attachToParent true therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_solid_waste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a layout change that drops a required id fails here, at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivitySolidWasteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return; id then still
    // holds the id that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when none has the id; the lookups run in the order below, so when several ids are missing,
      // only the first one is named.
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editTextConsumerID;
      MaterialAutoCompleteTextView editTextConsumerID = ViewBindings.findChildViewById(rootView, id);
      if (editTextConsumerID == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.frameLayoutShortcut;
      LinearLayoutCompat frameLayoutShortcut = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShortcut == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.materialTextViewCategory;
      MaterialTextView materialTextViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewCategory == null) {
        break missingId;
      }

      id = R.id.progressBarShortcuts;
      ProgressBar progressBarShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShortcuts == null) {
        break missingId;
      }

      id = R.id.recyclerViewShortcuts;
      RecyclerView recyclerViewShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShortcuts == null) {
        break missingId;
      }

      id = R.id.scrimShortcut;
      View scrimShortcut = ViewBindings.findChildViewById(rootView, id);
      if (scrimShortcut == null) {
        break missingId;
      }

      id = R.id.shortcutsPeek;
      FrameLayout shortcutsPeek = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsPeek == null) {
        break missingId;
      }

      id = R.id.textInputLayoutConsumerID;
      TextInputLayout textInputLayoutConsumerID = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConsumerID == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Last of the fifteen lookups; reaching the cast below means every child view was found.
      id = R.id.viewShortcutDivider;
      View viewShortcutDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewShortcutDivider == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup; a root that is not a CoordinatorLayout throws
      // ClassCastException even after every child was found.
      CoordinatorLayout constraintLayoutRoot = (CoordinatorLayout) rootView;

      // rootView is passed twice, which fills both rootView and constraintLayoutRoot with the same
      // view.
      return new ActivitySolidWasteBinding((CoordinatorLayout) rootView, constraintLayoutRoot, buttonNext, constraintLayout, editTextConsumerID, frameLayoutLoading, frameLayoutShortcut, imageButtonClose, imageViewLogo, materialTextViewCategory, progressBarShortcuts, recyclerViewShortcuts, scrimShortcut, shortcutsPeek, textInputLayoutConsumerID, textViewTitle, viewShortcutDivider);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException for any missing view; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
