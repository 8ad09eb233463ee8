/*
 * Binds the activity_view_site layout, which holds a nested navigation binding, a RelativeLayout
 * and a WebView. inflate creates the tree and hands its root to bind. bind looks up lay_main_nav
 * first and wraps it in ContentCustomNavBinding, then finds sv_main and webView. Only when all
 * three are present does it build the binding around the root cast to ConstraintLayout; a missing
 * id ends in a NullPointerException naming it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityViewSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentCustomNavBinding layMainNav;

  /**
   * Typed as RelativeLayout; the view at sv_main must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout svMain;

  @NonNull
  public final WebView webView;

  private ActivityViewSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull RelativeLayout svMain,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before sv_main and webView are
      // checked.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      RelativeLayout svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityViewSiteBinding((ConstraintLayout) rootView, binding_layMainNav, svMain,
          webView);
    }
    // If webView alone is absent, the nav binding built above is simply dropped and this reports
    // webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
