/*
 * Combines the callbacks that the terms and QR quick-pay views declare separately: a status change
 * response and a transaction status response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.quickPay.QuickPayResponce;
import com.lorsatra.app.android.api.model.quickPay.QuickPayTanStatusResponse;

public interface QuickPayView extends MainView {

    void handleQuickPayStatusChange(QuickPayResponce quickPayResponce);

    void handleQuickPayTxnStatus(QuickPayTanStatusResponse quickPayTanStatusResponse);

}
