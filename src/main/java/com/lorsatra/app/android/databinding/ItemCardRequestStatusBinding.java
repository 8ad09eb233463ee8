/*
 * Binds the item_card_request_status layout, a CardView root holding a LinearLayout named
 * layoutDuration and six text views for delivery method, rejection reason, request date, request
 * id, status badge and status description. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and passes its root to bind. bind checks the seven children in
 * declaration order and constructs the binding only when all are found; the first absent one stops
 * the search and is named in the thrown exception.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ItemCardRequestStatusBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as CardView so callers get the concrete root
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final TextView tvDeliveryMethod;

  /**
   * Required like every other field: even if the layout hides this view in some states, it must
   * still exist with this id or bind throws.
   */
  @NonNull
  public final TextView tvRejectionReason;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvStatusBadge;

  @NonNull
  public final TextView tvStatusDescription;

  /**
   * Private constructor; bind is the only caller and passes only views it has already confirmed
   * are non-null.
   */
  private ItemCardRequestStatusBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutDuration, @NonNull TextView tvDeliveryMethod,
      @NonNull TextView tvRejectionReason, @NonNull TextView tvRequestDate,
      @NonNull TextView tvRequestId, @NonNull TextView tvStatusBadge,
      @NonNull TextView tvStatusDescription) {
    this.rootView = rootView;
    this.layoutDuration = layoutDuration;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvRejectionReason = tvRejectionReason;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestId = tvRequestId;
    this.tvStatusBadge = tvStatusBadge;
    this.tvStatusDescription = tvStatusDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to build layout params from, so the root's layout_ attributes
    // are not applied; prefer the three-argument form inside a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view handed to bind is always this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_card_request_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardRequestStatusBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps past the return to the error path, so reaching the
    // return means all seven lookups succeeded.
    missingId: {
      id = R.id.layoutDuration;
      // findChildViewById searches among the root's children, not the root itself.
      LinearLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethod;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tvRejectionReason;
      TextView tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvStatusBadge;
      // Lookups stop at the first null; for example, if both tvStatusBadge and tvStatusDescription
      // were absent, only tvStatusBadge would be reported.
      TextView tvStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBadge == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      TextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; otherwise ClassCastException is
      // thrown.
      return new ItemCardRequestStatusBinding((CardView) rootView, layoutDuration, tvDeliveryMethod,
          tvRejectionReason, tvRequestDate, tvRequestId, tvStatusBadge, tvStatusDescription);
    }
    // id still holds the failing lookup's value here, and getResourceName converts it to a name
    // ending in :id/ followed by that view's id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
