/*
 * Connects PinkPackViewActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id and assigns it to the activity's fields. It
 * then gives each of the thirteen click targets a DebouncingOnClickListener that forwards to
 * target.onClick, which picks the action by view id. unbind detaches the listeners and nulls every
 * reference, and it may run only once per binding.
 */
package com.lorsatra.app.android.ui.alert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PinkPackViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private PinkPackViewActivity target;

  /**
   * Each click target is kept so that unbind can later detach its listener.
   */
  private View btnClosePpClose;

  private View viewOpenCard;

  private View btnOpenPpHistory;

  private View btnOpenPpWallet;

  private View btnOpenPpClose;

  private View btnExpiredPpWallet;

  private View btnExpiredPpClose;

  private View btnWalletMaxPpClose;

  private View btnWalletMaxPpWallet;

  private View btnNotAvailablePpClose;

  private View btnNotAvailablePpWallet;

  private View btnNotEligiblePpClose;

  private View btnNotEligiblePpWallet;

  /**
   * Binds against the activity's window decor view, so the content must already be set or the
   * required lookups throw.
   */
  public PinkPackViewActivity_ViewBinding(PinkPackViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinkPackViewActivity_ViewBinding(final PinkPackViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvClosePackSenderName = Utils.findRequiredViewAsType(source, R.id.tv_close_pp_name, "field 'tvClosePackSenderName'", TextView.class);
    target.tvOpenPackAmount = Utils.findRequiredViewAsType(source, R.id.tv_open_pp_amount, "field 'tvOpenPackAmount'", TextView.class);
    target.tvOpenTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_pp_title, "field 'tvOpenTitle'", TextView.class);
    target.tvPackMessage = Utils.findRequiredViewAsType(source, R.id.tv_open_pp_msg, "field 'tvPackMessage'", TextView.class);
    target.layClosePack = Utils.findRequiredViewAsType(source, R.id.lay_close_packet, "field 'layClosePack'", LinearLayout.class);
    target.layOpenPack = Utils.findRequiredViewAsType(source, R.id.lay_open_packet, "field 'layOpenPack'", LinearLayout.class);
    target.layExpirePack = Utils.findRequiredViewAsType(source, R.id.lay_expired_packet, "field 'layExpirePack'", LinearLayout.class);
    target.layNotAvailable = Utils.findRequiredViewAsType(source, R.id.lay_not_available_packet, "field 'layNotAvailable'", LinearLayout.class);
    target.layNotEligible = Utils.findRequiredViewAsType(source, R.id.lay_not_eligible_packet, "field 'layNotEligible'", LinearLayout.class);
    target.layWalletMax = Utils.findRequiredViewAsType(source, R.id.lay_wallet_max_limit, "field 'layWalletMax'", LinearLayout.class);
    target.tvMaxWalletDesc = Utils.findRequiredViewAsType(source, R.id.tv_wallet_max_pp_desc, "field 'tvMaxWalletDesc'", TextView.class);
    // One reused local holds each click view while its listener is set and the view is stored in
    // its field.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_pp_close, "method 'onClick'");
    btnClosePpClose = view;
    // ButterKnife's debouncing listener ignores repeat clicks until it re-enables itself on a
    // later main-thread pass, so a quick double tap on the card reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so all thirteen listeners share the one id switch in
        // onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_open_card, "method 'onClick'");
    viewOpenCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_pp_history, "method 'onClick'");
    btnOpenPpHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_pp_wallet, "method 'onClick'");
    btnOpenPpWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_pp_close, "method 'onClick'");
    btnOpenPpClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expired_pp_wallet, "method 'onClick'");
    btnExpiredPpWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expired_pp_close, "method 'onClick'");
    btnExpiredPpClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet_max_pp_close, "method 'onClick'");
    btnWalletMaxPpClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet_max_pp_wallet, "method 'onClick'");
    btnWalletMaxPpWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_available_pp_close, "method 'onClick'");
    btnNotAvailablePpClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_available_pp_wallet, "method 'onClick'");
    btnNotAvailablePpWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_eligible_pp_close, "method 'onClick'");
    btnNotEligiblePpClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_eligible_pp_wallet, "method 'onClick'");
    btnNotEligiblePpWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second unbind throws instead of clearing again.
    PinkPackViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops this binding from holding the activity's views, and any
    // later use of these fields finds null.
    target.tvClosePackSenderName = null;
    target.tvOpenPackAmount = null;
    target.tvOpenTitle = null;
    target.tvPackMessage = null;
    target.layClosePack = null;
    target.layOpenPack = null;
    target.layExpirePack = null;
    target.layNotAvailable = null;
    target.layNotEligible = null;
    target.layWalletMax = null;
    target.tvMaxWalletDesc = null;

    // Each listener is removed before its reference is dropped, so a late click cannot reach the
    // activity through this binding.
    btnClosePpClose.setOnClickListener(null);
    btnClosePpClose = null;
    viewOpenCard.setOnClickListener(null);
    viewOpenCard = null;
    btnOpenPpHistory.setOnClickListener(null);
    btnOpenPpHistory = null;
    btnOpenPpWallet.setOnClickListener(null);
    btnOpenPpWallet = null;
    btnOpenPpClose.setOnClickListener(null);
    btnOpenPpClose = null;
    btnExpiredPpWallet.setOnClickListener(null);
    btnExpiredPpWallet = null;
    btnExpiredPpClose.setOnClickListener(null);
    btnExpiredPpClose = null;
    btnWalletMaxPpClose.setOnClickListener(null);
    btnWalletMaxPpClose = null;
    btnWalletMaxPpWallet.setOnClickListener(null);
    btnWalletMaxPpWallet = null;
    btnNotAvailablePpClose.setOnClickListener(null);
    btnNotAvailablePpClose = null;
    btnNotAvailablePpWallet.setOnClickListener(null);
    btnNotAvailablePpWallet = null;
    btnNotEligiblePpClose.setOnClickListener(null);
    btnNotEligiblePpClose = null;
    btnNotEligiblePpWallet.setOnClickListener(null);
    btnNotEligiblePpWallet = null;
  }
}
