/*
 * Connects PinkPackEnterAmountActivity to its layout. The constructor looks up each view by id,
 * casts it and stores it in the matching activity field. It also attaches debounced click
 * listeners that call onNext, and a text watcher that feeds both amount callbacks; unbind undoes
 * all of it. The one-argument constructor binds against the activity window's decor view, so the
 * layout must already be set when it runs.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public class PinkPackEnterAmountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PinkPackEnterAmountActivity target;

  /**
   * Views that carry listeners are remembered so unbind can detach exactly what was attached.
   */
  private View view7f0a03f9;

  private View view7f0a0184;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view7f0a0a69TextWatcher;

  private View view7f0a0a69;

  public PinkPackEnterAmountActivity_ViewBinding(PinkPackEnterAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinkPackEnterAmountActivity_ViewBinding(final PinkPackEnterAmountActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws an exception naming the field
    // and method instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onNext'");
    target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    view7f0a03f9 = view;
    // Both clickable views route to onNext, which tells them apart by view id; the debouncing
    // listener drops a repeat click that lands before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    target.imgNavNotification = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user_image5, "field 'imgUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvPhoneNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onNext'");
    target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvStaticCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvStaticCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_input_amount, "field 'etStaticAmount', method 'etTextChange', and method 'changedTextOnEditAmount'");
    target.etStaticAmount = Utils.castView(view, R.id.txt_input_amount, "field 'etStaticAmount'", EditText.class);
    view7f0a0a69 = view;
    // onTextChanged clears the amount error during each change, and afterTextChanged re-checks the
    // Next button; the Editable from afterTextChanged is passed on as the CharSequence that
    // etTextChange expects.
    view7f0a0a69TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changedTextOnEditAmount();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0a69TextWatcher);
    target.txtInpLayAmount = Utils.findRequiredViewAsType(source, R.id.txt_input_lay_amount, "field 'txtInpLayAmount'", TextInputLayout.class);
    target.singleUserView = Utils.findRequiredViewAsType(source, R.id.card_user_image5, "field 'singleUserView'", CardView.class);
    target.groupUserView = Utils.findRequiredViewAsType(source, R.id.const_lay_group, "field 'groupUserView'", ConstraintLayout.class);
    target.imgUser1 = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgUser1'", ImageView.class);
    target.imgUser2 = Utils.findRequiredViewAsType(source, R.id.img_user_image1, "field 'imgUser2'", ImageView.class);
    target.imgUser3 = Utils.findRequiredViewAsType(source, R.id.img_user_image2, "field 'imgUser3'", ImageView.class);
    target.cardView3 = Utils.findRequiredViewAsType(source, R.id.card_user_image2, "field 'cardView3'", CardView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvUserCount'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
  }

  /**
   * Releases everything the constructor set. target is cleared first, so a second call fails at
   * once with IllegalStateException. Then every bound field is nulled and the listeners are
   * detached, so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    PinkPackEnterAmountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.imgUser = null;
    target.tvName = null;
    target.tvPhoneNo = null;
    target.btnNxt = null;
    target.recyclerView = null;
    target.tvStaticCurrency = null;
    target.etStaticAmount = null;
    target.txtInpLayAmount = null;
    target.singleUserView = null;
    target.groupUserView = null;
    target.imgUser1 = null;
    target.imgUser2 = null;
    target.imgUser3 = null;
    target.cardView3 = null;
    target.tvUserCount = null;
    target.tvGroupName = null;

    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
    ((TextView) view7f0a0a69).removeTextChangedListener(view7f0a0a69TextWatcher);
    view7f0a0a69TextWatcher = null;
    view7f0a0a69 = null;
  }
}
