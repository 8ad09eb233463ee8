/*
 * Gives callers typed references to the six views of the upgrade-to-plus layout. inflate loads
 * R.layout.content_upgrade_to_plus and hands the root to bind. bind resolves the same six ids,
 * with the same view types, as the upgrade-confirmed binding, so the two classes differ only in
 * which layout resource inflate loads. Construction succeeds only when every view is present;
 * otherwise the first absent id is reported in a thrown exception.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentUpgradeToPlusBinding implements ViewBinding {
  /**
   * The received root is cast to ConstraintLayout in bind, so the layout's top view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView ivPopupImg;

  @NonNull
  public final TextView tvPopupDesc;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * The constructor is private, so instances only come from bind, after all six lookups have
   * returned non-null.
   */
  private ContentUpgradeToPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotIt, @NonNull CardView cardView3,
      @NonNull ImageButton imgBtnNavNotification, @NonNull ImageView ivPopupImg,
      @NonNull TextView tvPopupDesc, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.cardView3 = cardView3;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.ivPopupImg = ivPopupImg;
    this.tvPopupDesc = tvPopupDesc;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUpgradeToPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUpgradeToPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, which bind needs. The parent still
    // determines the root's layout parameters, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_upgrade_to_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUpgradeToPlusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if btn_got_it were absent, the very first lookup breaks with id equal to
    // R.id.btn_got_it, and none of the other five ids are checked.
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.iv_popup_img;
      ImageView ivPopupImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupImg == null) {
        break missingId;
      }

      id = R.id.tv_popup_desc;
      TextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The two TextView arguments must stay in
      // constructor order, because a swap would still compile.
      return new ContentUpgradeToPlusBinding((ConstraintLayout) rootView, btnGotIt, cardView3,
          imgBtnNavNotification, ivPopupImg, tvPopupDesc, tvPopupTitle);
    }
    // Converting the id to its resource name lets the exception message identify the missing view
    // by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
