/*
 * Connects PinkPackSuccessActivity to its layout. The constructor finds each bound view by id,
 * casts it to the field's type and stores it on the activity. It also attaches debouncing click
 * listeners on the close and next buttons that both forward to onNext. unbind reverses this by
 * clearing every field and listener, and can succeed only once per binding.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PinkPackSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private PinkPackSuccessActivity target;

  /**
   * Kept so unbind can remove the listener attached in the constructor.
   */
  private View closeClickView;

  private View nextClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public PinkPackSuccessActivity_ViewBinding(PinkPackSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinkPackSuccessActivity_ViewBinding(final PinkPackSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description, naming the field and method, when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'mBtnClose' and method 'onNext'");
    target.mBtnClose = Utils.castView(view, R.id.img_btn_nav_notification, "field 'mBtnClose'", ImageButton.class);
    closeClickView = view;
    // The debouncing listener drops a click that arrives before it is re-enabled, so a quick
    // double tap reaches onNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
    // Looks up and casts in one step, failing with the field name if the view is missing or of
    // another type.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user_image5, "field 'imgUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'tvMobile'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.buttonNext, "field 'mBtnNext'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
    target.singleUserView = Utils.findRequiredViewAsType(source, R.id.card_user_image5, "field 'singleUserView'", CardView.class);
    target.groupUserView = Utils.findRequiredViewAsType(source, R.id.const_lay_group, "field 'groupUserView'", ConstraintLayout.class);
    target.imgUser1 = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgUser1'", ImageView.class);
    target.imgUser2 = Utils.findRequiredViewAsType(source, R.id.img_user_image1, "field 'imgUser2'", ImageView.class);
    target.imgUser3 = Utils.findRequiredViewAsType(source, R.id.img_user_image2, "field 'imgUser3'", ImageView.class);
    target.cardView3 = Utils.findRequiredViewAsType(source, R.id.card_user_image2, "field 'cardView3'", CardView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvUserCount'", TextView.class);
    target.tvExtDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_extra_desc, "field 'tvExtDesc'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_trans_remark_desc, "field 'tvRemarks'", TextView.class);
    target.layRemark = Utils.findRequiredViewAsType(source, R.id.lay_remarks, "field 'layRemark'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    PinkPackSuccessActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
    target.imgUser = null;
    target.tvUserName = null;
    target.tvMobile = null;
    target.textViewAmount = null;
    target.mBtnNext = null;
    target.singleUserView = null;
    target.groupUserView = null;
    target.imgUser1 = null;
    target.imgUser2 = null;
    target.imgUser3 = null;
    target.cardView3 = null;
    target.tvUserCount = null;
    target.tvExtDesc = null;
    target.tvRemarks = null;
    target.layRemark = null;

    // Removing the listeners releases the anonymous listeners that hold a reference to the
    // activity.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
