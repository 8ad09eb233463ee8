/*
 * Exposes the three MaterialCardView children of the fragment_physical_card_options layout as
 * final fields under a LinearLayout root. inflate builds the tree from that layout, optionally
 * adds it to parent, and passes the root to bind. bind finds the three ids in order and throws a
 * NullPointerException naming the first missing one, so the constructor runs only when all three
 * are present.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class FragmentPhysicalCardOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnActivateCard;

  @NonNull
  public final MaterialCardView btnCardRequestStatus;

  @NonNull
  public final MaterialCardView btnRequestPhysicalCard;

  private FragmentPhysicalCardOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnActivateCard, @NonNull MaterialCardView btnCardRequestStatus,
      @NonNull MaterialCardView btnRequestPhysicalCard) {
    this.rootView = rootView;
    this.btnActivateCard = btnActivateCard;
    this.btnCardRequestStatus = btnCardRequestStatus;
    this.btnRequestPhysicalCard = btnRequestPhysicalCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_physical_card_options, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true calls addView on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalCardOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btnActivateCard, btnCardRequestStatus, btnRequestPhysicalCard. If
    // the last two are both absent, id is R.id.btnCardRequestStatus at the break, and only that
    // name appears in the message.
    missingId: {
      id = R.id.btnActivateCard;
      MaterialCardView btnActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateCard == null) {
        break missingId;
      }

      id = R.id.btnCardRequestStatus;
      MaterialCardView btnCardRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCardRequestStatus == null) {
        break missingId;
      }

      id = R.id.btnRequestPhysicalCard;
      MaterialCardView btnRequestPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPhysicalCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups, so a root of the
      // wrong class raises a ClassCastException only when every card was found.
      return new FragmentPhysicalCardOptionsBinding((LinearLayout) rootView, btnActivateCard,
          btnCardRequestStatus, btnRequestPhysicalCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
