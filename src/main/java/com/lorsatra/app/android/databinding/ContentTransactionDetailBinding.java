/*
 * Holds direct references to the views of the transaction-detail layout, so callers can read and
 * fill them without repeated lookups. A caller gets an instance in one of two ways: through
 * inflate, which inflates R.layout.content_transaction_detail and hands the root to bind, or
 * through bind on a root inflated elsewhere. bind resolves all 29 child views by id, in field
 * order, and builds the object only once every one is found; otherwise it throws, naming the first
 * absent id. All fields are final, so the instance never queries the hierarchy again and keeps the
 * views that existed at bind time.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentTransactionDetailBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, exposed through getRoot. bind casts the root it receives
   * to FrameLayout, so the layout must have a FrameLayout at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardUserImageSub;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imgBtnCopyTranHash;

  @NonNull
  public final ImageView imgBtnCopyTranId;

  /**
   * This field is typed as AppCompatImageButton, while the upgrade bindings type the same id as
   * ImageButton. The view in this layout must therefore be an AppCompatImageButton, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton imgBtnNavNotification;

  @NonNull
  public final CircleImageView imgUserImage;

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameLabel;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDateVale;

  @NonNull
  public final TextView tvDetailDescTitle;

  @NonNull
  public final TextView tvDetailDescValue;

  @NonNull
  public final TextView tvFeeChargeTitle;

  @NonNull
  public final TextView tvFeeChargeValue;

  @NonNull
  public final TextView tvGrossAmountTitle;

  @NonNull
  public final TextView tvGrossAmountValue;

  @NonNull
  public final TextView tvNetAmountTitle;

  @NonNull
  public final TextView tvNetAmountValue;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvRewardAmountTitle;

  @NonNull
  public final TextView tvRewardAmountValue;

  @NonNull
  public final TextView tvTxnHashTitle;

  @NonNull
  public final TextView tvTxnHashValue;

  @NonNull
  public final TextView tvTxnIdTitle;

  @NonNull
  public final TextView tvTxnIdValue;

  @NonNull
  public final LinearLayout viewLorsatraLogo;

  /**
   * The constructor is private, so instances only come from bind, which guarantees every argument
   * was found. It stores references only and does no lookup or checking itself.
   */
  private ContentTransactionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardUserImageSub, @NonNull CardView cardView3,
      @NonNull ImageView imgBtnCopyTranHash, @NonNull ImageView imgBtnCopyTranId,
      @NonNull AppCompatImageButton imgBtnNavNotification, @NonNull CircleImageView imgUserImage,
      @NonNull ImageView imgUserImageSub, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNameLabel, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDateVale, @NonNull TextView tvDetailDescTitle,
      @NonNull TextView tvDetailDescValue, @NonNull TextView tvFeeChargeTitle,
      @NonNull TextView tvFeeChargeValue, @NonNull TextView tvGrossAmountTitle,
      @NonNull TextView tvGrossAmountValue, @NonNull TextView tvNetAmountTitle,
      @NonNull TextView tvNetAmountValue, @NonNull TextView tvPopupTitle,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvRemarkValue,
      @NonNull TextView tvRewardAmountTitle, @NonNull TextView tvRewardAmountValue,
      @NonNull TextView tvTxnHashTitle, @NonNull TextView tvTxnHashValue,
      @NonNull TextView tvTxnIdTitle, @NonNull TextView tvTxnIdValue,
      @NonNull LinearLayout viewLorsatraLogo) {
    this.rootView = rootView;
    this.cardUserImageSub = cardUserImageSub;
    this.cardView3 = cardView3;
    this.imgBtnCopyTranHash = imgBtnCopyTranHash;
    this.imgBtnCopyTranId = imgBtnCopyTranId;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgUserImage = imgUserImage;
    this.imgUserImageSub = imgUserImageSub;
    this.tvBankName = tvBankName;
    this.tvBankNameLabel = tvBankNameLabel;
    this.tvDateTitle = tvDateTitle;
    this.tvDateVale = tvDateVale;
    this.tvDetailDescTitle = tvDetailDescTitle;
    this.tvDetailDescValue = tvDetailDescValue;
    this.tvFeeChargeTitle = tvFeeChargeTitle;
    this.tvFeeChargeValue = tvFeeChargeValue;
    this.tvGrossAmountTitle = tvGrossAmountTitle;
    this.tvGrossAmountValue = tvGrossAmountValue;
    this.tvNetAmountTitle = tvNetAmountTitle;
    this.tvNetAmountValue = tvNetAmountValue;
    this.tvPopupTitle = tvPopupTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRemarkValue = tvRemarkValue;
    this.tvRewardAmountTitle = tvRewardAmountTitle;
    this.tvRewardAmountValue = tvRewardAmountValue;
    this.tvTxnHashTitle = tvTxnHashTitle;
    this.tvTxnHashValue = tvTxnHashValue;
    this.tvTxnIdTitle = tvTxnIdTitle;
    this.tvTxnIdValue = tvTxnIdValue;
    this.viewLorsatraLogo = viewLorsatraLogo;
  }

  /**
   * Returns the same FrameLayout passed to bind, typed narrower than View so callers can use it
   * without casting. When inflate was called with attachToParent false, the caller must add this
   * view to a parent or window itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root in XML have no parent to be
   * resolved against. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ContentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ContentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent is still supplied so the root's layout parameters are built for
    // that parent's type.
    View root = inflater.inflate(R.layout.content_transaction_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a view turns out to be missing, bind still throws
      // even though the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose layout matches, such as one inflated elsewhere or included in a larger
   * layout. The lookups search rootView's descendants, and each found view is cast to its field
   * type when assigned.
   */
  @NonNull
  public static ContentTransactionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Falling out of this labeled block leaves the id variable holding the id of the lookup that
    // returned null, which the code after the block reports.
    missingId: {
      // Lookup order decides which id is named when several are absent. If only tv_bank_name and
      // tv_remark_value were missing, the first seven lookups succeed, the eighth breaks with id
      // set to R.id.tv_bank_name, and tv_remark_value is never checked.
      id = R.id.card_user_image_sub;
      CardView cardUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImageSub == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.imgBtnCopyTranHash;
      ImageView imgBtnCopyTranHash = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCopyTranHash == null) {
        break missingId;
      }

      id = R.id.imgBtnCopyTranId;
      ImageView imgBtnCopyTranId = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCopyTranId == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      AppCompatImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      CircleImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_label;
      TextView tvBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_vale;
      TextView tvDateVale = ViewBindings.findChildViewById(rootView, id);
      if (tvDateVale == null) {
        break missingId;
      }

      id = R.id.tv_detail_desc_title;
      TextView tvDetailDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_desc_value;
      TextView tvDetailDescValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDescValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_charge_title;
      TextView tvFeeChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_charge_value;
      TextView tvFeeChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_gross_amount_title;
      TextView tvGrossAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_gross_amount_value;
      TextView tvGrossAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_net_amount_title;
      TextView tvNetAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_amount_value;
      TextView tvNetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_value;
      TextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkValue == null) {
        break missingId;
      }

      id = R.id.tv_reward_amount_title;
      TextView tvRewardAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_amount_value;
      TextView tvRewardAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_txn_hash_title;
      TextView tvTxnHashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHashTitle == null) {
        break missingId;
      }

      id = R.id.tv_txn_hash_value;
      TextView tvTxnHashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHashValue == null) {
        break missingId;
      }

      id = R.id.tv_txn_id_title;
      TextView tvTxnIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_txn_id_value;
      TextView tvTxnIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnIdValue == null) {
        break missingId;
      }

      id = R.id.viewLorsatraLogo;
      LinearLayout viewLorsatraLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLorsatraLogo == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a FrameLayout. Arguments must follow the constructor's parameter order:
      // many share the TextView type, so a swap would compile but bind the wrong views.
      return new ContentTransactionDetailBinding((FrameLayout) rootView, cardUserImageSub,
          cardView3, imgBtnCopyTranHash, imgBtnCopyTranId, imgBtnNavNotification, imgUserImage,
          imgUserImageSub, tvBankName, tvBankNameLabel, tvDateTitle, tvDateVale, tvDetailDescTitle,
          tvDetailDescValue, tvFeeChargeTitle, tvFeeChargeValue, tvGrossAmountTitle,
          tvGrossAmountValue, tvNetAmountTitle, tvNetAmountValue, tvPopupTitle, tvRemarkTitle,
          tvRemarkValue, tvRewardAmountTitle, tvRewardAmountValue, tvTxnHashTitle, tvTxnHashValue,
          tvTxnIdTitle, tvTxnIdValue, viewLorsatraLogo);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message identifies the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
