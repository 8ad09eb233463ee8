/*
 * Wraps item_v3_add_new_card: a MaterialCardView root containing a RelativeLayout named rootLayout
 * and a MaterialButton. bind checks the button first and the inner layout second, and throws on
 * the first one missing, so a returned binding always carries both. rootLayout is a child found by
 * id and is a different view from the card that getRoot returns.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class ItemV3AddNewCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btAddNewCard;

  /**
   * This is the inner layout found by id inside the card; it is not the object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ItemV3AddNewCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btAddNewCard, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.btAddNewCard = btAddNewCard;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3AddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3AddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the card root; when attachToParent is true, addView
    // attaches the card afterward.
    View root = inflater.inflate(R.layout.item_v3_add_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3AddNewCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets each missing view jump to the single error path with id set to that
    // view's id.
    missingId: {
      id = R.id.btAddNewCard;
      MaterialButton btAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddNewCard == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The card root is cast to MaterialCardView, which fails for any other root type.
      return new ItemV3AddNewCardBinding((MaterialCardView) rootView, btAddNewCard, rootLayout);
    }
    // Reached only by a break: id is btAddNewCard if the button is absent, otherwise rootLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
