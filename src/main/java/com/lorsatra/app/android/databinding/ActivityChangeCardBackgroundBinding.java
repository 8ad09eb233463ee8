/*
 * Gives typed access to the change-card-background screen: a primary button, a background list and
 * two included layouts. The included layouts are the header and the card preview, each wrapped in
 * its own binding class. bind finds every piece beneath the given root, or throws for the first
 * one missing. For an included layout, it locates the include's root by id and passes that view to
 * the nested binding's own bind.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityChangeCardBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  /**
   * A nested binding for the included header layout, not a plain view; its views are reached
   * through this object.
   */
  @NonNull
  public final CardV3HeaderLayoutBinding layHeader;

  @NonNull
  public final RecyclerView rvBgList;

  @NonNull
  public final CardItemV3PrimaryLayoutBinding viewCard;

  private ActivityChangeCardBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull CardV3HeaderLayoutBinding layHeader,
      @NonNull RecyclerView rvBgList, @NonNull CardItemV3PrimaryLayoutBinding viewCard) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.layHeader = layHeader;
    this.rvBgList = rvBgList;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCardBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then adds the view by hand
    // when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_card_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCardBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.layHeader;
      // Kept as a plain View because only the nested binding below needs its concrete type.
      View layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own error naming a view inside the
      // header, before this method checks the later views.
      CardV3HeaderLayoutBinding binding_layHeader = CardV3HeaderLayoutBinding.bind(layHeader);

      id = R.id.rvBgList;
      RecyclerView rvBgList = ViewBindings.findChildViewById(rootView, id);
      if (rvBgList == null) {
        break missingId;
      }

      id = R.id.viewCard;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }
      // Same pattern as the header: the view found by id is the included card layout's root,
      // passed to that layout's binding.
      CardItemV3PrimaryLayoutBinding binding_viewCard = CardItemV3PrimaryLayoutBinding.bind(viewCard);

      return new ActivityChangeCardBackgroundBinding((RelativeLayout) rootView, btnPrimary,
          binding_layHeader, rvBgList, binding_viewCard);
    }
    // id still holds the last id looked up here. A failure inside a nested bind is thrown from
    // that bind and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
