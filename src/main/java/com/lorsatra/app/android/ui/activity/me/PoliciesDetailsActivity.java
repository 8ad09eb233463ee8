/*
 * Deprecated screen that only supplies the policy detail layout to BaseActivity.
 */
package com.lorsatra.app.android.ui.activity.me;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.ui.activity.BaseActivity;

@Deprecated
public final class PoliciesDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_acc_policy_detail;
    }
}
