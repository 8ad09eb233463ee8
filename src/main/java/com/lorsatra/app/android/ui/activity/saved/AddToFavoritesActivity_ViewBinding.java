/*
 * Connects AddToFavoritesActivity's views and clicks for ButterKnife. The constructor looks up the
 * three required views in the source view, by default the window's decor view, and stores them in
 * the activity's fields. It wires the cancel and save buttons to onBack and onSave through
 * debouncing listeners, which drop repeated clicks that arrive in quick succession. unbind
 * reverses all of this and may run only once.
 */
package com.lorsatra.app.android.ui.activity.saved;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;

public final class AddToFavoritesActivity_ViewBinding implements Unbinder {
    private AddToFavoritesActivity target;

    /**
     * Keeps the clicked views so unbind can detach their listeners after the activity's fields are
     * cleared.
     */
    private View view7f0a0123;

    private View view7f0a015f;

    public AddToFavoritesActivity_ViewBinding(AddToFavoritesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddToFavoritesActivity_ViewBinding(final AddToFavoritesActivity target, View source) {
        this.target = target;

        View view;
        // The quoted descriptions are used only in the error thrown when a view is missing or has
        // the wrong type.
        target.mTxtFavoriteName = Utils.findRequiredViewAsType(source, R.id.txt_fav_name, "field 'mTxtFavoriteName'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onBack'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        view7f0a0123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onSave'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        view7f0a015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddToFavoritesActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching views that
        // are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtFavoriteName = null;
        target.mBtnCancel = null;
        target.mBtnSave = null;

        view7f0a0123.setOnClickListener(null);
        view7f0a0123 = null;
        view7f0a015f.setOnClickListener(null);
        view7f0a015f = null;
    }
}
