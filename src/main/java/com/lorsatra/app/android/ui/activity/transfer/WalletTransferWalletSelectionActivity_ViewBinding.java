/*
 * Connects the activity's annotated view fields to views in its layout and routes clicks on the
 * menu, notification and Next buttons to its onClick, which switches on the view id. The
 * constructor must run after the activity's layout is set, and unbind clears everything the
 * constructor set.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class WalletTransferWalletSelectionActivity_ViewBinding implements Unbinder {
    private WalletTransferWalletSelectionActivity target;

    /**
     * The three clicked views are kept so unbind can remove their listeners.
     */
    private View view7f0a03f9;

    private View view7f0a03fc;

    private View view7f0a0184;

    /**
     * Uses the window's decor view as the search root, so the whole activity layout is covered.
     */
    public WalletTransferWalletSelectionActivity_ViewBinding(WalletTransferWalletSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletTransferWalletSelectionActivity_ViewBinding(final WalletTransferWalletSelectionActivity target,
                                                             View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field when the id is absent from the
        // layout, so a missing view fails at binding time rather than as a null field later.
        view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgNavMenu' and method 'onClick'");
        target.imgNavMenu = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
        view7f0a03f9 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on Next does
        // not launch the amount screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgNavNotification' and method 'onClick'");
        target.imgNavNotification = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
        view7f0a03fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerViewParent = Utils.findRequiredViewAsType(source, R.id.recycler_view_parent, "field 'recyclerViewParent'", RecyclerView.class);
        target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.recycler_view_child, "field 'recyclerViewChild'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNxt' and method 'onClick'");
        target.btnNxt = Utils.castView(view, R.id.buttonNext, "field 'btnNxt'", Button.class);
        view7f0a0184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletTransferWalletSelectionActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the references between the views and the
        // activity.
        target.imgNavMenu = null;
        target.tvNavHeader1 = null;
        target.imgNavNotification = null;
        target.recyclerViewParent = null;
        target.recyclerViewChild = null;
        target.btnNxt = null;

        view7f0a03f9.setOnClickListener(null);
        view7f0a03f9 = null;
        view7f0a03fc.setOnClickListener(null);
        view7f0a03fc = null;
        view7f0a0184.setOnClickListener(null);
        view7f0a0184 = null;
    }
}
