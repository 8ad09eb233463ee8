/*
 * Binds FriendDetailsOptionsActivity's view fields by id and routes clicks on the back button,
 * clMain and clMain2 to its onButtonClick method. unbind later clears those fields and listeners
 * again. Each required lookup fails with an exception naming the field or method when its view is
 * missing or has the wrong type.
 */
package com.lorsatra.app.android.ui.activity.friends;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class FriendDetailsOptionsActivity_ViewBinding implements Unbinder {
    private FriendDetailsOptionsActivity target;

    private View mIbBackView;
    private View clMainView;
    private View clMain2View;

    @UiThread
    public FriendDetailsOptionsActivity_ViewBinding(FriendDetailsOptionsActivity target) {
        // With no explicit source, view lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendDetailsOptionsActivity_ViewBinding(final FriendDetailsOptionsActivity target, View source) {
        this.target = target;

        target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTxtUserName'", TextView.class);
        target.mTxtUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTxtUserPhone'", TextView.class);
        target.mTxtHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTxtHeader'", TextView.class);
        target.mIbMenu = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_more, "field 'mIbMenu'", ImageButton.class);
        // The back button is both a field and a click target, so it is looked up once and then
        // cast separately.
        View view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mIbBack' and method 'onButtonClick'");
        target.mIbBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'mIbBack'", ImageButton.class);
        mIbBackView = view;
        // The debouncing listener drops repeat clicks until the first has been handled, so a fast
        // double tap does not run onButtonClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'mIvProfile'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clMain, "method 'onButtonClick'");
        clMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clMain2, "method 'onButtonClick'");
        clMain2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FriendDetailsOptionsActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtUserName = null;
        target.mTxtUserPhone = null;
        target.mTxtHeader = null;
        target.mIbMenu = null;
        target.mIbBack = null;
        target.mIvProfile = null;

        // Clearing the listeners stops these views from holding the activity through the anonymous
        // listeners.
        mIbBackView.setOnClickListener(null);
        mIbBackView = null;
        clMainView.setOnClickListener(null);
        clMainView = null;
        clMain2View.setOnClickListener(null);
        clMain2View = null;
    }
}
