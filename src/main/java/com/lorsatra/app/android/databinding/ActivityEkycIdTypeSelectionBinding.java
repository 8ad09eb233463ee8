/*
 * Exposes the activity_ekyc_id_type_selection layout through an object holding four of its child
 * views as public final fields under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves each id beneath that root and builds the instance only once every view has
 * been found.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityEkycIdTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain Button, so the layout may declare this id as a MaterialButton or any other
   * Button subclass.
   */
  @NonNull
  public final Button btnIdCard;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final Button btnPassport;

  @NonNull
  public final MaterialButton btnPrimary;

  private ActivityEkycIdTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIdCard, @NonNull ImageButton btnNavBack, @NonNull Button btnPassport,
      @NonNull MaterialButton btnPrimary) {
    this.rootView = rootView;
    this.btnIdCard = btnIdCard;
    this.btnNavBack = btnNavBack;
    this.btnPassport = btnPassport;
    this.btnPrimary = btnPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkycIdTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is added to with addView
   * after inflation.
   */
  @NonNull
  public static ActivityEkycIdTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape the layout parameters without adding
    // the view twice.
    View root = inflater.inflate(R.layout.activity_ekyc_id_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycIdTypeSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnIdCard;
      Button btnIdCard = ViewBindings.findChildViewById(rootView, id);
      if (btnIdCard == null) {
        break missingId;
      }

      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnPassport;
      Button btnPassport = ViewBindings.findChildViewById(rootView, id);
      if (btnPassport == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type makes
      // bind throw ClassCastException after all four lookups have passed.
      return new ActivityEkycIdTypeSelectionBinding((LinearLayout) rootView, btnIdCard, btnNavBack,
          btnPassport, btnPrimary);
    }
    // id names whichever lookup broke out, so if btnPassport is the first view missing, the
    // message names that id even when btnPrimary is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
