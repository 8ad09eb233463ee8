/*
 * Gives typed access to the views of the card_v3_header_layout layout, whose root is a
 * LinearLayout holding a back button, two images, two text views and a RelativeLayout. Both
 * inflate overloads build the view tree and then pass its root to bind, which can also be called
 * on a tree inflated elsewhere. bind returns an instance only when all six children are found, so
 * every public field stays set for the life of the object.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class CardV3HeaderLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageView imgEditCardName;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView tvLbPrepaidCardName;

  @NonNull
  public final TextView tvPrepaidCardName;

  @NonNull
  public final RelativeLayout viewCardName;

  private CardV3HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btBack,
      @NonNull ImageView imgEditCardName, @NonNull ImageView imgNotification,
      @NonNull TextView tvLbPrepaidCardName, @NonNull TextView tvPrepaidCardName,
      @NonNull RelativeLayout viewCardName) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.imgEditCardName = imgEditCardName;
    this.imgNotification = imgNotification;
    this.tvLbPrepaidCardName = tvLbPrepaidCardName;
    this.tvPrepaidCardName = tvPrepaidCardName;
    this.viewCardName = viewCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardV3HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from any parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardV3HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters, while the
    // attaching is done by addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_v3_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardV3HeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first lookup that fails, in field order, ends the block with its id left in id; if
    // img_notification and viewCardName are both absent, only img_notification is named.
    missingId: {
      id = R.id.btBack;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.imgEditCardName;
      ImageView imgEditCardName = ViewBindings.findChildViewById(rootView, id);
      if (imgEditCardName == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tv_lb_prepaidCardName;
      TextView tvLbPrepaidCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvLbPrepaidCardName == null) {
        break missingId;
      }

      id = R.id.tvPrepaidCardName;
      TextView tvPrepaidCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidCardName == null) {
        break missingId;
      }

      id = R.id.viewCardName;
      RelativeLayout viewCardName = ViewBindings.findChildViewById(rootView, id);
      if (viewCardName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new CardV3HeaderLayoutBinding((LinearLayout) rootView, btBack, imgEditCardName,
          imgNotification, tvLbPrepaidCardName, tvPrepaidCardName, viewCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
