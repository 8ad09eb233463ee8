/*
 * Runs the payment screen that opens after a QR code is scanned. It reads the verification JSON
 * from the intent and decides whether the amount is fixed by the code or typed by the user. It
 * loads the user's wallets into a carousel and then walks the payment through confirmation dialog,
 * passcode screen and result screen. A QrAmountEnterPresenter does the network work: it reads this
 * screen's state through the view getters and reports back through the handle* callbacks. Request
 * code 199 carries the PIN back from the passcode screen. Request code 311 carries an "ac_close"
 * result back from the result or blocked-wallet screen, which this activity passes on to its own
 * caller.
 */
package com.lorsatra.app.android.ui.activity.qr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.passcode.PasscodeActivity;
import com.lorsatra.app.android.api.data.response.bakong.BKWalletInfo;
import com.lorsatra.app.android.api.data.response.bakong.BakongPGQrPaymentResponse;
import com.lorsatra.app.android.api.data.response.bakong.BakongWalletResponse;
import com.lorsatra.app.android.api.model.biller.PaySuccessFailInfo;
import com.lorsatra.app.android.api.model.coupon.PaymentLoyaltyDataResponse;
import com.lorsatra.app.android.api.model.coupon.PointAppliedAmountResponse;
import com.lorsatra.app.android.api.model.loyalty.LoyaltyParameters;
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceRequest;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.payment.ExternalDiscountData;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.qr.GlobalPoint;
import com.lorsatra.app.android.api.model.qr.PaymentOtcResponse;
import com.lorsatra.app.android.api.model.qr.PaymentReceiverRequest;
import com.lorsatra.app.android.api.model.qr.PaymentReceiverResponse;
import com.lorsatra.app.android.api.model.qr.QrCodeVerificationData;
import com.lorsatra.app.android.api.model.qr.QrPayVerificationResponse;
import com.lorsatra.app.android.api.model.receive.ReceiverCancelRequest;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.QrCodeUtils;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.databinding.ActivityQrPayEnterAmountBinding;
import com.lorsatra.app.android.presenter.QrAmountEnterPresenter;
import com.lorsatra.app.android.service.PayReceiveCancelService;
import com.lorsatra.app.android.service.PayReceiveUpdateService;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.activity.qr.dialog.QrPaymentConfirmDialog;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.WalletPaymentAdapter;
import com.lorsatra.app.android.view.QrAmountEnterView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import timber.log.Timber;

import evlabex.com.enums.Currency;
import evlabex.com.enums.DiscountType;
import evlabex.com.enums.QRcodeType;
import evlabex.com.model.Amount;

/**
 * This activity will be open after QR scan for both static and dynamic QR code
 */
public final class QrAmountEnterActivity extends LegacyActivity implements QrAmountEnterView,
        WalletPaymentAdapter.OnLoadMoreListener,
        QrPaymentConfirmDialog.Listener {

    /**
     * Wallets currently shown in the carousel. nullableSelectedWallet indexes this list by adapter
     * position, so it must always hold the same items, in the same order, as the adapter.
     * displayWalletInView replaces both together.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListData = new ArrayList<>();
    /**
     * Full transaction-wallet list from the last successful wallet response that was not empty.
     * handleLoyaltyDataResponse filters it again by currency, and an empty response leaves the
     * previous contents in place.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListDataAll = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private WalletPaymentAdapter adapter;
    /**
     * Filled step by step by setData, updateProfileImgAndName, handleOtcResponse and
     * switchNextScreen, then handed whole to the result screen.
     */
    private PaySuccessFailInfo paySuccessFailInfo;
    /**
     * Set only when points are applied in prepareDataAndShowPaymentConfirmation. Otherwise they
     * stay null, or keep an earlier value, when passed to the dialog and the result info.
     */
    private String cashbackDesc, debitDesc;
    /**
     * PIN returned by the passcode screen under request code 199. It stays null until then and is
     * read by the presenter through getPin.
     */
    private String pin;
    /**
     * JSON built by prepareLoyaltyParams. It is null unless a discount rule id or a reward amount
     * exists.
     */
    private String loyaltyParams;
    /**
     * Reward cash amount and point amount of the selected point option. updateAmount sets them and
     * clears them to null when points are switched off.
     */
    private String rewardsAmount;
    private String rewards;
    /**
     * totalAmount of the selected point option as a string, written by getFinalAmount. It is used
     * as the charged amount whenever points are applied.
     */
    private String finalPayAmount;
    private ActivityQrPayEnterAmountBinding binding;
    /**
     * Parsed from the intent extra in onCreate; its qrCodeVerificationData drives the rest of the
     * screen.
     */
    private QrPayVerificationResponse verificationResponse;
    private QrAmountEnterPresenter presenter;
    private QrCodeVerificationData qrCodeVerificationData;
    /**
     * Built by getData or prepareLoyaltyParams. getCurrency dereferences it, so one of those must
     * run before the presenter asks for the currency.
     */
    private Amount amount;
    private String subscriberMsisdn;
    private String remark;
    /**
     * Holds DYNAMIC or STATIC, set by setData for LorsaTra codes only. For other codes it stays
     * null, which sends getAmount to its price-or-typed-text branch.
     */
    private String qrType;

    /**
     * Mirrors the points checkbox and selects the point-applied paths in processConfirmPayment,
     * prepareLoyaltyParams and switchNextScreen.
     */
    private boolean isAppliedPoint;
    /**
     * Never set to true in this class; setData writes false for hybrid and static codes, and the
     * presenter reads it through getIsPosPayment.
     */
    private boolean isPosPayment;
    private String imgUrl;
    /**
     * -1 means no point choice has been made yet. updateAmount replaces it with either the
     * restored amount or the option's total.
     */
    private double totalNetAmount = -1d;
    /**
     * Stays null until a loyalty data response arrives. isDiscountAvailable also requires its
     * discountAmount and discountId to be non-null before any discount is applied.
     */
    private ExternalDiscountData externalDiscountData = null;
    /**
     * Point options from the loyalty response. Spinner positions map one-to-one onto this list
     * because the spinner labels are built from it in the same order.
     */
    private List<GlobalPoint> globalPercentageDtoList = null;
    /**
     * Amount captured when the point options are built, and restored when points are switched off.
     */
    private String beforeAmount;
    /**
     * Set once a loyalty data response succeeds. Together with isAppliedPoint it routes
     * confirmation through the point-applied amount request.
     */
    private boolean isOtcStaticLoyaltyDataLoaded = false;
    private double amountInDouble; // for PP amount
    /**
     * Kept as the strings "true" or "false" by handleBakongPGPaymentResponse, and null before any
     * Bakong payment response.
     */
    private String isPaymentSuccess;
    /**
     * Message from the last Bakong payment response, stored whatever its status code.
     */
    private String externalMessage;
    /**
     * Display label of the chosen point option, passed to the result screen; null when points are
     * off.
     */
    private String rewardPortionTxt;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Each step below runs only if the previous one succeeded; setData can end the screen
        // before wallets are ever requested.
        super.onCreate(savedInstanceState);
        binding = ActivityQrPayEnterAmountBinding.inflate(getLayoutInflater()); // Inflate layout
        setContentView(binding.getRoot());
        final var thisGson = GsonProvider.getShared();

        paySuccessFailInfo = new PaySuccessFailInfo();

        // Serialized QrPayVerificationResponse supplied by the screen that started this activity.
        final String getVerification = getIntent().getStringExtra("int_pay_qr_verification");

        verificationResponse = thisGson.fromJson(getVerification, QrPayVerificationResponse.class);

        // The presenter must exist before setData, because setData calls close(), which can call
        // presenter.payCancel when verification data is missing.
        presenter = new QrAmountEnterPresenter(this, verificationResponse);

        // Builds the carousel before any wallet response can arrive. Until then
        // nullableSelectedWallet returns null because mLayoutManager is unset.
        setAdapterInfo();

        setData();
        // setData has already called close() and finished the activity here, so no listeners are
        // attached and no network calls start.
        if (qrCodeVerificationData == null) {
            return;
        }

        // Sets the initial button state from getAmount. Codes with a fixed price enable it at
        // once, while typed amounts start disabled.
        checkFieldsForEmptyValues();

        setListener();

        // The wallet list comes back in handleWalletResponse.
        getAccountInfo();

        checkAccountStatus();
    }

    /**
     * Only KHQR solo-merchant codes need the account check; its result arrives in
     * handleBakongPGSoloAccountStatusResponse.
     */
    private void checkAccountStatus() {
        if (QrCodeUtils.isKhqrSoloMerchant(qrCodeVerificationData.qrCodeCategory)) {
            presenter.authenticateAndCheckSoloAccountStatus();
        }
    }

    /**
     * Fills the header from the verification data and picks one of three displays: non-LorsaTra
     * codes, then the hybrid or static LorsaTra types, then any other LorsaTra type. It closes the
     * screen when the response carries no verification data.
     */
    private void setData() {
        qrCodeVerificationData = verificationResponse.qrCodeVerificationData;
        if (qrCodeVerificationData == null) {
            close();
            return;
        }
        binding.incMainNav.tvNavHeader1.setText(R.string.payment);
        binding.tvUserPhone.setVisibility(View.GONE);
        binding.incAmount.edtAmount.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.incPrimaryButton.btnPrimary.setText(R.string.next);

        final double totalValue;

        // productPrice is a string, and null or empty counts as no fixed price (0). For example
        // "12.50" gives 12.5; a non-numeric price makes parseDouble throw a NumberFormatException.
        final String strTotalValue = qrCodeVerificationData.productPrice;
        if (strTotalValue != null && !strTotalValue.isEmpty()) {
            totalValue = Double.parseDouble(strTotalValue);
        } else {
            totalValue = 0d;
        }

        // Non-LorsaTra codes (KHQR and similar) return early. qrType stays null, isPosPayment stays
        // false and no LorsaTra dynamic/static handling applies. The total is shown only when the
        // code carries a positive price, otherwise the user types the amount.
        if (!QrCodeUtils.isLorsaTraQr(qrCodeVerificationData.qrCodeCategory)) {
            // The same generic icon is stored in paySuccessFailInfo, so the result screen shows
            // what this header shows.
            final var image = QrCodeUtils.genericReceiverIcon(qrCodeVerificationData.qrCodeCategory);
            paySuccessFailInfo.image = image;
            PicassoX.get().load(image)
                    .error(R.drawable.ic_merchants_default)
                    .into(binding.imgUserImage);

            binding.tvMerchantName.setText(qrCodeVerificationData.receiverName);
            // Non-corporate codes show the Bakong wallet id. Among corporate codes only remittance
            // shows the receiver account number; other corporate codes keep the phone line hidden
            // from the earlier GONE.
            if (!QrCodeUtils.isKhqrCorporateMerchant(qrCodeVerificationData.qrCodeCategory)) {
                UICommon.setTextAndHideIfEmpty(binding.tvUserPhone, qrCodeVerificationData.bakongWalletId);
            } else {
                if (QrCodeUtils.isKhqrRemittance(qrCodeVerificationData.qrCodeCategory)) {
                    UICommon.setTextAndHideIfEmpty(binding.tvUserPhone, qrCodeVerificationData.receiverAccountNo);
                }
            }

            if (totalValue > 0) {
                showDynamicQr(qrCodeVerificationData.currencyCode, totalValue);
            }
            return;
        }

        // Cleared here and refilled per branch. The discount value stays hidden until
        // showDynamicQr finds a discount.
        binding.tvMerchantName.setText("");
        binding.tvDiscountValue.setVisibility(View.GONE);
        // Clips the profile image to the outline of its view.
        binding.imgUserImage.setClipToOutline(true);

        // "ReceiverHybrid" is a fixed-amount transfer and "ReceiverStatic" asks for the amount.
        // Any other LorsaTra type is handled as a dynamic, fixed-price code.
        if ("ReceiverHybrid".equalsIgnoreCase(qrCodeVerificationData.qrType)) {
            qrType = QRcodeType.DYNAMIC.name();
            binding.tvMerchantName.setText(qrCodeVerificationData.receiverName);
            UICommon.setTextAndHideIfEmpty(binding.tvUserPhone, Utils.getFormattedNumberWithoutPlusAndSpace(qrCodeVerificationData.receiverPhone));
            // Builds the receiver image address from a base path plus bankImageUrl.
            // updateProfileImgAndName may replace it for AUAM codes.
            imgUrl = String.format("%1$sdocuments/customers/%2$s", "https://images.example/public/", qrCodeVerificationData.bankImageUrl);

            updateProfileImgAndName(imgUrl, binding.imgUserImage, qrCodeVerificationData, false);

            // A hybrid code with no price still takes the fixed-amount display, with a total of 0.
            showDynamicQr(qrCodeVerificationData.currencyCode, totalValue);
            paySuccessFailInfo.isMerchantPay = false;
            isPosPayment = false;

        } else if ("ReceiverStatic".equalsIgnoreCase(qrCodeVerificationData.qrType)) {
            qrType = QRcodeType.STATIC.name();
            binding.tvMerchantName.setText(qrCodeVerificationData.receiverName);
            UICommon.setTextAndHideIfEmpty(binding.tvUserPhone, Utils.getFormattedNumberWithoutPlusAndSpace(qrCodeVerificationData.receiverPhone));
            showStaticQr(qrCodeVerificationData);

            imgUrl = String.format("%1$sdocuments/customers/%2$s", "https://images.example/public/", qrCodeVerificationData.bankImageUrl);
            // Passes false, so a failed load shows no fallback image unless the code belongs to
            // the AUAM group.
            updateProfileImgAndName(imgUrl, binding.imgUserImage, qrCodeVerificationData, false);
            paySuccessFailInfo.isMerchantPay = false;
            isPosPayment = false;
        } else {
            // Unlike the two receiver types, this branch leaves the name, phone and image as set
            // above and does not change isPosPayment.
            qrType = QRcodeType.DYNAMIC.name();
            showDynamicQr(qrCodeVerificationData.currencyCode, totalValue);
        }
    }

    /**
     * Builds the point-option spinner and wires the checkbox and spinner so that every change goes
     * through updateAmount. The spinner stays disabled until the checkbox is ticked. An empty or
     * null list wires nothing, so isAppliedPoint can never become true.
     */
    private void updatePointSelection(final List<GlobalPoint> globalPercentageDtoList, final String isoCurrencyCode) {

        // getAmount already sees any discount stored just before this call, so the snapshot is the
        // discounted net amount when a discount exists.
        beforeAmount = getAmount();
        binding.layoutPointOption.spnPointOption.setEnabled(false);

        if (globalPercentageDtoList != null && !globalPercentageDtoList.isEmpty()) {
            this.globalPercentageDtoList = globalPercentageDtoList;
            final List<String> pointOptions = new ArrayList<>();
            for (final GlobalPoint globalPercentageDto : globalPercentageDtoList) {
                // USD labels add the KHR point amount in parentheses; other currencies show only
                // the amount. option and option2 get the same text. Later lookups match the
                // spinner's selected text against option, so labels should be unique.
                final String label = isoCurrencyCode + " " + Utils.toDecimalPoints(globalPercentageDto.amount, 2, true);

                if ("USD".equalsIgnoreCase(isoCurrencyCode)) {
                    globalPercentageDto.option = label + " ( KHR " + Utils.toDecimalPoints(globalPercentageDto.pointAmount, 2, true) + " )";
                    globalPercentageDto.option2 = label + " ( KHR " + Utils.toDecimalPoints(globalPercentageDto.pointAmount, 2, true) + " )";
                } else {
                    globalPercentageDto.option = label;
                    globalPercentageDto.option2 = label;
                }

                pointOptions.add(globalPercentageDto.option);
            }

            final ArrayAdapter pointOptionsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, pointOptions);
            pointOptionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.layoutPointOption.spnPointOption.setAdapter(pointOptionsAdapter);

            binding.layoutPointOption.chkAngular.setOnCheckedChangeListener((compoundButton, checked) -> {
                isAppliedPoint = checked;
                binding.layoutPointOption.spnPointOption.setEnabled(isAppliedPoint);

                // Child 0 is the spinner's displayed item view, which is null before layout. In
                // that case the toggle still updates isAppliedPoint and the spinner state, but the
                // amount is not recalculated.
                if (binding.layoutPointOption.spnPointOption.getChildAt(0) != null) {

                    if (checked) {
                        ((TextView) binding.layoutPointOption.spnPointOption.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorBlack));
                        // The selected label text is matched back to its GlobalPoint inside
                        // updateAmount.
                        updateAmount(binding.layoutPointOption.spnPointOption.getSelectedItem().toString(), globalPercentageDtoList, isoCurrencyCode);
                    } else {

                        ((TextView) binding.layoutPointOption.spnPointOption.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorSecondary));
                        updateAmount("0", globalPercentageDtoList, isoCurrencyCode);
                    }
                }
            });

            binding.layoutPointOption.spnPointOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                    // Also fires on the first selection after setAdapter. With the box unticked it
                    // passes the "0" marker, which restores beforeAmount.
                    if (parent.getChildAt(0) != null) {
                        if (!binding.layoutPointOption.chkAngular.isChecked()) {
                            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorSecondary));
                            updateAmount("0", globalPercentageDtoList, isoCurrencyCode);
                        } else {
                            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorBlack));
                            updateAmount(binding.layoutPointOption.spnPointOption.getSelectedItem().toString(), globalPercentageDtoList, isoCurrencyCode);
                        }
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * "0" is the marker for points off: it restores beforeAmount and clears the reward fields. Any
     * other string is compared with each option label, and a matching option supplies the net
     * total and reward values. For example, choosing an option whose totalAmount is 8.5 makes
     * totalNetAmount 8.5. A failure is only recorded to the crash reporter, and the display stays
     * as it was.
     */
    private void updateAmount(final String currentRate, final List<GlobalPoint> globalPercentageDtoList, final String isoCurrencyCode) {
        try {
            if ("0".equalsIgnoreCase(currentRate)) {
                final double value = Double.parseDouble(beforeAmount);
                final String mValue = isoCurrencyCode + " " + Utils.toDecimalPoints(value, 2, true);
                binding.tvValue.setText(mValue);
                totalNetAmount = value;
                rewardsAmount = null;
                rewards = null;
                rewardPortionTxt = null;

            } else {
                for (final GlobalPoint globalPercentageDto : globalPercentageDtoList) {
                    // With duplicate labels, the last matching option wins because the loop does
                    // not stop at the first match.
                    if (globalPercentageDto.option.equalsIgnoreCase(currentRate)) {
                        final double value = globalPercentageDto.totalAmount;
                        final String totalValue = isoCurrencyCode + " " + Utils.toDecimalPoints(value, 2, true);
                        binding.tvValue.setText(totalValue);
                        totalNetAmount = value;
                        rewardsAmount = String.valueOf(globalPercentageDto.amount);
                        rewards = String.valueOf(globalPercentageDto.pointAmount);
                        rewardPortionTxt = globalPercentageDto.option2;

                    }
                }
            }
        } catch (final Exception e) {
            CoreServices.getCrash().record(e);
        }
    }

    /**
     * This method will set the merchant profile image and merchant name info
     */
    private void updateProfileImgAndName(final String merchantFullImgUrl, final ImageView imgMerchant, final QrCodeVerificationData qrCodeVerificationData, final boolean isMerchant) {
        // AUAM-group codes show receiverName and an image from Utils.getAUAMMerchantImage, using
        // bankImageUrl as the logo and overwriting imgUrl. Without bankImageUrl they show the
        // default profile drawable. Other groups load the given address, and isMerchant only adds
        // an error fallback; both calls in this class pass false.
        if (com.lorsatra.app.android.common.Enum.QrCodeGroupType.AUAM.name().equalsIgnoreCase(qrCodeVerificationData.qrGroupType)) {
            if (qrCodeVerificationData.receiverName != null) {
                binding.tvMerchantName.setText(qrCodeVerificationData.receiverName);
            }
            if (qrCodeVerificationData.bankImageUrl != null) {
                final Merchant merchant = new Merchant();
                merchant.logo = qrCodeVerificationData.bankImageUrl;
                imgUrl = Utils.getAUAMMerchantImage(merchant);
                final String merchantImage = imgUrl;
                paySuccessFailInfo.image = merchantImage;
                PicassoX.get().load(merchantImage)
                        .error(R.drawable.ic_merchants_default)
                        .into(imgMerchant);
            } else {
                paySuccessFailInfo.image = R.drawable.pp_profile_icon_default;
                PicassoX.get().load(R.drawable.pp_profile_icon_default)
                        .into(imgMerchant);
            }
        } else {
            paySuccessFailInfo.image = merchantFullImgUrl;
            if (isMerchant) {
                PicassoX.get().load(merchantFullImgUrl)
                        .error(R.drawable.ic_merchants_default)
                        .into(imgMerchant);
            } else {
                PicassoX.get().load(merchantFullImgUrl)
                        .into(imgMerchant);
            }
        }
    }

    /**
     * Shows the amount input and hides the fixed total. The currency label starts as the code's
     * currency until a wallet's currency replaces it.
     */
    private void showStaticQr(final QrCodeVerificationData qrCodeVerificationData) {
        binding.lytStaticQr.setVisibility(View.VISIBLE);
        binding.tvValue.setVisibility(View.GONE);
        binding.incAmount.txtCurrency.setText(qrCodeVerificationData.currencyCode);
    }

    /**
     * Shows the fixed total and clears the discount texts so values from an earlier call do not
     * linger. When a discount exists, the gross amount is struck through and the net becomes the
     * total. A percent discount shows a negative percentage and any other type a negative flat
     * amount. handleLoyaltyDataResponse calls it a second time, so the discount appears once
     * loyalty data arrives.
     */
    private void showDynamicQr(final String currencyCode, final double price) {
        binding.lytStaticQr.setVisibility(View.GONE);
        binding.tvValue.setVisibility(View.VISIBLE);
        binding.constDynamicQr.setVisibility(View.VISIBLE);

        String totalValue = currencyCode + " " + Utils.toDecimalPoints(price, 2, true);

        binding.tvDiscount.setText("");
        binding.tvDiscountValue.setText("");
        binding.tvValue.setText(totalValue);

        if (isDiscountAvailable()) {

            final String currency = externalDiscountData.currency;
            final String flat = externalDiscountData.discountAmount;
            final String percent = externalDiscountData.percent;
            final String discountType = externalDiscountData.discountType;
            final String gross = externalDiscountData.gross;
            final String net = externalDiscountData.net;

            if (com.lorsatra.app.android.common.Enum.DiscountType.percent.name().equalsIgnoreCase(discountType)) {

                // gross, net and the percent or flat value are parsed with Double.parseDouble, so
                // a null or non-numeric string throws here.
                final String preValue = currency + " " + Utils.toDecimalPoints(Double.parseDouble(gross), 2, true);
                totalValue = currency + " " + Utils.toDecimalPoints(Double.parseDouble(net), 2, true);
                final String strPercent = "-" + Utils.toDecimalPoints(Double.parseDouble(percent), 2, false) + "%";

                binding.tvValue.setText(totalValue);
                binding.tvDiscount.setText(preValue);
                binding.tvDiscountValue.setText(strPercent);
                // OR-ing the strike-through flag keeps the other paint flags on the text view.
                binding.tvDiscount.setPaintFlags(binding.tvDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvDiscountValue.setVisibility(View.VISIBLE);
            } else {

                final String preValue = currency + " " + Utils.toDecimalPoints(Double.parseDouble(gross), 2, true);
                totalValue = currency + " " + Utils.toDecimalPoints(Double.parseDouble(net), 2, true);
                final String strFlat = currency + " " + "-" + Utils.toDecimalPoints(Double.parseDouble(flat), 2, true);

                binding.tvValue.setText(totalValue);
                binding.tvDiscount.setText(preValue);
                binding.tvDiscountValue.setText(strFlat);
                binding.tvDiscount.setPaintFlags(binding.tvDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvDiscountValue.setVisibility(View.VISIBLE);
            }
        }

        // The amount is fixed here, so the button is enabled without checking the input field.
        ButtonStyle.buttonEnable(binding.incPrimaryButton.btnPrimary, this);
    }

    public void setListener() {
        // Mandate to force user enter Amount
        binding.incAmount.edtAmount.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // Do nothing
            }

            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Do nothing
            }

            // Each edit re-checks whether the button may be enabled and clears any error the
            // presenter set.
            public void afterTextChanged(final Editable s) {
                checkFieldsForEmptyValues();
                binding.incAmount.tilAmount.setError(null);
                binding.incAmount.tilAmount.setErrorEnabled(false);
            }
        });

        // Currency formatting for the amount field
        binding.incAmount.edtAmount.addTextChangedListener(
                new CurrencyTextWatcher(binding.incAmount.edtAmount));
        binding.incMainNav.imgBtnNavMenu.setOnClickListener(v -> close());
        // The presenter decides what happens next; its callbacks end in
        // prepareDataAndShowPaymentConfirmation or setAmountError.
        binding.incPrimaryButton.btnPrimary.setOnClickListener(v -> presenter.initPayment());
        // The warning icon only becomes visible after the solo-account check finds incomplete KYC.
        binding.imgWarning.setOnClickListener(v -> showKycInfoDialog());
    }

    private void close() {
        // Only LorsaTra codes register a receiver-side transaction, so only they request a cancel
        // before leaving.
        if (qrCodeVerificationData != null && QrCodeUtils.isLorsaTraQr(qrCodeVerificationData.qrCodeCategory)) {
            presenter.payCancel();
        }
        // Finishes with RESULT_OK and "ac_close", so the calling screen can close as well.
        closeThisAndScanActivity();
    }

    /**
     * Wires the wallet carousel. The adapter starts from the still-empty arrayListData and is
     * refilled by displayWalletInView. Both row-click handlers are empty, so selection depends
     * only on scroll position.
     */
    private void setAdapterInfo() {
        mLayoutManager = new WalletsRecyclerView.WalletsLinearLayoutManager(this);

        adapter = new WalletPaymentAdapter(this, this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(binding.recyclerView);
        binding.recyclerView.scrollToPosition(0);
        binding.recyclerView.setVerticalScrollBarEnabled(false);
        binding.recyclerView.setHorizontalScrollBarEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.addAll(arrayListData);

        new RecyclerTouchListener(this,
                binding.recyclerView)
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {

                    @Override
                    public void onRowClicked(final int position) {

                    }

                    @Override
                    public void onIndependentViewClicked(final int independentViewID, final int position) {
                        // Stub
                    }
                });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only once the scroll has settled (idle) does the currency
                // label follow the newly centred wallet, and the typed amount is cleared so it is
                // never read in the old currency.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    setCurrency();
            }
        });
    }

    /**
     * Method to enable or disable confirm payment button
     */
    private void checkFieldsForEmptyValues() {
        // Goes through getAmount, so codes with a fixed price keep the button enabled even while
        // the input field is empty.
        if (TextUtils.isEmpty(getAmount())) {
            ButtonStyle.buttonDisable(binding.incPrimaryButton.btnPrimary, this);
        } else {
            ButtonStyle.buttonEnable(binding.incPrimaryButton.btnPrimary, this);
        }
    }

    @NonNull
    @Override
    public String getAmount() {
        final String strAmount;
        // Amount precedence: a dynamic code uses the discounted net amount if a discount exists,
        // otherwise the QR price. A static code uses the net amount only when discounted.
        // Everything else, including non-LorsaTra codes whose qrType is never set, uses a positive QR
        // price or else the typed text.
        if (QRcodeType.DYNAMIC.name().equalsIgnoreCase(qrType)) {
            // With a discount, the net amount is returned even if the QR price is different.
            strAmount = isDiscountAvailable() ? externalDiscountData.net : String.valueOf(qrCodeVerificationData.productPrice);
        } else if (QRcodeType.STATIC.name().equalsIgnoreCase(qrType) && isDiscountAvailable()) {
            strAmount = externalDiscountData.net;

        } else {
            final double totalValue;
            final String strTotalValue = qrCodeVerificationData.productPrice;
            if (strTotalValue != null && !strTotalValue.isEmpty()) {
                totalValue = Double.parseDouble(strTotalValue);
            } else {
                totalValue = 0d;
            }
            // Example: a static code with productPrice "0" and no discount takes the typed text,
            // while productPrice "5" returns "5" whatever is typed.
            strAmount = qrCodeVerificationData != null && totalValue > 0 ?
                    String.valueOf(qrCodeVerificationData.productPrice) : binding.incAmount.edtAmount.getText().toString().trim();
        }

        return Utils.getNumericAmount(strAmount);
    }

    @Override
    public void setAmountError(@StringRes final int error) {
        // Shown on the amount field and cleared by the text watcher on the next edit.
        binding.incAmount.tilAmount.setError(getString(error));
    }

    @Override
    public CustomerLorsaTraWallet getSelectedWallet() {
        // Throws when no wallet is selectable. The scroll listener and getData rely on wallets
        // having loaded and one card being fully visible.
        final var selectedWallet = nullableSelectedWallet();
        if (selectedWallet == null) {
            throw new IllegalStateException("selectedWallet == null");
        }
        return selectedWallet;
    }

    @Nullable
    private CustomerLorsaTraWallet nullableSelectedWallet() {
        if (mLayoutManager == null) {
            return null;
        }
        final int pos = mLayoutManager.findFirstCompletelyVisibleItemPosition();

        if (pos == RecyclerView.NO_POSITION) {
            return null;
        }

        if (arrayListData == null || arrayListData.isEmpty() || pos >= arrayListData.size()) {
            return null;
        }

        return arrayListData.get(pos);
    }

    @NonNull
    @Override
    public String getMobileNo() {
        return Utils.getMobileNo(this);
    }

    @Override
    public void removeErrors() {
        binding.incAmount.tilAmount.setError(null);
    }

    @Override
    public void switchNextScreen(final Object object) {
        final CustomerLorsaTraWallet selectedWallet = getSelectedWallet();
        paySuccessFailInfo.qrCodeCategory = qrCodeVerificationData.qrCodeCategory;
        paySuccessFailInfo.walletTypeName = selectedWallet.lorsatraWalletTypeName;
        paySuccessFailInfo.currency = selectedWallet.isoCurrencyCode;

        final String sendAmount;
        if (isPointApplied()) {
            sendAmount = getPointAppliedAmount();
        } else {
            sendAmount = getAmount();
        }
        // When points are on, finalPayAmount must already be set by getFinalAmount, or parseDouble
        // receives null.
        paySuccessFailInfo.netAmount = Double.parseDouble(sendAmount);
        paySuccessFailInfo.receiverCurrency = qrCodeVerificationData.currencyCode;
        paySuccessFailInfo.name = binding.tvMerchantName.getText().toString();
        paySuccessFailInfo.accountNo = binding.tvUserPhone.getText().toString();
        paySuccessFailInfo.remarks = remark;
        paySuccessFailInfo.bankName = qrCodeVerificationData.bankName;
        paySuccessFailInfo.rewardPortionToDisplay = rewardPortionTxt;
        // Replaces any pointCashValue that handleOtcResponse stored with the value of
        // rewardsAmount() on the same object.
        paySuccessFailInfo.pointCashValue = paySuccessFailInfo.rewardsAmount();
        paySuccessFailInfo.cashback = cashbackDesc;
        paySuccessFailInfo.debit = debitDesc;

        final var successIntent = PayQrSuccessActivity.createIntent(this, paySuccessFailInfo);
        startActivityForResult(successIntent, 311);
    }

    public void getAccountInfo() {
        // The presenter answers in handleWalletResponse.
        presenter.getWallets();
    }

    /**
     * This method to set the currency
     */
    private void setCurrency() {
        final CustomerLorsaTraWallet customerLorsaTraWallet = getSelectedWallet();
        if (com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)) {
            binding.incAmount.txtCurrency.setText(Currency.KHR.name());
            binding.incAmount.edtAmount.setText("");
        } else if (com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)) {
            binding.incAmount.txtCurrency.setText(Currency.USD.name());
            binding.incAmount.edtAmount.setText("");
        }
    }

    /**
     * Captures the amount, phone number and remark for the payment just before the confirmation
     * dialog. Any wallet currency other than USD is treated as KHR. getRemark returns the remark
     * from the latest call, and null before the first one.
     */
    private void getData() {
        amountInDouble = Utils.getAmountInDouble(getAmount());

        // Set amount and currency
        if (Currency.USD.name().equalsIgnoreCase(getSelectedWallet().isoCurrencyCode)) {
            amount = new Amount(amountInDouble, Currency.USD);
        } else {
            amount = new Amount(amountInDouble, Currency.KHR);
        }

        subscriberMsisdn = getMobileNo();

        // Converts the stored mobile number into the form used by Utils.getMobileNumberForSdk.
        subscriberMsisdn = Utils.getMobileNumberForSdk(subscriberMsisdn);

        remark = binding.incRemark.edtRemark.getText().toString().trim();
    }

    /**
     * Builds the loyalty JSON for a point-applied payment. The amount is finalPayAmount when
     * points are on. Discount fields are copied when a discount exists: flat and percent map to
     * the SDK types, and any other type leaves the type null. All coupon fields are null. The JSON
     * is produced only when a discount rule id or a reward amount is present; otherwise
     * loyaltyParams becomes null.
     */
    private void prepareLoyaltyParams() {
        amountInDouble = Utils.getAmountInDouble(isAppliedPoint ? finalPayAmount : getAmount());

        // Set amount and currency
        if (Currency.USD.name().equalsIgnoreCase(getSelectedWallet().isoCurrencyCode)) {
            amount = new Amount(amountInDouble, Currency.USD);
        } else {
            amount = new Amount(amountInDouble, Currency.KHR);
        }
        subscriberMsisdn = getMobileNo();
        subscriberMsisdn = Utils.getMobileNumberForSdk(subscriberMsisdn);
        String discountTransactionId = null,
                discountRuleId = null,
                sdkDiscountType = null,
                discountFlatValue = null,
                discountPercentageValue = null,
                discountAmount = null;
        // These stay 0 when no discount is available.
        double discountFundByMerchant = 0, discountFundByLorsaTra = 0;

        if (isDiscountAvailable()) {
            final String currency = externalDiscountData.currency;
            final String externalDiscountAmount = externalDiscountData.discountAmount;
            final String percent = externalDiscountData.percent;
            final String discountType = externalDiscountData.discountType;
            final String gross = externalDiscountData.gross;
            discountTransactionId = externalDiscountData.transactionId;
            discountRuleId = externalDiscountData.discountId;
            discountFundByMerchant = externalDiscountData.shareMerchant;
            discountFundByLorsaTra = externalDiscountData.shareLorsatra;
            discountAmount = externalDiscountAmount;

            if (com.lorsatra.app.android.common.Enum.DiscountType.flat.name().equalsIgnoreCase(discountType)) {
                sdkDiscountType = DiscountType.FLAT.name();
                discountFlatValue = externalDiscountAmount;

            } else if (com.lorsatra.app.android.common.Enum.DiscountType.percent.name().equalsIgnoreCase(discountType)) {
                sdkDiscountType = DiscountType.PERCENTAGE.name();
                discountPercentageValue = percent;
            }
        }

        final LoyaltyParameters loyaltyParameters = new LoyaltyParameters();
        loyaltyParameters.discountTransactionId = discountTransactionId;
        loyaltyParameters.discountRuleId = discountRuleId;
        loyaltyParameters.discountType = sdkDiscountType;
        loyaltyParameters.discountFlatValue = discountFlatValue;
        loyaltyParameters.discountPercentageValue = discountPercentageValue;
        loyaltyParameters.discountAmount = discountAmount;
        loyaltyParameters.discountFundByMerchant = discountFundByMerchant;
        loyaltyParameters.discountFundByLorsaTra = discountFundByLorsaTra;

        loyaltyParameters.couponTransactionId = null;
        loyaltyParameters.couponId = null;
        loyaltyParameters.couponCampaignId = null;
        loyaltyParameters.couponType = null;
        loyaltyParameters.couponFlatValue = null;
        loyaltyParameters.couponPercentage = null;
        loyaltyParameters.couponAmount = null;
        loyaltyParameters.couponFundByMerchant = null;
        loyaltyParameters.couponFundByLorsaTra = null;

        loyaltyParameters.rewardsTransactionId = null;
        loyaltyParameters.rewardsRuleId = null;
        loyaltyParameters.rewards = rewards;

        // Only wallets that are not USD get a fixed burning conversion rate of "1"; USD wallets
        // leave the rate fields unset.
        if (!Currency.USD.name().equalsIgnoreCase(getSelectedWallet().isoCurrencyCode)) {
            loyaltyParameters.burningRewardsConversionRate = "1";
            loyaltyParameters.burningRewardsConversionRateId = null;

        }
        loyaltyParameters.rewardsAmount = rewardsAmount;
        this.loyaltyParams = loyaltyParameters.discountRuleId != null || loyaltyParameters.rewardsAmount != null ? GsonProvider.getShared().toJson(loyaltyParameters) : null;
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        // The same token travels with both background service intents below.
        return Utils.getToken(this);
    }

    /**
     * Method to handle the response after process transfer amount
     *
     * @param paymentOtcResponse response object
     */
    @Override
    public void handleOtcResponse(final PaymentOtcResponse paymentOtcResponse) {
        // Hide loading view
        hideLoading();
        // On success, the nested merchant transaction's pointCashValue is copied when present and
        // the result screen opens. A session timeout shows the session alert, and other failures
        // show the server message. Any exception, such as a missing response object, shows the
        // generic error.
        try {
            final String status = paymentOtcResponse.response.status;
            final String message = paymentOtcResponse.response.message;
            final String code = paymentOtcResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                if (paymentOtcResponse.response.customerPayeeTransaction != null &&
                        paymentOtcResponse.response.customerPayeeTransaction.merchantTransaction != null) {
                    paySuccessFailInfo.pointCashValue = paymentOtcResponse.response.customerPayeeTransaction.merchantTransaction.pointCashValue;
                }
                switchNextScreen(null);
            } else {
                // Session expired
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (final Exception e) {
            // Show error message
            showAlert(getString(R.string.alert),
                    getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Method to handle the response after process transfer amount
     *
     * @param paymentReceiverResponse response object
     */
    @Override
    public void handlePaymentReceiverResponse(final PaymentReceiverResponse paymentReceiverResponse) {
        // Hide loading view
        hideLoading();
        // Only a session timeout stops the flow here; success and every other status open the
        // result screen.
        try {
            final String status = paymentReceiverResponse.response.status;
            final String code = paymentReceiverResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                switchNextScreen(null);
            } else {
                // Check Session out
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    // Other failures still go on to the result screen
                    switchNextScreen(null);
                }
            }
        } catch (final Exception e) {
            // Show error message
            showAlert(getString(R.string.alert),
                    getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleBakongPGSoloAccountStatusResponse(final BakongWalletResponse response) {
        // A missing response closes the screen after the alert, because the account state is
        // unknown.
        if (response == null) {
            showAlertDialogAndCloseActivity(getString(R.string.alert),
                    getString(R.string.alert_error_un_known));
            return;
        }

        final Integer statusCode = response.getCode();
        if (statusCode != null && statusCode == 200) {
            final BKWalletInfo data = response.getData();
            if (data != null) {
                // && binds tighter than ||, so the account counts as blocked when frozen is true
                // or the status is DEACTIVATED. A null frozen value alone does not block.
                if (data.getFrozen() != null && data.getFrozen() ||
                        "DEACTIVATED".equalsIgnoreCase(data.getAccountStatus())) {
                    showAlertDialogAndCloseActivity(getString(R.string.alert),
                            getString(R.string.message_account_blocked_deactivated));
                } else {
                    // Anything other than FULL_KYC shows the warning icon and asks whether to
                    // continue. A 200 response without data does neither and leaves the screen
                    // open.
                    if (!"FULL_KYC".equals(data.getKycStatus())) {
                        binding.imgWarning.setVisibility(View.VISIBLE);
                        showKycConfirmDialog();
                    }
                }
            }
        } else {
            showAlertDialogAndCloseActivity(getString(R.string.alert), response.getMessage());
        }
    }

    @Override
    public void handleBakongPGPaymentResponse(BakongPGQrPaymentResponse response) {
        hideLoading();
        // Stores the response message whatever the code. On failure it sets isPaymentSuccess to
        // "false" and shows the message, or the generic error when the message is empty. The
        // merchant path leaves isPaymentSuccess unchanged before the OTC step.
        try {
            Integer statusCode = response.getCode();
            final String message = response.getMessage();
            externalMessage = message;
            if (statusCode != null && statusCode == 200) {
                // A 200 finishes AUAM and other non-merchant payments immediately. LorsaTra merchant
                // payments need a second OTC step, whose success in handleOtcResponse opens the
                // result screen.
                if (QrCodeUtils.isLorsaTraAuam(qrCodeVerificationData.qrCodeCategory)) {
                    isPaymentSuccess = "true";
                    switchNextScreen(null);
                } else if (QrCodeUtils.isLorsaTraMerchant(qrCodeVerificationData.qrCodeCategory)) {
                    presenter.payOtc();
                } else {
                    switchNextScreen(null);
                }
            } else {
                isPaymentSuccess = "false";
                if (TextUtils.isEmpty(message)) {
                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public String getExternalRespCode() {
        // Fixed values that the presenter reads through the view interface.
        return "101";
    }

    @Override
    public String getExternalRespDesc() {
        return "Error";
    }

    @NonNull
    @Override
    public String getUserPaymentOption() {
        // Reads the selected wallet, so it throws when no wallet card is fully visible.
        return getSelectedWallet().customerPaymentOptionId;
    }

    @NonNull
    @Override
    public String getReceiverTransactionId() {
        // Transaction id carried by the verified QR code.
        return qrCodeVerificationData.transactionId;
    }

    @Override
    public void handleRecCancelResponse() {
        // do not remove this empty method
    }

    /**
     * Method to call pay receive error background service
     *
     * @param paymentReceiverRequest request object
     */
    @Override
    public void callPayErrorService(final PaymentReceiverRequest paymentReceiverRequest) {
        final var reqStr = GsonProvider.getShared().toJson(paymentReceiverRequest);
        final var intent = new Intent(this,
                PayReceiveUpdateService.class);
        intent.putExtra("int_data_obj", reqStr);
        intent.putExtra("key_jwt_token", getToken());
        PayReceiveUpdateService.enqueueWork(this, intent);
    }

    /**
     * Method to call pay receive cancel background service
     *
     * @param receiverCancelRequest request object
     */
    @Override
    public void callPayCancelService(final ReceiverCancelRequest receiverCancelRequest) {
        final var reqStr = GsonProvider.getShared().toJson(receiverCancelRequest);
        final var intent = new Intent(this, PayReceiveCancelService.class);
        intent.putExtra("int_data_obj", reqStr);
        intent.putExtra("key_jwt_token", getToken());
        PayReceiveCancelService.enqueueWork(this, intent);

        handleRecCancelResponse();
    }

    /**
     * onActivityResult
     *
     * @param requestCode Request Code sent by the activity to start an activity
     * @param resultCode  Result Code set by the child intent
     * @param data        Intent params send by the child intent
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Code 199 stores the PIN and continues the payment; a result without a "value" extra is
        // ignored. Code 311 comes from the result screen or ExceedPinActivity. An "ac_close"
        // answer is passed on to this activity's caller, together with the activity to load,
        // before finishing. Any other result leaves the screen open.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 199 && resultCode == RESULT_OK) {
            if (data != null && data.getStringExtra("value") != null) {
                pin = data.getStringExtra("value");
                // Do payment process
                processConfirmPayment();
            }
        }
        if (requestCode == 311 && resultCode == RESULT_OK) {
            if (data != null) {
                final String acStName = data.getStringExtra("ac_st_name");
                final String acLoadActivity = data.getStringExtra("ac_load_activity");
                if ("ac_close".equalsIgnoreCase(acStName)) {
                    final Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", acLoadActivity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * When points apply and loyalty data is loaded, the presenter first requests the point-applied
     * amount. Its success in handleGetAppliedPointAmountResponse builds the loyalty JSON and then
     * confirms. Otherwise the payment is confirmed directly, and loyaltyParams stays as it was.
     */
    private void processConfirmPayment() {
        if ((isPosPayment || isOtcStaticLoyaltyDataLoaded) && isPointApplied()) {
            presenter.getPointAppliedAmount();
        } else {
            presenter.authenticateAndConfirmPayment();
        }
    }

    /**
     * A discount without a discountId or discountAmount counts as no discount everywhere in this
     * class.
     */
    private boolean isDiscountAvailable() {
        //Discount
        return externalDiscountData != null && externalDiscountData.discountAmount != null && externalDiscountData.discountId != null;
    }

    @Override
    public void handleGetAppliedPointAmountResponse(final PointAppliedAmountResponse pointAppliedAmountResponse) {
        // Hide loading view
        hideLoading();
        try {
            final String status = pointAppliedAmountResponse.response.status;
            final String message = pointAppliedAmountResponse.response.message;
            final String code = pointAppliedAmountResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                prepareLoyaltyParams();
                presenter.authenticateAndConfirmPayment();
            } else {
                // Session expired
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (final Exception e) {
            // Show error message
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void getFinalAmount() {
        // Spinner positions equal list indexes because the adapter was built from this list in
        // order. For example, position 1 with totalAmount 8.5 gives "8.5".
        final int pos = binding.layoutPointOption.spnPointOption.getSelectedItemPosition();
        final double totalAmount = globalPercentageDtoList.get(pos).totalAmount;

        finalPayAmount = String.valueOf(totalAmount);
    }

    @Override
    public String getCurrency() {
        // amount is null until getData or prepareLoyaltyParams has run.
        return amount.currency.name();
    }

    /**
     * Set Amount Field Currency
     *
     * @param lorsaTraWallet wallet whose currency is shown
     */
    private void setCurrency(@Nullable CustomerLorsaTraWallet lorsaTraWallet) {
        if (lorsaTraWallet != null) {
            if (com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(lorsaTraWallet.lorsatraWalletTypeName)) {
                binding.incAmount.txtCurrency.setText(Currency.KHR.name());
            } else if (com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(lorsaTraWallet.lorsatraWalletTypeName)) {
                binding.incAmount.txtCurrency.setText(Currency.USD.name());
            }
        }
    }

    @Override
    public String getMerchantId() {
        return qrCodeVerificationData.merchantId;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public Long pointRateId() {
        // Resolves the selected spinner label to its option id; null when no label matches.
        return getPointRateId();
    }

    @Override
    public String getSessionToken() {
        // Payment transaction token carried by the verified QR code.
        return qrCodeVerificationData.paymentTransactionToken;
    }

    /**
     * Method to handle the response after process get account info
     *
     * @param walletListResponse response object
     */
    @Override
    public void handleWalletResponse(final WalletListResponse walletListResponse) {

        final double totalValue;

        final String strTotalValue = qrCodeVerificationData.productPrice;
        if (strTotalValue != null && !strTotalValue.isEmpty()) {
            totalValue = Double.parseDouble(strTotalValue);
        } else {
            totalValue = 0d;
        }

        final String currency;
        // No currency filter for old LorsaTra QR codes without a price
        if (QrCodeUtils.isLorsaTraOldQr(qrCodeVerificationData.qrCodeCategory) && totalValue == 0) {
            currency = null;
        } else {
            currency = qrCodeVerificationData.currencyCode;
        }
        // Hide loading view
        hideLoading();
        try {
            final String status = walletListResponse.response.status;
            final String message = walletListResponse.response.message;
            final String code = walletListResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                final ArrayList<CustomerLorsaTraWallet> lorsaTraWalletArrayList = Utils.getTransactionWallet(walletListResponse.response.customerLorsaTraWalletList, currency);
                // Replace previous arrayList data
                if (!lorsaTraWalletArrayList.isEmpty()) {
                    arrayListDataAll.clear();
                    arrayListDataAll.addAll(lorsaTraWalletArrayList);
                }

                displayWalletInView(lorsaTraWalletArrayList);

            } else {
                // Check session timeout
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else if (Utils.isWalletBlocked(walletListResponse)) {
                    startActivityForResult(new Intent(this, ExceedPinActivity.class), 311);
                } else {
                    // Show error message
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (final Exception e) {
            // Show error message
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Method to handle network response
     *
     * @param paymentLoyaltyDataResponse response object
     */
    @Override
    public void handleLoyaltyDataResponse(final PaymentLoyaltyDataResponse paymentLoyaltyDataResponse, final String isoCurrencyCode, final Double price) {
        // Hide loading view
        hideLoading();
        // On success it stores the discount and point options, marks loyalty data as loaded,
        // filters the wallets again by the given currency and builds the point spinner. It then
        // redraws the total through showDynamicQr. That call shows the fixed-total view and hides
        // the typed-amount input even for static codes. A null price fails during unboxing and
        // ends in the generic error.
        try {
            final String status = paymentLoyaltyDataResponse.response.status;
            final String message = paymentLoyaltyDataResponse.response.message;
            final String code = paymentLoyaltyDataResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                externalDiscountData = paymentLoyaltyDataResponse.response.externalDiscountData;
                globalPercentageDtoList = paymentLoyaltyDataResponse.response.globalPercentageDtoList;
                isOtcStaticLoyaltyDataLoaded = true;
                displayWalletInView(Utils.getTransactionWallet(arrayListDataAll, isoCurrencyCode));
                // Runs before showDynamicQr, but after externalDiscountData is stored, so
                // beforeAmount is the discounted amount when a discount exists.
                updatePointSelection(paymentLoyaltyDataResponse.response.globalPercentageDtoList, isoCurrencyCode);
                showDynamicQr(isoCurrencyCode, price);
                // No discount and no points: go straight to the confirmation
                if (externalDiscountData == null && CollectionUtils.isEmpty(globalPercentageDtoList)) {
                    prepareDataAndShowPaymentConfirmation();
                }
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (final Exception e) {
            Timber.e(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void prepareDataAndShowPaymentConfirmation() {
        getData();
        if ((isPosPayment || isOtcStaticLoyaltyDataLoaded) && isPointApplied()) {
            getFinalAmount();

            final String isoCurrencyCode = getSelectedWallet().isoCurrencyCode;
            final int pos = binding.layoutPointOption.spnPointOption.getSelectedItemPosition();
            final GlobalPoint globalPercentageDto = globalPercentageDtoList.get(pos);

            final double totalAmount = Double.parseDouble(finalPayAmount);
            final var cashbackAmount = Utils.toDecimalPoints(globalPercentageDto.pointAmount, 2, true);
            final var debitAmount = Utils.toDecimalPoints(totalAmount, 2, true);

            if ("KHR".equals(isoCurrencyCode)) {
                cashbackDesc = getString(R.string.msg_confirm_cashback_payment_khr, cashbackAmount);
                debitDesc = getString(R.string.msg_confirm_cashback_debit_payment_khr, debitAmount);
            } else {
                cashbackDesc = getString(R.string.msg_confirm_cashback_payment_usd,
                        Utils.toDecimalPoints(globalPercentageDto.amount, 2, true),
                        cashbackAmount);
                debitDesc = getString(R.string.msg_confirm_cashback_debit_payment_usd, debitAmount);
            }
        }

        QrPaymentConfirmDialog.newInstance(
                TextUtils.isEmpty(qrCodeVerificationData.bankName) ? "" : qrCodeVerificationData.bankName,
                binding.tvUserPhone.getText().toString(),
                binding.tvMerchantName.getText().toString(),
                this.getFormattedAmount(),
                cashbackDesc,
                debitDesc
        ).show(getSupportFragmentManager(), "QrPaymentConfirmDialog");
    }

    /**
     * This method to display wallet values to ui
     *
     * @param lorsaTraWalletArrayList array list object
     */
    private void displayWalletInView(final ArrayList<CustomerLorsaTraWallet> lorsaTraWalletArrayList) {
        // Replaces the carousel contents and sets the currency label from the first wallet, the
        // card shown at the start. An empty list keeps the previous wallets and shows the
        // no-wallet alert.
        if (lorsaTraWalletArrayList.size() > 0) {
            arrayListData.clear();
            arrayListData.addAll(lorsaTraWalletArrayList);
            adapter.addAll(arrayListData);
            if (lorsaTraWalletArrayList.size() > 0 && lorsaTraWalletArrayList.get(0) != null) {
                setCurrency(lorsaTraWalletArrayList.get(0));
            }
        } else {
            // Show no wallet message
            showAlert(getString(R.string.alert), getString(R.string.no_wallet));
        }
    }

    private Long getPointRateId() {
        // Compares the spinner's selected text with each option label and returns the first match;
        // null when none matches.
        final String selectedItem = (String) binding.layoutPointOption.spnPointOption.getSelectedItem();
        for (final GlobalPoint globalPercentageDto : globalPercentageDtoList) {
            if (globalPercentageDto.option.equalsIgnoreCase(selectedItem)) {
                return globalPercentageDto.globalPercentageId;
            }
        }
        return null;
    }

    /**
     * Get formatted amount from Total amount field
     *
     * @return String value
     */
    private String getFormattedAmount() {
        // Uses the selected wallet's currency rather than the code's currency, and parses
        // getAmount, so it needs a numeric amount and a selected wallet.
        return getSelectedWallet().isoCurrencyCode + " " + Utils.toDecimalPoints(Double.parseDouble(getAmount()), 2, true);
    }

    /**
     * onBackPressed
     * Override Method to restrict user back action
     */
    @Override
    public void onBackPressed() {
        // Back goes through close so a pending LorsaTra transaction is cancelled rather than left
        // open.
        close();
    }

    @Override
    public String getPin() {
        return pin;
    }

    @Override
    public void onLoadMore() {
        // Nothing to do
    }

    @Override
    public void onPaymentConfirm() {
        showPinInputScreen();
    }

    /**
     * Opens the passcode screen to collect the PIN
     */
    private void showPinInputScreen() {
        startActivityForResult(PasscodeActivity.createIntent(this), 199);
    }

    /**
     * Button 0 closes this screen through closeThisAndScanActivity directly, so no receiver cancel
     * is sent, unlike close().
     */
    private void showAlertDialogAndCloseActivity(final String title, final String message) {
        CustomConfirmationDialog.showAlert(this, title, message, null, null, false, false,
                (which, isCheckBox) -> {
                    if (which == 0) {
                        closeThisAndScanActivity();
                    }
                });
    }

    /**
     * On Success Close
     */
    private void closeThisAndScanActivity() {
        // Sets "ac_close" so the caller can close too. It sends no receiver cancel; close() does
        // that before calling here.
        final Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showKycConfirmDialog() {
        // Choosing button 1 closes the screen; any other choice keeps it open, with the warning
        // icon still visible.
        CustomConfirmationDialog.showAlertUnverifiedAccount(this, getString(R.string.message_bakong_kyc_unverified, qrCodeVerificationData.bakongWalletId), getString(R.string.message_question_continue), getString(R.string.btn_yes), null, false, true,
                (which, isCheckBox) -> {
                    if (which == 1) {
                        closeThisAndScanActivity();
                    }
                });
    }

    private void showKycInfoDialog() {
        // Reopened from the warning icon to show the same unverified-account message without the
        // continue question.
        CustomConfirmationDialog.showAlertMsgWithCloseBtn(this, getString(R.string.message_bakong_kyc_unverified, qrCodeVerificationData.bakongWalletId));
    }

    @Override
    public boolean isPointApplied() {
        return isAppliedPoint;
    }

    @Override
    public double getTotalNetAmount() {
        // Stays at -1 until a point choice has gone through updateAmount.
        return this.totalNetAmount;
    }

    @Override
    public String getPointAppliedAmount() {
        // Null until getFinalAmount has run.
        return this.finalPayAmount;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getLoyaltyParamsJson() {
        // Null unless the last prepareLoyaltyParams found a discount rule or a reward amount.
        return loyaltyParams;
    }

    @Override
    public void callRemoveLoyalty(final UpdateLoyaltyReferenceRequest request, final boolean showCouponList) {

    }

    @Override
    public void handlePayableListResponse(final PayableListResponse response) {
    }

    @Override
    public boolean getIsOtcStaticLoyaltyDataLoaded() {
        return isOtcStaticLoyaltyDataLoaded;
    }

    @Override
    public String getIsPaymentSuccess() {
        // Null until a Bakong payment response arrives, then "true" or "false".
        return isPaymentSuccess;
    }

    @Override
    public String getExternalMessage() {
        return externalMessage;
    }

    @Override
    public boolean getIsPosPayment() {
        return isPosPayment;
    }
}
