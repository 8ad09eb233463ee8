/*
 * Binds the activity_auth_server_login layout, whose root is a CoordinatorLayout and whose
 * required views are an app bar, a toolbar, a title text, a divider, a loading progress bar and a
 * WebView. Callers inflate it through either inflate overload or pass an existing root to bind.
 * bind looks up each view by ID in a fixed order and either returns the filled binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ActivityAuthServerLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final WebView webView;

  private ActivityAuthServerLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View divider,
      @NonNull ContentLoadingProgressBar loadingProgressBar,
      @NonNull MaterialTextView materialTextViewTitle, @NonNull MaterialToolbar materialToolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.loadingProgressBar = loadingProgressBar;
    this.materialTextViewTitle = materialTextViewTitle;
    this.materialToolbar = materialToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthServerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthServerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching is done separately so
    // that the returned View is this layout's root, which bind requires to be a CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_auth_server_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthServerLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class under this ID satisfies the lookup; only its
      // presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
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

      id = R.id.webView;
      // WebView is cast at this assignment, so a different class under this ID fails with
      // ClassCastException rather than reaching the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens only after every lookup succeeds, so a wrong
      // root type surfaces here as ClassCastException, never as the missing-ID error.
      return new ActivityAuthServerLoginBinding((CoordinatorLayout) rootView, appBarLayout, divider,
          loadingProgressBar, materialTextViewTitle, materialToolbar, webView);
    }
    // id still holds the ID of the lookup that broke out; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
