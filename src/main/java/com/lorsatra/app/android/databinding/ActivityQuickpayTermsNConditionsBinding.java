/*
 * Binds the activity_quickpay_terms_n_conditions layout, rooted in a ConstraintLayout, to typed
 * fields. There are four plain view references and one nested ContentCustomNavBinding built from
 * the view with id lay_main_nav. Both inflate overloads lead to bind, which finds each view by id
 * and builds the nested binding before calling the private constructor.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityQuickpayTermsNConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * Stores a nested binding rather than a View. Callers reach that part of the layout through it,
   * and it is built from the view bind finds under lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final WebView webView;

  private ActivityQuickpayTermsNConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvAppVersion,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.layMainNav = layMainNav;
    this.linearLayout3 = linearLayout3;
    this.tvAppVersion = tvAppVersion;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickpayTermsNConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickpayTermsNConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind. The parent, when given,
    // only supplies layout parameters, and attaching happens by hand below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_quickpay_terms_n_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickpayTermsNConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the first
    // missing view, and the code after the block reports that name.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Looked up as a plain View because only the nested binding built from it is kept. The null
      // check still runs before that view is handed on.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // An exception thrown inside ContentCustomNavBinding.bind is not caught here. It leaves this
      // method directly, bypassing the missing-id message below.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityQuickpayTermsNConditionsBinding((ConstraintLayout) rootView, buttonNext,
          binding_layMainNav, linearLayout3, tvAppVersion, webView);
    }
    // Resolves the id from the failed step into its resource name, so the NullPointerException
    // message identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
