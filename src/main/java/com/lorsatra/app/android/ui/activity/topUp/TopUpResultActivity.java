/*
 * Shows the outcome of a finished top-up, built from a TopUpCompletion that arrives as JSON in the
 * launch extras, together with the recipient's name. On creation it fills the views, queues a
 * wallet refresh in WalletUpdateService and asks for a sweepstake popup tied to this lifecycle.
 * Close returns an "ac_close" result, the wallet button navigates to wallets, and the favourite
 * button builds a FavoritesTransaction and opens AddToFavoritesActivity for result.
 * onActivityResult passes a close action from that screen back to the caller, the same way
 * TopUpOtherNumberActivity passes it up, so the screen chain can unwind.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.sweepstake.SweepstakeMessagePopupHandler;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.topUp.TopUpCompletion;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.navigation.WalletsNavigation;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;

import java.util.Locale;

import evlabex.com.enums.Currency;

public final class TopUpResultActivity extends BaseActivity {
    private static final String TAG = TopUpResultActivity.class.getSimpleName();

    @BindView(R.id.img_user_image)
    ImageView mIvProfile;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_pay_value)
    TextView mTvTopupAmt;
    @BindView(R.id.buttonFav)
    Button mBtnFavorite;
    @BindView(R.id.buttonNext)
    Button mBtnNext;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton mIbClose;
    @BindView(R.id.tv_saved_amount)
    TextView tvSavedAmount;
    @BindView(R.id.tv_points_earned)
    TextView tvPointEarned;

    /**
     * Read from the "int_topup_result_obj" JSON in onCreate; setUI and onAddFav read its fields.
     */
    private TopUpCompletion mTopUpCompletion;
    private String mRecipientName;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_topup_friend_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read only when the intent has extras; setUI runs in either case.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String json = bundle.getString("int_topup_result_obj");
            mTopUpCompletion = GsonProvider.getShared().fromJson(json, TopUpCompletion.class);
            mRecipientName = bundle.getString("int_recipient_name");
        }

        setUI();

        getWalletBalance();

        new SweepstakeMessagePopupHandler().fetchSweepstakeMessagePopup(this, getLifecycle());
    }

    private void setUI() {
        // Both texts start empty; only the points text may be filled in below, and the saved
        // amount stays blank.
        tvSavedAmount.setText("");
        tvPointEarned.setText("");
        // The amount is always labelled USD and shown with two decimals in the device locale, e.g.
        // 5.5 becomes "USD 5.50", or "USD 5,50" where a comma is the decimal mark.
        String amount = "USD " + String.format(Locale.getDefault(), "%.2f", mTopUpCompletion.getAmount());

        mTvUserName.setText(mRecipientName);
        mTvTopupAmt.setText(amount);

        // A "+" is put in front of the recipient's MSISDN before display formatting.
        String number = "+" + mTopUpCompletion.getRecipientMsisdn();
        String formatted = Utils.getFormattedNumberForDisplay(number);

        mTvPhoneNumber.setText(formatted);

        // load image
        PicassoX.get()
                .load(mTopUpCompletion.getImageUrl())
                .placeholder(R.drawable.pp_profile_icon_default)
                .error(R.drawable.pp_profile_icon_default)
                .into(mIvProfile);

        // Clips the image to the view's outline, so the photo follows the shape of the view's
        // background.
        mIvProfile.setClipToOutline(true);

        // Zero or negative points leave the text empty; exactly 1 uses the singular string, and
        // any higher count, e.g. 3, uses the plural string formatted with that count.
        if (mTopUpCompletion.noOfPoints > 0) {
            if (mTopUpCompletion.noOfPoints == 1) {
                tvPointEarned.setText(String.format(getString(R.string.pay_success_points_earned1), mTopUpCompletion.noOfPoints));
            } else {
                tvPointEarned.setText(String.format(getString(R.string.pay_success_points_earned2), mTopUpCompletion.noOfPoints));
            }
        }

        // The leading space holds the place of the icon: the ImageSpan covers only character 0, so
        // the label follows the icon.
        Spannable text = new SpannableString(" " + getResources().getString(R.string.btn_favorite));
        text.setSpan(new ImageSpan(getApplicationContext(), R.drawable.ic_save_shortcut, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBtnFavorite.setText(text);
    }

    @OnClick(R.id.img_btn_nav_notification)
    void onBack(View view) {
        close();
    }

    @OnClick(R.id.buttonNext)
    void onWallet(View view) {
        WalletsNavigation.navigate(TopUpResultActivity.this);
    }

    /**
     * The result carries no loading activity, unlike the forwarded result in onActivityResult.
     */
    private void close() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.buttonFav)
    void onAddFav(View view) {

        FavoritesTransaction favoriteTransaction = new FavoritesTransaction();
        // The amount is passed through Utils.toDecimalPoints with 2 places; the currency is fixed
        // to USD and the type to phone top-up.
        favoriteTransaction.setAmount(Utils.toDecimalPoints(mTopUpCompletion.getAmount(), 2, false));
        favoriteTransaction.setCurrencyCode(Currency.USD.name());
        favoriteTransaction.setMobileNo(mTopUpCompletion.getRecipientMsisdn());
        favoriteTransaction.setRecipientName(mRecipientName);
        favoriteTransaction.setType(com.lorsatra.app.android.common.Enum.ShortcutSubType.PHONE_TOP_UP.name());
        favoriteTransaction.setTopupType(mTopUpCompletion.getTopupType());
        favoriteTransaction.setImageUrl(mTopUpCompletion.getImageUrl());
        String favoriteJson = GsonProvider.getShared().toJson(favoriteTransaction);

        Intent nextIntent = new Intent(TopUpResultActivity.this, AddToFavoritesActivity.class);
        nextIntent.putExtra("int_favorite_transaction_obj", favoriteJson);
        // Uses request code 311, the code onActivityResult checks.
        startActivityForResult(nextIntent, 311);
    }


    /**
     * Requests every wallet event for the current customer and hands the JSON request and JWT to
     * WalletUpdateService as queued work.
     */
    public void getWalletBalance() {

        try {
            String customerId = Utils.getCusId(this);
            String token = Utils.getToken(this);

            WalletListRequest request = new WalletListRequest(
                    new WalletListRequest.Request(customerId, null,
                            com.lorsatra.app.android.common.Enum.WalletEvent.ALL.name(), null)
            );

            String requestObj = GsonProvider.getShared().toJson(request);
            Intent intent = new Intent(TopUpResultActivity.this, WalletUpdateService.class);
            intent.putExtra("int_data_obj", requestObj);
            intent.putExtra("key_jwt_token", token);
            WalletUpdateService.enqueueWork(this, intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A close result from the favourites screen is passed up with its loading activity; other
        // actions keep this screen open.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {

            String actionName = data.getStringExtra("ac_st_name");
            String loadingActivity = data.getStringExtra("ac_load_activity");

            if ("ac_close".equalsIgnoreCase(actionName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadingActivity);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }
}
