/*
 * Collects an amount and an optional note to request money from a chat contact, then posts the
 * request as a templated chat message and closes with a result. onCreate reads the contact from
 * the launching intent, prepares an empty wallet carousel, asks the presenter for wallets and
 * fills the contact header. handleWalletResponse later fills the carousel. The wallet that is
 * completely visible in the carousel is the selected one: when a scroll settles, the screen reads
 * it, switches the currency label and clears the amount. Next is enabled only while the amount is
 * non-empty, and pressing it builds the message from the selected wallet, the amount and the note.
 */
package com.lorsatra.app.android.ui.activity.friends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.api.conversation.MobiComConversationService;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.Enum.ContentType;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.presenter.RequestMoneyPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.WalletPaymentAdapter;
import com.lorsatra.app.android.view.RequestMoneyView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import evlabex.com.api.SimfonieBillPayments;
import evlabex.com.enums.Currency;

public class RequestMoneyActivity extends BaseActivity implements WalletPaymentAdapter.OnLoadMoreListener, RequestMoneyView {

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    @BindView(R.id.tv_user_name)
    TextView tvName;

    @BindView(R.id.tv_user_phone)
    TextView tvPhone;

    @BindView(R.id.img_user_image)
    ImageView imgUser;

    @BindView(R.id.txt_input_short_msg)
    TextInputLayout txtInpLayShortMsg;

    @BindView(R.id.txt_input_amount)
    TextInputLayout txtInpLayAmount;

    @BindView(R.id.et_amount)
    EditText etAmount;

    @BindView(R.id.et_short_msg)
    TextInputEditText etShortMsg;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.buttonNext)
    Button btnNxt;

    @BindView(R.id.tv_currency)
    TextView tvCurrency;

    private String userId;
    private String friendMobileNo;
    private String friendName;
    private String imageUrl;
    /**
     * Wallet value for the selected currency, refreshed by both setCurrency overloads from the
     * Utils KHR or USD getter.
     */
    private String userPaymentOption;

    private LinearLayoutManager mLayoutManager;
    private WalletPaymentAdapter adapter;
    /**
     * Backing list for the carousel. getSelectedWallet indexes it by layout position, so it must
     * stay in the same order as the adapter's rows. It starts empty and is replaced as a whole in
     * displayWalletInView.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListData = new ArrayList<>();
    private RecyclerTouchListener onTouchListener;

    private SimfonieBillPayments simfonieBillPayments;
    private RequestMoneyPresenter presenter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_request_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        simfonieBillPayments = SimfonieBillPayments.with(this);
        presenter = new RequestMoneyPresenter(this);

        // Any of these extras may be absent and then stays null. A null imageUrl shows the default
        // avatar, and userId becomes the message recipient.
        this.userId = getIntent().getStringExtra("int_chat_user_id");
        this.friendMobileNo = getIntent().getStringExtra("int_chat_user_mobile");
        this.friendName = getIntent().getStringExtra("int_chat_user_full_name");
        this.imageUrl = getIntent().getStringExtra("int_chat_user_image_url");

        // The adapter must exist before getAccountInfo runs, because the wallet response is added
        // to it.
        setAdapterInfo();
        getAccountInfo();
        setData();
    }

    private void setAdapterInfo() {
        mLayoutManager = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new WalletPaymentAdapter(this, this);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(recyclerView);
        recyclerView.scrollToPosition(0);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);

        recyclerView.setAdapter(adapter);
        // The list is still empty here, so this adds no rows; the real wallets arrive through
        // handleWalletResponse.
        adapter.addAll(this.arrayListData);

        onTouchListener = new RecyclerTouchListener(this, recyclerView);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reading the wallet only when the scroll is idle avoids switching the currency,
                // and clearing the amount, on every intermediate frame of a swipe.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setCurrency();
                }
            }
        });
    }

    private void setData() {
        // Clips the avatar to the view's outline, so the loaded picture takes the shape of the
        // view's background.
        imgUser.setClipToOutline(true);
        // Formats the amount as it is typed; getAmount turns the shown text back into a value
        // through Utils.getNumericAmount.
        etAmount.addTextChangedListener(new CurrencyTextWatcher(etAmount));

        tvNavHeader1.setText(getString(R.string.navbar_request_money));
        tvName.setText(this.friendName);
        tvPhone.setText(Utils.getFormattedNumberForDisplay(this.friendMobileNo));
        // The default icon also serves as the placeholder while the image loads and as the
        // fallback if the URL fails.
        if (imageUrl == null) {
            imgUser.setImageResource(R.drawable.pp_profile_icon_default);
        } else {
            PicassoX
                    .get()
                    .load(imageUrl)
                    .fit()
                    .error(R.drawable.pp_profile_icon_default)
                    .placeholder(R.drawable.pp_profile_icon_default)
                    .into(imgUser);
        }
    }

    public void getAccountInfo() {
        presenter.getWallets();
    }

    // set currency from selected wallet
    private void setCurrency() {
        CustomerLorsaTraWallet selectedWallet = getSelectedWallet();
        if (selectedWallet != null) {
            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(selectedWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.KHR.name());
                userPaymentOption = Utils.getKhrWallet(this);
                // Clearing the amount fires the amount watcher, which disables Next until a new
                // amount is entered. A wallet type other than KHR or USD leaves the label, option
                // and amount unchanged.
                etAmount.setText("");
            } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(selectedWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.USD.name());
                userPaymentOption = Utils.getUsdWallet(this);
                etAmount.setText("");
            }
        }
    }

    // set currency from selected wallet variable
    private void setCurrency(CustomerLorsaTraWallet walletInfo) {
        // Unlike the scroll version, this keeps the typed amount; it is used for the first wallet
        // after loading.
        if (walletInfo != null) {
            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(walletInfo.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.KHR.name());
                userPaymentOption = Utils.getKhrWallet(this);
            } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(walletInfo.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.USD.name());
                userPaymentOption = Utils.getUsdWallet(this);
            }
        }
    }

    public CustomerLorsaTraWallet getSelectedWallet() {
        try {
            // This returns NO_POSITION (-1) when no row is completely visible, for example
            // mid-swipe or with an empty list. get(-1) then throws and the catch returns null, as
            // it does for any position past the end of the list.
            int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            return arrayListData.get(position);
        } catch (Exception ex) {
            return null;
        }
    }

    // back and next button clicks
    @OnClick({R.id.img_btn_nav_menu, R.id.buttonNext})
    public void onClick(View view) {
        // Both bound buttons arrive here, and any other id is ignored.
        switch (view.getId()) {
            case R.id.img_btn_nav_menu:
                closeWithOutResult();
                break;
            case R.id.buttonNext:
                sendMoneyToFriend();
                break;
        }
    }

    /**
     * Both fields run one shared check, though only the amount decides the button state.
     */
    @OnTextChanged(value = R.id.et_amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange1(CharSequence text) {
        checkFieldsForEmptyValues();
    }

    @OnTextChanged(value = R.id.et_short_msg, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange2(CharSequence text) {
        checkFieldsForEmptyValues();
    }

    void checkFieldsForEmptyValues() {
        // For example, if the amount field is cleared, getAmount returns empty and Next is
        // disabled; the note may stay blank.
        if (TextUtils.isEmpty(getAmount())) {
            ButtonStyle.buttonDisable(btnNxt, RequestMoneyActivity.this);
        } else {
            ButtonStyle.buttonEnable(btnNxt, RequestMoneyActivity.this);
        }
    }

    /**
     * The trimmed text goes through Utils.getNumericAmount, and the result feeds the Next check,
     * the parse in sendMoneyToFriend and the payload.
     */
    public String getAmount() {
        return Utils.getNumericAmount(etAmount.getText().toString().trim());
    }

    public String getMsg() {
        return etShortMsg.getText().toString().trim();
    }

    private void sendMoneyToFriend() {
        try
        {
            // An empty or non-numeric amount makes parseDouble throw, and a null selected wallet
            // throws on isoCurrencyCode. Either way the catch shows the generic alert and the
            // screen stays open.
            String amount = getAmount();
            CustomerLorsaTraWallet selectedWallet = getSelectedWallet();
            String remark = getMsg();

            String amountWithCurrency = Utils.toDecimalPoints(Double.parseDouble(amount), 2, true) + " " + selectedWallet.isoCurrencyCode;
            String senderName = Utils.getCusFirstName(RequestMoneyActivity.this) + " " + Utils.getCusLastName(RequestMoneyActivity.this);
            // The overlay reads as the sender's full name, then "asking for money", then the
            // formatted amount and the wallet's ISO currency code.
            String overlayText = senderName + " asking for money " + amountWithCurrency;

            // The payload carries the raw amount and the currency apart from the display text,
            // plus the sender's own mobile number and name. Title, subtitle and transaction id are
            // sent empty.
            JSONObject payloadEntry = new JSONObject();
            payloadEntry.put("title", "");
            payloadEntry.put("subtitle", "");
            payloadEntry.put("overlayText", overlayText);
            payloadEntry.put("lorsatraTxnType", "requestMoney");
            payloadEntry.put("lorsatraRemark", remark);
            payloadEntry.put("lorsatraTxnAmount", amount);
            payloadEntry.put("lorsatraTxnCurrency", selectedWallet.isoCurrencyCode);
            payloadEntry.put("lorsatraTxnMobile", Utils.getMobileNo(RequestMoneyActivity.this));
            payloadEntry.put("lorsatraTxnName", Utils.getCusFirstName(RequestMoneyActivity.this) + " " + Utils.getCusLastName(RequestMoneyActivity.this));
            payloadEntry.put("lorsatraTransactionId", "");

            // The payload is a one-element array, serialised to a string and stored in the message
            // metadata.
            JSONArray arr = new JSONArray();
            arr.put(payloadEntry);

            MobiComUserPreference userPreference = MobiComUserPreference.getInstance(RequestMoneyActivity.this);
            Message message = new Message();
            message.setTo(this.userId);
            message.setRead(true);
            message.setStoreOnDevice(true);
            // The creation time is the local clock shifted by the device time offset stored in the
            // chat user preferences.
            message.setCreatedAtTime(System.currentTimeMillis() + userPreference.getDeviceTimeOffset());
            message.setSendToDevice(false);
            message.setType(Message.MessageType.MT_OUTBOX.getValue());
            message.setMessage("Sent money request");
            message.setDeviceKeyString(userPreference.getDeviceKeyString());
            message.setSource(Message.Source.MT_MOBILE_APP.getValue());
            message.setContentType(ContentType.REQUEST_MONEY.getValue());
            // templateId and contentType are fixed strings stored beside the payload.
            Map<String, String> metadata = new HashMap<>();
            metadata.put("payload", arr.toString());
            metadata.put("templateId", "2");
            metadata.put("contentType", "300");
            message.setMetadata(metadata);
            new MobiComConversationService(RequestMoneyActivity.this).sendMessage(message);

            // The activity closes only after sendMessage returns without throwing.
            closeWithResult();
        }
        catch (Exception ex){
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {
    }

    @Override
    public void handleWalletResponse(WalletListResponse resp) {
        // The loading indicator is hidden before any branch runs, so it clears on success, on
        // error and on exception alike.
        hideLoading();
        try {
            String resp_status = resp.response.status;
            String message = resp.response.message;
            String resp_code = resp.response.code;

            // Branches are tried in order: success, then session timeout by response code, then
            // blocked wallet, then the server's own message.
            if ("success".equalsIgnoreCase(resp_status)) {
                ArrayList<CustomerLorsaTraWallet> walletList = resp.response.customerLorsaTraWalletList;
                // Only the wallets kept by Utils.getTransactionWallet reach the carousel.
                walletList = Utils.getTransactionWallet(walletList, null);
                displayWalletInView(walletList);
            } else if (Utils.isSessionTimeOut(resp_code)) {
                Utils.showSessionOutAlert(RequestMoneyActivity.this, null);
            } else if (Utils.isWalletBlocked(resp)) {
                // The PIN screen is opened for a result under request code 311.
                startActivityForResult(new Intent(this, ExceedPinActivity.class), 311);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            // Covers a missing response body or any throw while the wallets are displayed.
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void displayWalletInView(ArrayList<CustomerLorsaTraWallet> wallets) {
        // An empty list shows the no-wallet alert and keeps whatever the carousel already held.
        if (wallets.size() > 0) {
            this.arrayListData.clear();
            this.arrayListData.addAll(wallets);
            adapter.addAll(this.arrayListData);
            if (wallets.size() > 0) {
                // The carousel starts at position 0, so the first wallet's currency is shown
                // without waiting for a scroll.
                CustomerLorsaTraWallet selectedWallet = wallets.get(0);
                if (selectedWallet != null) {
                    setCurrency(selectedWallet);
                }
            }
        } else {
            showAlert(getString(R.string.alert), getString(R.string.no_wallet));
        }
    }

    /**
     * The extras name this screen's close action and a chat reload, for the caller to read from
     * the result.
     */
    void closeWithResult() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_req_money_close");
        intent.putExtra("ac_load_activity", "ac_chat_reload");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    void closeWithOutResult() {
        // Leaves the default result, which Android reports to the caller as RESULT_CANCELED.
        finish();
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object responseModel) {

    }

    @Override
    public String getCustomerId() {
        // Supplies the stored customer id and token through the RequestMoneyView interface.
        return Utils.getCusId(RequestMoneyActivity.this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(RequestMoneyActivity.this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
