/*
 * Keeps typed references to the views of a layout that holds a WebView and a RealtimeBlurView
 * under a RelativeLayout root. inflate inflates R.layout.activity_union_web_view and hands the
 * root to bind. bind looks up the blur view first and the WebView second, and constructs the
 * binding only if both exist. A miss throws NullPointerException naming the first absent id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorsatra.app.android.R;

public final class ActivityUnionWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the imported widget library, so the view with id blurBg must be a
   * RealtimeBlurView for the assignment to succeed.
   */
  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final WebView webView;

  private ActivityUnionWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurBg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below so that the returned
    // root is the layout itself.
    View root = inflater.inflate(R.layout.activity_union_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.blurBg;
      RealtimeBlurView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityUnionWebViewBinding((RelativeLayout) rootView, blurBg, webView);
    }
    // If both views are missing, blurBg is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
