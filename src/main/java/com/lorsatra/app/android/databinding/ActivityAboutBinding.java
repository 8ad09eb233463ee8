/*
 * Holds typed references to the views of the about layout, so callers use fields instead of
 * repeated findViewById calls. inflate builds the view tree from R.layout.activity_about and
 * passes its root to bind. bind finds six required child views by id and gives them to the private
 * constructor. If any of them is absent, bind stops at the first missing one and throws
 * NullPointerException naming it. getRoot returns the CoordinatorLayout that bind received.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to the layout's top-level type and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final AppCompatTextView textViewCopyright;

  @NonNull
  public final AppCompatTextView textViewVersion;

  /**
   * Private, so every instance comes from bind after each reference has been checked for null.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView imageView3,
      @NonNull MaterialTextView materialTextViewTitle, @NonNull MaterialToolbar materialToolbar,
      @NonNull AppCompatTextView textViewCopyright, @NonNull AppCompatTextView textViewVersion) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView3 = imageView3;
    this.materialTextViewTitle = materialTextViewTitle;
    this.materialToolbar = materialToolbar;
    this.textViewCopyright = textViewCopyright;
    this.textViewVersion = textViewVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself rather
    // than the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: passing true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the view that was not found, and control
    // goes on to the throw below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.materialTextViewTitle;
      MaterialTextView materialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewTitle == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.textViewCopyright;
      AppCompatTextView textViewCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyright == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      AppCompatTextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a CoordinatorLayout; any other root type makes this
      // cast throw ClassCastException.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, appBarLayout, imageView3,
          materialTextViewTitle, materialToolbar, textViewCopyright, textViewVersion);
    }
    // Turns the numeric id into its resource name, such as
    // com.lorsatra.app.android:id/textViewVersion, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
