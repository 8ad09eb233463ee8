/*
 * Binds the activity_ekyc_additional_info form under a LinearLayout root: a back ImageButton, a
 * primary MaterialButton, a LorsaTraV3EditText for the address and four LorsaTraV3Spinner pickers.
 * inflate inflates the layout and hands the root to bind. bind resolves the seven ids in
 * declaration order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException with the first missing id's resource name. The binding does no setup on any
 * view, so filling the spinners and reading input are up to the caller.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.common.LorsaTraV3Spinner;

/**
 * Instances only hold references. With a private constructor, bind is the only way to create one.
 */
public final class ActivityEkycAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final LorsaTraV3EditText edt3Address;

  @NonNull
  public final LorsaTraV3Spinner spn3Commune;

  @NonNull
  public final LorsaTraV3Spinner spn3District;

  @NonNull
  public final LorsaTraV3Spinner spn3Occupation;

  @NonNull
  public final LorsaTraV3Spinner spn3Province;

  /**
   * Four parameters share the LorsaTraV3Spinner type. Their order here and in bind's call must match,
   * or the wrong spinner is wired to a field without a compile error.
   */
  private ActivityEkycAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnPrimary,
      @NonNull LorsaTraV3EditText edt3Address, @NonNull LorsaTraV3Spinner spn3Commune,
      @NonNull LorsaTraV3Spinner spn3District, @NonNull LorsaTraV3Spinner spn3Occupation,
      @NonNull LorsaTraV3Spinner spn3Province) {
    // Each argument is stored as the same reference that bind found; nothing is wrapped or
    // configured.
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnPrimary = btnPrimary;
    this.edt3Address = edt3Address;
    this.spn3Commune = spn3Commune;
    this.spn3District = spn3District;
    this.spn3Occupation = spn3Occupation;
    this.spn3Province = spn3Province;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkycAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done separately so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_ekyc_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycAdditionalInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.edt3Address;
      LorsaTraV3EditText edt3Address = ViewBindings.findChildViewById(rootView, id);
      if (edt3Address == null) {
        break missingId;
      }

      // The four spinner lookups differ only by id. Pairing an id with the wrong variable would
      // wire the wrong spinner to a field with no type error, so each id must match its variable.
      id = R.id.spn3Commune;
      LorsaTraV3Spinner spn3Commune = ViewBindings.findChildViewById(rootView, id);
      if (spn3Commune == null) {
        break missingId;
      }

      id = R.id.spn3District;
      LorsaTraV3Spinner spn3District = ViewBindings.findChildViewById(rootView, id);
      if (spn3District == null) {
        break missingId;
      }

      id = R.id.spn3Occupation;
      LorsaTraV3Spinner spn3Occupation = ViewBindings.findChildViewById(rootView, id);
      if (spn3Occupation == null) {
        break missingId;
      }

      id = R.id.spn3Province;
      LorsaTraV3Spinner spn3Province = ViewBindings.findChildViewById(rootView, id);
      if (spn3Province == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all seven checks, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ActivityEkycAdditionalInfoBinding((LinearLayout) rootView, btnNavBack, btnPrimary,
          edt3Address, spn3Commune, spn3District, spn3Occupation, spn3Province);
    }
    // Resolving the name needs the root's Resources. The message holds only the first absent id: a
    // layout lacking both spn3District and spn3Province reports spn3District, because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
