/*
 * Shows the receipt screen after money moves from a bank account into a wallet. createIntent packs
 * the transfer details as string extras, and onCreate reads them back, formats the amounts,
 * source, destination, remark and date into the bound views, then queues a wallet balance refresh
 * and a sweepstake popup check. The currency, bank name, account number and net amount read in
 * onCreate stay in fields so the favorite button can build a saved shortcut from them later. The
 * back key and the navigation image return a close result to the caller, while the next button
 * rebuilds the task as home followed by the wallet list. A close result from the add-to-favorites
 * screen, under request code 311, is passed on to the caller the same way.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.sweepstake.SweepstakeMessagePopupHandler;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.Enum;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity;

import evlabex.com.api.SimfonieAccountActions;

@SuppressWarnings("SpellCheckingInspection")
public final class TransferBankToWalletSuccessActivity extends BaseActivity
{
    /**
     * Extra keys shared by createIntent and onCreate. Each key must match on both sides, or
     * onCreate reads null for that value.
     */
    @SuppressWarnings("unused")
    private static final String EXTRA_BANK_NAME = "int_bank_name";

    @SuppressWarnings("unused")
    private static final String EXTRA_CUR_CODE = "int_pay_currency";

    @SuppressWarnings("unused")
    private static final String EXTRA_ACCOUNT_NO = "int_bank_account_no";

    @SuppressWarnings("unused")
    private static final String EXTRA_OTP = "int_bank_otp";

    @SuppressWarnings("unused")
    private static final String EXTRA_SERVICE_CHARGE = "int_bank_trans_fee";

    @SuppressWarnings("unused")
    private static final String EXTRA_NET_AMOUNT = "int_bank_net_amount";

    @SuppressWarnings("unused")
    private static final String EXTRA_GROSS_AMOUNT = "int_bank_gross_amount";

    @SuppressWarnings("unused")
    private static final String EXTRA_REMARKS = "int_bank_remarks";

    @SuppressWarnings("unused")
    private static final String EXTRA_REFERENCE_NO = "int_bank_ref_no";

    @SuppressWarnings("unused")
    private static final String EXTRA_BANK_IMG = "int_bank_img";

    @SuppressWarnings("unused")
    private static final String BANK_ACC_HOLDER_NAME = "int_bank_acc_holder_name";

    @SuppressWarnings("unused")
    private static final String TXN_DATE_TIME = "int_txn_datetime";

    /**
     * Public, unlike the other keys, so code outside this class can name the same extra.
     */
    @SuppressWarnings("unused")
    public static final String EXTRA_IMAGE_PATH = "imagePath";

    /**
     * Views assigned by TransferBankToWalletSuccessActivity_ViewBinding from the layout returned
     * by getLayoutResourceId.
     */
    @BindView(R.id.img_user_image)
    ImageView bankImg;

    @BindView(R.id.tv_user_name)
    TextView tvTransFrom;

    @BindView(R.id.tv_pay_value)
    TextView tvTransValue;

    @BindView(R.id.tv_pay_extra)
    TextView tvTransFee;

    @BindView(R.id.buttonFav)
    Button btnFav;

    @BindView(R.id.tv_trans_remark_desc)
    TextView tvRemark;

    @BindView(R.id.lay_remarks)
    LinearLayout layRemarks;

    @BindView(R.id.tv_datetime)
    TextView tvDateTime;

    @BindView(R.id.tv_to_wallet)
    TextView tvTransTo;

    private String imagePath;

    private String transactionDate;

    /**
     * These start as empty strings, but onCreate overwrites them with getStringExtra, which
     * returns null for a missing extra. onAddFav may therefore copy null into the favorite.
     */
    private String currency = "";

    private String bankName = "";

    private String accountNo = "";

    private String netAmount = "";

    /**
     * Hides the loading indicator on every reply. Only a successful response is handed to
     * Utils.showInstrumentInfo together with its instruments and this activity.
     */
    private final SimfonieAccountActions.AccountInfoCallback accountInfoCallback = (response, instruments) ->
    {
        hideLoading();
        if (response.success)
        {
            Utils.showInstrumentInfo(response, instruments, this);
        }
    };

    @BindView(R.id.buttonNext)
    Button btnNxt;

    /**
     * The binding uses required lookups, so every view id bound in this class must exist in this
     * layout.
     */
    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.activity_transfer_wallet_success;
    }

    /**
     * Packs every argument as a String extra under the keys above. Any argument may be null, and
     * onCreate then sees null for that key. Amounts travel as text and are parsed only in
     * onCreate.
     */
    public static Intent createIntent(final Context context, final String bankName,
                                      final String currency, final String accountNo, final String otp,
                                      final String serviceCharge, final String netAmount,
                                      final String grossAmount, final String remarks,
                                      final String referenceNo, final String bankImg,
                                      final String bankAccHolderName, final String imagePath,
                                      final String txnDateTime)
    {
        return new Intent(context, TransferBankToWalletSuccessActivity.class)
                .putExtra(EXTRA_BANK_NAME, bankName)
                .putExtra(EXTRA_CUR_CODE, currency)
                .putExtra(EXTRA_ACCOUNT_NO, accountNo)
                .putExtra(EXTRA_OTP, otp)
                .putExtra(EXTRA_SERVICE_CHARGE, serviceCharge)
                .putExtra(EXTRA_NET_AMOUNT, netAmount)
                .putExtra(EXTRA_GROSS_AMOUNT, grossAmount)
                .putExtra(EXTRA_REMARKS, remarks)
                .putExtra(EXTRA_REFERENCE_NO, referenceNo)
                .putExtra(EXTRA_BANK_IMG, bankImg)
                .putExtra(BANK_ACC_HOLDER_NAME, bankAccHolderName)
                .putExtra(TXN_DATE_TIME, txnDateTime)
                .putExtra(TransferBankToWalletSuccessActivity.EXTRA_IMAGE_PATH, imagePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A null intent stops setup right after the base class runs, leaving the views with their
        // layout defaults.
        if (getIntent() == null)
        {
            return;
        }

        // setUI writes to btnFav, so views must already be bound when it runs. It needs no extras.
        setUI();

        // The balance refresh depends on no extra, so it is queued before they are read.
        getWalletBalance();

        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);

        currency = getIntent().getStringExtra(EXTRA_CUR_CODE);

        bankName = getIntent().getStringExtra(EXTRA_BANK_NAME);

        accountNo = getIntent().getStringExtra(EXTRA_ACCOUNT_NO);

        transactionDate = getIntent().getStringExtra(TXN_DATE_TIME);

        String serviceCharge = getIntent().getStringExtra(EXTRA_SERVICE_CHARGE);

        netAmount = getIntent().getStringExtra(EXTRA_NET_AMOUNT);

        String remarks = getIntent().getStringExtra(EXTRA_REMARKS);

        String bankAccHolderName = getIntent().getStringExtra(BANK_ACC_HOLDER_NAME);

        String bankImg = getIntent().getStringExtra(EXTRA_BANK_IMG);

        // getString formats through String.format, so a missing account number or holder name
        // prints as the text null.
        String transFromString = getString(R.string.transfer_bank_wallet_success_from, accountNo, bankAccHolderName);

        String transToString = getString(R.string.transfer_bank_wallet_to, currency);

        // Clips drawing to the view's outline shape, so the loaded picture takes that shape.
        this.bankImg.setClipToOutline(true);

        // fit and centerCrop scale the image to fill the view's measured size and crop whatever
        // overflows.
        PicassoX.get()
                .load(bankImg)
                .fit()
                .centerCrop()
                .into(this.bankImg);

        try
        {
            // parseDouble throws on null or non-numeric text; the catch records the error and
            // leaves the value view as laid out. Example: "12.5" with currency "USD" passes 12.5
            // to Utils.toDecimalPoints with 2 places into the net amount template. "0" or any
            // negative value clears the text instead.
            double netAmountValue = Double.parseDouble(netAmount);
            if (netAmountValue > 0)
            {
                String transactionValue =
                        String.format(getString(R.string.trans_net_amount),
                                currency, Utils.toDecimalPoints(netAmountValue, 2, true));
                tvTransValue.setText(transactionValue);
            }
            else
            {
                tvTransValue.setText("");
            }
        }
        catch (Throwable e)
        {
            CoreServices.getCrash().record(e);
        }

        try
        {
            // Unlike the net amount, a zero or negative charge is still shown, as the literal 0.00
            // in the same template. Parse failures, including a null extra, are swallowed and
            // leave the fee view as laid out.
            double serviceChargeValue = Double.parseDouble(serviceCharge);
            String serviceChargeString;
            if (serviceChargeValue > 0)
            {
                serviceChargeString = String.format(getString(R.string.transfer_service_charge_tamplate),
                        currency, Utils.toDecimalPoints(serviceChargeValue, 2, true));
            }
            else
            {
                serviceChargeString = String.format(getString(R.string.transfer_service_charge_tamplate),
                        currency, "0.00");
            }
            tvTransFee.setText(serviceChargeString);
        }
        catch (Exception ignore)
        {
        }

        // Set after the amounts so the bank-specific branch below can overwrite both lines.
        tvTransFrom.setText(transFromString);
        tvTransTo.setText(transToString);

        // A null or empty remark hides the remarks row with INVISIBLE, which keeps its space. The
        // date row below uses GONE instead.
        if (remarks != null && remarks.length() > 0)
        {
            tvRemark.setText(remarks);
        }
        else
        {
            layRemarks.setVisibility(View.INVISIBLE);
        }

        // For one bank name, matched ignoring case, the source and destination lines are replaced
        // by fixed text and a separate template. The favorite button is also hidden, so no
        // shortcut can be saved for that bank.
        if ("Acleda Bank".equalsIgnoreCase(bankName))
        {
            tvTransFrom.setText("From ACLEDA Bank");
            tvTransTo.setText(String.format(
                    getString(R.string.transfer_acleda_bank_wallet_success_to),
                    currency, "Wallet"));
            btnFav.setVisibility(View.INVISIBLE);
        }

        // A non-empty date string is reformatted by TimeUtils for display. A null or empty one
        // removes the date row entirely.
        if (transactionDate != null && transactionDate.length() > 0)
        {
            String transactionDateTime = TimeUtils.getDateInFormatForTransferSuccessful(transactionDate);
            tvDateTime.setText(transactionDateTime);
        }
        else
        {
            tvDateTime.setVisibility(View.GONE);
        }

        // The popup check runs last, after the receipt content is filled in.
        sweepstake();
    }

    /**
     * Prefixes the favorite label with one space and puts an icon ImageSpan over that character
     * (span 0 to 1), so the icon draws bottom-aligned before the text. EXCLUSIVE_EXCLUSIVE keeps
     * the span from growing when text is inserted at its edges.
     */
    private void setUI()
    {
        final String buttonPadString = " ";
        final Spannable sb = new SpannableString(buttonPadString + this.getResources().getString(R.string.btn_favorite));
        final ImageSpan imageSpan = new ImageSpan(getApplicationContext(), R.drawable.ic_save_shortcut, ImageSpan.ALIGN_BOTTOM);
        sb.setSpan(imageSpan, 0, buttonPadString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnFav.setText(sb);
    }

    /**
     * Creates a new handler on each call and passes it this activity and its Lifecycle for the
     * fetch.
     */
    private void sweepstake()
    {
        SweepstakeMessagePopupHandler messagePopupHandler = new SweepstakeMessagePopupHandler();
        messagePopupHandler.fetchSweepstakeMessagePopup(this, getLifecycle());
    }

    /**
     * Shared by the next button and the navigation image. The favorite button has its own handler,
     * and any other id does nothing.
     */
    @OnClick({R.id.buttonNext, R.id.img_btn_nav_notification})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.buttonNext:
                wallet();
                break;
            case R.id.img_btn_nav_notification:
                transferList();
                break;
        }
    }

    /**
     * Returns RESULT_OK with ac_st_name set to ac_close and ac_load_activity set to ac_pay_mode,
     * then finishes. A caller that started this screen for a result can read these to close its
     * own screens.
     */
    private void transferList()
    {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Builds a fresh back stack from HomeActivity's declared parent stack, then HomeActivity, with
     * WalletListActivity on top, and starts them together. Finishing this screen afterwards means
     * back from the wallet list leads to home rather than to this receipt.
     */
    private void wallet()
    {
        Intent intentHome = new Intent(this, HomeActivity.class);
        Intent intentWalletListActivity = new Intent(this, WalletListActivity.class);
        TaskStackBuilder.create(this)
                .addParentStack(HomeActivity.class)
                .addNextIntent(intentHome)
                .addNextIntent(intentWalletListActivity)
                .startActivities();
        finish();
    }

    /**
     * Back does not simply finish; it sends the same close result as the navigation image.
     */
    @Override
    public void onBackPressed()
    {
        transferList();
    }


    /**
     * Serializes a WalletListRequest for the stored customer, with wallet type ALL and the other
     * two request fields null, to JSON. It hands that JSON, plus the token, to
     * WalletUpdateService.enqueueWork as intent extras. Any throwable is recorded to the crash
     * reporter rather than breaking the screen.
     */
    public void getWalletBalance()
    {
        try
        {
            String userId = Utils.getCusId(this);
            String token = Utils.getToken(this);

            String walletType = Enum.WalletEvent.ALL.name();

            WalletListRequest request =
                    new WalletListRequest(new WalletListRequest.Request(userId, null, walletType, null));

            String jsonData = GsonProvider.getShared().toJson(request);

            Intent i = new Intent(this, WalletUpdateService.class);
            i.putExtra("int_data_obj", jsonData);
            i.putExtra("key_jwt_token", token);
            WalletUpdateService.enqueueWork(this, i);
        }
        catch (Throwable e)
        {
            CoreServices.getCrash().record(e);
        }
    }

    /**
     * Builds a bank-transfer favorite from the fields kept by onCreate, with the net amount as
     * text. It sends the favorite as JSON to the add-to-favorites screen under request code 311,
     * the code onActivityResult checks.
     */
    @OnClick(R.id.buttonFav)
    void onAddFav(View view)
    {
        FavoritesTransaction faTrans = new FavoritesTransaction();

        faTrans.setType(Enum.ShortcutSubType.FROM_BANK_TRANSFER.name());
        faTrans.setCurrencyCode(currency);
        faTrans.setAccNo(accountNo);
        faTrans.setBankName(bankName);
        faTrans.setAmount(netAmount);

        String favoriteTransactionInString = GsonProvider.getShared().toJson(faTrans);

        startActivityForResult(new Intent(this, AddToFavoritesActivity.class)
                .putExtra("int_favorite_transaction_obj", favoriteTransactionInString), 311);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to request 311 that carries data is handled. If its ac_st_name
        // equals ac_close ignoring case, the reply's ac_load_activity is forwarded unchanged in a
        // close result and this screen finishes. Any other reply leaves the screen open.
        if (requestCode == 311 && resultCode == Activity.RESULT_OK && data != null)
        {
            String stackName = data.getStringExtra("ac_st_name");
            String loadActivityValue = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(stackName))
            {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivityValue);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
