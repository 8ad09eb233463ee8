/*
 * Connects FriendDetailsActivity's view fields to the views of its layout and routes taps on five
 * of them to the activity's click handlers. Each clickable view is kept in a field, so unbind can
 * later detach its listener and drop every reference to the activity and its views.
 */
package com.lorsatra.app.android.ui.activity.friends;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class FriendDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private FriendDetailsActivity target;

    private View menuView;
    private View backView;
    private View nextView;
    private View msgView;
    private View callView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target, View source) {
        this.target = target;

        // Utils here is Butter Knife's helper, not the app's; a missing or wrongly typed view
        // throws, and the quoted text names the field in the error.
        target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTxtUserName'", TextView.class);
        target.mTxtUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTxtUserPhone'", TextView.class);
        target.mTxtHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTxtHeader'", TextView.class);

        View view1 = Utils.findRequiredView(source, R.id.img_btn_nav_more, "field 'mIbMenu' and method 'onMenuButton'");
        target.mIbMenu = Utils.castView(view1, R.id.img_btn_nav_more, "field 'mIbMenu'", ImageButton.class);
        this.menuView = view1;
        // Debouncing listeners turn rapid repeated taps into a single call of the handler.
        target.mIbMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMenuButton(clickedView);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'mIbBack' and method 'onBack'");
        target.mIbBack = Utils.castView(view2, R.id.img_btn_nav_menu, "field 'mIbBack'", ImageButton.class);
        this.backView = view2;
        target.mIbBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack(clickedView);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.buttonNext, "field 'mBtnNext' and method 'onNext'");
        target.mBtnNext = Utils.castView(view3, R.id.buttonNext, "field 'mBtnNext'", ImageButton.class);
        this.nextView = view3;
        target.mBtnNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNext(clickedView);
            }
        });

        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'mIvProfile'", ImageView.class);

        View view4 = Utils.findRequiredView(source, R.id.img_btn_call, "field 'mBtnCall' and method 'onCall'");
        target.mBtnCall = Utils.castView(view4, R.id.img_btn_call, "field 'mBtnCall'", ImageButton.class);
        this.callView = view4;
        target.mBtnCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCall(clickedView);
            }
        });

        // The message button has no field, only a click handler, so it is kept only in msgView for
        // unbinding.
        View view5 = Utils.findRequiredView(source, R.id.img_btn_msg, "method 'openChat'");
        this.msgView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openChat(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FriendDetailsActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTxtUserName = null;
        target.mTxtUserPhone = null;
        target.mTxtHeader = null;
        target.mIbMenu = null;
        target.mIbBack = null;
        target.mBtnNext = null;
        target.mIvProfile = null;
        target.mBtnCall = null;

        // Removing the listeners drops their references to the activity, so its views no longer
        // keep it reachable.
        this.menuView.setOnClickListener(null);
        this.menuView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.callView.setOnClickListener(null);
        this.callView = null;
        this.msgView.setOnClickListener(null);
        this.msgView = null;
    }
}
