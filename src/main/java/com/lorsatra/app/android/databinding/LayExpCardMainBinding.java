/*
 * Binds the lay_exp_card_main layout, a RelativeLayout that holds two included layouts, each
 * wrapped in its own binding class. bind looks up each child by id in order, binds it through that
 * class's bind, and builds the result only when both are found. The first id that is not found
 * ends the labeled block, and control drops to a NullPointerException that names that resource.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class LayExpCardMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the child with id lay_card_classic; that layout's own views are reached through
   * this object.
   */
  @NonNull
  public final ContentLandingClassicBinding layCardClassic;

  @NonNull
  public final ContentLandingBinding layCardMain;

  private LayExpCardMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLandingClassicBinding layCardClassic,
      @NonNull ContentLandingBinding layCardMain) {
    this.rootView = rootView;
    this.layCardClassic = layCardClassic;
    this.layCardMain = layCardMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayExpCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayExpCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_exp_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayExpCardMainBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are absent the error names
      // lay_card_classic, the first one tried.
      id = R.id.lay_card_classic;
      View layCardClassic = ViewBindings.findChildViewById(rootView, id);
      if (layCardClassic == null) {
        break missingId;
      }
      // A failure inside the included layout is thrown by ContentLandingClassicBinding.bind before
      // lay_card_main is looked up.
      ContentLandingClassicBinding binding_layCardClassic = ContentLandingClassicBinding.bind(layCardClassic);

      id = R.id.lay_card_main;
      View layCardMain = ViewBindings.findChildViewById(rootView, id);
      if (layCardMain == null) {
        break missingId;
      }
      ContentLandingBinding binding_layCardMain = ContentLandingBinding.bind(layCardMain);

      return new LayExpCardMainBinding((RelativeLayout) rootView, binding_layCardClassic,
          binding_layCardMain);
    }
    // id still holds the id that failed, because it is reassigned just before each lookup;
    // getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
