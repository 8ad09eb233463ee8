/*
 * Collects the views of a layout rooted at a ConstraintLayout into one object of typed fields, so
 * an activity can reach them without its own lookups. The inflate overloads create the view tree
 * and pass it to bind. bind resolves each required child by id in a fixed order and throws on the
 * first one it cannot find. A fully resolved tree yields an instance whose references stay fixed
 * from then on. bind may also be applied directly to a tree inflated elsewhere.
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

public final class ActivityReceivePayUnsuccessBinding implements ViewBinding {
  /**
   * The root type is ConstraintLayout here, so getRoot narrows the ViewBinding return type to it
   * and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  /**
   * These containers are looked up like leaf views; views nested inside them are still found,
   * since the lookup searches below each child of the root rather than only direct children.
   */
  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constLayMiddle;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvUserName;

  private ActivityReceivePayUnsuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayBottom, @NonNull ConstraintLayout constLayMiddle,
      @NonNull ConstraintLayout constLayTop, @NonNull ImageButton imgBtnNavNotification,
      @NonNull ImageView imgUserImage, @NonNull TextView tvAccount, @NonNull TextView tvLabelDesc,
      @NonNull TextView tvLabelSuccess, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayBottom = constLayBottom;
    this.constLayMiddle = constLayMiddle;
    this.constLayTop = constLayTop;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgUserImage = imgUserImage;
    this.tvAccount = tvAccount;
    this.tvLabelDesc = tvLabelDesc;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePayUnsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePayUnsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching here would make LayoutInflater return the parent,
    // not this root, and bind would search the wrong tree. Passing parent still lets it generate
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_receive_pay_unsuccess, parent, false);
    // With attachToParent true, parent must be non-null, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePayUnsuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups run in field order and stop at the first missing view, so the exception names
    // only that one even if several are absent.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Most ids in this layout are snake_case while the fields are camelCase; the lookup uses the
      // R.id name, so the layout must declare exactly card_user_image.
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_bottom;
      ConstraintLayout constLayBottom = ViewBindings.findChildViewById(rootView, id);
      if (constLayBottom == null) {
        break missingId;
      }

      id = R.id.const_lay_middle;
      ConstraintLayout constLayMiddle = ViewBindings.findChildViewById(rootView, id);
      if (constLayMiddle == null) {
        break missingId;
      }

      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_label_desc;
      TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast then requires the given root to be
      // a ConstraintLayout, failing with ClassCastException otherwise.
      return new ActivityReceivePayUnsuccessBinding((ConstraintLayout) rootView, buttonNext,
          cardUserImage, constLayBottom, constLayMiddle, constLayTop, imgBtnNavNotification,
          imgUserImage, tvAccount, tvLabelDesc, tvLabelSuccess, tvUserName);
    }
    // id holds the last id set before the break. For example, if buttonNext and card_user_image
    // are found but const_lay_bottom is absent, the message ends with that id's resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
