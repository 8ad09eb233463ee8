/*
 * Holds typed references to the views of the pink packet creation layout, so an activity can reach
 * them without its own findViewById calls. Callers either call inflate, which inflates the layout
 * and passes the new root to bind, or call bind directly on a root they already have. bind looks
 * up every required child by id and throws at the first one that is absent. When all are found, it
 * builds one instance whose public fields never change afterwards. The root itself must be a
 * ConstraintLayout, because bind casts it before constructing the binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

/**
 * Instances come only from bind, since the constructor is private. Every public field is therefore
 * non-null, because bind leaves before construction if any lookup fails.
 */
public final class ActivityPinkPacketGroupFriendCreatePinkPacketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view an activity passes to
   * setContentView. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * The card and image fields come in matching pairs named with no suffix, 1, 2 and 5, exactly as
   * their layout ids are. Nothing in this class relies on those suffixes forming a sequence.
   */
  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView cardUserImage1;

  @NonNull
  public final CardView cardUserImage2;

  @NonNull
  public final CardView cardUserImage5;

  @NonNull
  public final ConstraintLayout constLayGroup;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ImageView imgUserImage1;

  @NonNull
  public final ImageView imgUserImage2;

  @NonNull
  public final ImageView imgUserImage5;

  /**
   * A nested binding rather than a plain View: bind wraps the included navigation layout, so its
   * own children are reachable as fields of layMainNav.
   */
  @NonNull
  public final ContentCustomNavBgPinkBinding layMainNav;

  /**
   * Typed as the app's WalletsRecyclerView, so the inflated view for recycler_view must be that
   * class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WalletsRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relayWrAmount;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLabelSelectPayment;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final EditText txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputLayAmount;

  /**
   * Only stores the references. It performs no checks of its own and relies on bind to have
   * rejected any missing view first.
   */
  private ActivityPinkPacketGroupFriendCreatePinkPacketBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull CardView cardUserImage1, @NonNull CardView cardUserImage2,
      @NonNull CardView cardUserImage5, @NonNull ConstraintLayout constLayGroup,
      @NonNull ConstraintLayout constLayQrTop, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgUserImage, @NonNull ImageView imgUserImage1,
      @NonNull ImageView imgUserImage2, @NonNull ImageView imgUserImage5,
      @NonNull ContentCustomNavBgPinkBinding layMainNav, @NonNull WalletsRecyclerView recyclerView,
      @NonNull RelativeLayout relayWrAmount, @NonNull ScrollView svMain, @NonNull TextView tvCurrency,
      @NonNull TextView tvGroupName, @NonNull TextView tvLabelSelectPayment,
      @NonNull TextView tvMemberCount, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull EditText txtInputAmount, @NonNull TextInputLayout txtInputLayAmount) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.cardUserImage1 = cardUserImage1;
    this.cardUserImage2 = cardUserImage2;
    this.cardUserImage5 = cardUserImage5;
    this.constLayGroup = constLayGroup;
    this.constLayQrTop = constLayQrTop;
    this.constraintLayout3 = constraintLayout3;
    this.imgUserImage = imgUserImage;
    this.imgUserImage1 = imgUserImage1;
    this.imgUserImage2 = imgUserImage2;
    this.imgUserImage5 = imgUserImage5;
    this.layMainNav = layMainNav;
    this.recyclerView = recyclerView;
    this.relayWrAmount = relayWrAmount;
    this.svMain = svMain;
    this.tvCurrency = tvCurrency;
    this.tvGroupName = tvGroupName;
    this.tvLabelSelectPayment = tvLabelSelectPayment;
    this.tvMemberCount = tvMemberCount;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.txtInputAmount = txtInputAmount;
    this.txtInputLayAmount = txtInputLayAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPinkPacketGroupFriendCreatePinkPacketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinkPacketGroupFriendCreatePinkPacketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is what bind needs. Parent is still passed so the root receives layout params that suit it.
    View root = inflater.inflate(R.layout.activity_pink_packet_group_friend_create_pink_packet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so the view is already in the hierarchy even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, and the first missing one ends the search. A layout
   * lacking both tv_currency and tv_user_name reports only tv_currency, because it is checked
   * first.
   */
  @NonNull
  public static ActivityPinkPacketGroupFriendCreatePinkPacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching. After a break, id still holds the view that was not
    // found, and the code following this block uses it for the message.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.card_user_image1;
      CardView cardUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage1 == null) {
        break missingId;
      }

      id = R.id.card_user_image2;
      CardView cardUserImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage2 == null) {
        break missingId;
      }

      id = R.id.card_user_image5;
      CardView cardUserImage5 = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage5 == null) {
        break missingId;
      }

      id = R.id.const_lay_group;
      ConstraintLayout constLayGroup = ViewBindings.findChildViewById(rootView, id);
      if (constLayGroup == null) {
        break missingId;
      }

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_user_image1;
      ImageView imgUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage1 == null) {
        break missingId;
      }

      id = R.id.img_user_image2;
      ImageView imgUserImage2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage2 == null) {
        break missingId;
      }

      id = R.id.img_user_image5;
      ImageView imgUserImage5 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage5 == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Runs only after layMainNav was found, so the nested bind always receives a non-null view.
      // Any checks on the included layout's own children happen inside that call.
      ContentCustomNavBgPinkBinding binding_layMainNav = ContentCustomNavBgPinkBinding.bind(layMainNav);

      id = R.id.recycler_view;
      WalletsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relay_wr_amount;
      RelativeLayout relayWrAmount = ViewBindings.findChildViewById(rootView, id);
      if (relayWrAmount == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_label_select_payment;
      TextView tvLabelSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectPayment == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.txt_input_amount;
      EditText txtInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAmount == null) {
        break missingId;
      }

      id = R.id.txt_input_lay_amount;
      TextInputLayout txtInputLayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayAmount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException here instead of the missing-view
      // error.
      return new ActivityPinkPacketGroupFriendCreatePinkPacketBinding((ConstraintLayout) rootView,
          buttonNext, cardUserImage, cardUserImage1, cardUserImage2, cardUserImage5, constLayGroup,
          constLayQrTop, constraintLayout3, imgUserImage, imgUserImage1, imgUserImage2,
          imgUserImage5, binding_layMainNav, recyclerView, relayWrAmount, svMain, tvCurrency,
          tvGroupName, tvLabelSelectPayment, tvMemberCount, tvUserName, tvUserPhone, txtInputAmount,
          txtInputLayAmount);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. A missing
    // tv_group_name therefore yields a message ending in id/tv_group_name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at binding time, not later at the first use of an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
