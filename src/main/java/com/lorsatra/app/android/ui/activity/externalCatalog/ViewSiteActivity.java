/*
 * Shows an external catalog provider's site inside a WebView. onCreate parses the catalog item and
 * a type string from the intent extras, creates a presenter that calls back into this activity,
 * configures the WebView in setUI, and then picks a URL in generateURL. Direct authentication
 * loads one of the item's stored URLs at once. Any other authentication type first requests a
 * token, and handleExternalCatalogTokenResponse then continues through choseUrl. Back presses step
 * through the WebView's history before the activity closes.
 */
package com.lorsatra.app.android.ui.activity.externalCatalog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.client.ApiClient;
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItem;
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemResponse;
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.Enum.ExternalCatalogAuthTypes;
import com.lorsatra.app.android.common.Enum.ExternalCatalogIntegrationTypes;
import com.lorsatra.app.android.common.Enum.TadaType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.ExternalCatalogPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.ExternalCatalogView;

@Deprecated
public class ViewSiteActivity extends BaseActivity implements ExternalCatalogView {

    @BindView(R.id.img_btn_nav_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_nav_header1)
    TextView mTvHeader;
    @BindView(R.id.webView)
    WebView mWebView;

    private ExternalCatalogItem mExternalCatalogItem;
    private ExternalCatalogPresenter mPresenter;
    private boolean isCtGroupLog = false;
    private String mTadaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String jsonString = extras.getString("int_ext_cat_obj");
            // setUI and generateURL both read this item, so it must be parsed before they run.
            mExternalCatalogItem = GsonProvider.getShared().fromJson(jsonString, ExternalCatalogItem.class);
            mTadaType = extras.getString("int_tada_type");
        }

        // The presenter is given this activity as its view, so it reads values through the getters
        // below and reports results through the handle methods.
        mPresenter = new ExternalCatalogPresenter(ApiClient.get().getApiService(), this);
        setUI();
        // setUI runs first so the chrome and web clients are installed before the first page
        // loads.
        generateURL(mExternalCatalogItem);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setUI() {
        mTvHeader.setText(mExternalCatalogItem.serviceProviderName);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // For APP_LINK only a chrome client is installed, and link handling keeps the WebView's
        // default behaviour. Every other integration type also gets the WebViewClient below.
        if (mExternalCatalogItem.integrationType.equals(ExternalCatalogIntegrationTypes.APP_LINK.name())) {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Nullable
                @Override
                public Bitmap getDefaultVideoPoster() {
                    // Falls back to the bundled play image when the platform supplies no default
                    // video poster.
                    if (super.getDefaultVideoPoster() == null) {
                        return BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_play_video);
                    }
                    return (super.getDefaultVideoPoster());
                }
            });
        } else {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Nullable
                @Override
                public Bitmap getDefaultVideoPoster() {
                    if (super.getDefaultVideoPoster() == null) {
                        return BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_play_video);
                    }
                    return (super.getDefaultVideoPoster());
                }
            });
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL here and returning true keeps every clicked link inside this
                    // WebView instead of handing it to another app.
                    view.loadUrl(url);
                    return true;
                }
            });
        }

    }

    /**
     * Choosing the URL works like this. DIRECT with TADA calls openTadaSite with the type extra.
     * DIRECT with APP_LINK loads externalUrl02. DIRECT with any other integration type loads
     * externalUrl. Any non-DIRECT authentication requests a token, and the URL is chosen later.
     */
    private void generateURL(ExternalCatalogItem externalCatalogItem) {
        if (externalCatalogItem.authenticationType.equals(ExternalCatalogAuthTypes.DIRECT.name())) {
            if (externalCatalogItem.integrationType.equals(ExternalCatalogIntegrationTypes.TADA.name())) {
                openTadaSite(mTadaType);
            } else {
                if (mExternalCatalogItem.integrationType.equals(ExternalCatalogIntegrationTypes.APP_LINK.name())) {
                    gotoSite(mExternalCatalogItem.externalUrl02);
                } else {
                    gotoSite(externalCatalogItem.externalUrl);
                }
            }
        } else {
            getSiteToken();
        }
    }

    private void gotoSite(String url) {
        try {
            mWebView.loadUrl(url);
        } catch (Exception ex) {
        }
    }

    private void getSiteToken() {
        // The reply is asynchronous and arrives in handleExternalCatalogTokenResponse.
        mPresenter.getExternalCatalogToken();
    }

    @Override
    public Long getCatalogId() {
        return mExternalCatalogItem.externalCatalogueId;
    }

    @Override
    public String getCatalogGroup() {
        return null;
    }

    @Override
    public void handleExternalCatalogTokenResponse(GetTokenResponse resp) {
        // The loading indicator is hidden before any branch, so it clears on success, on failure
        // and on an exception.
        hideLoading();
        try {
            String status = resp.response.status;
            String errorMessage = resp.response.message;
            String errorCode = resp.response.code;
            // The status is compared to "success" ignoring case. Any other status is checked for a
            // session timeout code, and otherwise the server's message is shown.
            if ("success".equalsIgnoreCase(status)) {
                choseUrl(resp.response.token);
            } else {
                if (Utils.isSessionTimeOut(errorCode)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), errorMessage);
                }
            }
        } catch (Exception ex) {
            // Any exception while reading the reply, for example a null response body, ends in the
            // generic unknown-error alert.
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * The token is used only for integration types other than TADA and APP_LINK. Those two pick
     * the same URLs as the direct path.
     */
    private void choseUrl(String token) {
        if (mExternalCatalogItem.integrationType.equals(ExternalCatalogIntegrationTypes.TADA.name())) {
            openTadaSite(mTadaType);
        } else if (mExternalCatalogItem.integrationType.equals(ExternalCatalogIntegrationTypes.APP_LINK.name())) {
            gotoSite(mExternalCatalogItem.externalUrl02);
        } else {
            gotoSite(generateTokenUrl(token));
        }

    }

    /**
     * A null or empty token leaves externalUrl unchanged. Otherwise every "{TOKEN}" is replaced
     * with the token, so "/path?t={TOKEN}" with "abc" becomes "/path?t=abc". Without a placeholder
     * the token is appended, so "/path" becomes "/path/abc".
     */
    private String generateTokenUrl(String token) {
        if (token == null) {
            return mExternalCatalogItem.externalUrl;
        }
        if (token.equals("")) {
            return mExternalCatalogItem.externalUrl;
        }
        if (mExternalCatalogItem.externalUrl.contains("{TOKEN}")) {
            return mExternalCatalogItem.externalUrl.replace("{TOKEN}", token);
        } else {
            return mExternalCatalogItem.externalUrl + "/" + token;
        }
    }

    @Override
    public void handleExternalCatalogResponse(ExternalCatalogItemResponse resp) {

    }

    @Override
    public void switchNextScreen(Object object) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public void handlePayableListResponse(PayableListResponse payableListResponse) {

    }

    @OnClick(R.id.img_btn_nav_menu)
    void onBack(View view) {
        // The header back button closes the screen whatever the web history holds.
        finish();
    }

    /**
     * type is compared with TadaType names: BOOK opens externalUrl, DISCOVER opens externalUrl02
     * and FOLLOW opens externalUrl03. A null or unmatched type loads nothing.
     */
    private void openTadaSite(String type) {
        if (type == null) {
            return;
        }
        if (type.equals(TadaType.BOOK.name())) {
            gotoSite(mExternalCatalogItem.externalUrl);
        } else if (type.equals(TadaType.DISCOVER.name())) {
            gotoSite(mExternalCatalogItem.externalUrl02);
        } else if (type.equals(TadaType.FOLLOW.name())) {
            gotoSite(mExternalCatalogItem.externalUrl03);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_view_site;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so while history exists onBackPressed is not
        // reached.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // This is reached from super.onKeyDown when there is no history left, and it then closes
        // the screen.
        if (!mWebView.canGoBack()) {
            finish();
        }
    }
}
