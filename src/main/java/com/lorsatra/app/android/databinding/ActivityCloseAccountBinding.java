/*
 * Binds the close-account layout: a blur view, a bottom container and a button, seven reason check
 * boxes, several containers, a scroll view, a text view, and a nested binding for the accent
 * navigation layout. inflate builds the tree from R.layout.activity_close_account and hands the
 * top view to bind. bind makes sixteen ID lookups in a fixed order and builds the binding only if
 * all of them succeed. The first failed lookup ends the chain, and bind throws a
 * NullPointerException naming that ID rather than returning a partly filled binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityCloseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final MaterialButton btnCloseAccount;

  /**
   * The reason check boxes are seven separate fields, cbReason1 to cbReason7, each bound from its
   * own ID, cb_reason_1 to cb_reason_7. They are not gathered into any collection, so code that
   * reads them must name each one.
   */
  @NonNull
  public final CheckBox cbReason1;

  @NonNull
  public final CheckBox cbReason2;

  @NonNull
  public final CheckBox cbReason3;

  @NonNull
  public final CheckBox cbReason4;

  @NonNull
  public final CheckBox cbReason5;

  @NonNull
  public final CheckBox cbReason6;

  @NonNull
  public final CheckBox cbReason7;

  /**
   * This is a second ConstraintLayout, distinct from the root that getRoot returns. It is found by
   * its own ID, R.id.const_lay_top.
   */
  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final FrameLayout frameTopNav;

  /**
   * Holds the binding for the included navigation layout, not the view. It is built in bind from
   * the view found under R.id.lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final LinearLayout llReasons;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so bind is the only way to get an instance. The parameters must stay in the order
   * bind passes them. Seven CheckBox parameters sit side by side, so swapping two of them would
   * still compile but would bind the wrong boxes.
   */
  private ActivityCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurBg, @NonNull LinearLayout bottomContainer,
      @NonNull MaterialButton btnCloseAccount, @NonNull CheckBox cbReason1,
      @NonNull CheckBox cbReason2, @NonNull CheckBox cbReason3, @NonNull CheckBox cbReason4,
      @NonNull CheckBox cbReason5, @NonNull CheckBox cbReason6, @NonNull CheckBox cbReason7,
      @NonNull ConstraintLayout constLayTop, @NonNull FrameLayout frameTopNav,
      @NonNull ContentCustomNavAccentBinding layMainNav, @NonNull LinearLayout llReasons,
      @NonNull ScrollView svMain, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.bottomContainer = bottomContainer;
    this.btnCloseAccount = btnCloseAccount;
    this.cbReason1 = cbReason1;
    this.cbReason2 = cbReason2;
    this.cbReason3 = cbReason3;
    this.cbReason4 = cbReason4;
    this.cbReason5 = cbReason5;
    this.cbReason6 = cbReason6;
    this.cbReason7 = cbReason7;
    this.constLayTop = constLayTop;
    this.frameTopNav = frameTopNav;
    this.layMainNav = layMainNav;
    this.llReasons = llReasons;
    this.svMain = svMain;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout params. Attachment is always
    // done separately below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.blurBg;
      RealtimeBlurView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_close_account;
      MaterialButton btnCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      // The check boxes are looked up in numeric order. With cb_reason_3 and cb_reason_6 both
      // absent, the lookup for cb_reason_3 breaks out first, so only that ID appears in the
      // message.
      id = R.id.cb_reason_1;
      CheckBox cbReason1 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason1 == null) {
        break missingId;
      }

      id = R.id.cb_reason_2;
      CheckBox cbReason2 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason2 == null) {
        break missingId;
      }

      id = R.id.cb_reason_3;
      CheckBox cbReason3 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason3 == null) {
        break missingId;
      }

      id = R.id.cb_reason_4;
      CheckBox cbReason4 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason4 == null) {
        break missingId;
      }

      id = R.id.cb_reason_5;
      CheckBox cbReason5 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason5 == null) {
        break missingId;
      }

      id = R.id.cb_reason_6;
      CheckBox cbReason6 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason6 == null) {
        break missingId;
      }

      id = R.id.cb_reason_7;
      CheckBox cbReason7 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason7 == null) {
        break missingId;
      }

      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.frame_top_nav;
      FrameLayout frameTopNav = ViewBindings.findChildViewById(rootView, id);
      if (frameTopNav == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // The include is taken as a plain View and passed to ContentCustomNavAccentBinding.bind only
      // once it exists. A missing include is reported under lay_main_nav before any of its inner
      // views are bound.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.ll_reasons;
      LinearLayout llReasons = ViewBindings.findChildViewById(rootView, id);
      if (llReasons == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This point is reached only after all sixteen lookups succeed. The root is cast to
      // ConstraintLayout at this point, and the arguments follow the constructor's order exactly,
      // with the nested binding in the layMainNav position.
      return new ActivityCloseAccountBinding((ConstraintLayout) rootView, blurBg, bottomContainer,
          btnCloseAccount, cbReason1, cbReason2, cbReason3, cbReason4, cbReason5, cbReason6,
          cbReason7, constLayTop, frameTopNav, binding_layMainNav, llReasons, svMain, tvDesc);
    }
    // id holds the ID whose lookup failed. getResourceName turns it into "package:type/entry", so
    // the message reads like "Missing required view with ID:
    // com.lorsatra.app.android:id/cb_reason_4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
