/*
 * Collects a phone number for topping up another person's line, checks it and opens the phone
 * top-up screen for it. The number comes from a country code picker paired with a text field, or
 * is prefilled from an intent extra. Next runs two local length checks, then asks
 * FriendListPresenter to validate the account. The presenter calls back through the FriendListView
 * methods, and only handleValidateAccountResponse acts on its answer. A successful answer starts
 * PhoneTopUpActivity for result, and a close result from it is passed back up before this screen
 * finishes.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.MobileNoFormatUtil;
import com.lorsatra.app.android.presenter.FriendListPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.v3.module.payment.ptu.PhoneTopUpActivity;
import com.lorsatra.app.android.view.FriendListView;

public class TopUpOtherNumberActivity extends BaseActivity implements FriendListView {

	/**
	 * Key for the optional prefilled number; createIntentWithPhoneNumber writes it and
	 * getPhoneNumberExtra reads it.
	 */
	private static final String EXTRA_PHONE_NUMBER = "phone-number";

	@BindView(R.id.img_btn_nav_menu)
	ImageButton mIbBack;
	@BindView(R.id.tv_nav_header1)
	TextView mTvHeader;
	@BindView(R.id.et_mobile)
	TextInputEditText mTxtPhone;
	@BindView(R.id.country_code_picker)
	CountryCodePicker mCcpPhone;
	@BindView(R.id.buttonNext)
	Button mBtnNext;

	private FriendListPresenter presenter;

	private  boolean isFromFavourite=false;
	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_topup_enter_number;
	}

    /**
     * A null or empty number adds no extra, so the intent matches createIntent's; anything else is
     * stored trimmed, e.g. "  5551234 " becomes "5551234".
     */
    public static Intent createIntentWithPhoneNumber(
            final Context context,
            final String phoneNumber
    ) {
        Intent intent = new Intent(context, TopUpOtherNumberActivity.class);
        if (TextUtils.isEmpty(phoneNumber)) {
            return intent;
        }
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber.trim());
        return intent;
    }

	public static Intent createIntent(final Context context) {
		return createIntentWithPhoneNumber(context, null);
	}

    /**
     * Returns null both for a missing intent and a missing key, so setUI handles both by skipping
     * the prefill.
     */
    private static String getPhoneNumberExtra(final Intent intent) {
        if (intent == null) {
            return null;
        }
        if (!intent.hasExtra(EXTRA_PHONE_NUMBER)) {
            return null;
        }
        return intent.getStringExtra(EXTRA_PHONE_NUMBER);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter gets this activity as its view, so its results come back through the
		// FriendListView overrides below.
		presenter = new FriendListPresenter(this);

		// Only the presence of this key counts; its value is never read.
		if (getIntent().hasExtra("inten_save_fav")) {
			isFromFavourite = true;
		}

		setUI();
	}

	private void setUI() {
		mTvHeader.setText(getResources().getText(R.string.top_up_other1));
		// The default country comes from a string resource; registering the field lets the picker
		// join its country code with the typed digits for getFullNumberWithPlus.
		mCcpPhone.setCountryForNameCode(getString(R.string.txt_str_country));
		mCcpPhone.registerCarrierNumberEditText(mTxtPhone);
		mCcpPhone.setNumberAutoFormattingEnabled(true);
		new MobileNoFormatUtil(mTxtPhone);

		// The prefill runs after the picker is wired to the field, so the stored number is read
		// together with the chosen country.
		String phoneNumberFromExtra = getPhoneNumberExtra(getIntent());
		if (!TextUtils.isEmpty(phoneNumberFromExtra)) {
		    mTxtPhone.setText(phoneNumberFromExtra);
        }
	}

	@Override public void removeErrors() {
	}

	/**
	 * Hides the loading indicator before anything else, so every branch, the catch included,
	 * leaves it hidden.
	 */
	@Override public void handleValidateAccountResponse(ValidateAccountResponse validateAccountResponse) {
		hideLoading();

		// Any exception while reading the response, such as a missing response body, ends in the
		// generic unknown-error alert, not a crash.
		try {
			String status = validateAccountResponse.response.status;
			String message = validateAccountResponse.response.message;
			String code = validateAccountResponse.response.code;

			if ("success".equalsIgnoreCase(status)) {

				// Request code 311 is the one onActivityResult checks to forward a close result.
				startActivityForResult(PhoneTopUpActivity.newIntent(
						this,
						"topup_other",
						validateAccountResponse.response.payeeType,
						mCcpPhone.getFullNumberWithPlus()
                ), 311);
			} else {
				// A failed status whose code marks a session timeout gets the session alert; other
				// failures show the server's message.
				if (Utils.isSessionTimeOut(code)) {
					Utils.showSessionOutAlert(this,null);
				} else {
					showAlert(getString(R.string.alert), message);
				}
			}
		} catch (Exception ex) {
			showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
		}
	}

	/**
	 * The callbacks from here on are left empty; this screen only acts on the account-validation
	 * response.
	 */
	@Override
	public void handleFriendDetailsResponse(CustomerViewResponse res) {

	}

	@Override public void handleFriendDetailsResponse(FriendGetResponse friendGetResponse) {

	}

	@Override public void handleFriendResponse(FriendListResponse friendListDetails) {

	}

	@Override public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse addFriendByMobileNoResponse) {

	}

	@Override public void handleFriendRequestAcceptResponse(FriendRequestAcceptResponse response) {

	}

	@Override public void handleUpdateProfilePictureResponse(ChatGroupImageResponse response) {

	}

	@Override public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse response) {

	}

	@Override public void handleFriendRequestCancelResponse(FriendStatusChangeResponse response) {

	}

	@Override public void handleFriendRequestRejectResponse(FriendStatusChangeResponse response) {

	}

	@Override public void switchNextScreen(Object obj) {

	}

	/**
	 * Returns an empty array; this screen has no image to send.
	 */
	@Override public byte[] getImageIdBase64() {
		return new byte[0];
	}

	@Override public Context getContext() {
		return this;
	}

	@Override public String getCustomerId() {
		return Utils.getCusId(this);
	}

	@Override public String getToken() {
		return Utils.getToken(this);
	}

	@OnClick(R.id.img_btn_nav_menu)
	void onBack(View v) {
		onBackPressed();
	}

	@Override
	public void handlePayableListResponse(PayableListResponse payableListResponse) {

	}

	@OnClick(R.id.buttonNext)
	void submitButton(View v) {

		// A blank or whitespace-only field is caught here, before the number is built; both
		// failures show the same message.
		if (mTxtPhone.getText().toString().trim().length() == 0) {
			mTxtPhone.setError(getResources().getString(R.string.msg_enter_valid_phone_no));
		} else if (!isValidNumberLength()) {
			mTxtPhone.setError(getResources().getString(R.string.msg_enter_valid_phone_no));
		} else {
			mTxtPhone.setError(null);
			performTopup();

		}
	}

	private void performTopup() {
		// The number is sent with its "+" and country code; the answer arrives in
		// handleValidateAccountResponse.
		presenter.validateAccount(getFullFormattedNumber());
	}

	@OnTextChanged(value = R.id.et_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void afterTextChanged(CharSequence s) {
		mTxtPhone.setError(null);

		// The length counts every character in the field, formatting included: 10 characters keep
		// Next disabled and 11 enable it. The stricter resource-based check still runs on submit.
		if (s.length() < 11) {
			ButtonStyle.buttonDisable(mBtnNext, this);

		} else {
			ButtonStyle.buttonEnable(mBtnNext, this);
			// The text colour is set after enabling, so white applies whatever colour buttonEnable
			// sets.
			mBtnNext.setTextColor(Color.WHITE);
		}
	}

	public boolean isValidNumberLength() {

		// The full "+" number is passed through Utils.getMobileNumberForSdk before it is measured.
		String phone = Utils.getMobileNumberForSdk(getFullFormattedNumber());

		int minLengthMobile = getContext().getResources().getInteger(R.integer.min_mobile_len);

		// Passes when the converted number is at least min_mobile_len characters long, e.g. 9
		// characters fail against a minimum of 10.
		return phone.length() >= minLengthMobile;
	}

	public String getFullFormattedNumber() {
		return mCcpPhone.getFullNumberWithPlus();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Acts only on an OK result with data from the request started for a successful
		// validation.
		if (requestCode == 311 && resultCode == RESULT_OK && data != null) {

			String actionName = data.getStringExtra("ac_st_name");
			String loadingActivity = data.getStringExtra("ac_load_activity");

			// Passes the close action and its loading activity up to the caller, so the whole
			// chain of screens can unwind. Any other action name leaves this screen open.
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
