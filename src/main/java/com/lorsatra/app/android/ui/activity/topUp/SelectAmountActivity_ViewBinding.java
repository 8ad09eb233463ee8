/*
 * Fills SelectAmountActivity's view fields by looking up each one by resource id, and implements
 * ButterKnife's Unbinder so the fields can be cleared again. Binding happens in the constructor,
 * and unbind clears the fields and can run only once.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class SelectAmountActivity_ViewBinding implements Unbinder {
    private SelectAmountActivity target;

    public SelectAmountActivity_ViewBinding(SelectAmountActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAmountActivity_ViewBinding(SelectAmountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type; the quoted text
        // names the field in that error.
        target.textViewOverline = Utils.findRequiredViewAsType(source, R.id.tv_label_select_amount, "field 'textViewOverline'", TextView.class);
        target.mIvUser = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'mIvUser'", ImageView.class);
        target.mtvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mtvUserName'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
        target.imgProviderLogo = Utils.findRequiredViewAsType(source, R.id.img_provider_logo, "field 'imgProviderLogo'", ImageView.class);
        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SelectAmountActivity target = this.target;
        // A second call throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Each bound field is set back to null so the activity no longer refers to its views.
        target.textViewOverline = null;
        target.mIvUser = null;
        target.mtvUserName = null;
        target.mTvUserPhone = null;
        target.imgProviderLogo = null;
        target.gridLayout = null;
        target.toolbar = null;
    }
}
