/*
 * Binds the activity_address_selection layout, whose root is a LinearLayout, to typed fields for a
 * floating back button, an address input and a fragment container. inflate builds the layout and
 * passes its root to bind. bind looks up the three children by id and builds the instance only if
 * all of them are present; otherwise it throws with the name of the missing id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;

public final class ActivityAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final LorsaTraV3EditText edt3PayerAddress;

  @NonNull
  public final FragmentContainerView lytMapFragment;

  private ActivityAddressSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull LorsaTraV3EditText edt3PayerAddress,
      @NonNull FragmentContainerView lytMapFragment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edt3PayerAddress = edt3PayerAddress;
    this.lytMapFragment = lytMapFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so the returned root is the layout's own
    // view. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    // The lookup order is btnBack, then edt3PayerAddress, then lytMapFragment. If several are
    // absent, the first of these is the one named in the exception.
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt3PayerAddress;
      LorsaTraV3EditText edt3PayerAddress = ViewBindings.findChildViewById(rootView, id);
      if (edt3PayerAddress == null) {
        break missingId;
      }

      id = R.id.lytMapFragment;
      FragmentContainerView lytMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (lytMapFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // three children were found.
      return new ActivityAddressSelectionBinding((LinearLayout) rootView, btnBack,
          edt3PayerAddress, lytMapFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
