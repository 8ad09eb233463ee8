/*
 * Lets the user choose USD or KHR as the app currency and sends the choice to the server when the
 * screen is left. setUi loads the check and arrow drawables, registers the two button listeners
 * and highlights the button that matches the saved currency. A button click restyles both buttons
 * and saves the currency on the device only. The nav menu button then reads the saved value, wraps
 * it in an edit-profile request for LanguageChangeService and finishes the activity.
 */
package com.lorsatra.app.android.ui.activity.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.EditProfileRequest;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.service.LanguageChangeService;
import com.lorsatra.app.android.ui.activity.BaseActivity;

public final class ChangeCurrencyActivity extends BaseActivity {
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    @BindView(R.id.btn_usd)
    Button btnUsd;

    @BindView(R.id.btn_khr)
    Button btnKhr;

    /**
     * Loaded once in setUi and read by both click listeners; they stay null until setUi runs.
     */
    Drawable drawSelect, drawNotSelect, drawArrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUi reads the bound view fields, so they must be populated by the time super.onCreate
        // returns.
        setUi();
    }

    private void setUi() {
        tvNavHeader1.setText(R.string.navbar_currency);
        imgNavNotification.setVisibility(View.GONE);
        drawSelect = ContextCompat.getDrawable(this, R.drawable.ic_lang_checked);
        drawNotSelect = ContextCompat.getDrawable(this, R.drawable.ic_lang_unchecked);
        drawArrow = ContextCompat.getDrawable(this, R.drawable.ic_lang_select_arrow);
        // Registering the listeners before the initial highlight is harmless because they read the
        // drawable fields only when clicked.
        currencyClickListener();

        // The match ignores case. If the saved value matches neither resource, for example when
        // nothing was saved yet, neither button is highlighted. Only the matching button gets its
        // label and arrow set here; the other keeps its layout appearance.
        String currentCurrency = Utils.getCurrency(this);
        if (getString(R.string.txt_currency_usd).equalsIgnoreCase(currentCurrency)) {
            btnUsd.setText(getString(R.string.txt_currency_usd));
            btnUsd.setCompoundDrawablesWithIntrinsicBounds(null, null, drawArrow, null);
            ButtonStyle.buttonSelectWithSelection(btnUsd, this, null, drawSelect);
        } else if (getString(R.string.txt_currency_khr).equalsIgnoreCase(currentCurrency)) {
            btnKhr.setText(getString(R.string.txt_currency_khr));
            btnKhr.setCompoundDrawablesWithIntrinsicBounds(null, null, drawArrow, null);
            ButtonStyle.buttonSelectWithSelection(btnKhr, this, null, drawSelect);
        }
    }

    private void currencyClickListener() {
        btnUsd.setOnClickListener(v -> {
            ButtonStyle.buttonSelectWithSelection(btnUsd, this, null, drawSelect);
            ButtonStyle.buttonNotSelectWithSelection(btnKhr, this, null, drawNotSelect);

            // The literal "USD" is what gets saved. On the next visit setUi compares it to the
            // txt_currency_usd resource ignoring case, so restoring the highlight depends on the
            // two agreeing.
            setNewCurrency("USD");
        });

        btnKhr.setOnClickListener(v -> {
            ButtonStyle.buttonSelectWithSelection(btnKhr, this, null, drawSelect);
            ButtonStyle.buttonNotSelectWithSelection(btnUsd, this, null, drawNotSelect);

            setNewCurrency("KHR");
        });
    }

    private void setNewCurrency(String currency) {
        // Saves on the device only; the server hears of it only when changeCurrency runs.
        Utils.setCurrency(this, currency);
    }

    @OnClick({R.id.img_btn_nav_menu})
    void onButtonClick(View view) {
        int id = view.getId();
        // Only the nav menu id is wired to this method, so any other id falls through and does
        // nothing.
        if (id == R.id.img_btn_nav_menu) {
            loadHome();
        }
    }

    private void loadHome() {
        changeCurrency();
    }

    private void changeCurrency() {
        String customerId = Utils.getCusId(this);
        // This is the last saved value, so leaving without clicking a button resends the current
        // currency unchanged.
        String value = Utils.getCurrency(this);
        String section = "currency";
        EditProfileRequest.Request request = new EditProfileRequest.Request(customerId, section, value, null);
        EditProfileRequest requestBody = new EditProfileRequest(request);

        // The request is serialized to a JSON string so it can travel as an Intent extra. The
        // service receives it under "int_data_obj" together with the token.
        String data = GsonProvider.getShared().toJson(requestBody);
        Intent intent = new Intent(this, LanguageChangeService.class);
        intent.putExtra("int_data_obj", data);
        intent.putExtra("key_jwt_token", Utils.getToken(this));

        // The work is enqueued before finish(), while this activity is still usable as the
        // Context.
        LanguageChangeService.enqueueWork(this, intent);

        finish();
    }

    @Override
    public void onBackPressed() { }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_update_currency;
    }
}
