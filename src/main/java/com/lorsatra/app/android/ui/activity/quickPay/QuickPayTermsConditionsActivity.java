/*
 * Shows the quick pay terms page in a WebView and, when the user accepts, asks the Simfonie SDK to
 * enable pinless QR payment, then reports the outcome to the caller. onCreate creates the SDK
 * helper and presenter, hides the accept button in help mode, shows a blocking progress dialog and
 * loads the terms URL. onPageFinished dismisses that dialog. Accepting calls pinlessQREnable; the
 * SDK result comes back through onActivityResult under QR_SETTINGS and goes to callback. An
 * ac_close result from ExceedPinActivity under code 311 is passed up the chain, and this screen
 * finishes.
 */
package com.lorsatra.app.android.ui.activity.quickPay;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.quickPay.QuickPayResponce;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.QuickPayTermsNConditionsPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.view.QuickPayTermsNConditionsView;

import java.util.Date;

import evlabex.com.api.SimfoniePinlessActions;
import evlabex.com.interfaces.QRSettingCallback;
import evlabex.com.utilities.SimfonieConstants;

public final class QuickPayTermsConditionsActivity extends BaseActivity implements QuickPayTermsNConditionsView {

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;

    @BindView(R.id.buttonNext)
    Button btnNext;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Created in onCreate. It both starts the QR enable flow and decodes that flow's activity
     * result.
     */
    private SimfoniePinlessActions simfoniePinlessActions;
    private QuickPayTermsNConditionsPresenter mPresenter;
    /**
     * Shown in setUi and dismissed once a page finishes loading.
     */
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_quickpay_terms_n_conditions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simfoniePinlessActions = SimfoniePinlessActions.with(this);
        mPresenter = new QuickPayTermsNConditionsPresenter(this);
        // Only the presence of this extra matters, not its value. It must be read before setUi,
        // which depends on it.
        if (getIntent().hasExtra("int_quick_pay_help")) {
            isHelpClicked = true;
        }
        setUi();

        // The string resource is used as a format template filled with the static-content base.
        // The fragment is then appended, so the page opens at that section.
        String baseUrl = String.format(getString(R.string.terms_and_cond_link), "https://static-content.example/PROD/");
        String url = baseUrl + QUICK_PAY_SOLUTION_URL;
        gotoSite(url);
    }

    private void setUi() {
        imgNavMenu.setVisibility(View.VISIBLE);
        tvNavHeader1.setText(R.string.quick_pay_terms_cond_title);
        // INVISIBLE keeps the button's space in the layout. In help mode the terms can be read but
        // not accepted.
        if (isHelpClicked)   btnNext.setVisibility(View.INVISIBLE);

        /*Progress Dialog for blocking ui input during loading*/
        progressDialog =
                ProgressDialog.show(this, "", getResources().getString(R.string.loading), true, true);

        /*Entirely rendering web pages using WebView*/

        mWebView.setWebViewClient(new WebViewClient() {
            //Overrided to prevent opening page in any other external browser
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every followed link inside this same WebView.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // do nothing
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Any exception while closing the dialog is ignored, so a page load can never
                // crash the screen here.
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog.hide();
                    }
                } catch (Exception e) {

                }
            }
        });
    }
    private void gotoSite(String url){
        try {
            mWebView.loadUrl(url);
        }
        catch (Exception e){

        }
    }
    /**
     * Set in onCreate before setUi reads it. true means the screen was opened for help.
     */
    private boolean isHelpClicked = false;

    /**
     * Fragment appended to the terms URL to jump to the quick pay section.
     */
    private static final String QUICK_PAY_SOLUTION_URL = "#lorsatra-quickpay-solution";

    @OnClick({R.id.buttonNext, R.id.img_btn_nav_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_nav_menu:
                finish();
                break;
            case R.id.buttonNext:
                enableQuickPay();
                break;
        }
    }

    private void enableQuickPay() {
        // When offline, a tap shows the connection message and never reaches the SDK.
        if (!isConnected()) {
            showConnectionLostMessage();
            return;
        }
        // Converts the stored mobile number to the form the SDK takes, and the current time from
        // Utils.getDateTime2 to a Date. Both are passed with the flag set to true.
        String mobileNumber = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        Date date = TimeUtils.getTimeInPoss(Utils.getDateTime2());
        // The outcome is read in onActivityResult under request code QR_SETTINGS and passed to callback.
        simfoniePinlessActions.pinlessQREnable(mobileNumber, true, date);
    }

    /**
     * Handles the decoded SDK response. Success closes with ac_hold. A blocked-wallet response
     * opens ExceedPinActivity under code 311. Any other failure shows the response message in an
     * alert and keeps the screen open.
     */
    QRSettingCallback callback = response -> {
        if (response.success) {
            close();
        } else if (Utils.isWalletBlocked(response)) {
            Intent intent = new Intent(this, ExceedPinActivity.class);
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), response.message);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 311 carries results from ExceedPinActivity. Cancelled or data-less results are
        // ignored.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            final String actionName = data.getStringExtra("ac_st_name");
            // Passed on unchanged, even when null, so the caller decides which screen to load.
            final String loadActvity = data.getStringExtra("ac_load_activity");
            // The match ignores case, so ac_close in any capitalisation finishes this screen too.
            if ("ac_close".equalsIgnoreCase(actionName)) {
                // Return back with close activity.
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActvity);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == SimfonieConstants.QR_SETTINGS && resultCode == RESULT_OK && data != null) {
            simfoniePinlessActions.onActivityResultQRSettings(requestCode, resultCode, data, callback);

        }
    }

    @Override
    public void handleQuickPayStatusChange(QuickPayResponce rsp) {
        // Hides loading and finishes without setting a result for the caller.
        hideLoading();
        this.finish();
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object obj) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getCustomerId() {
        return null;
    }

    private void close() {
        Intent intent = new Intent();
        // Returns ac_hold rather than ac_close, so a caller that reacts only to ac_close does not
        // close in turn.
        intent.putExtra("ac_st_name", "ac_hold");
        setResult(RESULT_OK, intent);
        finish();
    }
}
