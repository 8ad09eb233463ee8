/*
 * Runs the screen where a customer pays a biller from one of their transaction wallets. onCreate
 * parses the payee type from intent JSON and asks the presenter for wallets, passing a single
 * biller currency or null. The wallet list then sets the payment currency and payment option from
 * its first fully visible item. When an init-transaction response arrives, PAYGO-integrated payees
 * go through a PIN screen and the view model, and others go through the SDK bill payment with
 * billAccountPaymentCallback. On success, both paths store a reference id, queue an in-app payment
 * record through payInApp, and open a success screen. Request code 311 is shared by child screens
 * whose "ac_close" result also closes this screen.
 */
package com.lorsatra.app.android.ui.activity.biller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.ApiData;
import com.lorsatra.app.android.api.data.response.PaygoBillPayment;
import com.lorsatra.app.android.api.model.biller.BillerCurrency;
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse;
import com.lorsatra.app.android.api.model.biller.PaySuccessFailInfo;
import com.lorsatra.app.android.api.model.biller.PayeeType;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.payment.PaymentInAppRequest;
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.ServiceProviderEnum;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.presenter.PayBillerPresenter;
import com.lorsatra.app.android.service.PaymentInAppService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.WalletPaymentAdapter;
import com.lorsatra.app.android.v3.common.LorsaTraV3Dialog;
import com.lorsatra.app.android.v3.common.utility.V3Utils;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessUiModel;
import com.lorsatra.app.android.v3.module.payment.PaymentType;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;
import com.lorsatra.app.android.view.PayBillerView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;
import com.lorsatra.app.android.worker.CreateLegacyPaymentEventWorker;

import java.util.ArrayList;

import evlabex.com.api.SimfonieBillPayments;
import evlabex.com.enums.Currency;
import evlabex.com.model.billing.SimfoniePayBillAccountCompletionResponse;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

public final class PayBillerActivity extends BaseActivity implements PayBillerView, WalletPaymentAdapter.OnLoadMoreListener {

	private static final String TAG = "PayBillerActivity";
	@BindView(R.id.txt_input_cus_id) TextInputLayout txtInpLayAccountNo;
	@BindView(R.id.txt_input_amount) TextInputLayout txtInpLayAmount;
	@BindView(R.id.txt_input_remark) TextInputLayout txtInpLayRemark;

	@BindView(R.id.et_cus_id) TextInputEditText etAccountNo;
	@BindView(R.id.et_amount) EditText etAmount;
	@BindView(R.id.et_remark) TextInputEditText etRemark;

	@BindView(R.id.tv_user_name) TextView tvName;
	@BindView(R.id.img_user_image) ImageView imgUser;
	@BindView(R.id.tv_user_phone) TextView tvPhone;
	@BindView(R.id.tv_currency) TextView tvCurrency;

	@BindView(R.id.img_btn_nav_close) ImageButton imgBtnClose;
	@BindView(R.id.recycler_view) RecyclerView recyclerView;
	@BindView(R.id.buttonNext) Button btnNxt;
	@BindView(R.id.lytRoot) ViewGroup lytRoot;

	private WalletPaymentAdapter adapter;
	private LinearLayoutManager mLayoutManager;
	/**
	 * Backing list for the wallet list; getSelectedWallet indexes it by the layout manager's
	 * visible position, so its order must match what the adapter shows.
	 */
	private final ArrayList<CustomerLorsaTraWallet> arrayListData = new ArrayList<>();
	private PayBillerPresenter presenter;
	/**
	 * Parsed from the "int_payee" JSON in onCreate and dereferenced without null checks
	 * throughout, so that extra is required.
	 */
	private PayeeType payeeType;
	/**
	 * Currency and amount from the intent, applied by updateViewForFavouriteAmount only once
	 * wallets have loaded and only when both are non-empty.
	 */
	private String savedCurrency;
	private String savedAmount;
	/**
	 * Taken from a successful init-transaction response and sent later in the in-app payment
	 * request.
	 */
	private String sessionToken;
	/**
	 * Wallet option id from Utils for KHR or USD, chosen by setCurrency; onCreate starts it at the
	 * KHR wallet and payInApp sends it as the payment option.
	 */
	private String userPaymentOption;
	/**
	 * Set by the SDK callback (transactionId) or the view model success (lorsatraRefId) just
	 * before payInApp reads it through getExternalTxnReference.
	 */
	private String externalRefId;
	/**
	 * Logo URL resolved once in setData and reused for the PIN and success screens.
	 */
	private String serviceProviderUrl;
	private Gson gson;

	/**
	 * for blur
	 */
	private RealtimeBlurView realtimeBlurView = null;
	/**
	 * Tracked so onResume can remove the blur added before the PIN or SDK screen when the user
	 * comes back.
	 */
	private boolean isBlurBackgroundShowing = false;
	/**
	 * SDK completion handler: on success with a body, it copies the transaction id and amounts,
	 * records the event, queues the in-app payment and opens the result screen; a success with no
	 * body only alerts; a failure opens the blocked-wallet screen or shows the SDK's user message.
	 */
	private final SimfonieBillPayments.BillAccountPaymentCallback billAccountPaymentCallback = new SimfonieBillPayments.BillAccountPaymentCallback() {

		@Override
		public void callback(SimfonieResponse simfonieResponse, SimfoniePayBillAccountCompletionResponse simfoniePayBillAccountCompletionResponse) {
			if (simfonieResponse.success) {
				if (simfoniePayBillAccountCompletionResponse != null) {
					externalRefId = simfoniePayBillAccountCompletionResponse.transactionId;
					if (simfoniePayBillAccountCompletionResponse.grossAmount != null) {
						paySuccessFailInfo.grossAmount = simfoniePayBillAccountCompletionResponse.grossAmount.amount;
						paySuccessFailInfo.currency = simfoniePayBillAccountCompletionResponse.grossAmount.currency.name();
					}
					if (simfoniePayBillAccountCompletionResponse.netAmount != null) {
						paySuccessFailInfo.netAmount = simfoniePayBillAccountCompletionResponse.netAmount.amount;
						// When both gross and net amounts are present, the net amount's currency
						// overwrites the one taken from gross.
						paySuccessFailInfo.currency = simfoniePayBillAccountCompletionResponse.netAmount.currency.name();
					}
					if (simfoniePayBillAccountCompletionResponse.subscriberFee != null) {
						paySuccessFailInfo.subscriberFee = simfoniePayBillAccountCompletionResponse.subscriberFee.amount;
					}
					if (simfoniePayBillAccountCompletionResponse.merchantFee != null) {
						paySuccessFailInfo.merchantFee = simfoniePayBillAccountCompletionResponse.merchantFee.amount;
					}
					// Uses the account number as it stands in the field when the callback fires.
					recordUserPaymentEvent(simfoniePayBillAccountCompletionResponse.transactionId, payeeType, getAccountNo());
				} else {
					showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
					return;
				}
				// externalRefId was set above, so the in-app request carries this transaction id
				// as its external reference.
				payInApp();
				switchNextScreen(null);
			} else {
				if (Utils.isWalletBlocked(simfonieResponse)) {
					Intent intent = new Intent(PayBillerActivity.this, ExceedPinActivity.class);
					// Uses 311 so a close result from the blocked-wallet screen is forwarded by
					// onActivityResult.
					startActivityForResult(intent, 311);
				} else {
					showAlert(getString(R.string.alert), simfonieResponse.userMessage);
				}
			}
		}
	};

	/**
	 * Created in onCreate before setData writes the payee name into it; the SDK callback adds
	 * amounts and fees, and switchNextScreen serializes it.
	 */
	private PaySuccessFailInfo paySuccessFailInfo;

	@Override protected int getLayoutResourceId() {
		return R.layout.activity_pay_bill;
	}

	/**
	 * Queues a WorkManager request describing the payment; it does nothing when the payee type id
	 * or the consumer number is empty, so a payment made with a blank account field records no
	 * event.
	 */
	private void recordUserPaymentEvent(
			final String referenceId,
			final PayeeType payeeType,
			final String consumerNumber
	) {
		final String payeeTypeId = payeeType.getPayeeTypeId();

		if (TextUtils.isEmpty(payeeTypeId)) {
			return;
		}

		if (TextUtils.isEmpty(consumerNumber)) {
			return;
		}

		final WorkRequest workRequest = CreateLegacyPaymentEventWorker.createWorkRequest(
				payeeTypeId,
				referenceId,
				consumerNumber
		);
		final WorkManager workManager = WorkManager.getInstance(this);
		workManager.enqueue(workRequest);
	}

	/**
	 * Returns the first wallet whose ISO code equals the currency exactly (case-sensitive), or
	 * null when none matches.
	 */
	private CustomerLorsaTraWallet getSdkWalletInfoByCurrency(String currency, ArrayList<CustomerLorsaTraWallet> lorsaTraWallets) {
		for (CustomerLorsaTraWallet lorsaTraWallet : lorsaTraWallets) {
			if (lorsaTraWallet.isoCurrencyCode.equals(currency)) {
				return lorsaTraWallet;
			}
		}
		return null;
	}

	/**
	 * Index of the first wallet in the given currency; 0 when none matches, so scrolling falls
	 * back to the first wallet.
	 */
	private int getWalletPosition(String currency, ArrayList<CustomerLorsaTraWallet> lorsaTraWallets) {
		for (CustomerLorsaTraWallet lorsaTraWallet : lorsaTraWallets) {
			if (lorsaTraWallet.isoCurrencyCode.equals(currency)) {
				return lorsaTraWallets.indexOf(lorsaTraWallet);
			}
		}
		return 0;
	}

	/**
	 * Runs when the wallet list stops scrolling: the wallet now first fully visible sets the
	 * currency label and payment option, and the amount is cleared so a value typed for one
	 * currency is not kept for the other. Wallet types other than transaction KHR or USD change
	 * nothing.
	 */
	private void setCurrency() {
		CustomerLorsaTraWallet selectedWallet = getSelectedWallet();
		if (selectedWallet == null) return;

		if (com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(selectedWallet.lorsatraWalletTypeName)) {
			tvCurrency.setText(Currency.KHR.name());
			userPaymentOption = Utils.getKhrWallet(this);
			etAmount.setText("");
		} else if (com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(selectedWallet.lorsatraWalletTypeName)) {
			tvCurrency.setText(Currency.USD.name());
			userPaymentOption = Utils.getUsdWallet(this);
			etAmount.setText("");
		}
	}

	@Override protected void onResume() {
		super.onResume();
		// remove blur if its already showing
		if (isBlurBackgroundShowing) {
			hideBlurBackground();
		}
	}

	/**
	 * Order matters here: paySuccessFailInfo must exist before setData writes into it, and
	 * presenter and billerCurrency must be set before getAccountInfo passes them on.
	 */
	@Override protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gson = GsonProvider.getShared();

		String mStrPayeeType = getIntent().getStringExtra("int_payee");
		String accountNo = getIntent().getStringExtra("int_payee_acc_no");
		savedCurrency = getIntent().getStringExtra("int_payee_acc_currency");
		savedAmount = getIntent().getStringExtra("int_payee_acc_amount");

		if (accountNo != null) {
			etAccountNo.setText(accountNo);
		}

		if (getIntent().hasExtra("inten_save_fav")) {
			// With this extra, the Next button opens the favorites screen instead of paying.
			isFavourite = true;
		}

		paySuccessFailInfo = new PaySuccessFailInfo();
		// Gson returns null for a missing "int_payee" extra, and the payeeType dereference two
		// lines later then throws.
		payeeType = gson.fromJson(mStrPayeeType, PayeeType.class);

		presenter = new PayBillerPresenter(this);
		// Computed before getAccountInfo because the wallet request is filtered by it.
		billerCurrency = getBillerCurrency(payeeType.billerCurrency);
		// setAdapter
		setAdapterInfo();
		// init
		getAccountInfo();
		// setData
		setData();

		userPaymentOption = Utils.getKhrWallet(this);

		String otherHeader = getString(R.string.str_biller_other_header);

		if (payeeType.accountHint != null) {
			txtInpLayAccountNo.setHint(payeeType.accountHint);
		}
		// for favorite
		updateFavoriteStatus();

		setupObserver();
	}

	/**
	 * Reduces the biller's accepted currencies to one code for wallet filtering: only KHR gives
	 * "KHR", only USD gives "USD", and both or neither gives null. Null entries, null currencies
	 * and other codes are skipped, and the match ignores case. Examples: [USD] gives "USD", [KHR,
	 * USD] gives null, [EUR] gives null.
	 */
	@Nullable private String getBillerCurrency(final ArrayList<BillerCurrency> billerCurrencies) {
		if (billerCurrencies == null) {
			return null;
		}

		boolean isKhrPresent = false;
		boolean isUsdPresent = false;

		for (int i = 0; i < billerCurrencies.size(); i++) {
			final BillerCurrency currentBillerCurrency = billerCurrencies.get(i);

			if (currentBillerCurrency == null) {
				continue;
			}

			final com.lorsatra.app.android.api.model.payment.Currency currency = currentBillerCurrency.currency;
			if (currency == null) {
				continue;
			}

			if ("KHR".equalsIgnoreCase(currency.isoCurrencyCode)) {
				isKhrPresent = true;
			} else if ("USD".equalsIgnoreCase(currency.isoCurrencyCode)) {
				isUsdPresent = true;
			}
		}

		if (isKhrPresent && isUsdPresent) {
			return null;
		} else if (isUsdPresent) {
			return "USD";
		} else if (isKhrPresent) {
			return "KHR";
		} else {
			return null;
		}
	}

	/**
	 * Extras are present here because onCreate already required "int_payee". A currency is only
	 * stored for displayWalletInView to select a wallet, while an amount goes straight into the
	 * field.
	 */
	private void updateFavoriteStatus() {
		String currency = getIntent().getExtras().getString("int_pay_currency");
		String amount = getIntent().getExtras().getString("int_transfer_amount");
		if (currency != null) {
			this.currency = currency;
		}
		if (amount != null) {
			etAmount.setText(amount);
		}
	}

	/**
	 * Wires the wallet list: the adapter gets the same layout manager and RecyclerView so it can
	 * work with positions, the list starts from the still-empty backing list, and each time
	 * scrolling settles, setCurrency reads the newly selected wallet.
	 */
	private void setAdapterInfo() {
		mLayoutManager = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
		adapter = new WalletPaymentAdapter(this, this);
		recyclerView.setLayoutManager(mLayoutManager);
		adapter.setLinearLayoutManager(mLayoutManager);
		adapter.setRecyclerView(recyclerView);
		recyclerView.scrollToPosition(0);
		recyclerView.setVerticalScrollBarEnabled(false);
		recyclerView.setHorizontalScrollBarEnabled(false);
		recyclerView.setAdapter(adapter);
		adapter.addAll(arrayListData);

		// The row and independent-view click handlers are empty, so tapping a wallet does nothing;
		// only scrolling changes the selection.
		new RecyclerTouchListener(this, recyclerView).setClickable(new RecyclerTouchListener.OnRowClickListener() {
			@Override public void onRowClicked(int position) {
			}

			@Override public void onIndependentViewClicked(int independentViewID, int position) {
			}
		});
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					setCurrency();
				}
			}
		});
	}

	/**
	 * Fills the payee header and stores the payee name for the result screen. The amount field
	 * gets a currency formatter, and getAmount strips the formatting through
	 * Utils.getNumericAmount.
	 */
	private void setData() {
		tvName.setText(payeeType.name);
		tvPhone.setText(payeeType.payeeGroupType.name);
		imgUser.setClipToOutline(true);
		if (!TextUtils.isEmpty(payeeType.accountHint)) {
			txtInpLayAccountNo.setHint(payeeType.accountHint);
		}
		etAmount.addTextChangedListener(new CurrencyTextWatcher(etAmount));
		serviceProviderUrl = payeeType.getServiceProviderLogo();

		if (serviceProviderUrl != null && !serviceProviderUrl.startsWith("http")) {
			serviceProviderUrl = String.format("%1$simages/payee-types/%2$s", "https://assets.example/public/", payeeType.serviceProviderLogo);
		}

		PicassoX.get().load(serviceProviderUrl).placeholder(R.drawable.img_no_image_default).error(R.drawable.img_no_image_default).centerCrop().fit().into(imgUser);

		paySuccessFailInfo.name = payeeType.name;
	}// end method

	/**
	 * Currency from the "int_pay_currency" extra; when set, displayWalletInView selects the wallet
	 * in that currency instead of the first one.
	 */
	private String currency;
	private boolean isFavourite = false;
	private String billerCurrency = null;

	/**
	 * Requests the wallets for billerCurrency; handleWalletResponse is the view callback that
	 * displays them.
	 */
	public void getAccountInfo() {
		presenter.getTxnWallets(billerCurrency);
	}

	/**
	 * Next either opens the favorites screen in favorite mode or starts the payment through the
	 * presenter; close finishes without a result.
	 */
	@OnClick({ R.id.buttonNext, R.id.img_btn_nav_close })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.buttonNext:
				if (isFavourite) {
					setFavoritePayment();
				} else {
					presenter.sdkPayNonRegisteredBill();
				}
				break;
			case R.id.img_btn_nav_close:
				finish();
				break;
		}
	}

	/**
	 * Uses the first completely visible item as the selection; before wallets load, or when no
	 * item is fully visible (position -1), the list lookup throws and null is returned.
	 */
	@Override public CustomerLorsaTraWallet getSelectedWallet() {
		try {
			int pos = mLayoutManager.findFirstCompletelyVisibleItemPosition();
			return arrayListData.get(pos);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Trimmed account number; null only when the field has no Editable.
	 */
	@Override public String getAccountNo() {
		return (etAccountNo.getText() == null) ? null : etAccountNo.getText().toString().trim();
	}

	/**
	 * Callers pass this to Double.parseDouble, so an empty amount would throw;
	 * checkFieldsForEmptyValues keeps Next disabled in that case.
	 */
	@Override public String getAmount() {
		return Utils.getNumericAmount(etAmount.getText().toString().trim());
	}

	@Override public String getRemarks() {
		return etRemark.getText().toString().trim();
	}

	@Override public String getCustomerId() {
		return Utils.getCusId(this);
	}

	@Override public String getToken() {
		return Utils.getToken(PayBillerActivity.this);
	}

	/**
	 * Reads the label text, so the result follows the last setCurrency call rather than the
	 * selected wallet directly.
	 */
	@Override public String getCurrency() {
		return tvCurrency.getText().toString();
	}

	/**
	 * Same mapping as setCurrency(), but it leaves the amount field untouched, so an amount
	 * restored from intent extras survives wallet loading.
	 */
	private void setCurrency(CustomerLorsaTraWallet sdkWalletInfo) {
		if (sdkWalletInfo == null) return;

		if (com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(sdkWalletInfo.lorsatraWalletTypeName)) {
			tvCurrency.setText(Currency.KHR.name());
			userPaymentOption = Utils.getKhrWallet(PayBillerActivity.this);
		} else if (com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(sdkWalletInfo.lorsatraWalletTypeName)) {
			tvCurrency.setText(Currency.USD.name());
			userPaymentOption = Utils.getUsdWallet(PayBillerActivity.this);
		}
	}

	@Override public String getMerchantId() {
		return payeeType.merchantId;
	}

	/**
	 * On success, it stores the session token and routes PAYGO payees to the PIN flow and all
	 * others to the SDK flow. A session-timeout code shows the session alert, and other failures
	 * show the server message. Any exception, such as a null response or an unparseable amount
	 * thrown from the payment methods called here, ends in the generic alert.
	 */
	@Override public void handleIniTxnResponse(InitMerchantTransactionResponse initMerchantTransactionResponse) {
		hideLoading();
		try {
			String status = initMerchantTransactionResponse.response.status;
			String message = initMerchantTransactionResponse.response.message;
			String code = initMerchantTransactionResponse.response.code;
			if ("success".equalsIgnoreCase(status)) {
				sessionToken = initMerchantTransactionResponse.response.merchantTransaction.sessionToken;
				if (payeeType.payeeIntegrationType != null && ServiceProviderEnum.IntegrationTypes.PAYGO.name().equalsIgnoreCase(payeeType.payeeIntegrationType.name)) {
					processAggregatorPayment();
				} else {
					sdkPayNonRegisteredBill();
				}
			} else if (Utils.isSessionTimeOut(code)) {
				hideLoading();
				Utils.showSessionOutAlert(PayBillerActivity.this, null);
			} else {
				hideLoading();
				showAlert(getString(R.string.alert), message);
			}
		} catch (Exception e) {
			hideLoading();
			showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
		}
	}

	@Override public String getExternalBillerId() {
		return payeeType.externalBillerId;
	}

	/**
	 * Identifier of the selected wallet, or null when none is selected.
	 */
	@Override public String getCustomerPaymentOptionId() {
		CustomerLorsaTraWallet customerLorsaTraWallet = getSelectedWallet();
		return customerLorsaTraWallet != null ? customerLorsaTraWallet.identifier : null;
	}

	/**
	 * Turns the error on, focuses the field, then sets the message from the given string resource
	 * id.
	 */
	@Override public void setAccountNoError(int errorId) {
		txtInpLayAccountNo.setErrorEnabled(true);
		txtInpLayAccountNo.requestFocus();
		txtInpLayAccountNo.setError(getString(errorId));
	}

	@Override public void setAmountError(int errorId) {
		txtInpLayAmount.setErrorEnabled(true);
		txtInpLayAmount.requestFocus();
		txtInpLayAmount.setError(getString(errorId));
	}

	/**
	 * Clears errors on all three input layouts, including the remark, which has no setter here.
	 */
	@Override public void removeErrors() {
		txtInpLayAmount.setError(null);
		txtInpLayAmount.setErrorEnabled(false);
		txtInpLayAccountNo.setError(null);
		txtInpLayAccountNo.setErrorEnabled(false);
		txtInpLayRemark.setError(null);
		txtInpLayRemark.setErrorEnabled(false);
	}

	@Override public Context getContext() {
		return this;
	}

	/**
	 * Opens the bill result screen with the payment info and payee as JSON plus the remark; the
	 * argument is ignored, and 311 lets a close result propagate.
	 */
	@Override public void switchNextScreen(Object obj) {
		String paySuccessFailJson = gson.toJson(paySuccessFailInfo);
		String strPayee = gson.toJson(payeeType);
		Intent intent = new Intent(PayBillerActivity.this, PayBillerSuccessActivity.class);
		intent.putExtra("int_cus_payee_txn", paySuccessFailJson);
		intent.putExtra("int_payee", strPayee);
		intent.putExtra("int_pay_remark", getRemarks());
		startActivityForResult(intent, 311);
	}

	@Override public String getPayConfMsg() {
		return null;
	}

	/**
	 * Formats the amount to two decimals and chooses the title template without the consumer
	 * number when the account field is empty. Every "?" is then removed from the final string.
	 */
	@Override public String getPayConfMsgTitle() {
		String accNo = getAccountNo();
		String amountStr = Utils.toDecimalPoints(Double.parseDouble(getAmount()), 2, true);
		String title;
		if (accNo.length() == 0) {
			title = String.format(getString(R.string.str_bill_pay_conf_title2), amountStr, getCurrency(), payeeType.name);
		} else {
			title = String.format(getString(R.string.str_bill_pay_conf_title1), amountStr, getCurrency(), payeeType.name, getString(R.string.consumer_number), getAccountNo());
		}
		return title.replaceAll("\\?", "");
	}

	/**
	 * Both field listeners re-evaluate the Next button after each edit.
	 */
	@OnTextChanged(value = R.id.et_cus_id, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED) public void etTextChange1(CharSequence text) {
		checkFieldsForEmptyValues();
	}

	@OnTextChanged(value = R.id.et_amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED) public void etTextChange2(CharSequence text) {
		checkFieldsForEmptyValues();
	}

	/**
	 * Enables Next only when the numeric amount is non-empty; the account number is not checked.
	 */
	void checkFieldsForEmptyValues() {
		String amount = getAmount();
		if (TextUtils.isEmpty(amount)) {
			ButtonStyle.buttonDisable(btnNxt, this);
		} else {
			ButtonStyle.buttonEnable(btnNxt, this);
		}
	}

	/**
	 * Parses the amount before showing the blur, so a bad amount throws without leaving the blur
	 * up. The SDK result comes back through onActivityResult under BILL_ACCOUNT_PAYMENT_REQUEST
	 * and then billAccountPaymentCallback.
	 */
	@Override public void sdkPayNonRegisteredBill() {
		String mobile = Utils.getMobileNumberForSdk(Utils.getMobileNo(PayBillerActivity.this));
		double amount = Double.parseDouble(getAmount());
		String billReference = getRemarks();
		String accNo = getAccountNo();
		PinInputUiModel pinInputUiModel = createPinInputUiModel(amount);

		showBlurBackground();
		SimfonieBillPayments.with(this)
				.payNonRegisteredBillAccountCompletion(
						mobile,
						getExternalBillerId(),
						accNo,
						null,
						amount,
						getCustomerPaymentOptionId(),
						billReference,
						pinInputUiModel
				);
	}

	@Override public void initTxn() {
		presenter.initTxn();
	}

	/**
	 * For 311, an "ac_close" result from a child screen is passed up with the same target activity
	 * name, and this screen finishes. For BILL_ACCOUNT_PAYMENT_REQUEST, a back-pressed result means
	 * the user left without paying, so nothing is handed to the SDK. Otherwise the SDK reports
	 * through billAccountPaymentCallback.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
			String stName = data.getStringExtra("ac_st_name");
			String activityName = data.getStringExtra("ac_load_activity");
			if ("ac_close".equalsIgnoreCase(stName)) {
				Intent intent = new Intent();
				intent.putExtra("ac_st_name", "ac_close");
				intent.putExtra("ac_load_activity", activityName);
				setResult(RESULT_OK, intent);
				finish();
			}
		} else if (requestCode == SimfonieConstants.BILL_ACCOUNT_PAYMENT_REQUEST && resultCode == RESULT_OK && data != null) {
			boolean isBackPressed = data.getBooleanExtra("back-pressed", false);
			if (isBackPressed) return;
			SimfonieBillPayments.with(this).onActivityResultPayRegisteredBillAccountCompletion(requestCode, resultCode, data, billAccountPaymentCallback);
		}
	}

	/**
	 * Builds a favorites entry from the current form and the trimmed payee, and opens the
	 * favorites screen under 311 so its close result is forwarded.
	 */
	private void setFavoritePayment() {
		FavoritesTransaction favoritesTransaction = new FavoritesTransaction();
		favoritesTransaction.setType(com.lorsatra.app.android.common.Enum.ShortcutSubType.UTILITY_PAYMENT.name());
		favoritesTransaction.setPayeeType(getPayeeDetails(payeeType));
		favoritesTransaction.setAmount(getAmount());
		favoritesTransaction.setCurrencyCode(tvCurrency.getText().toString());
		favoritesTransaction.setAccNo(getAccountNo());
		String favoritesJson = GsonProvider.getShared().toJson(favoritesTransaction);
		Intent intent = new Intent(PayBillerActivity.this, AddToFavoritesActivity.class);
		intent.putExtra("int_favorite_transaction_obj", favoritesJson);
		startActivityForResult(intent, 311);
	}

	/**
	 * Copies only the name and payee type id, so the serialized favorite carries just those two
	 * fields.
	 */
	private PayeeType getPayeeDetails(PayeeType payeeType) {
		PayeeType payeeDetails = new PayeeType();
		payeeDetails.setName(payeeType.getName());
		payeeDetails.setPayeeTypeId(payeeType.getPayeeTypeId());
		return payeeDetails;
	}

	@Override public void handlePayableListResponse(final PayableListResponse resp) {

	}

	/**
	 * Checks in order: success displays wallets, then session timeout, then blocked wallet (opens
	 * the blocked-wallet screen under 311), then the server message. Exceptions such as a null
	 * response fall back to the generic alert.
	 */
	@Override public void handleWalletResponse(WalletListResponse resp) {
		hideLoading();
		try {
			String status = resp.response.status;
			String message = resp.response.message;
			String code = resp.response.code;
			if ("success".equalsIgnoreCase(status)) {
				displayWalletInView(resp.response.customerLorsaTraWalletList);
			} else if (Utils.isSessionTimeOut(code)) {
				Utils.showSessionOutAlert(PayBillerActivity.this, null);
			} else if (Utils.isWalletBlocked(resp)) {
				startActivityForResult(new Intent(PayBillerActivity.this, ExceedPinActivity.class), 311);
			} else {
				showAlert(getString(R.string.alert), message);
			}
		} catch (Exception e) {
			showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
		}
	}

	@Override public void handlePaymentResponse(PaymentInAppResponse paymentInAppResponse) {
	}

	/**
	 * A null or empty list only alerts. Otherwise it replaces the backing list and then selects a
	 * wallet. If "int_pay_currency" was given, it picks the matching wallet and scrolls to it; a
	 * missing match leaves the currency unchanged and scrolls to 0. Without it, the first wallet
	 * sets the currency.
	 */
	private void displayWalletInView(ArrayList<CustomerLorsaTraWallet> lorsaTraWallets) {
		if (lorsaTraWallets == null || lorsaTraWallets.size() <= 0) {
			showAlert(getString(R.string.alert), getString(R.string.no_wallet));
			return;
		}

		arrayListData.clear();
		arrayListData.addAll(lorsaTraWallets);
		adapter.addAll(arrayListData);

		if (currency != null) {
			CustomerLorsaTraWallet sdkWalletInfo = getSdkWalletInfoByCurrency(currency, lorsaTraWallets);
			setCurrency(sdkWalletInfo);
			recyclerView.scrollToPosition(getWalletPosition(currency, lorsaTraWallets));
		} else {
			// The list is known to be non-empty here, so index 0 exists.
			CustomerLorsaTraWallet sdkWalletInfo = lorsaTraWallets.get(0);
			if (sdkWalletInfo != null) {
				setCurrency(sdkWalletInfo);
			}
		}

		updateViewForFavouriteAmount();
	}

	/**
	 * Requires both saved values to be non-null and non-empty; it scrolls to the saved currency's
	 * wallet (or 0) and restores the amount.
	 */
	void updateViewForFavouriteAmount() {
		if (savedCurrency != null && savedAmount != null && savedCurrency.length() > 0 && savedAmount.length() > 0) {
			recyclerView.scrollToPosition(getWalletPosition(savedCurrency, arrayListData));
			etAmount.setText(savedAmount);
		}
	}

	@Override public void onLoadMore() {

	}

	/**
	 * Builds the in-app payment record from the stored session token, wallet option id and
	 * external reference. The external biller id goes in the merchant field, and the user token
	 * goes as the JWT extra. PaymentInAppService.enqueueWork runs it in the background, so this
	 * screen does not wait for it.
	 */
	public final void payInApp() {
		String cusId = getCustomerId();
		String sessionId = getToken();
		String merchantId = getExternalBillerId();
		String amount = getAmount();
		String currency = getCurrency();
		String sessionToken = getSessionToken();
		String customerPaymentOptionId = getUserPaymentOption();
		String externalTxnReference = getExternalTxnReference();

		PaymentInAppRequest.Request request = new PaymentInAppRequest.Request(
				cusId,
				customerPaymentOptionId,
				sessionToken,
				merchantId,
				amount,
				currency,
				externalTxnReference
		);
		PaymentInAppRequest paymentInAppRequest = new PaymentInAppRequest(request);

		String jsonData = GsonProvider.getShared().toJson(paymentInAppRequest);

		Intent intent = new Intent(this, PaymentInAppService.class);
		intent.putExtra("int_data_obj", jsonData);
		intent.putExtra("key_jwt_token", sessionId);
		PaymentInAppService.enqueueWork(this, intent);
	}

	@Override public String getExternalTxnReference() {
		return externalRefId;
	}

	@Override public String getSessionToken() {
		return sessionToken;
	}

	@Override public String getUserPaymentOption() {
		return userPaymentOption;
	}

	/**
	 * The blur view is created once and reused; the parent check keeps it from being added twice,
	 * since Android throws when a view that already has a parent is added again.
	 */
	private void showBlurBackground() {
		isBlurBackgroundShowing = true;
		if (realtimeBlurView == null) {
			realtimeBlurView = new RealtimeBlurView(this, null);
			int radius = getResources().getDimensionPixelSize(R.dimen.blur_radius);
			realtimeBlurView.setBlurRadius(radius);
		}
		if (realtimeBlurView.getParent() != null) {
			return;
		}
		lytRoot.addView(realtimeBlurView);
	}

	/**
	 * The flag is cleared first; the view is detached from whichever parent holds it but kept for
	 * reuse.
	 */
	private void hideBlurBackground() {
		isBlurBackgroundShowing = false;
		if (realtimeBlurView == null) {
			return;
		}
		((ViewGroup) realtimeBlurView.getParent()).removeView(realtimeBlurView);
	}

	private PayBillerViewModel viewModel = null;
	/**
	 * Observes the view model's PAYGO payment state: processing shows loading, and an error shows
	 * a dialog. Success stores the reference id, queues the in-app payment and, when data is
	 * present, opens the success screen.
	 */
	private void setupObserver() {
		viewModel = new ViewModelProvider(this).get(PayBillerViewModel.class);
		viewModel.getPaymentApiData().observe(this, new Observer<ApiData<PaygoBillPayment>>() {
			@Override public void onChanged(final ApiData<PaygoBillPayment> data) {
				if (data.getStatus() == ApiData.Status.PROCESSING) {
					showLoading();
				} else if (data.getStatus() == ApiData.Status.ERROR) {
					hideLoading();
					showAlertDialog(data.getMessage());
				} else if (data.getStatus() == ApiData.Status.SUCCESS) {
					hideLoading();
					if (data.getData() != null) {
						externalRefId = data.getData().getLorsatraRefId();
					}
					payInApp();

					if (data.getData() != null) {
						showSuccessActivity(data.getData());
					}
				}
			}
		});
	}

	/**
	 * Shared by the SDK and PIN flows; the amount is formatted in the currently shown currency,
	 * and the payee name, logo and account number describe the recipient.
	 */
	private PinInputUiModel createPinInputUiModel(final double amount) {
		String amountStr = V3Utils.INSTANCE.formatNumber(amount, getCurrency());

		return new PinInputUiModel(
				getString(R.string.you_are_paying),
				amountStr,
				null,
				getString(R.string.to),
				serviceProviderUrl,
				R.drawable.v3_ic_person,
				null,
				payeeType.name,
				getAccountNo()
		);
	}

	/**
	 * PAYGO path: blurs the screen and asks for the PIN. A confirmed PIN returns through
	 * pinActivityLauncher to confirmPayment.
	 */
	private void processAggregatorPayment() {
		showBlurBackground();

		double amount = Double.parseDouble(getAmount());
		PinInputUiModel pinInputUiModel = createPinInputUiModel(amount);

		Intent intent = PinInputActivity.Companion.newInstance(this, pinInputUiModel);
		pinActivityLauncher.launch(intent);
	}

	/**
	 * Sends the external biller id as the service provider code, together with the form values and
	 * the entered PIN.
	 */
	private void confirmPayment(String pin) {
		String serviceProviderCode = payeeType.externalBillerId;
		String accountNo = getAccountNo();
		String amount = getAmount();
		String remark = getRemarks();
		viewModel.confirmPayment(this, serviceProviderCode, accountNo, amount, remark, pin);
	}

	/**
	 * A null message falls back to the generic unexpected-error text.
	 */
	private void showAlertDialog(String message) {
		LorsaTraV3Dialog dialog = LorsaTraV3Dialog.newInstance(getString(R.string.alert), message == null ? getString(R.string.msg_unexpected_error) : message);
		dialog.show(getSupportFragmentManager(), "dialog");
	}

	/**
	 * Shows the V3 success screen with the formatted amount, payee, account number, the reference
	 * from the response, the remark and shortcut data; its OK result closes this screen.
	 */
	private void showSuccessActivity(PaygoBillPayment data) {
		double amount = Double.parseDouble(getAmount());
		String amountStr = V3Utils.INSTANCE.formatNumber(amount, getCurrency());

		PaymentSuccessUiModel model = new PaymentSuccessUiModel(
				PaymentType.BILL.name(),  // type
				amountStr,  // amount
				serviceProviderUrl,   // image url
				R.drawable.v3_ic_person,// place holder
				payeeType.name,   // account name
				getAccountNo(),   // consumer no
				data.getLorsatraRefId(), // ref num
				getRemarks(),    // remarks
				true,
				null,
				getShortcutData(), // shortcut data
				null,
				null,
				null,
				null,
				0,
				null
		);

		Intent intent = PaymentSuccessActivity.Companion.newIntent(this, model);
		successActivityLauncher.launch(intent);
	}

	/**
	 * Same content as setFavoritePayment's entry, but the currency comes from getCurrency, which
	 * reads the same label.
	 */
	private FavoritesTransaction getShortcutData() {
		FavoritesTransaction favoritesTransaction = new FavoritesTransaction();
		favoritesTransaction.setType(com.lorsatra.app.android.common.Enum.ShortcutSubType.UTILITY_PAYMENT.name());
		favoritesTransaction.setPayeeType(getPayeeDetails(payeeType));
		favoritesTransaction.setAmount(getAmount());
		favoritesTransaction.setCurrencyCode(getCurrency());
		favoritesTransaction.setAccNo(getAccountNo());
		return favoritesTransaction;
	}

	/**
	 * Registered in a field initializer so registration happens before the activity starts, as the
	 * Activity Result API requires. A cancelled PIN entry does nothing here; onResume removes the
	 * blur.
	 */
	private ActivityResultLauncher<Intent> pinActivityLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override public void onActivityResult(final ActivityResult result) {
					if (result.getResultCode() == RESULT_OK) {
						String pin = PinInputActivity.Companion.getPin(result.getData());
						confirmPayment(pin);
					}
				}
			}
	);

	/**
	 * An OK result from the success screen is passed on as this screen's own OK result before it
	 * finishes.
	 */
	private ActivityResultLauncher<Intent> successActivityLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override public void onActivityResult(final ActivityResult result) {
					if (result.getResultCode() == RESULT_OK) {
						setResult(RESULT_OK);
						finish();
					}
				}
			}
	);
}
