/*
 * Connects PinkPackToFriendListGroupActivity's annotated fields and handlers to its views. The
 * constructor finds each required view under the root and assigns it to the activity field. Clicks
 * on the back arrow, Next and tv_add all call onButtonClick through debounced listeners, and each
 * text change in the group-name field calls etTextChange. The views that carry listeners are kept
 * here so unbind can detach them and null the activity's fields.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public class PinkPackToFriendListGroupActivity_ViewBinding implements Unbinder {
  private PinkPackToFriendListGroupActivity target;

  private View view7f0a0184;

  private View view7f0a03f9;

  private View view7f0a08d6;

  private View view7f0a02f3;

  private TextWatcher view7f0a02f3TextWatcher;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   * Otherwise the required lookups fail.
   */
  public PinkPackToFriendListGroupActivity_ViewBinding(PinkPackToFriendListGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinkPackToFriendListGroupActivity_ViewBinding(final PinkPackToFriendListGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.mRvFriendList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvFriendList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mBtnBack' and method 'onButtonClick'");
    target.mBtnBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mBtnBack'", ImageButton.class);
    // Kept so unbind can remove this click listener later.
    view7f0a03f9 = view;
    // A debouncing listener ignores a second click that comes right after the first, so a quick
    // double tap on Next or back acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNext' and method 'onButtonClick'");
    target.btnNext = Utils.castView(view, R.id.buttonNext, "field 'btnNext'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_group_name, "field 'etGroupName' and method 'etTextChange'");
    target.etGroupName = Utils.castView(view, R.id.et_group_name, "field 'etGroupName'", TextInputEditText.class);
    view7f0a02f3 = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback the activity asks
    // for; the other two methods do nothing.
    view7f0a02f3TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Passes the Editable on as the CharSequence parameter etTextChange declares.
        target.etTextChange(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a02f3TextWatcher);
    target.txtInpLayGroupName = Utils.findRequiredViewAsType(source, R.id.txt_input_remark, "field 'txtInpLayGroupName'", TextInputLayout.class);
    // tv_add has no field in the activity, only a click handler, so it is looked up just to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onButtonClick'");
    view7f0a08d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. It then nulls the
   * activity's view fields and removes each listener, so the views stop calling into the activity.
   */
  @Override
  public void unbind() {
    PinkPackToFriendListGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFriendList = null;
    target.mBtnBack = null;
    target.mTvHeader = null;
    target.btnNext = null;
    target.etGroupName = null;
    target.txtInpLayGroupName = null;

    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
    ((TextView) view7f0a02f3).removeTextChangedListener(view7f0a02f3TextWatcher);
    view7f0a02f3TextWatcher = null;
    view7f0a02f3 = null;
    view7f0a08d6.setOnClickListener(null);
    view7f0a08d6 = null;
  }
}
