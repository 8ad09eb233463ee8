/*
 * Drives the phone top-up entry screen. It has a row for topping up the user's own number, a
 * Friends / Contact list / Other list and a favorites button. Each choice starts the next screen
 * under request code 311 with the favorite-payment flag copied onto its intent, and
 * onActivityResult closes this screen when that child returns RESULT_OK. The own-number path first
 * validates the stored mobile number through FriendListPresenter, whose
 * handleValidateAccountResponse then opens PhoneTopUpActivity. On a fresh launch, handleDeeplink
 * reads the topup-mine, topup-other, only_smart and phone-number extras and jumps straight to the
 * matching path.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsatra.app.android.api.model.biller.PayeeType;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.topUp.TopUpOptions;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.smartvip.SmartPreferences;
import com.lorsatra.app.android.databinding.ActivityTopupBinding;
import com.lorsatra.app.android.presenter.FriendListPresenter;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity;
import com.lorsatra.app.android.ui.adapter.TopUpOptionAdapter;
import com.lorsatra.app.android.v3.common.utility.V3Utils;
import com.lorsatra.app.android.v3.module.friend.FriendListActivity;
import com.lorsatra.app.android.v3.module.payment.ptu.PhoneTopUpActivity;
import com.lorsatra.app.android.v3.module.payment.ptu.PhoneTopUpEnquiryActivity;
import com.lorsatra.app.android.view.FriendListView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Like the contact screen, it implements FriendListView only so that FriendListPresenter can
 * deliver the validate-account reply; every other callback is empty.
 */
public final class TopUpOptionActivity extends LegacyActivity implements TopUpOptionAdapter.OnItemClickListener, FriendListView {

    public static final String EXTRA_TOPUP_MINE = "topup-mine";

    public static final String EXTRA_TOPUP_OTHER = "topup-other";

    public static final String EXTRA_QUERY_PHONE_NUMBER = "phone-number";

    public static final String EXTRA_QUERY_ONLY_SMART = "only_smart";

    // what about "+855"?
    public static final Pattern PATTERN_BASIC_PHONE_NUMBER = Pattern.compile("0(\\d{8,9})");

    private LinearLayoutManager mLinearLayoutManager;

    private TopUpOptionAdapter mTopUpOptionAdapter;

    private ActivityTopupBinding binding;

    private boolean isFavoritePayment = false;


    private FriendListPresenter presenter;

    /**
     * True only when the intent exists and holds this extra as the boolean true; an extra stored
     * as a String reads as false, because getBooleanExtra falls back to the default on a type
     * mismatch.
     */
    private static boolean containsTruthyExtra(Intent intent, String extra) {
        if (intent == null) {
            return false;
        }

        if (!intent.hasExtra(extra)) {
            return false;
        }

        return intent.getBooleanExtra(extra, false);
    }

    /**
     * Unlike the mine/other flags, only_smart is read as a String and parsed, so "true" in any
     * letter case counts, while anything else, including a missing or non-String value, gives
     * false.
     */
    private static boolean isTopupOnlySmart(Intent intent) {
        if (intent == null) {
            return false;
        }

        if (!intent.hasExtra(EXTRA_QUERY_ONLY_SMART)) {
            return false;
        }

        String value = intent.getStringExtra(EXTRA_QUERY_ONLY_SMART);

        return Boolean.parseBoolean(value);
    }

    @Nullable
    private static String parsePhoneNumberFromIntentExtra(Intent intent) {
        if (intent == null) {
            return null;
        }

        if (!intent.hasExtra(EXTRA_QUERY_PHONE_NUMBER)) {
            return null;
        }

        String phoneNumber = intent.getStringExtra(EXTRA_QUERY_PHONE_NUMBER);
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }

        return parsePhoneNumber(phoneNumber);
    }

    @Nullable
    private static String parsePhoneNumber(final String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }

        Matcher matcher = PATTERN_BASIC_PHONE_NUMBER.matcher(phoneNumber);
        if (!matcher.matches()) {
            return null;
        }

        if (!(matcher.groupCount() >= 1)) {
            return null;
        }

        return matcher.group(1);
    }

    /**
     * Sets the boolean extra that handleDeeplink checks with containsTruthyExtra, so this screen
     * goes straight to the own-number top-up.
     */
    public static Intent createTopupMineIntent(final Context context) {
        Intent intent = new Intent(context, TopUpOptionActivity.class);
        intent.putExtra(EXTRA_TOPUP_MINE, true);
        return intent;
    }

    /**
     * Same as createTopupMineIntent but for the Other path; no phone number is set, so the enquiry
     * screen opens empty.
     */
    public static Intent createTopupOtherIntent(final Context context) {
        Intent intent = new Intent(context, TopUpOptionActivity.class);
        intent.putExtra(EXTRA_TOPUP_OTHER, true);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TopUpOptionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new FriendListPresenter(this);

        // check intent is from save to fav screen
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritePayment = true;
        }


        setUI();
        setupListener();

        // Deep links are handled only on first creation, so a recreated activity does not start
        // the target screen a second time.
        if (savedInstanceState == null) {
            handleDeeplink();
        }
    }

    /**
     * The mine and other flags are checked independently, so an intent carrying both starts two
     * screens. With only_smart true, users for whom isSmartCarrier returns false are sent to the
     * Other enquiry instead of their own number.
     */
    private void handleDeeplink() {
        SmartPreferences mSmartPreference = new SmartPreferences(this);

        // should extract deeplink download query into new function
        final boolean deeplinkHasTopupMine = containsTruthyExtra(getIntent(), EXTRA_TOPUP_MINE);
        if (deeplinkHasTopupMine) {
            final boolean topupOnlySmart = isTopupOnlySmart(getIntent());

            if (topupOnlySmart) {
                if (mSmartPreference.isSmartCarrier()) {
                    startMine();
                } else {
                    startOther();
                }
            } else {
                startMine();
            }
        }

        // handle case when "+855..."?
        final boolean deeplinkHasTopupOther = containsTruthyExtra(getIntent(), EXTRA_TOPUP_OTHER);
        if (deeplinkHasTopupOther) {
            String phoneNumber = parsePhoneNumberFromIntentExtra(getIntent());
            // phoneNumber may be null, and the enquiry screen then opens without a number; an
            // extra "098765432" arrives there as "98765432".
            startOther(phoneNumber);
        }
    }

    private void setUI() {
        // setAdapterInfo must come before getDataSet, because getDataSet adds its options into the
        // adapter that setAdapterInfo creates.
        setAdapterInfo();
        getDataSet();
        binding.navBar.setNavTitle(R.string.menu_str_phone_top_up);

        binding.incRowTransfer.txtTitle.setText(R.string.topup_mine);

        String phone = Utils.getMobileNo(this);
        // The subtitle shows the user's own number as formatted by V3Utils, the same stored number
        // that startMine validates.
        phone = V3Utils.INSTANCE.formatPhoneNumber(phone);

        binding.incRowTransfer.txtSubtitle.setText(phone);
        binding.incRowTransfer.txtSubtitle.setVisibility(View.VISIBLE);

        String imgUrl = Utils.getUserImgUrl(this);
        // An empty URL is turned into null so that PicassoX is given no image address, and the row
        // falls back to the person icon set as placeholder and error drawable.
        imgUrl = !TextUtils.isEmpty(imgUrl) ? imgUrl : null;
        PicassoX.get().load(imgUrl).error(R.drawable.v3_ic_person).placeholder(R.drawable.v3_ic_person).into(binding.incRowTransfer.imgIcon);
    }

    private void setAdapterInfo() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);

        mTopUpOptionAdapter = new TopUpOptionAdapter(this, this);
        mTopUpOptionAdapter.setRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(mTopUpOptionAdapter);
    }

    /**
     * The option labels also act as identifiers, because openClickedOption matches on these same
     * string resources.
     */
    private void getDataSet() {
        TopUpOptions friendsOption = new TopUpOptions(getResources().getString(R.string.friends), getDrawable(R.drawable.v3_ic_friends));
        TopUpOptions contactListOption = new TopUpOptions(getResources().getString(R.string.contact_list), getDrawable(R.drawable.v3_ic_contact_list));
        TopUpOptions otherOption = new TopUpOptions(getResources().getString(R.string.other), getDrawable(R.drawable.v3_ic_to_other_wallet));

        List<TopUpOptions> options = new ArrayList<>();
        options.add(friendsOption);
        options.add(contactListOption);
        options.add(otherOption);

        mTopUpOptionAdapter.addAll(options);
    }

    private void setupListener() {
        binding.navBar.setNavBackClickListener(v -> {
            onBackPressed();
        });

        binding.incRowTransfer.getRoot().setOnClickListener(v -> startMine());
        binding.btnPrimary.setOnClickListener(v -> startActivity(FavoritesListActivity.createIntent(this)));
    }


    /**
     * A tapped option is identified by comparing its label with the string resources used in
     * getDataSet, so the two must stay in step; a label that matches none of them does nothing.
     */
    @Override
    public void openClickedOption(TopUpOptions option) {
        if (option.getOptionName().equals(getString(R.string.friends))) {
            startFriend();
        } else if (option.getOptionName().equals(getString(R.string.contact_list))) {
            startContact();
        } else if (option.getOptionName().equals(getString(R.string.other))) {
            startOther();
        }
    }

    /**
     * The own number is validated first; the reply arrives in handleValidateAccountResponse, which
     * opens the top-up screen.
     */
    private void startMine() {
        presenter.validateAccount(Utils.getMobileNo(this));
    }


    private void startFriend() {
        Intent intent = FriendListActivity.newIntent(this, "ptu");
        Utils.setFavoritePayment(isFavoritePayment, intent);
        startActivityForResult(intent, 311);
    }

    /**
     * Opens the enquiry screen with no prefilled number.
     */
    private void startOther() {
        startOther(null);
    }

    private void startOther(final String phoneNumber) {
        Intent intent = PhoneTopUpEnquiryActivity.newIntent(this, phoneNumber);
        Utils.setFavoritePayment(isFavoritePayment, intent);
        startActivityForResult(intent, 311);
    }

    private void startContact() {
        Intent intent = new Intent(this, TopUpContactActivity.class);
        Utils.setFavoritePayment(isFavoritePayment, intent);
        startActivityForResult(intent, 311);
    }

    @Override
    public void handleFriendDetailsResponse(FriendGetResponse obj) {

    }

    /**
     * On success it opens PhoneTopUpActivity in "topup_me" mode with only the payee type, since
     * the number is the user's own. Failure handling matches the contact screen: a session-timeout
     * alert, the server's message, or a generic error on an exception.
     */
    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                PayeeType payeeType = resp.response.payeeType;

                Intent intent = PhoneTopUpActivity.newIntent(this, "topup_me", payeeType);
                Utils.setFavoritePayment(isFavoritePayment, intent);
                startActivityForResult(intent, 311);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Only the validate-account reply is used here; these FriendListView callbacks are empty.
     */
    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse obj) {

    }

    @Override
    public void handleFriendResponse(FriendListResponse callBack) {

    }

    @Override
    public void handleFriendDetailsResponse(CustomerViewResponse callBack) {

    }

    @Override
    public void handleFriendRequestAcceptResponse(FriendRequestAcceptResponse callBack) {

    }

    @Override
    public void handleFriendRequestCancelResponse(FriendStatusChangeResponse callBack) {

    }

    @Override
    public void handleFriendRequestRejectResponse(FriendStatusChangeResponse callBack) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object object) {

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
    public byte[] getImageIdBase64() {
        // No image is uploaded from this screen, so an empty array is returned.
        return new byte[0];
    }

    @Override
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse obj) {

    }

    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse obj) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse obj) {

    }


    /**
     * Only RESULT_OK closes this screen. TopUpContactActivity forwards its child's non-cancelled
     * result, so a completed top-up started from the contact list closes both screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 311) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
