/*
 * Holds typed references to the seven required views of the activity_card_request_status layout.
 * The inflate overloads inflate that layout without attaching it, add it to the parent only on
 * request, and then pass the root to bind. bind checks each child in a fixed order and throws on
 * the first one it cannot find. When all seven are found, it wraps them, together with the root,
 * in an immutable instance whose fields the screen code reads directly.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityCardRequestStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot, and always the same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnNewCardRequest;

  @NonNull
  public final CardView cardEmptyState;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityCardRequestStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnNewCardRequest,
      @NonNull CardView cardEmptyState, @NonNull ConstraintLayout constLayTop,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNewCardRequest = btnNewCardRequest;
    this.cardEmptyState = cardEmptyState;
    this.constLayTop = constLayTop;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, while parent
    // still shapes the layout params; bind depends on getting that root.
    View root = inflater.inflate(R.layout.activity_card_request_status, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRequestStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in the order written, and the first null ends the search, so if both
    // cardEmptyState and tvTitle are missing, only cardEmptyState is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNewCardRequest;
      MaterialButton btnNewCardRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCardRequest == null) {
        break missingId;
      }

      id = R.id.cardEmptyState;
      CardView cardEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyState == null) {
        break missingId;
      }

      // The layout id is const_lay_top, while the field is named constLayTop; renaming either side
      // needs this line updated.
      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child
      // lookup succeeded.
      return new ActivityCardRequestStatusBinding((ConstraintLayout) rootView, btnBack,
          btnNewCardRequest, cardEmptyState, constLayTop, recyclerView, swipeRefresh, tvTitle);
    }
    // id still holds the value from the failed step, so the exception message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
