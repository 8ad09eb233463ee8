/*
 * Splits a payroll-wallet-to-financial-wallet transfer into an enquiry step and a PIN-confirmed
 * completion step. Both steps are delegated to SimfonieBaseTransfers, and cancellation goes
 * through SimfonieBankTransfers. Completion is sent through either the bound fragment or the bound
 * activity, tagged with TRANSFER_PAYROLL_WALLET_TO_FINANCIAL_WALLET_REQUEST. The caller then
 * forwards its onActivityResult to onActivityResultPayrollCompletion, which turns the result into
 * a callback.
 */
package evlabex.com.api;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import evlabex.com.api.bank.SimfonieBankTransfers;
import evlabex.com.api.bank.SimfonieBaseTransfers;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Singleton, created on the first with() call. A later with(Activity) call clears any fragment
 * set by with(Fragment), so completion then goes through the activity branch.
 */
public class SimfoniePayrollTransfers extends ProgressDialogClass {

    public static SimfoniePayrollTransfers instance;

    public Activity mActivity;
    private Fragment mFragment;

    /**
     * Does not set mActivity; every with() overload assigns it after construction.
     */
    private SimfoniePayrollTransfers(Activity activity){
        super(activity);
    }

    public static SimfoniePayrollTransfers with(Activity context) {
        if (instance == null) instance = new SimfoniePayrollTransfers(context);
        instance.mActivity = context;
        instance.mFragment = null;
        return instance;
    }

    public static SimfoniePayrollTransfers with(Fragment fragment) {
        // The fragment must be attached, or getActivity() returns null and mActivity is bound to
        // null.
        if (instance == null) instance = new SimfoniePayrollTransfers(fragment.getActivity());
        instance.mActivity = fragment.getActivity();
        instance.mFragment = fragment;
        return instance;
    }

    public void cancelRequests() {
        // Holds no request of its own; it cancels through SimfonieBankTransfers bound to the
        // current activity.
        SimfonieBankTransfers.with(mActivity).cancelRequest();
    }

    public void transferPayrollWalletToFinancialWalletEnquiry(String subscriberMsisdn, String fromWalletId, String toWalletId,
                                                              double amount, String remark, SimfonieBaseTransfers.TransferEnquiryCallBack callBack) {
        SimfonieBaseTransfers.with(mActivity).transferEnquiry(subscriberMsisdn, fromWalletId, toWalletId, amount, remark, callBack, true);
    }

    public void transferPayrollWalletToFinancialWalletCompletion(String subscriberMsisdn, String fromWalletId, String toWalletId,
                                                                 double amount, String remark, PinInputUiModel input) {
        // With a fragment bound, completion is routed through it so the result returns to that
        // fragment rather than directly to the activity.
        if (mFragment == null) {
            SimfonieBaseTransfers.with(mActivity).transferCompletion(subscriberMsisdn, fromWalletId, toWalletId, amount, remark,
                    SimfonieConstants.TRANSFER_PAYROLL_WALLET_TO_FINANCIAL_WALLET_REQUEST, true, input);
        } else {
            SimfonieBaseTransfers.with(mFragment).transferCompletion(subscriberMsisdn, fromWalletId, toWalletId, amount, remark,
                    SimfonieConstants.TRANSFER_PAYROLL_WALLET_TO_FINANCIAL_WALLET_REQUEST, true, input);
        }
    }

    public void onActivityResultPayrollCompletion(int requestCode, int resultCode, Intent data,
                                            SimfonieBaseTransfers.TransferCompletionCallBack callBack){
        // Only this request code is handled. RESULT_OK unpacks the result intent, RESULT_CANCELED
        // reports the no-PIN response with null as the second argument, and any other combination
        // produces no callback.
        if (resultCode == Activity.RESULT_OK && requestCode == SimfonieConstants.TRANSFER_PAYROLL_WALLET_TO_FINANCIAL_WALLET_REQUEST){
            SimfonieBaseTransfers.handleCompletionResponse(mActivity, SimfonieRequestActivity.getResultFrom(data), callBack);
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == SimfonieConstants.TRANSFER_PAYROLL_WALLET_TO_FINANCIAL_WALLET_REQUEST){
            callBack.onSimfoniePayrollTransferCompletion(SimfonieResponse.getNoPinResponse(), null);
        }
    }
}
