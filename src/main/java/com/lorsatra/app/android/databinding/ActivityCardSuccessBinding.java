/*
 * Holds typed references to the eight required views of the activity_card_success layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * overloads or call bind on a view tree that already exists. Both paths end in bind, which
 * resolves every child by id and fails fast, with the missing view's resource name, if one is
 * absent. The resulting instance is immutable and exposes each view as a public final field.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityCardSuccessBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final CardView cardRequestInfo;

  @NonNull
  public final ImageView imgSucess;

  @NonNull
  public final LinearLayout layoutCardRequestContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvCardRequestDesc;

  @NonNull
  public final TextView tvCardRequestTitle;

  @NonNull
  public final TextView tvStatus;

  private ActivityCardSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull CardView cardRequestInfo,
      @NonNull ImageView imgSucess, @NonNull LinearLayout layoutCardRequestContent,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvCardRequestDesc,
      @NonNull TextView tvCardRequestTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.cardRequestInfo = cardRequestInfo;
    this.imgSucess = imgSucess;
    this.layoutCardRequestContent = layoutCardRequestContent;
    this.layoutContent = layoutContent;
    this.tvCardRequestDesc = tvCardRequestDesc;
    this.tvCardRequestTitle = tvCardRequestTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is passed to bind, which is why the layout is inflated
    // unattached and added separately below.
    View root = inflater.inflate(R.layout.activity_card_success, parent, false);
    // If parent is null here, addView throws NullPointerException, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The eight lookups run in field order, from btnPrimary to tvStatus; reaching the return means
    // none came back null.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.cardRequestInfo;
      CardView cardRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardRequestInfo == null) {
        break missingId;
      }

      // The id and field use the name imgSucess exactly, so the layout's id must be spelled the
      // same way for this lookup to succeed.
      id = R.id.imgSucess;
      ImageView imgSucess = ViewBindings.findChildViewById(rootView, id);
      if (imgSucess == null) {
        break missingId;
      }

      id = R.id.layoutCardRequestContent;
      LinearLayout layoutCardRequestContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardRequestContent == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvCardRequestDesc;
      TextView tvCardRequestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRequestDesc == null) {
        break missingId;
      }

      id = R.id.tvCardRequestTitle;
      TextView tvCardRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRequestTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties bind to this layout's root type; binding a view of another
      // class throws ClassCastException.
      return new ActivityCardSuccessBinding((RelativeLayout) rootView, btnPrimary, cardRequestInfo,
          imgSucess, layoutCardRequestContent, layoutContent, tvCardRequestDesc, tvCardRequestTitle,
          tvStatus);
    }
    // The message names the first view not found, for example one ending in ":id/tvStatus" when
    // only tvStatus is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
