/*
 * Binds the activity's btn_shortcut view so its clicks call onShortcut, and unbind removes that
 * listener. The one-argument constructor searches the window's decor view. findRequiredView fails
 * if the id is missing from the layout.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

/**
 * This class is used to manage ButterKnife views
 */
public final class TransferModeActivity_ViewBinding implements Unbinder {

    private TransferModeActivity target;
    private View btnShortcutView;

    public TransferModeActivity_ViewBinding(TransferModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferModeActivity_ViewBinding(final TransferModeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_shortcut, "method 'onShortcut'");
        btnShortcutView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into a single onShortcut call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShortcut(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnShortcutView.setOnClickListener(null);
        btnShortcutView = null;
    }

}
