/*
 * Binds the deal details screen's layout views into fields of DealDetailsActivity and connects
 * seven clickable views to its onButtonClick method, using ButterKnife helpers. The constructor
 * looks up each required view by id and casts it into the matching activity field. It also keeps
 * each clickable view in its own field, so that unbind can detach the listener later. unbind
 * clears every bound activity field, removes those listeners, and works only once; a second call
 * throws. Every listener is a DebouncingOnClickListener, which drops a tap that follows another
 * one too closely.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.PageIndicatorView;

public class DealDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets this to null, and that null marks the binding
   * as cleared.
   */
  private DealDetailsActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners. navClose,
   * writeReview, location and share have no field on the activity, so this class holds the only
   * reference to them.
   */
  private View likeButtonView;

  private View saveButtonView;

  private View navCloseView;

  private View callButtonView;

  private View writeReviewView;

  private View locationView;

  private View shareView;

  @UiThread
  public DealDetailsActivity_ViewBinding(DealDetailsActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set when this runs, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealDetailsActivity_ViewBinding(final DealDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error message.
    target.imgDealMainImg = Utils.findRequiredViewAsType(source, R.id.img_deal_main, "field 'imgDealMainImg'", ImageView.class);
    target.tvDealH1 = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tvDealH1'", TextView.class);
    target.imgMerchantImg = Utils.findRequiredViewAsType(source, R.id.img_user_image1, "field 'imgMerchantImg'", ImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvMerchantName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_distance, "field 'tvDistance'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_comment, "field 'tvCommentCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_fav, "field 'tvLikeCount'", TextView.class);
    target.tvDealH2 = Utils.findRequiredViewAsType(source, R.id.tv_deal_desc, "field 'tvDealH2'", TextView.class);
    target.tvAvailableBranchH = Utils.findRequiredViewAsType(source, R.id.tv_branch_h, "field 'tvAvailableBranchH'", TextView.class);
    target.recyNearBranch = Utils.findRequiredViewAsType(source, R.id.recycler_view_near_places, "field 'recyNearBranch'", RecyclerView.class);
    // A clickable view that also has a field is found once, cast into the field, kept for unbind,
    // and then given its listener. The description names both the field and the method, so a
    // failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.img_btn_fav, "field 'imgBtnLike' and method 'onButtonClick'");
    target.imgBtnLike = Utils.castView(view, R.id.img_btn_fav, "field 'imgBtnLike'", ImageButton.class);
    likeButtonView = view;
    // All seven listeners forward to the same onButtonClick, which receives the tapped view and
    // must tell the buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.btnImgComment = Utils.findRequiredViewAsType(source, R.id.img_btn_comment, "field 'btnImgComment'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.img_btn_mer_call, "field 'btnCall' and method 'onButtonClick'");
    target.btnCall = Utils.castView(view, R.id.img_btn_mer_call, "field 'btnCall'", ImageButton.class);
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvReviewH = Utils.findRequiredViewAsType(source, R.id.tv_label_reviews, "field 'tvReviewH'", TextView.class);
    target.tvReviewInfo = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvReviewInfo'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.recyPlaceComments = Utils.findRequiredViewAsType(source, R.id.recycler_view_place_comments, "field 'recyPlaceComments'", RecyclerView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_view_pager_indicator, "field 'pagerIndicator'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_save, "field 'imgBtnSave' and method 'onButtonClick'");
    target.imgBtnSave = Utils.castView(view, R.id.img_btn_save, "field 'imgBtnSave'", ImageButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // This view and the three after it have no activity field. They are found only so that a
    // listener can be attached.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_close, "method 'onButtonClick'");
    navCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_write_review, "method 'onButtonClick'");
    writeReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_mer_location, "method 'onButtonClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_mer_share, "method 'onButtonClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field before anything else means a second
    // unbind finds null and throws instead of clearing twice.
    DealDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgDealMainImg = null;
    target.tvDealH1 = null;
    target.imgMerchantImg = null;
    target.tvMerchantName = null;
    target.tvDistance = null;
    target.tvCommentCount = null;
    target.tvLikeCount = null;
    target.tvDealH2 = null;
    target.tvAvailableBranchH = null;
    target.recyNearBranch = null;
    target.imgBtnLike = null;
    target.btnImgComment = null;
    target.btnCall = null;
    target.tvReviewH = null;
    target.tvReviewInfo = null;
    target.ratingBar = null;
    target.recyPlaceComments = null;
    target.pagerIndicator = null;
    target.imgBtnSave = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // activity.
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    navCloseView.setOnClickListener(null);
    navCloseView = null;
    writeReviewView.setOnClickListener(null);
    writeReviewView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
