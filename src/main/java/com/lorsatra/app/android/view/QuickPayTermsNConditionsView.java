/*
 * One callback delivering a quick-pay status change response to the implementer.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.quickPay.QuickPayResponce;

public interface QuickPayTermsNConditionsView extends MainView {

    void handleQuickPayStatusChange(QuickPayResponce quickPayResponce);
}
