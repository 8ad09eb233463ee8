/*
 * One callback delivering a quick-pay transaction status response to the implementer.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.quickPay.QuickPayTanStatusResponse;

public interface QuickPayQrView extends MainView {

    void handleQuickPayTxnStatus(QuickPayTanStatusResponse quickPayTanStatusResponse);

}
