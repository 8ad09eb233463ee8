/*
 * Binds seven views from the activity's layout into its fields and wires their listeners. The two
 * navigation buttons and Next send clicks to the activity's single onClick. The mobile field gets
 * one TextWatcher that drives both of its text-change methods. unbind clears the fields and
 * detaches every listener; a second call throws.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;

/**
 * This class is used to manage ButterKnife views
 */
public final class TransferP2PAddFriendActivity_ViewBinding implements Unbinder {

    private TransferP2PAddFriendActivity target;
    private View imgNavMenuView;
    private View imgNavNotificationView;
    private TextWatcher etMobileTextWatcher;
    private View etMobileView;
    private View btnNextView;

    public TransferP2PAddFriendActivity_ViewBinding(TransferP2PAddFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferP2PAddFriendActivity_ViewBinding(final TransferP2PAddFriendActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onClick'");
        target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
        imgNavMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgNavNotification' and method 'onClick'");
        target.imgNavNotification = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
        imgNavNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtInpLayMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_input_lay_mobile, "field 'txtInpLayMobileNo'", TextInputLayout.class);
        // One view backs the etMobileNo field and both text methods, so both are served by the
        // single watcher below.
        view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobileNo', method 'etTextChange1', and method 'changedTextOnEditPhone'");
        target.etMobileNo = Utils.castView(view, R.id.et_mobile, "field 'etMobileNo'", TextInputEditText.class);
        etMobileView = view;
        // For each edit, onTextChanged runs changedTextOnEditPhone, clearing the error, before
        // afterTextChanged runs etTextChange1, which updates the Next button.
        etMobileTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.changedTextOnEditPhone();
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // castParam passes the Editable on as the CharSequence that etTextChange1
                // declares.
                target.etTextChange1(Utils.castParam(p0, "afterTextChanged", 0, "etTextChange1", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(etMobileTextWatcher);
        view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
        target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ccpGetNumber = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'ccpGetNumber'", CountryCodePicker.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after this.target is
        // set to null.
        TransferP2PAddFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, activity code that touches these views sees null.
        target.imgNavMenu = null;
        target.tvNavHeader1 = null;
        target.imgNavNotification = null;
        target.txtInpLayMobileNo = null;
        target.etMobileNo = null;
        target.btnNxt = null;
        target.ccpGetNumber = null;

        imgNavMenuView.setOnClickListener(null);
        imgNavMenuView = null;
        imgNavNotificationView.setOnClickListener(null);
        imgNavNotificationView = null;
        ((TextView) etMobileView).removeTextChangedListener(etMobileTextWatcher);
        // The watcher is detached from the field before its reference is dropped, so later edits
        // no longer reach the activity.
        etMobileTextWatcher = null;
        etMobileView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }

}
