/*
 * Screen where the user enters an amount and a remark to send money from one of their own wallets
 * to a friend's wallet, or, when opened to save a favorite, records that transfer as a shortcut
 * instead. The friend arrives as JSON in the launching intent, the wallet list is fetched through
 * the presenter, and the wallet the user scrolls to sets the currency shown beside the amount.
 * Next either saves the favorite or goes to the presenter's initPayment, while transferEnquiry
 * sends the SDK enquiry whose result opens a confirmation dialog. Accepting the dialog starts the
 * completion call, and the completion result that comes back through onActivityResult opens the
 * success screen. Screens opened with request code 311 can ask this one to close and pass that
 * close request on to its own caller.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.Enum.ShortcutSubType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.TransferP2PEnterAmountPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;
import com.lorsatra.app.android.ui.adapter.WalletPaymentAdapter;
import com.lorsatra.app.android.view.TransferP2PEnterAmountView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.util.ArrayList;

import evlabex.com.api.qr.SimfonieQRCodePayment;
import evlabex.com.api.wallet.SimfonieTransferSubscriberWallet;
import evlabex.com.enums.Currency;
import evlabex.com.interfaces.QRCodePaymentCompletionCallback;
import evlabex.com.interfaces.TransferWalletToWalletEnquiryCallback;
import evlabex.com.model.Amount;
import evlabex.com.model.account.User;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Acts as both the presenter's view and the wallet adapter's load-more listener, so both hold a
 * reference back to this activity.
 */
public final class TransferP2PEnterAmountActivity extends BaseActivity implements
        WalletPaymentAdapter.OnLoadMoreListener, TransferP2PEnterAmountView {

    private static final String TAG="TransferP2PEnterAmountActivity";

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgBtnBack;
    @BindView(R.id.tv_user_name)
    TextView tvFriendName;
    @BindView(R.id.materialTextViewCurrency)
    MaterialTextView tvCurrency;
    @BindView(R.id.tv_account_no)
    TextView tvPhoneNo;
    @BindView(R.id.tv_nav_header1)
    TextView tvHeader1;
    @BindView(R.id.editTextAmount)
    TextInputEditText etAmount;
    @BindView(R.id.editTextRemark)
    TextInputEditText etRemarks;
    @BindView(R.id.buttonNext)
    Button btnNxt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_user_image)
    ImageView imgFriendImage;

    /**
     * Prefilled amount taken from the "int_transfer_amount" extra; it is only read once, in
     * setData, to seed the amount field.
     */
    private String transferAmount;
    private WalletPaymentAdapter adapter;
    /**
     * Preset pay currency from the "int_pay_currency" extra; when present, the wallet list jumps
     * to the first wallet with that ISO code instead of the default position.
     */
    private String currency;
    private LinearLayoutManager mLayoutManager;
    private RecyclerTouchListener onTouchListener;
    private Gson gson;
    private String friendDtoStr;
    private FriendDto friendDto;
    /**
     * Holds the same wallets, in the same order, as the adapter; getSelectedWallet indexes into it
     * with the layout manager's visible position, so the two lists must stay in step.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListData = new ArrayList<>();
    private TransferP2PEnterAmountPresenter presenter;
    /**
     * Service fee from the most recent enquiry, reset on each confirmation and forwarded to the
     * success screen.
     */
    private double transferFee =0;
    private double usdToKhrExchangeRate =0;
    private double khrToUsdExchangeRate =0;
    /**
     * True when the intent carries a non-empty "inten_save_fav" extra; the Next button then saves
     * a favorite instead of paying.
     */
    private boolean isFavoritePayment=false;
    //SIMFONIE SDK
    private SimfonieTransferSubscriberWallet sendMoney;

    /**
     * Not used on this screen beyond being forwarded to the success screen.
     */
    private boolean isInitFromChat;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_peer_enter_amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = GsonProvider.getShared();
        // The friend is required: setData, the enquiry, the confirmation and the favorite all read
        // friendDto, which is only set when this extra is present.
        friendDtoStr=getIntent().getStringExtra("int_friend_obj");
        if (friendDtoStr != null) {
            friendDto = gson.fromJson(friendDtoStr, FriendDto.class);
        }
        presenter = new TransferP2PEnterAmountPresenter(this);
        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr",0);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd",0);
        isInitFromChat=getIntent().getBooleanExtra("int_is_init_from_chat",false);
        if (getIntent().hasExtra("inten_save_fav")){
            if (!TextUtils.isEmpty(getIntent().getStringExtra("inten_save_fav"))){
                isFavoritePayment=true;
            }
        }
            /*Update suggestion from favorites*/
        updateFavoriteStatus();
        setData();
        // Runs after setData so the Next button state matches any prefilled amount.
        checkFieldsForEmptyValues();
        // The adapter has to exist before getAccountInfo, because the wallet response fills it.
        setAdapterInfo();
        getAccountInfo();
    }

    private void updateFavoriteStatus() {
        // Both extras are optional; a missing one leaves the field unset, so no amount is
        // prefilled or no wallet is preselected by currency.
        String favoriteTransaction =getIntent().getExtras().getString("int_transfer_amount");
        String fvtCurrency =getIntent().getExtras().getString("int_pay_currency");

        if (favoriteTransaction !=null) {
            transferAmount = favoriteTransaction;
        }
        if (fvtCurrency !=null) {
            currency = fvtCurrency;
        }

    }
    private void setData() {
        String fName =friendDto.getFirstName()+" "+friendDto.getLastName();
        tvFriendName.setText(fName);
        tvPhoneNo.setText(Utils.getFormattedNumberForDisplay(friendDto.getPhone1()));

        // Clips the image to its view's outline so the profile picture takes the background's
        // shape.
        imgFriendImage.setClipToOutline(true);
        imgBtnBack.setVisibility(View.VISIBLE);


        // Profile image path is built from the friend's UUID and main image name; if loading
        // fails, Picasso shows the default profile drawable.
        String profileImage = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s",
                "https://media.example/public/", friendDto.getUuid(), friendDto.getMainImageName());
        PicassoX.get().load(profileImage)
                .error(R.drawable.pp_profile_icon_default)
                .into(imgFriendImage);
        //SIMFONIE SDK
        sendMoney = SimfonieTransferSubscriberWallet.with(this);
        // Attached before the prefilled amount is set so that text also passes through the
        // currency watcher.
        etAmount.addTextChangedListener(new CurrencyTextWatcher(etAmount));
        if (!TextUtils.isEmpty(transferAmount)){
            etAmount.setText(transferAmount);
        }

        if (isFavoritePayment){
            btnNxt.setText(getString(R.string.btn_save));
        }

    }
    private void setAdapterInfo() {
        // Wallets use the custom layout manager from WalletsRecyclerView; it is kept in a field
        // because getSelectedWallet queries it for the visible position.
        mLayoutManager = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new WalletPaymentAdapter(this, this);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(recyclerView);
        recyclerView.scrollToPosition(0);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        // arrayListData is normally still empty here; the real wallets arrive later in
        // displayWalletInView.
        adapter.addAll(arrayListData);

        onTouchListener = new RecyclerTouchListener(this, recyclerView);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {

            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });

        // Currency is only re-evaluated once scrolling stops, so it follows the wallet left fully
        // visible rather than every intermediate one.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    setCurrency();
                }
            }
        });
    }

    @OnClick({R.id.img_btn_nav_menu, R.id.buttonNext, R.id.img_btn_nav_notification})
    public void onClick(View v) {

        // The notification button is used as a shortcut back to the payment-mode screen rather
        // than for notifications.
        switch (v.getId()) {

            case R.id.img_btn_nav_menu:
                finish();
                break;

            case R.id.img_btn_nav_notification:
                transferList();
                break;

            case R.id.buttonNext:
                // In favorite mode no enquiry or payment is made; the current amount and currency
                // are only packaged for AddToFavoritesActivity.
                if (isFavoritePayment){
                    saveFavoritesPayment();
                }else {
                    presenter.initPayment();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Hands the close request to the caller with "ac_pay_mode" as the screen to load, then
     * finishes this one.
     */
    private void transferList() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name","ac_close");
        intent.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setAmountError(int error) {

    }

    @OnTextChanged(R.id.editTextAmount)
    public void changedTextOnEditAmount() {

    }
    /**
     * Fires after every edit, including the programmatic clears in setCurrency, so the Next button
     * follows the field's content.
     */
    @OnTextChanged(value = R.id.editTextAmount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence s) {
        checkFieldsForEmptyValues();
    }

    /**
     * Next is disabled while the numeric amount is empty and enabled for any non-empty value; it
     * does not check that the amount is above zero.
     */
    void checkFieldsForEmptyValues() {
        if (TextUtils.isEmpty(getAmount())) {
            ButtonStyle.buttonDisable(btnNxt, this);
        } else {
            ButtonStyle.buttonEnable(btnNxt, this);
        }
    }
    @Override
    public String getAmount() {
        // All amount reads go through Utils.getNumericAmount on the trimmed text, so the enquiry,
        // confirmation and favorite all see the same value.
        return Utils.getNumericAmount(etAmount.getText().toString().trim());
    }

    public void getAccountInfo() {
        presenter.getWallets();
    }

    @Override
    public void handleWalletResponse(WalletListResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                displayWalletInView(resp.response.customerLorsaTraWalletList);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                }else if (Utils.isWalletBlocked(resp)) {
                    showAlert(getString(R.string.alert),getString(R.string.message_account_blocked_deactivated));
                }  else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }
    private void displayWalletInView(ArrayList<CustomerLorsaTraWallet> walletList) {


        // An empty or null list shows the no-wallet alert and leaves the existing wallets
        // untouched.
        if (walletList != null && walletList.size() > 0) {

            arrayListData.clear();
            arrayListData.addAll(walletList);
            adapter.addAll(arrayListData);

            // Default wallet is the second-to-last: with 3 wallets currentItem is 3 - 2 = 1, with
            // 2 wallets it is 0, and a single wallet also gives 0.
            int currentItem = walletList.size();
            if (walletList.size() > 1) {
                currentItem -= 2;
            } else {
                currentItem = 0;
            }
            if (walletList.size()>0) {
                // With a preset currency the label is set from the matching wallet and the list
                // scrolls to it; if none matches, the label stays unchanged and the list scrolls
                // to position 0.
                if (currency !=null){
                    setCurrency(getSdkWalletInfoByCurrency(currency,walletList));
                    recyclerView.scrollToPosition(getWalletPosition(currency,walletList));
                }else {
                    CustomerLorsaTraWallet customerLorsaTraWallet = walletList.get(currentItem);
                    if (customerLorsaTraWallet != null) {
                        setCurrency(customerLorsaTraWallet);
                    }
                }


            }
        } else {
            showAlert(getString(R.string.alert), getString(R.string.no_wallet));
        }
    }
    // get wallet by pay currency
    private CustomerLorsaTraWallet getSdkWalletInfoByCurrency(String currency,ArrayList<CustomerLorsaTraWallet> customerLorsaTraWallets) {
        // Returns the first wallet whose ISO currency code equals the given currency, or null when
        // none does.
        CustomerLorsaTraWallet customerLorsaTraWallet=null;
        for (CustomerLorsaTraWallet wallet : customerLorsaTraWallets) {
            if (wallet.isoCurrencyCode.equals(currency)) {
                customerLorsaTraWallet=wallet;
                break;
            }
        }
        return customerLorsaTraWallet;
    }
    //***** get wallet position by pay currency
    private int getWalletPosition(String currency,ArrayList<CustomerLorsaTraWallet> customerLorsaTraWallets) {

        // Defaults to 0, so an unmatched currency scrolls to the first wallet.
        int pos=0;
        for (CustomerLorsaTraWallet wallet : customerLorsaTraWallets) {
            if (wallet.isoCurrencyCode.equals(currency)) {
                pos=customerLorsaTraWallets.indexOf(wallet);
                break;
            }
        }

        return pos;
    }

    private void setCurrency(CustomerLorsaTraWallet customerLorsaTraWallet) {

        // Only the KHR and USD transaction wallet types change the label; any other type or a null
        // wallet leaves it as it is.
        if (customerLorsaTraWallet != null) {
            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.KHR.name());
            } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.USD.name());
            }
        }
    }

    /**
     * Unlike the overload, this one also clears the amount, so switching wallets by scrolling
     * starts a fresh entry and disables Next until an amount is typed.
     */
    private void setCurrency() {
        CustomerLorsaTraWallet customerLorsaTraWallet = this.getSelectedWallet();
        if (customerLorsaTraWallet != null) {
            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.KHR.name());
                etAmount.setText("");
            } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.USD.name());
                etAmount.setText("");
            }
        }
    }
    @Override
    public CustomerLorsaTraWallet getSelectedWallet() {
        CustomerLorsaTraWallet customerLorsaTraWallet = null;
        try {
            // When no item is fully visible, the layout manager returns -1 (NO_POSITION), get(-1)
            // throws, and the catch makes this method return null.
            int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            customerLorsaTraWallet = arrayListData.get(position);
        } catch (Exception e){
            // no wallet fully visible
        }
        return customerLorsaTraWallet;
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }


    @Override
    public void onLoadMore() {

    }


    @Override
    public Context getContext() {
        return this;
    }



    @Override
    public void transferEnquiry() {
        showLoading();
        String phone = Utils.getMobileNo(this);
        phone = Utils.getMobileNumberForSdk(phone);

        String receiverIdenfifier = friendDto.getPhone1();
        receiverIdenfifier = Utils.getMobileNumberForSdk(receiverIdenfifier);


        // getAmount is parsed as a double here; Next is only enabled for a non-empty amount.
        double amount = Double.parseDouble(getAmount());
        String remark = getRemarks();
        CustomerLorsaTraWallet customerLorsaTraWallet = this.getSelectedWallet();
        String sourceIdentifier = customerLorsaTraWallet.identifier;


        // The result arrives asynchronously in callback, which hides the loading indicator shown
        // above.
        this.sendMoney.sendMoneyWalletToWalletSubscriberEnquiry(phone, receiverIdenfifier, amount, sourceIdentifier, remark, callback);

    }

    @Override
    public String getRemarks() {
        return etRemarks.getText().toString();
    }

    private void showConfirmation(SimfonieTransferSubscriberWallet.SimfonieTransferMoneyWalletToWalletSubscriberEnquiryResponse enquiryResponse) {

        // Amount label joins the current currency text with the amount formatted to 2 decimal
        // places; the fee below uses 3.
        String amount = tvCurrency.getText().toString() + " " + (Utils.toDecimalPoints(Double.parseDouble(getAmount()),2,true));
        String remarks = "";
        String name = friendDto.getFirstName() + " " + friendDto.getLastName();
        String imageUrl = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s",
                "https://media.example/public/", friendDto.getUuid(), friendDto.getMainImageName());
        // Reset first so a fee from an earlier enquiry is not carried over when this response has
        // no service fee.
        transferFee = 0;
        if (enquiryResponse.serviceFeeAmount != null) {
            String serviceCharge = (Utils.toDecimalPoints(enquiryResponse.serviceFeeAmount.amount,3,true));
            remarks = String.format(getString(R.string.transfer_service_charge_tamplate), tvCurrency.getText().toString(), serviceCharge);
            transferFee=enquiryResponse.serviceFeeAmount.amount;
        }
        // Only a result of 0 from the dialog continues to completion; any other result leaves the
        // user on this screen with nothing sent.
        CustomConfirmationDialog.showAlertP2PTransfer(this, imageUrl, Utils.getFormattedNumberForDisplay(friendDto.getPhone1()), name, amount, remarks, getString(R.string.confirm),
                null, false, true, (result, checked) -> {
                    if (result == 0) {
                        transferCompletion();
                    }
                });


    }

    /**
     * Uses the same sender, receiver, amount, remark and wallet rules as transferEnquiry, so they
     * must match what was confirmed; changing the wallet or amount between the two calls changes
     * what is sent.
     */
    public void transferCompletion() {
        String phone = Utils.getMobileNo(this);
        phone = Utils.getMobileNumberForSdk(phone);

        String receiverIdenfifier = friendDto.getPhone1();
        receiverIdenfifier = Utils.getMobileNumberForSdk(receiverIdenfifier);

        double amount = Double.parseDouble(getAmount());
        String remark = getRemarks();
        String extra = "";
        String currencyType = null;
        CustomerLorsaTraWallet customerLorsaTraWallet = this.getSelectedWallet();
        String sourceIdentifier = customerLorsaTraWallet.identifier;
        // Passes the shared callback again; the completion outcome itself is read later in
        // onActivityResult through completionCallback.
        this.sendMoney.sendMoneyWalletToWalletSubscriberCompletion(phone, receiverIdenfifier, amount, remark, sourceIdentifier, extra, null, callback);

    }

    /**
     * Shared by the enquiry and completion calls; on success with a response it opens the
     * confirmation, otherwise it shows the blocked-wallet message or the SDK's user message.
     */
    TransferWalletToWalletEnquiryCallback callback = (resp, enquiryResp) -> {
        hideLoading();
        if (resp.success && enquiryResp != null) {

            User destinationUser = enquiryResp.destinationUser;
            Amount debitableAmount = enquiryResp.debitableAmount;
            Amount effectiveTransactionAmount = enquiryResp.effectiveTransactionAmount;
            Amount serviceFeeAmount = enquiryResp.serviceFeeAmount;
            Amount transactionAmount = enquiryResp.transactionAmount;
            Amount walletBalance = enquiryResp.walletBalance;

            showConfirmation(enquiryResp);
        } else {
            if (Utils.isWalletBlocked(resp)) {
                showAlert(getString(R.string.alert),getString(R.string.message_account_blocked_deactivated));
            }else {
                showAlert(getString(R.string.alert),resp.userMessage);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideLoading();
        // Request 311 covers both the success screen and the favorites screen; an "ac_close"
        // result is passed up with the same target screen name so every screen in the chain
        // closes.
        if (requestCode == 311 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String actionType = data.getStringExtra("ac_st_name");
                String activityName = data.getStringExtra("ac_load_activity");
                if ("ac_close".equalsIgnoreCase(actionType)) {
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name","ac_close");
                    intent.putExtra("ac_load_activity", activityName);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } else if (requestCode == SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A "back-pressed" flag means the user left the SDK screen, so the completion
                // result is not processed.
                boolean isBackPressed = data.getBooleanExtra("back-pressed",false);
                if (!isBackPressed){
                    sendMoney.onActivityResultSendMoneyCompletion(requestCode,resultCode,data,completionCallback);
                }
            }
        }
    }

    QRCodePaymentCompletionCallback completionCallback = (resp, completionResp) -> {
        // The success screen is opened only when both gross and net amounts are present; a
        // successful response missing either one does nothing.
        if (resp.success && completionResp != null) {
            if (completionResp.grossAmount != null &&
                    completionResp.netAmount != null) {
                switchNextScreen(completionResp);
            }
        } else {
            if (Utils.isWalletBlocked(resp)) {
                showAlert(getString(R.string.alert),getString(R.string.message_account_blocked_deactivated));
            }else {
                showAlert(getString(R.string.alert),resp.userMessage);
            }
        }
    };


    @Override
    public void switchNextScreen(Object obj) {

        // The object has to be the SDK's wallet-to-wallet completion response; the currency and
        // net amount passed on are read from its netAmount.
        SimfonieQRCodePayment.SimfonieSendMoneyWalletToWalletSubscriberCompletionResponse response = (SimfonieQRCodePayment.SimfonieSendMoneyWalletToWalletSubscriberCompletionResponse) obj;

        Intent intent = new Intent(this, TransferP2PEnterAmountSuccessActivity.class);
        // The original friend JSON from the launching intent is forwarded unchanged, so the
        // success screen can rebuild the same FriendDto.
        intent.putExtra("int_friend_obj", friendDtoStr);
        intent.putExtra("int_pay_currency", response.netAmount.currency.name());
        // The fee comes from the last confirmation rather than the completion response.
        intent.putExtra("int_bank_trans_fee", String.valueOf(transferFee));
        intent.putExtra("int_bank_net_amount", String.valueOf(response.netAmount.amount));
        intent.putExtra("int_pay_remark", getRemarks());
        intent.putExtra("int_is_init_from_chat", isInitFromChat);
        intent.putExtra("int_txn_id", response.transactionId);
        intent.putExtra("int_txn_datetime", String.valueOf(response.transactionDate));
        Utils.setFavoritePayment(isFavoritePayment,intent);
        // Request 311 lets the success screen ask this one to close through onActivityResult.
        startActivityForResult(intent,311);


    }

    @Override
    public void removeErrors() {

    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }
    private void saveFavoritesPayment() {
        // Currency is taken from the label text, so it matches the wallet shown when Save was
        // pressed.
        FavoritesTransaction favoritesTransaction = new FavoritesTransaction();
        favoritesTransaction.setType(ShortcutSubType.P2P_TRANSFER.name());
        favoritesTransaction.setCurrencyCode(tvCurrency.getText().toString());
        // A fresh FriendDto with only the customer ID, names and phone is stored, so the favorite
        // JSON leaves out the friend's other fields.
        FriendDto friendDto = new FriendDto();
        friendDto.setCustomerId(this.friendDto.getCustomerId());
        friendDto.setFirstName(this.friendDto.getFirstName());
        friendDto.setLastName(this.friendDto.getLastName());
        friendDto.setPhone1(this.friendDto.getPhone1());
        favoritesTransaction.setFriend(friendDto);
        favoritesTransaction.setAmount(getAmount());
        String request=GsonProvider.getShared().toJson(favoritesTransaction);
        Intent intent = new Intent(this, AddToFavoritesActivity.class);
        intent.putExtra("int_favorite_transaction_obj", request);
        // Uses request 311, so an "ac_close" result from the favorites screen also closes this
        // screen.
        startActivityForResult(intent,311);
    }

}
