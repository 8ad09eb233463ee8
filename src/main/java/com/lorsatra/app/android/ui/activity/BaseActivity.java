/*
 * Base for activities whose layout comes from a resource id and whose views are bound with
 * ButterKnife. onCreate applies the stored locale, runs the superclass, sets the layout, binds and
 * resets the title, and onDestroy releases the binding.
 */
package com.lorsatra.app.android.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorsatra.app.android.common.framework.Utility;

public abstract class BaseActivity extends LegacyActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setLanguage();
        super.onCreate(savedInstanceState);
        final int layoutResourceId = getLayoutResourceId();
        // A zero or negative id leaves the content view unset here.
        if (layoutResourceId > 0) {
            setContentView(layoutResourceId);
        }

        bindButterKnife();
        Utility.resetActivityTitle(this);
    }

    protected abstract int getLayoutResourceId();

    protected void bindButterKnife() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


}
