/*
 * Binds the activity_language_switch layout: a CoordinatorLayout root with an app bar, a toolbar,
 * a title text, a loading frame and a RecyclerView. inflate builds the view tree and hands its
 * root to bind, which resolves five children by id in field order. The first id with no matching
 * descendant stops the lookup and names the NullPointerException. With all five found, the private
 * constructor stores them once for the life of the binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ActivityLanguageSwitchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final RecyclerView recyclerViewLanguage;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private ActivityLanguageSwitchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayoutLoading,
      @NonNull MaterialTextView materialTextViewTitle, @NonNull MaterialToolbar materialToolbar,
      @NonNull RecyclerView recyclerViewLanguage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayoutLoading = frameLayoutLoading;
    this.materialTextViewTitle = materialTextViewTitle;
    this.materialToolbar = materialToolbar;
    this.recyclerViewLanguage = recyclerViewLanguage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done next, and a true flag
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_language_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in field order. If appBarLayout and materialToolbar were both missing, the
      // message would name appBarLayout, because it is checked first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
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

      id = R.id.recyclerViewLanguage;
      // The assignment infers RecyclerView, so a view at this id of another class fails with
      // ClassCastException rather than a missing-view error.
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all five lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityLanguageSwitchBinding((CoordinatorLayout) rootView, appBarLayout,
          frameLayoutLoading, materialTextViewTitle, materialToolbar, recyclerViewLanguage);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the "package:id/name" text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
