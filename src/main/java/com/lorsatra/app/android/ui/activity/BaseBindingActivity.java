/*
 * Base for activities built on a generated view binding: onCreate shows the binding's root, lets
 * subclasses attach listeners, then resets the title.
 */
package com.lorsatra.app.android.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.common.framework.Utility;

public abstract class BaseBindingActivity<T extends ViewBinding> extends LegacyActivity {

    /**
     * Created during construction, so _createViewBinding runs before subclass field initializers
     * and before onCreate.
     */
    protected final T _binding = _createViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(_binding.getRoot());
        _initListeners();
        Utility.resetActivityTitle(this);
    }

    protected void _initListeners() {
    }

    protected abstract T _createViewBinding();
}
