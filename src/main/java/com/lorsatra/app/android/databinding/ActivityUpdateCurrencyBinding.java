/*
 * Keeps typed references to the views of the update-currency layout: two buttons and an included
 * navigation layout. inflate inflates R.layout.activity_update_currency and passes the root to
 * bind. bind finds both buttons, then the include, and wraps the include in a
 * ContentCustomNavBinding before it builds this binding. If any of the three ids is missing, bind
 * throws NullPointerException naming the first one that failed.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityUpdateCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKhr;

  @NonNull
  public final Button btnUsd;

  /**
   * Exposes the binding of the included layout rather than its raw view, so callers reach the
   * views inside the include through this object.
   */
  @NonNull
  public final ContentCustomNavBinding include2;

  private ActivityUpdateCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKhr,
      @NonNull Button btnUsd, @NonNull ContentCustomNavBinding include2) {
    this.rootView = rootView;
    this.btnKhr = btnKhr;
    this.btnUsd = btnUsd;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params and bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_update_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_khr;
      Button btnKhr = ViewBindings.findChildViewById(rootView, id);
      if (btnKhr == null) {
        break missingId;
      }

      id = R.id.btn_usd;
      Button btnUsd = ViewBindings.findChildViewById(rootView, id);
      if (btnUsd == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // This is the only nested binding here, and it is built last, after both buttons are
      // confirmed present.
      ContentCustomNavBinding binding_include2 = ContentCustomNavBinding.bind(include2);

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityUpdateCurrencyBinding((ConstraintLayout) rootView, btnKhr, btnUsd,
          binding_include2);
    }
    // id still holds whichever of btn_khr, btn_usd or include2 was looked up last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
