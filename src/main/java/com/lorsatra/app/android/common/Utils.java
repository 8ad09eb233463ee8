/*
 * Keeps the signed-in customer's profile, tokens, wallet ids and balances, feature flags and badge
 * counts in the PREF_NAME preferences file through small typed get/save helpers, whose missing-key
 * defaults are "", false, 0 or 0.0. The access token, customer id and push token pass through
 * Cryptography on save and read, falling back to the raw value when it throws; the access token is
 * also cached in AccessTokenProvider. Wallet lists from the payment SDK or the account API are
 * filtered by type and currency, and saveWallets and showInstrumentInfo copy their ids and
 * balances into preferences. Other helpers format phone numbers and amounts, build image URLs and
 * pick history icons and titles.
 */
package com.lorsatra.app.android.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.Patterns;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.applozic.mobicomkit.api.account.user.User;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lorsatra.app.android.BuildConfig;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.biller.PayeeType;
import com.lorsatra.app.android.api.model.common.DateBean;
import com.lorsatra.app.android.api.model.history.Transactions;
import com.lorsatra.app.android.api.model.me.FeatureList;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.merchant.MerchantCategory;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.api.model.places.OutletImage;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.SdkWalletInfo;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.notification.BadgesHolder;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.keystore.Cryptography;
import com.lorsatra.app.android.ui.alert.SessionTimeOutActivity;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;

import timber.log.Timber;

import evlabex.com.api.SimfoniePaymentInstruments;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentType;
import evlabex.com.model.Amount;
import evlabex.com.network.response.SimfonieResponse;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;

public final class Utils {

    private Utils() {
    }


    /**
     * Upper-cases only the first character, and only when the text is longer than two characters:
     * "ab" comes back unchanged and "abc" becomes "Abc". Null is returned as null. toUpperCase
     * uses the default locale.
     */
    public static String firstLetterCap(String text) {
        try {
            if (text != null) {
                if (text.length() > 2) {
                    String upperCase = text.substring(0, 1).toUpperCase();
                    text = upperCase + text.substring(1);
                }
            }
        } catch (Exception e) {
        }
        return text;
    }


    /**
     * Resolves the token in two tiers: the in-memory AccessTokenProvider cache first, then the
     * encrypted preference. Whatever non-empty value the second tier yields is cached, so later
     * calls skip preferences and decryption.
     */
    public static String getToken(final Context context) {

        // The cache is filled by saveToken and by earlier calls of this method, so after a save or
        // a first successful read this branch returns at once.
        if (AccessTokenProvider.isEmptyOrNull() == false) {
            return AccessTokenProvider.getOrThrow();
        }

        String enToken = getString(context, "key_jwt_token");
        // falls back to the stored value when it was saved unencrypted
        String token = enToken;
        try {
            token = new Cryptography(context).decryptData(enToken);
        } catch (Throwable tr) {
            // A decryption failure is sent to crash reporting. The local token still holds the raw
            // stored string at that point, and the steps below cache and return that string.
            CoreServices.getCrash().record(tr);
        }

        // Only a non-empty result is cached. A missing or empty stored value is returned as it is
        // and leaves the cache empty, so the next call reads preferences again.
        if (token != null && token.isEmpty() == false) {
            AccessTokenProvider.set(token);
        }

        return token;
    }

    private static final String SHARD_PREF = "com.ideahub.lorsatra.PREF.prd";


    /**
     * Name of the single preferences file that every typed get/save helper below uses through
     * getSharedPreferences. removeUser empties this whole file.
     */
    public static final String PREF_NAME = "com.ideahub.lorsatra.PREF.prdprd";

    private static final String TAG = "Global: ";


    /**
     * Returns the registration number as it was stored, which may still start with '+'. Returns ""
     * when the number was never set.
     */
    public static String getMobileNo(Context context) {

        return getString(context, "int_reg_mobile");
    }

    /**
     * Uses the application instance as context and strips one leading '+'. An empty result becomes
     * null here, whereas getCustomerMsisdn returns "" for the same input.
     */
    @Nullable
    public static String getPhoneNumberWithoutPlus() {
        final Context context = LorsaTraApplication.getInstance();
        String msisdn = Utils.getMobileNo(context);
        msisdn = getMobileNumberForSdk(msisdn);
        if (TextUtils.isEmpty(msisdn)) {
            return null;
        }
        return msisdn;
    }

    /**
     * Keeps the install id in its own "install_meta" preferences file, so emptying the PREF_NAME
     * file does not reset it.
     */
    public static String getOrCreateInstallId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("install_meta", Context.MODE_PRIVATE);
        String installId = prefs.getString("install_id", null);
        if (installId == null || installId.isEmpty()) {
            // The id is "anon-" plus the first 8 hex characters of a random UUID, for example
            // "anon-3f2a9c1d". It is created once and then reused until that file is cleared.
            installId = "anon-" + UUID.randomUUID().toString().substring(0, 8);
            prefs.edit().putString("install_id", installId).apply();
        }
        return installId;
    }

    public static void setMobileNo(Context context, String mobileNo) {

        saveString(context, "int_reg_mobile", mobileNo);
    }


    /**
     * Reverse of setCusId: it decrypts the stored value. If decryption throws, the stored string
     * is returned unchanged, which also covers ids that setCusId's fallback saved without
     * encryption.
     */
    public static String getCusId(Context context) {

        String enCusId = getString(context, "int_reg_customer_id");
        String cusId = enCusId;
        try {
            cusId = new Cryptography(context).decryptData(enCusId);
        } catch (Exception e) {
        }
        return cusId;
    }

    /**
     * Stores the encrypted customer id. If encryption throws, the plain id goes under the same key
     * so getCusId can still return it.
     */
    public static void setCusId(Context context, String cusId) {

        try {
            String enCusId = new Cryptography(context).encryptData(cusId);
            saveString(context, "int_reg_customer_id", enCusId);
        } catch (Exception e) {
            saveString(context, "int_reg_customer_id", cusId);
        }
    }

    /**
     * Builds the full name from the stored first and last names. Both empty gives null, and one
     * empty gives the other alone: a first name "Ann" with an empty last name returns "Ann".
     */
    @Nullable
    public static String getCustomerFullName(final Context context) {
        final String firstName = getCusFirstName(context);
        final String lastName = getCusLastName(context);

        if (TextUtils.isEmpty(lastName) && TextUtils.isEmpty(firstName)) {
            return null;

        } else if (TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(firstName)) {
            return firstName;

        } else if (!TextUtils.isEmpty(lastName) && TextUtils.isEmpty(firstName)) {
            return lastName;
        }
        // Reached only when both parts are non-empty. It joins them with one space and reads both
        // preferences a second time.
        return getCusFirstName(context) + " " + getCusLastName(context);
    }


    public static String getCusFirstName(Context context) {

        return getString(context, "int_reg_customer_first_name");
    }

    public static void setCusFirstName(Context context, String name) {

        saveString(context, "int_reg_customer_first_name", name);
    }

    public static String getCusLastName(Context context) {

        return getString(context, "int_reg_customer_last_name");
    }

    public static void setCusLastName(Context context, String lastName) {

        saveString(context, "int_reg_customer_last_name", lastName);
    }

    public static String getContactNumber(Context context) {

        return getString(context, "int_reg_customer_contact_number");
    }

    public static void setContactNumber(Context context, String contactNumber) {

        saveString(context, "int_reg_customer_contact_number", contactNumber);
    }

    /**
     * The signed-in customer as a chat user: the customer id is the chat user id, as the chat
     * screens use friends' customer ids.
     */
    public static User getApplozicChatUser(Context context) {
        User user = new User();
        user.setUserId(getCusId(context));
        // May be null when no name is stored, following getCustomerFullName.
        user.setDisplayName(getCustomerFullName(context));
        user.setImageLink(getUserImgUrl(context));
        user.setContactNumber(getContactNumber(context));
        return user;
    }

    /**
     * A null or empty token is ignored, so both the stored token and the cached token stay as they
     * were. On both save paths the cache gets the plain token, so getToken returns it without
     * touching preferences.
     */
    public static void saveToken(String token, Context context) {

        if (token == null || token.isEmpty()) {
            return;
        }
        try {
            final String enToken = new Cryptography(context).encryptData(token);
            saveString(context, "key_jwt_token", enToken);
            AccessTokenProvider.set(token);
            Timber.d("Token saved successfully");
        } catch (Exception e) {
            // When encryption throws, the token is stored as plain text. getToken's
            // decrypt-failure path then returns this raw string as the token.
            Timber.e(e, "Failed to encrypt token, saving plain");
            saveString(context, "key_jwt_token", token);
            AccessTokenProvider.set(token);
        }
    }

    public static String getDob(Context context) {
        return getString(context, "int_reg_customer_dob");
    }

    public static void setDob(Context context, String dob) {
        saveString(context, "int_reg_customer_dob", dob);
    }

    public static String getGender(Context context) {
        return getString(context, "int_reg_customer_gender");
    }

    public static void setGender(Context context, String gender) {
        saveString(context, "int_reg_customer_gender", gender);
    }

    public static String getWalletGroupType(Context context) {
        return getString(context, "int_user_wallet_group");
    }

    public static void setWalletGroupType(Context context, String walletGroupType) {
        saveString(context, "int_user_wallet_group", walletGroupType);
    }

    /**
     * The KHR/USD wallet ids, SDK wallet ids, payroll ids and balances below are independent plain
     * preferences. saveWallets and showInstrumentInfo write them, and no check keeps the keys
     * consistent with one another.
     */
    public static void setKhrWallet(Context context, String khrWallet) {
        saveString(context, "int_khr_wallet", khrWallet);
    }

    public static String getKhrWallet(Context context) {
        return getString(context, "int_khr_wallet");
    }

    public static void setUsdWallet(Context context, String usdWallet) {
        saveString(context, "int_usd_wallet", usdWallet);
    }

    public static String getUsdWallet(Context context) {
        return getString(context, "int_usd_wallet");
    }

    public static void setKhrSdkWallet(Context context, String khrWallet) {
        saveString(context, "int_khr_sdk_wallet", khrWallet);
    }

    public static String getKhrSdkWallet(Context context) {
        return getString(context, "int_khr_sdk_wallet");
    }

    public static void setUsdSdkWallet(Context context, String usdWallet) {
        saveString(context, "int_usd_sdk_wallet", usdWallet);
    }

    public static String getUsdSdkWallet(Context context) {
        return getString(context, "int_usd_sdk_wallet");
    }

    public static void setUsdPayrollWallet(Context context, String usdWallet) {
        saveString(context, "int_usd_payroll_wallet", usdWallet);
    }

    public static String getUsdPayrollWallet(Context context) {
        return getString(context, "int_usd_payroll_wallet");
    }

    /**
     * Balances go through saveDouble/getDouble, so they must be read and written only by those
     * helpers and never with getLong or getFloat directly.
     */
    public static void setUsdPayrollWalletBalance(Context context, double balance) {
        saveDouble(context, "int_usd_payroll_wallet_balance", balance);
    }

    public static double getUsdPayrollWalletBalance(Context context) {
        return getDouble(context, "int_usd_payroll_wallet_balance");
    }

    public static void setUsdPayrollSdkWallet(Context context, String usdWallet) {
        saveString(context, "int_usd_payroll_sdk_wallet", usdWallet);
    }

    public static String getUsdPayrollSdkWallet(Context context) {
        return getString(context, "int_usd_payroll_sdk_wallet");
    }

    public static void setKhrPayrollWallet(Context context, String khrWallet) {
        saveString(context, "int_khr_payroll_wallet", khrWallet);
    }

    public static String getKhrPayrollWallet(Context context) {
        return getString(context, "int_khr_payroll_wallet");
    }

    public static void setKhrPayrollWalletBalance(Context context, double balance) {
        saveDouble(context, "int_khr_payroll_wallet_balance", balance);
    }

    public static double getKhrPayrollWalletBalance(Context context) {
        return getDouble(context, "int_khr_payroll_wallet_balance");
    }

    public static void setKhrPayrollSdkWallet(Context context, String khrWallet) {
        saveString(context, "int_khr_payroll_sdk_wallet", khrWallet);
    }

    public static String getKhrPayrollSdkWallet(Context context) {
        return getString(context, "int_khr_payroll_sdk_wallet");
    }

    public static void setCurrency(Context context, String currency) {
        saveString(context, "int_currency_type", currency);
    }

    /**
     * An unset currency reads as "" and is reported as KHR. KHR therefore stays the default until
     * saveWallets meets a transaction wallet marked default.
     */
    public static String getCurrency(Context context) {
        String currencyType = getString(context, "int_currency_type");
        return ("").equalsIgnoreCase(currencyType) ? Currency.KHR.name() : currencyType;
    }

    public static void setUsdWalletBalance(Context context, double usdBalance) {
        saveDouble(context, "int_usd_wallet_balance", usdBalance);
    }

    public static double getUsdWalletBalance(Context context) {
        return getDouble(context, "int_usd_wallet_balance");
    }

    public static void setKhrWalletBalance(Context context, double khrBalance) {
        saveDouble(context, "int_khr_wallet_balance", khrBalance);
    }

    public static double getKhrWalletBalance(Context context) {
        return getDouble(context, "int_khr_wallet_balance");
    }

    public static String getUserImgUrl(Context context) {
        return getString(context, "int_reg_img_url");
    }

    public static void setUserImgUrl(Context context, String imageUrl) {
        saveString(context, "int_reg_img_url", imageUrl);
    }

    /**
     * isMenuSix is unboxed for saveBoolean, so passing null throws NullPointerException.
     */
    public static void setMenuSixLayout(Context context, Boolean isMenuSix) {
        saveBoolean(context, "INTENT_MENU_LAYOUT", isMenuSix);
    }

    public static Boolean getMenuSixLayout(Context context) {
        return getBoolean(context, "INTENT_MENU_LAYOUT");
    }

    /**
     * Same encrypt-or-plain fallback as setCusId. getFcmToken mirrors it by returning the stored
     * string when decryption throws.
     */
    public static void setFcmToken(Context context, String token) {
        try {
            String tokenEn = new Cryptography(context).encryptData(token);
            saveString(context, "int_fcm_token", tokenEn);
        } catch (Exception ex) {
            saveString(context, "int_fcm_token", token);
        }
    }

    @Nullable
    public static String getFcmToken(Context context) {
        final String tokenEn = getString(context, "int_fcm_token");
        try {
            return new Cryptography(context).decryptData(tokenEn);
        } catch (Exception ex) {
        }
        return tokenEn;
    }


    /**
     * The force-update timestamp is kept as the caller's string and is never parsed here. Returns
     * "" when it was never set.
     */
    public static void setForceUpdateTime(Context context, String sysForceUpdateTimeStamp) {
        saveString(context, "sys_force_update_time_stamp", sysForceUpdateTimeStamp);
    }

    public static String getForceUpdateTime(Context context) {
        return getString(context, "sys_force_update_time_stamp");
    }

    public static void setDeviceWidth(Context context, int width) {
        saveInt(context, "int_device_width", width);
    }

    /**
     * Device width and density read 0 until they are first saved.
     */
    public static int getDeviceWidth(Context context) {
        return getInt(context, "int_device_width");
    }

    public static void setDeviceDensity(Context context, int density) {
        saveInt(context, "int_density_dpi", density);
    }

    public static int getDeviceDensity(Context context) {
        return getInt(context, "int_density_dpi");
    }

    public static boolean getIsFcmTokenUpdated(Context context) {
        return getBoolean(context, "int_is_fcm_updated");
    }

    /**
     * Setting true also stamps the current wall-clock time in milliseconds through
     * setFcmLastUpdate. Setting false leaves the earlier stamp in place.
     */
    public static void setIsFcmTokenUpdated(Context context, boolean isTokenUpdated) {
        saveBoolean(context, "int_is_fcm_updated", isTokenUpdated);

        if (isTokenUpdated) {
            setFcmLastUpdate(context, System.currentTimeMillis());
        }
    }

    /**
     * Returns 0 when no update has ever been stamped.
     */
    public static long getFcmLastUpdate(Context context) {
        return getLong(context, "int_fcm_last_update");
    }

    public static void setFcmLastUpdate(Context context, long lastUpdate) {

        saveLong(context, "int_fcm_last_update", lastUpdate);
    }

    /**
     * Each feature flag below is its own boolean preference that reads false until written, so a
     * feature counts as off until a setter stores true.
     */
    public static boolean getFeatureWallet(Context context) {
        return getBoolean(context, "int_feature_wallet");
    }

    public static void setFeatureWallet(Context context, boolean isFeatureWallet) {
        saveBoolean(context, "int_feature_wallet", isFeatureWallet);
    }

    public static boolean getFeatureFriendsChat(Context context) {
        return getBoolean(context, "int_feature_friends_chat");
    }

    public static void setFeatureFriendsChat(Context context, boolean isFeatureFriendsChat) {
        saveBoolean(context, "int_feature_friends_chat", isFeatureFriendsChat);
    }

    public static boolean getFeatureNotification(Context context) {
        return getBoolean(context, "int_feature_notification");
    }

    public static void setFeatureNotification(Context context, boolean isFeatureNotification) {
        saveBoolean(context, "int_feature_notification", isFeatureNotification);
    }

    public static boolean getFeatureTransactions(Context context) {
        return getBoolean(context, "int_feature_transaction");
    }

    public static void setFeatureTransactions(Context context, boolean isFeatureTransactions) {
        saveBoolean(context, "int_feature_transaction", isFeatureTransactions);
    }

    public static boolean getFeatureSaved(Context context) {
        return getBoolean(context, "int_feature_saved");
    }

    public static void setFeatureSaved(Context context, boolean isFeatureSaved) {
        saveBoolean(context, "int_feature_saved", isFeatureSaved);
    }

    public static boolean getFeatureLanguage(Context context) {
        return getBoolean(context, "int_feature_language");
    }

    public static void setFeatureLanguage(Context context, boolean isFeatureLanguage) {
        saveBoolean(context, "int_feature_language", isFeatureLanguage);
    }

    /**
     * The settings flag is stored under the "int_feature_account" key.
     */
    public static boolean getFeatureSettings(Context context) {
        return getBoolean(context, "int_feature_account");
    }

    public static void setFeatureSettings(Context context, boolean isFeatureAccount) {
        saveBoolean(context, "int_feature_account", isFeatureAccount);
    }

    public static boolean getFeatureMyQr(Context context) {
        return getBoolean(context, "int_feature_my_qr");
    }

    public static void setFeatureMyQr(Context context, boolean isFeatureMyQr) {
        saveBoolean(context, "int_feature_my_qr", isFeatureMyQr);
    }

    public static boolean getFeaturePlacesOfferCoupon(Context context) {
        return getBoolean(context, "int_feature_places_offers_coupons");
    }

    public static void setFeaturePlacesOfferCoupon(Context context, boolean isFeaturePlacesOfferCoupon) {
        saveBoolean(context, "int_feature_places_offers_coupons", isFeaturePlacesOfferCoupon);
    }

    public static boolean getFeatureMap(Context context) {
        return getBoolean(context, "int_feature_map");
    }

    public static void setFeatureMap(Context context, boolean isFeatureMap) {
        saveBoolean(context, "int_feature_map", isFeatureMap);
    }

    public static boolean getFeatureTransfers(Context context) {
        return getBoolean(context, "int_feature_transfers");
    }

    public static void setFeatureTransfers(Context context, boolean isFeatureTransfers) {
        saveBoolean(context, "int_feature_transfers", isFeatureTransfers);
    }

    public static boolean getFeatureScan(Context context) {
        return getBoolean(context, "int_feature_scan");
    }

    public static void setFeatureScan(Context context, boolean isFeatureScan) {
        saveBoolean(context, "int_feature_scan", isFeatureScan);
    }

    public static boolean getFeatureReceive(Context context) {
        return getBoolean(context, "int_feature_receive");
    }

    public static void setFeatureReceive(Context context, boolean isFeatureRecieve) {
        saveBoolean(context, "int_feature_receive", isFeatureRecieve);
    }

    public static boolean getFeaturePhoneTopUp(Context context) {
        return getBoolean(context, "int_feature_phone_top_up");
    }

    public static void setFeaturePhoneTopUp(Context context, boolean featurePhoneTopUp) {
        saveBoolean(context, "int_feature_phone_top_up", featurePhoneTopUp);
    }

    public static boolean getFeatureQuickPay(Context context) {
        return getBoolean(context, "int_feature_quick_pay");
    }

    public static void setFeatureQuickPay(Context context, boolean featureQuickPay) {
        saveBoolean(context, "int_feature_quick_pay", featureQuickPay);
    }

    public static boolean getFeatureBills(Context context) {
        return getBoolean(context, "int_feature_bills");
    }

    public static void setFeatureBills(Context context, boolean isFeatureBills) {
        saveBoolean(context, "int_feature_bills", isFeatureBills);
    }

    public static boolean getFeatureLuckyGame(Context context) {
        return getBoolean(context, "int_feature_lucky_game");
    }

    public static void setFeatureLuckyGame(Context context, boolean isFeatureLuckyGame) {
        saveBoolean(context, "int_feature_lucky_game", isFeatureLuckyGame);
    }

    public static boolean getFeatureFanCode(Context context) {
        return getBoolean(context, "int_feature_lucky_game");
    }

    public static void setFeatureFanCode(Context context, boolean isFeatureFanCode) {
        saveBoolean(context, "int_feature_lucky_game", isFeatureFanCode);
    }

    public static boolean getFeatureLuckyDraw(Context context) {
        return getBoolean(context, "int_feature_lucky_draw");
    }

    public static void setFeatureLuckyDraw(Context context, boolean isFeatureLuckyDraw) {
        saveBoolean(context, "int_feature_lucky_draw", isFeatureLuckyDraw);
    }

    public static boolean getFeaturePinkPacket(Context context) {
        return getBoolean(context, "int_feature_pink_packet");
    }

    public static void setFeaturePinkPacket(Context context, boolean isFeaturePinkPacket) {
        saveBoolean(context, "int_feature_pink_packet", isFeaturePinkPacket);
    }

    public static boolean getFeatureFoodDelivery(Context context) {
        return getBoolean(context, "int_feature_food_delivery");
    }

    public static void setFeatureFoodDelivery(Context context, boolean isFeatureFoodDelivery) {
        saveBoolean(context, "int_feature_food_delivery", isFeatureFoodDelivery);
    }

    public static boolean getFeatureShopping(Context context) {
        return getBoolean(context, "int_feature_shopping");
    }

    public static void setFeatureShopping(Context context, boolean isFeatureShopping) {
        saveBoolean(context, "int_feature_shopping", isFeatureShopping);
    }

    public static boolean getFeatureTickets(Context context) {
        return getBoolean(context, "int_feature_ticket");
    }

    public static void setFeatureTickets(Context context, boolean isFeatureTickets) {
        saveBoolean(context, "int_feature_ticket", isFeatureTickets);
    }

    public static boolean getFeatureTransportation(Context context) {
        return getBoolean(context, "int_feature_transportation");
    }

    public static void setFeatureTransportation(Context context, boolean isFeatureTransportation) {
        saveBoolean(context, "int_feature_transportation", isFeatureTransportation);
    }

    public static boolean getFeatureEntertainment(Context context) {
        return getBoolean(context, "int_feature_entertainment");
    }

    public static void setFeatureEntertainment(Context context, boolean isFeatureEntertainment) {
        saveBoolean(context, "int_feature_entertainment", isFeatureEntertainment);
    }

    public static boolean getFeatureInsurance(Context context) {
        return getBoolean(context, "int_feature_insurance");
    }

    public static void setFeatureInsurance(Context context, boolean isFeatureInsurance) {
        saveBoolean(context, "int_feature_insurance", isFeatureInsurance);
    }

    public static boolean getFeatureAccountOpening(Context context) {
        return getBoolean(context, "int_feature_account_opening");
    }

    public static void setFeatureAccountOpening(Context context, boolean isFeatureAccountOpening) {
        saveBoolean(context, "int_feature_account_opening", isFeatureAccountOpening);
    }

    public static boolean getFeatureFinance(Context context) {
        return getBoolean(context, "int_feature_finance");
    }

    public static void setFeatureFinance(Context context, boolean isFeatureFinance) {
        saveBoolean(context, "int_feature_finance", isFeatureFinance);
    }

    public static boolean getFeatureContactUs(Context context) {
        return getBoolean(context, "int_feature_contact_us");
    }

    public static void setFeatureContactUs(Context context, boolean isFeatureContactUs) {
        saveBoolean(context, "int_feature_contact_us", isFeatureContactUs);
    }

    public static boolean getFeaturePolicies(Context context) {
        return getBoolean(context, "int_feature_policies");
    }

    public static void setFeaturePolicies(Context context, boolean isFeaturePolicies) {
        saveBoolean(context, "int_feature_policies", isFeaturePolicies);
    }

    public static boolean getFeatureFaq(Context context) {
        return getBoolean(context, "int_feature_faq");
    }

    public static void setFeatureFaq(Context context, boolean isFeatureFaq) {
        saveBoolean(context, "int_feature_faq", isFeatureFaq);
    }

    public static boolean getFeatureShare(Context context) {
        return getBoolean(context, "int_feature_share");
    }

    public static void setFeatureShare(Context context, boolean isFeatureShare) {
        saveBoolean(context, "int_feature_share", isFeatureShare);
    }

    public static boolean getFeatureAbout(Context context) {
        return getBoolean(context, "int_feature_about");
    }

    public static void setFeatureAbout(Context context, boolean isFeatureAbout) {
        saveBoolean(context, "int_feature_about", isFeatureAbout);
    }

    public static boolean getFeatureLogout(Context context) {
        return getBoolean(context, "int_feature_log_out");
    }

    public static void setFeatureLogout(Context context, boolean isFeatureLogout) {
        saveBoolean(context, "int_feature_log_out", isFeatureLogout);
    }


    /**
     * A missing key reads as "", so callers of the string getters compare against the empty string
     * rather than null.
     */
    public static String getString(Context context, String key) {
        return getSharedPreferences(context).getString(key, "");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, so a
     * read right after this call already sees the new value.
     */
    public static void saveString(Context context, String key, final String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }


    private static boolean getBoolean(Context context, String key) {
        return getSharedPreferences(context).getBoolean(key, false);
    }


    private static void saveBoolean(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }


    private static float getFloat(Context context, String key) {
        return getSharedPreferences(context).getFloat(key, 0);
    }


    private static void saveFloat(Context context, String key, final float value) {
        getSharedPreferences(context).edit().putFloat(key, value).apply();
    }

    // doubles are stored as their raw long bits
    private static void saveDouble(Context context, String key, double value) {
        // Raw bits keep the double exact. A plain putFloat would lose precision on balances.
        getSharedPreferences(context)
                .edit()
                .putLong(key, Double.doubleToRawLongBits(value))
                .apply();
    }


    /**
     * The default is the bit pattern of 0.0, so an unset balance reads 0.0. Any stored long is
     * reinterpreted as bits, not converted, so only saveDouble may write these keys.
     */
    private static double getDouble(Context context, String key) {
        return Double.longBitsToDouble(getSharedPreferences(context).getLong(key, Double.doubleToLongBits(0)));
    }


    private static int getInt(Context context, String key) {
        return getSharedPreferences(context).getInt(key, 0);
    }


    private static void saveInt(Context context, String key, final int value) {
        getSharedPreferences(context).edit().putInt(key, value).apply();
    }


    private static long getLong(Context context, String key) {
        return getSharedPreferences(context).getLong(key, 0L);
    }


    private static void saveLong(Context context, String key, final long value) {
        getSharedPreferences(context).edit().putLong(key, value).apply();
    }


    /**
     * RemoveUser.clearUserInfo runs first. Then the whole PREF_NAME file is emptied: profile,
     * tokens, wallets, feature flags and counts, not only user keys.
     */
    public static void removeUser(Context context) {
        RemoveUser.clearUserInfo(context);

        getSharedPreferences(context).edit().clear().apply();
    }


    /**
     * Every helper asks for the same named private file. The platform hands back one shared
     * instance per name, so a value saved by any helper is visible to all the others.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

    }

    /**
     * Matches the whole string against the platform's email pattern. A null address throws from
     * matcher().
     */
    public static boolean isEmailValid(String emailAddress) {
        return Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }


    /**
     * From API 24 on, the legacy-mode overload is used, which gives the same block spacing as the
     * single-argument call used on older versions.
     */
    public static Spanned fromHtml(String html) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }


    /**
     * Uses pattern "#.0" for one place and "#.00" for any other count, so 3 still gives two
     * places. The pattern has no required integer digit, so 0.5 formats as ".50". Rounding is
     * DecimalFormat's default HALF_EVEN: 1234.567 with 2 gives "1234.57".
     */
    public static String toDecimalPoints(double value, int numberOfDecimalPoints) {
        String errorResult = "0";
        try {
            DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "UK"));
            if (numberOfDecimalPoints == 1) {
                df.applyPattern("#.0");
            } else {
                df.applyPattern("#.00");
            }
            return df.format(value);

        } catch (Exception ex) {
            return errorResult;
        }
    }


    /**
     * Rounds to two places first, splits at the '.', groups the whole part with commas when asked,
     * and drops a ".00" fraction. Examples: 1234.5 with 2 places and commas gives "1,234.50", and
     * 1234.004 gives "1,234". With one place the second fraction digit is cut, not rounded, so
     * 1234.56 gives "1,234.5".
     */
    public static String toDecimalPoints(double value, int numberOfDecimalPoints, boolean isCommaAvailable) {
        String errorResult = "0";
        try {
            DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
            // String.format rounds HALF_UP, and Locale.US ensures the '.' separator that indexOf
            // looks for. NaN or infinite values contain no '.', so the substring throws and "0" is
            // returned.
            String rounded = String.format(Locale.US, "%.2f", value);
            int index = rounded.indexOf(".");
            String wholePart = rounded.substring(0, index);
            String fractionPart = rounded.substring(index);

            if (isCommaAvailable) {
                df.applyPattern("###,##0");
            } else {
                df.applyPattern("#0");
            }
            // Parsing the whole part drops a negative zero's sign: -0.004 rounds to "-0.00", "-0"
            // parses to 0, and the result is "0".
            long wholeValue = Long.parseLong(wholePart);
            wholePart = df.format(wholeValue);
            StringBuilder sb = new StringBuilder(fractionPart);
            if (String.valueOf(sb).equalsIgnoreCase(".00")) {
                return wholePart;
            }
            // sb.charAt(0) is the '.' and charAt(1) the first fraction digit. The two-place branch
            // appends '.' and both digits.
            if (numberOfDecimalPoints == 1) {
                return wholePart + sb.charAt(0) + sb.charAt(1);
            } else {
                return wholePart + fractionPart.charAt(0) + fractionPart.charAt(1) + fractionPart.charAt(2);
            }

        } catch (Exception ex) {
            return errorResult;
        }
    }

    /**
     * Formats today's date as year-month-day in the device's default locale and time zone.
     */
    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Same as getDateTime, with hours (0-23), minutes and seconds added.
     */
    public static String getDateTime2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Parses a day-month-year string split on '-', after an optional TimeUtils.getTime1 conversion
     * when changeFormatFlag is set. The bean stores the month zero-based, so a month part of 3 is
     * saved as 2. A null date, anything other than three parts, or a non-numeric part is logged
     * and falls back to year 2000, month 0, day 1.
     */
    public static DateBean trimDate(String date, boolean changeFormatFlag) {
        DateBean dateBean = new DateBean();
        try {
            String modDate = date;
            if (changeFormatFlag) {
                modDate = TimeUtils.getTime1(date);
            }
            StringTokenizer token = new StringTokenizer(modDate, "-");
            List<String> list = new ArrayList<>();
            while (token.hasMoreTokens()) {
                list.add(token.nextToken());
            }

            // Exactly three tokens are required. Because StringTokenizer skips empty tokens,
            // "1--3-2000" still yields three parts.
            if (list.size() == 3) {
                int day = Integer.parseInt(list.get(0));
                int month = Integer.parseInt(list.get(1));
                int year = Integer.parseInt(list.get(2));

                dateBean.setDate(day);
                dateBean.setMonth(month - 1);
                dateBean.setYear(year);
                return dateBean;
            }
        } catch (Exception ee) {
            Timber.e(ee);
        }

        dateBean.setYear(2000);
        dateBean.setMonth(0);
        dateBean.setDate(1);

        return dateBean;
    }

    /**
     * Returns the language from the locale manager, with both null and "" mapped to "en".
     */
    public static String getLocale() {
        String locale = LorsaTraApplication.getLocaleManager().getLanguage();

        if (locale == null) {
            return "en";

        } else if ("".equalsIgnoreCase(locale)) {
            return "en";
        }
        return locale;
    }

    public static String getDeviceUuId(Context context) {
        return getDeviceUUID(context);
    }

    /**
     * Prefers the platform's ANDROID_ID. Only when that is null does it fall back to the Firebase
     * instance id, which is a different value.
     */
    public static String getDeviceUUID(Context context) {
        String deviceAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceAndroidId == null) {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            return instanceId.getId();
        }
        return deviceAndroidId;
    }

    /**
     * Returns the Authorization header value, or null when headers is null or the header is
     * absent.
     */
    public static String getAuthKey(Headers headers) {

        if (headers != null) {
            try {
                return headers.get("Authorization");
            } catch (Exception ex) {
                return null;
            }
        }
        return null;
    }

    /**
     * Unlike getPhoneNumberWithoutPlus, a missing number comes back as "" rather than null.
     */
    public static String getCustomerMsisdn(Context context) {
        String msisdn = Utils.getMobileNo(context);
        msisdn = getMobileNumberForSdk(msisdn);
        return msisdn;
    }

    /**
     * Strips at most one leading '+': "+85512345678" becomes "85512345678" and "++1" becomes "+1".
     * Null and empty input both give "".
     */
    public static String getMobileNumberForSdk(final String mobile) {
        if (mobile == null) {
            return "";
        }
        if (mobile.length() == 0) {
            return "";
        } else {
            StringBuilder selectedMobile = new StringBuilder(mobile);
            char first = selectedMobile.charAt(0);
            if (first == '+') {
                selectedMobile.deleteCharAt(0);
            }
            return selectedMobile.toString();
        }
    }

    /**
     * Input of four or fewer characters is returned untouched, even with non-digits. Longer input
     * is reduced to digits, then either a leading 855 or a single leading 0 is cut, never both. So
     * "+855 12 345 678" and "012 345 678" both give "12345678", while "855012345678" keeps its 0
     * as "012345678".
     */
    public static String getMobileNumberWithOutCountryCode(final String mobile) {
        if (mobile == null) {
            return "";
        }

        String mobileNumber = mobile;
        if (mobile.length() > 4) {
            //remove everything but digits
            mobileNumber = getMobileNumberForSdk(mobileNumber.replaceAll("[^\\d]", ""));
            StringBuilder selectedMobile = new StringBuilder(mobileNumber);
            if (selectedMobile.length() == 0) {
                return selectedMobile.toString();
            }

            if (String.valueOf(selectedMobile.charAt(0)).equals("8") && String.valueOf(selectedMobile.charAt(1)).equals("5")
                    && String.valueOf(selectedMobile.charAt(2)).equals("5")) {
                mobileNumber = mobileNumber.substring(3);
            } else if (String.valueOf(selectedMobile.charAt(0)).equals("0")) {
                selectedMobile.deleteCharAt(0);
                mobileNumber = selectedMobile.toString();
            }
        }
        return mobileNumber;
    }

    /**
     * Joins every run of ASCII digits in order, so "a1b23" gives "123". Null or digit-free input
     * gives "".
     */
    public static String getNumbersOnly(String data) {

        if (data == null) {
            return "";
        }
        try {
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(data);
            StringBuilder digits = new StringBuilder();
            while (m.find()) {
                digits.append(m.group());
            }
            return digits.toString();

        } catch (Exception ex) {
        }
        return "";
    }

    public static String getFormattedUrl(String url) {

        if (url == null) {
            return "";
        }

        try {
            if (url.startsWith("https://") || url.startsWith("http://")) {
                return url;
            }
            return "http://" + url;

        } catch (Exception e) {
        }
        return "";
    }

    /**
     * True when the code equals either session-timeout constant, ignoring case. A null code gives
     * false.
     */
    public static boolean isSessionTimeOut(String responseCode) {

        if (ServiceErrorCode.SESSION_TIME_OUT.equalsIgnoreCase(responseCode)) {
            return true;
        } else if (ServiceErrorCode.SESSION_TIME_OUT2.equalsIgnoreCase(responseCode)) {
            return true;
        }
        return false;
    }

    /**
     * Opens the session-timeout screen with the message as an extra. A null context does nothing.
     */
    public static void showSessionOutAlert(final Context context, String msg) {

        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, SessionTimeOutActivity.class);
        intent.putExtra("bdl_session_time_out", msg);
        // NEW_TASK is required because the context may not be an activity. setFlags replaces any
        // flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Removes grouping commas before parsing, so "1,234.50" gives 1234.5. A null amount or
     * non-numeric text throws.
     */
    public static double getAmountInDouble(String amount) {
        return Double.parseDouble(amount.replace(",", ""));
    }

    /**
     * Converts each SDK payment instrument into an SdkWalletInfo and keeps only FINANCIAL
     * instruments whose balance is in KHR or USD. A null currency argument keeps both. "USD" or
     * "KHR", in any case, keeps only that one. Any other value returns an empty list. Null enum
     * fields become "" and a missing balance becomes amount 0.
     */
    public static ArrayList<SdkWalletInfo> getPaymentWallet(SimfonieResponse response,
                                                            SimfoniePaymentInstruments.SimfoniePaymentInstrument[] data, String currency) {

        String paymentType;
        String paymentMethod;
        String status;
        String currencyName = "";
        double amount = 0;
        ArrayList<SdkWalletInfo> paymentWalletInfoList = new ArrayList<>();
        if (data == null) {
            return paymentWalletInfoList;
        }

        if (data.length == 0) {
            return paymentWalletInfoList;
        }

        // Output order follows the input array, and elements of the array must be non-null.
        for (int i = 0; i < data.length; i++) {

            SimfoniePaymentInstruments.SimfoniePaymentInstrument simfoniePaymentInstrument = data[i];

            paymentType = "";
            if (simfoniePaymentInstrument.paymentType != null) {
                paymentType = simfoniePaymentInstrument.paymentType.name();
            }

            paymentMethod = "";
            if (simfoniePaymentInstrument.paymentMethod != null) {
                paymentMethod = simfoniePaymentInstrument.paymentMethod.name();
            }

            // amount and currencyName are set on every branch, so values never carry over from the
            // previous instrument.
            if (simfoniePaymentInstrument.balance != null) {
                amount = simfoniePaymentInstrument.balance.amount;

                if (simfoniePaymentInstrument.balance.currency != null) {
                    currencyName = simfoniePaymentInstrument.balance.currency.name();
                } else {
                    currencyName = "";
                }
            } else {
                amount = 0;
                currencyName = "";
            }

            status = "";
            if (simfoniePaymentInstrument.status != null) {
                status = simfoniePaymentInstrument.status.name();
            }

            SdkWalletInfo paymentWalletInfo = new SdkWalletInfo();
            paymentWalletInfo.setPaymentInstrumentIdentifier(simfoniePaymentInstrument.paymentInstrumentIdentifier);
            paymentWalletInfo.setStatus(status);
            paymentWalletInfo.setPaymentType(paymentType);
            paymentWalletInfo.setPaymentMethod(paymentMethod);
            paymentWalletInfo.setAmount(amount);
            paymentWalletInfo.setCurrency(currencyName);


            String paymentInstrumentDescription = "";
            if (PaymentType.FINANCIAL.name().equalsIgnoreCase(paymentType) && Currency.KHR.name().equalsIgnoreCase(currencyName)) {
                paymentWalletInfo.setPaymentInstrumentDescription("KHR Wallet");
                paymentInstrumentDescription = "KHR Wallet";

            } else if (PaymentType.FINANCIAL.name().equalsIgnoreCase(paymentType) && Currency.USD.name().equalsIgnoreCase(currencyName)) {

                paymentWalletInfo.setPaymentInstrumentDescription("USD Wallet");
                paymentInstrumentDescription = "USD Wallet";

            } else {
                // Every other type/currency pair nulls the info, and the filter below treats null
                // as "skip".
                paymentWalletInfo = null;
            }

            // The description string set above is what the currency filter and the later
            // getKhrWallet/getUsdWallet lookups match on.
            if (currency == null) {
                if (paymentWalletInfo != null) {
                    paymentWalletInfoList.add(paymentWalletInfo);
                }

            } else if (Currency.USD.name().equalsIgnoreCase(currency)) {
                if (paymentWalletInfo != null) {
                    if ("USD Wallet".equalsIgnoreCase(paymentInstrumentDescription)) {
                        paymentWalletInfoList.add(paymentWalletInfo);
                    }
                }

            } else if (Currency.KHR.name().equalsIgnoreCase(currency)) {
                if (paymentWalletInfo != null) {
                    if ("KHR Wallet".equalsIgnoreCase(paymentInstrumentDescription)) {
                        paymentWalletInfoList.add(paymentWalletInfo);
                    }
                }
            }
        }

        return paymentWalletInfoList;
    }

    /**
     * Same conversion as getPaymentWallet without a currency filter. It also keeps PAYROLL
     * instruments in KHR or USD, but only when their balance is above zero. A payroll instrument
     * with 0, a negative amount or no balance is dropped. Results follow the input order.
     */
    public static ArrayList<SdkWalletInfo> getTransferFromWallet(SimfonieResponse response,
                                                                 SimfoniePaymentInstruments.SimfoniePaymentInstrument[] data) {

        String paymentType;
        String paymentMethod;
        String status;
        String currencyName = "";
        double amount = 0;
        ArrayList<SdkWalletInfo> paymentWalletInfoList = new ArrayList<>();
        if (data == null) {
            return paymentWalletInfoList;

        }

        if (data.length == 0) {
            return paymentWalletInfoList;
        }

        for (int i = 0; i < data.length; i++) {

            SimfoniePaymentInstruments.SimfoniePaymentInstrument simfoniePaymentInstrument = data[i];

            paymentType = "";
            if (simfoniePaymentInstrument.paymentType != null) {
                paymentType = simfoniePaymentInstrument.paymentType.name();
            }

            paymentMethod = "";
            if (simfoniePaymentInstrument.paymentMethod != null) {
                paymentMethod = simfoniePaymentInstrument.paymentMethod.name();
            }

            if (simfoniePaymentInstrument.balance != null) {
                amount = simfoniePaymentInstrument.balance.amount;

                if (simfoniePaymentInstrument.balance.currency != null) {
                    currencyName = simfoniePaymentInstrument.balance.currency.name();
                } else {
                    currencyName = "";
                }
            } else {
                currencyName = "";
                amount = 0;
            }

            status = "";
            if (simfoniePaymentInstrument.status != null) {
                status = simfoniePaymentInstrument.status.name();
            }

            SdkWalletInfo paymentWalletInfo = new SdkWalletInfo();
            paymentWalletInfo.setPaymentInstrumentIdentifier(simfoniePaymentInstrument.paymentInstrumentIdentifier);
            paymentWalletInfo.setStatus(status);
            paymentWalletInfo.setPaymentType(paymentType);
            paymentWalletInfo.setPaymentMethod(paymentMethod);
            paymentWalletInfo.setAmount(amount);
            paymentWalletInfo.setCurrency(currencyName);

            // Each kept entry gets one of four descriptions, which getKhrWallet, getUsdWallet,
            // getKhrPayrollWallet and getUsdPayrollWallet later match exactly, ignoring case.
            if (PaymentType.FINANCIAL.name().equalsIgnoreCase(paymentType) && Currency.KHR.name().equalsIgnoreCase(currencyName)) {

                paymentWalletInfo.setPaymentInstrumentDescription("KHR Wallet");
                paymentWalletInfoList.add(paymentWalletInfo);

            } else if (PaymentType.FINANCIAL.name().equalsIgnoreCase(paymentType) && Currency.USD.name().equalsIgnoreCase(currencyName)) {

                paymentWalletInfo.setPaymentInstrumentDescription("USD Wallet");
                paymentWalletInfoList.add(paymentWalletInfo);

            } else if (PaymentType.PAYROLL.name().equalsIgnoreCase(paymentType) && Currency.KHR.name().equalsIgnoreCase(currencyName)) {

                paymentWalletInfo.setPaymentInstrumentDescription("KHR Payroll Wallet");
                if (amount > 0) {
                    paymentWalletInfoList.add(paymentWalletInfo);
                }

            } else if (PaymentType.PAYROLL.name().equalsIgnoreCase(paymentType) && Currency.USD.name().equalsIgnoreCase(currencyName)) {

                paymentWalletInfo.setPaymentInstrumentDescription("USD Payroll Wallet");
                if (amount > 0) {
                    paymentWalletInfoList.add(paymentWalletInfo);
                }
            }
        }

        return paymentWalletInfoList;
    }

    /**
     * Keeps wallets whose type name equals lorsatraWalletTypeName, ignoring case, in their original
     * order. lorsatraWalletTypeName must be non-null. A null list gives an empty list.
     */
    public static ArrayList<CustomerLorsaTraWallet> getTransferToWallet(ArrayList<CustomerLorsaTraWallet> arrayListDataAll, String lorsatraWalletTypeName) {

        // The result is a new list holding the same wallet objects, and the input list is not
        // changed.
        ArrayList<CustomerLorsaTraWallet> matchingWallets = new ArrayList<>();
        if (arrayListDataAll == null) {
            return matchingWallets;
        }
        final int size = arrayListDataAll.size();
        for (int i = 0; i < size; i++) {

            CustomerLorsaTraWallet data = arrayListDataAll.get(i);
            if (lorsatraWalletTypeName.equalsIgnoreCase(data.lorsatraWalletTypeName)) {

                matchingWallets.add(data);
            }
        }
        return matchingWallets;
    }

    /**
     * Without a customer or an email a fixed placeholder address is returned. Otherwise a single
     * leading '+' is stripped from the email.
     */
    public static String getEmail(Customer customer) {

        // The placeholder is returned for a null customer or an empty email.
        String email = "tobe@update.com";
        if (customer != null && !TextUtils.isEmpty(customer.getEmail())) {
            email = removePlus(customer.getEmail());
        }
        return email;
    }

    /**
     * str must be non-empty, because charAt(0) throws on "". getEmail only calls this after an
     * isEmpty check.
     */
    private static String removePlus(String str) {

        StringBuilder selectedMobile = new StringBuilder(str);
        char first = selectedMobile.charAt(0);
        if (first == '+') {
            selectedMobile.deleteCharAt(0);
        }
        return selectedMobile.toString();
    }

    /**
     * Copies each recognised wallet's option id, balance and SDK identifier into its preference
     * slots, and skips unrecognised types. Values are only overwritten, never cleared, so a wallet
     * missing from the list keeps its earlier stored id and balance. The broadcast goes out once
     * after the loop whenever the list is non-null, even if it is empty.
     */
    public static void saveWallets(Context context, ArrayList<CustomerLorsaTraWallet> walletList) {

        if (walletList != null) {
            final int size = walletList.size();
            for (int i = 0; i < size; i++) {
                CustomerLorsaTraWallet data = walletList.get(i);

                String lorsatraWalletTypeName = data.lorsatraWalletTypeName;
                double amount = data.amount;
                String isDefault = data.isDefault;

                if (Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(data.lorsatraWalletTypeName)) {

                    setKhrWallet(context, data.customerPaymentOptionId);
                    setKhrWalletBalance(context, data.amount);
                    setKhrSdkWallet(context, data.identifier);

                    // Only transaction wallets can set the current currency. If several are marked
                    // "Y", the last one in the list wins.
                    if ("Y".equalsIgnoreCase(isDefault)) {
                        setCurrency(context, Currency.KHR.name());
                    }
                } else if (Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(data.lorsatraWalletTypeName)) {

                    setUsdWallet(context, data.customerPaymentOptionId);
                    setUsdWalletBalance(context, data.amount);
                    setUsdSdkWallet(context, data.identifier);

                    if ("Y".equalsIgnoreCase(isDefault)) {
                        setCurrency(context, Currency.USD.name());
                    }
                } else if (Enum.LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(data.lorsatraWalletTypeName)) {

                    setUsdPayrollWallet(context, data.customerPaymentOptionId);
                    setUsdPayrollWalletBalance(context, data.amount);
                    setUsdPayrollSdkWallet(context, data.identifier);

                } else if (Enum.LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(data.lorsatraWalletTypeName)) {

                    setKhrPayrollWallet(context, data.customerPaymentOptionId);
                    setKhrPayrollWalletBalance(context, data.amount);
                    setKhrPayrollSdkWallet(context, data.identifier);
                }
            }
            try {
                // Tells in-app local receivers that wallet preferences changed. An exception here
                // is swallowed, so the saves above still stand.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("int_custom_action_bc_wallet_update"));
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Builds the asset base URL plus documents/customers/<uuid>/profile/main/<image name>. A null
     * customer returns the bare base URL.
     */
    public static String getUserImage(final Customer customer) {

        String imagePath = "https://public-assets.example/";
        if (customer == null) {
            return imagePath;
        } else {
            final String uuid = customer.getUuid();
            final String imageName = customer.getMainImageName();
            // String.format writes a null uuid or image name as the text "null", so the URL is
            // built even when those fields are missing.
            imagePath = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s", imagePath, uuid, imageName);
            return imagePath;
        }

    }

    /**
     * Appends the merchant's logo path to the asset base URL. A null logo appears as "null", and a
     * null merchant gives the bare base URL.
     */
    public static String getMerchantImage(Merchant merchant) {

        String imagePath = "https://public-assets.example/";
        if (merchant == null) {
            return imagePath;
        } else {
            String logoPath = merchant.logo;
            imagePath = String.format("%1$s%2$s", imagePath, logoPath);
            return imagePath;
        }
    }

    /**
     * Same as getMerchantImage, but with "documents/customers/" between the base URL and the logo
     * path.
     */
    public static String getAUAMMerchantImage(Merchant merchant) {

        String imagePath = "https://public-assets.example/";
        if (merchant == null) {
            return imagePath;
        } else {
            String logoPath = merchant.logo;
            imagePath = String.format("%1$sdocuments/customers/%2$s", imagePath, logoPath);
            return imagePath;
        }
    }

    /**
     * Returns a drawable id from AddIcon: the pin-icon lookup with null when there is no merchant,
     * the category lookup with null when the merchant has no category, and otherwise the lookup
     * for the category's pinIcon.
     */
    public static int getMerchantCategoryLogo(Merchant merchant) {
        int logo = 0;
        if (merchant == null) {
            logo = AddIcon.getPinIcon(null);
        } else {
            MerchantCategory category = merchant.merchantCategory;
            if (category == null) {
                logo = AddIcon.getMerchantCategory(null);
            } else {
                logo = AddIcon.getMerchantCategory(category.pinIcon);
            }
        }

        return logo;
    }

    public static String getOutletImage(OutletImage outletImage) {

        String imagePath = "https://public-assets.example/";
        if (outletImage == null) {
            return imagePath;
        } else {
            String logoPath = outletImage.imageUrl;
            imagePath = String.format("%1$s%2$s", imagePath, logoPath);
            return imagePath;
        }
    }


    /**
     * Removes every comma and keeps the result as text. Null gives "".
     */
    public static String getNumericAmount(String amountString) {

        if (amountString == null) {
            return "";
        }
        amountString = amountString.replace(",", "");
        return amountString;
    }

    /**
     * Returns the outlet's address, or "" when the outlet or its address is null or empty.
     */
    public static String getOutletAddress(final Outlet outlet) {
        if (outlet == null) {
            return "";
        }
        String address = "";
        String outletAddress = outlet.address;
        if (outletAddress != null && outletAddress.length() > 0) {
            address = outletAddress;
        }
        return address;
    }

    /**
     * Lower-cases both names with the default locale and joins them as first_last_test, so "A" and
     * "B" give "a_b_test". Either name being null throws.
     */
    public static String getChatUserName(final String firstName, final String lastName) {
        return firstName.toLowerCase() + "_" + lastName.toLowerCase() + "_test";
    }

    /**
     * Stores only financial balances. USD and KHR go to their balance keys, and any other currency
     * is ignored.
     */
    public static void updateWalletBalance(Context context, Amount walletBalance, boolean isFinancial) {

        if (walletBalance == null) {
            return;
        }

        if (!isFinancial) {
            return;
        }

        // walletBalance.currency must be non-null, because its name is read without a check.
        if (Currency.USD.name().equalsIgnoreCase(walletBalance.currency.name())) {

            setUsdWalletBalance(context, walletBalance.amount);

        } else if (Currency.KHR.name().equalsIgnoreCase(walletBalance.currency.name())) {

            setKhrWalletBalance(context, walletBalance.amount);
        }
    }

    /**
     * Returns the first entry whose description is "KHR Wallet", ignoring case, or null when none
     * matches. The list must be non-null.
     */
    public static SdkWalletInfo getKhrWallet(ArrayList<SdkWalletInfo> sdkWalletInfoList) {
        SdkWalletInfo paymentWalletInfo;
        for (int i = 0; i < sdkWalletInfoList.size(); i++) {

            paymentWalletInfo = sdkWalletInfoList.get(i);
            if ("KHR Wallet".equalsIgnoreCase(paymentWalletInfo.getPaymentInstrumentDescription())) {
                return paymentWalletInfo;
            }
        }
        return null;
    }

    /**
     * Returns the first "USD Wallet" entry, or null. The list must be non-null.
     */
    public static SdkWalletInfo getUsdWallet(final ArrayList<SdkWalletInfo> sdkWalletInfoList) {
        SdkWalletInfo paymentWalletInfo;
        for (int i = 0; i < sdkWalletInfoList.size(); i++) {

            paymentWalletInfo = sdkWalletInfoList.get(i);
            if ("USD Wallet".equalsIgnoreCase(paymentWalletInfo.getPaymentInstrumentDescription())) {
                return paymentWalletInfo;
            }
        }
        return null;
    }

    /**
     * Returns the first "KHR Payroll Wallet" entry, or null. Only getTransferFromWallet produces
     * such entries.
     */
    public static SdkWalletInfo getKhrPayrollWallet(final ArrayList<SdkWalletInfo> sdkWalletInfoList) {
        SdkWalletInfo paymentWalletInfo;
        for (int i = 0; i < sdkWalletInfoList.size(); i++) {

            paymentWalletInfo = sdkWalletInfoList.get(i);
            if ("KHR Payroll Wallet".equalsIgnoreCase(paymentWalletInfo.getPaymentInstrumentDescription())) {
                return paymentWalletInfo;
            }
        }
        return null;
    }

    /**
     * Returns the first "USD Payroll Wallet" entry, or null. Only getTransferFromWallet produces
     * such entries.
     */
    public static SdkWalletInfo getUsdPayrollWallet(final ArrayList<SdkWalletInfo> sdkWalletInfoList) {
        SdkWalletInfo paymentWalletInfo;
        for (int i = 0; i < sdkWalletInfoList.size(); i++) {

            paymentWalletInfo = sdkWalletInfoList.get(i);
            if ("USD Payroll Wallet".equalsIgnoreCase(paymentWalletInfo.getPaymentInstrumentDescription())) {
                return paymentWalletInfo;
            }
        }
        return null;
    }

    /**
     * Builds a Basic Authorization header value from the fixed user:password pair, encoded as
     * UTF-8 and then Base64.
     */
    public static String getBasicToken(final Context context) {
        final String value = "BASIC_AUTH_USER:BASIC_AUTH_PASSWORD";
        String text = "Basic ";
        // Base64.DEFAULT ends its output with '\n' and wraps long output, so every newline is
        // removed to keep the header on one line.
        return text + Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).replace("\n", "");
    }

    /**
     * True when the message equals one of three fixed texts, ignoring case. A null response or
     * null message gives false.
     */
    public static boolean isWalletBlocked(SimfonieResponse response) {

        if (response == null) {
            return false;
        }

        if ("Oh! We don\u2019t know what's going on with this phone number. Suggest you check with our call center or your friend directly"
                .equalsIgnoreCase(response.message)) {
            return true;

        } else if ("Your device has been blocked. Please contact your Customer Service Representative."
                .equalsIgnoreCase(response.message)) {
            return true;

        } else if ("ErrorCode.DEVICE_NOT_ACTIVE".equalsIgnoreCase(response.message)) {
            return true;

        }
        return false;
    }

    /**
     * Only walletListResponse is null-checked; walletListResponse.response must be non-null.
     */
    public static boolean isWalletBlocked(WalletListResponse walletListResponse) {

        // Checks the same three texts as the other overload in a different order, which does not
        // change the result.
        if (walletListResponse == null) {
            return false;
        }

        if ("Your device has been blocked. Please contact your Customer Service Representative."
                .equalsIgnoreCase(walletListResponse.response.message)) {
            return true;

        } else if ("Oh! We don\u2019t know what's going on with this phone number. Suggest you check with our call center or your friend directly"
                .equalsIgnoreCase(walletListResponse.response.message)) {
            return true;

        } else if ("ErrorCode.DEVICE_NOT_ACTIVE".equalsIgnoreCase(walletListResponse.response.message)) {
            return true;

        }
        return false;
    }

    public static boolean getIsClassicMenuEnable(final Context context) {
        return getBoolean(context, "int_is_classic_menu_enable");
    }

    public static void setIsClassicMenuEnable(final Context context, boolean isEnable) {
        saveBoolean(context, "int_is_classic_menu_enable", isEnable);
    }

    /*Notification Count*/
    public static void saveNotificationCount(Context context, int notificationsCount) {
        // postValue hands the count to the main thread later, so observers may see it after this
        // returns. The saved value is what loadNotificationCount reads back.
        BadgesHolder.get().getNotificationCountLiveData().postValue(notificationsCount);
        saveInt(context, "pref_notification_count", notificationsCount);
    }

    public static void clearNotificationsCount(final Context context) {
        // saveNotificationCount below also posts 0 and stores 0.
        BadgesHolder.get().getNotificationCountLiveData().postValue(0);
        saveNotificationCount(context, 0);
    }

    /**
     * Reads the stored count, which is 0 when unset, and republishes it so badge observers match
     * the persisted value.
     */
    public static int loadNotificationCount(Context context) {
        int count = getInt(context, "pref_notification_count");
        BadgesHolder.get().getNotificationCountLiveData().postValue(count);
        return count;
    }

    /**
     * Same post-then-store order as saveNotificationCount, for the friend badge.
     */
    public static void saveFriendNotificationCount(Context context, int notificationsCount) {
        BadgesHolder.get().getFriendCountLiveData().postValue(notificationsCount);
        saveInt(context, "pref_friend_notification_count", notificationsCount);
    }

    public static int loadFriendNotificationCount(Context context) {
        int count = getInt(context, "pref_friend_notification_count");
        BadgesHolder.get().getFriendCountLiveData().postValue(count);
        return count;
    }

    /**
     * Returns 0 from the load side until an id has been saved.
     */
    public static void saveNotificationIdReceived(Context context, int notificationId) {
        saveInt(context, "pref_notification_id_received", notificationId);
    }

    public static int loadNotificationIdReceived(Context context) {
        return getInt(context, "pref_notification_id_received");
    }


    /**
     * Same conversion as getPaymentWallet with no currency filter, keeping only FINANCIAL KHR or
     * USD instruments. As a side effect it saves each kept instrument's balance and SDK identifier
     * into preferences. With several instruments in one currency, the last one's values remain
     * stored. Payroll and other instruments are neither returned nor saved.
     */
    public static ArrayList<SdkWalletInfo> showInstrumentInfo(SimfonieResponse response, SimfoniePaymentInstruments.SimfoniePaymentInstrument[] data, Context context) {
        String paymentType;
        String paymentMethod;
        String status;
        String currencyName = "";
        double amount = 0;

        ArrayList<SdkWalletInfo> sdkWalletInfoList = new ArrayList<>();
        if (data == null) {
            return sdkWalletInfoList;
        }
        if (data.length == 0) {
            return sdkWalletInfoList;
        }

        for (int i = 0; i < data.length; i++) {
            SimfoniePaymentInstruments.SimfoniePaymentInstrument simfoniePaymentInstrument = data[i];

            paymentType = "";
            if (simfoniePaymentInstrument.paymentType != null) {
                paymentType = simfoniePaymentInstrument.paymentType.name();
            }

            paymentMethod = "";
            if (simfoniePaymentInstrument.paymentMethod != null) {
                paymentMethod = simfoniePaymentInstrument.paymentMethod.name();
            }
            if (simfoniePaymentInstrument.balance != null) {
                amount = simfoniePaymentInstrument.balance.amount;

                if (simfoniePaymentInstrument.balance.currency != null) {
                    currencyName = simfoniePaymentInstrument.balance.currency.name();
                } else {
                    currencyName = "";
                }
            } else {
                amount = 0;
                currencyName = "";
            }

            status = "";
            if (simfoniePaymentInstrument.status != null) {
                status = simfoniePaymentInstrument.status.name();
            }

            SdkWalletInfo walletInfo = new SdkWalletInfo();
            walletInfo.setPaymentInstrumentIdentifier(simfoniePaymentInstrument.paymentInstrumentIdentifier);
            walletInfo.setStatus(status);
            walletInfo.setPaymentType(paymentType);
            walletInfo.setPaymentMethod(paymentMethod);
            walletInfo.setAmount(amount);
            walletInfo.setCurrency(currencyName);


            if (PaymentType.FINANCIAL.name().equalsIgnoreCase(paymentType) && Currency.KHR.name().equalsIgnoreCase(currencyName)) {

                // balance is non-null here, because currencyName can only equal KHR or USD when
                // balance and its currency were present.
                setKhrWalletBalance(context, simfoniePaymentInstrument.balance.amount);
                setKhrSdkWallet(context, simfoniePaymentInstrument.paymentInstrumentIdentifier);

                walletInfo.setPaymentInstrumentDescription("KHR Wallet");
                sdkWalletInfoList.add(walletInfo);

            } else if (PaymentType.FINANCIAL.name().equalsIgnoreCase(paymentType) && Currency.USD.name().equalsIgnoreCase(currencyName)) {

                setUsdWalletBalance(context, simfoniePaymentInstrument.balance.amount);
                setUsdSdkWallet(context, simfoniePaymentInstrument.paymentInstrumentIdentifier);

                walletInfo.setPaymentInstrumentDescription("USD Wallet");
                sdkWalletInfoList.add(walletInfo);
            }
        }
        return sdkWalletInfoList;
    }

    /*Joy Ride*/
    public static boolean getIsJoyRideNotShowed(final Context context) {
        // Returns false until the flag is first written.
        return getBoolean(context, "int_joy_ride_shown");
    }

    public static void setIsJoyRideNotShowed(final Context context, boolean isNotShowed) {
        saveBoolean(context, "int_joy_ride_shown", isNotShowed);
    }

    public static boolean getIsJoyRideReceiveShowed(final Context context) {
        return getBoolean(context, "int_joy_ride_receive_shown");
    }

    public static void setIsJoyRideReceiveShowed(final Context context, boolean isShowed) {
        saveBoolean(context, "int_joy_ride_receive_shown", isShowed);
    }

    /**
     * Starts from the display form, removes any "+855(0)", puts "855" in front and drops the
     * spaces. So "+85512345678" becomes "+855(0)12 345 678" and then "85512345678". Returns null
     * only for null input.
     */
    @Nullable
    public static String getFormattedNumberWithoutPlusAndSpace(final String number) {

        String formatted = getFormattedNumberForDisplay(number);
        if (formatted == null) {
            return null;
        }
        // The prefix is added to whatever getFormattedNumberForDisplay returned, including input
        // it left unchanged.
        formatted = "855" + formatted.replace("+855(0)", "");
        formatted = formatted.replaceAll(" ", "");
        return formatted;
    }

    /**
     * Swaps "+855(0)" in the display form for a leading 0: "+855(0)12 345 678" becomes "012 345
     * 678". Input without that prefix comes back as the display step returned it.
     */
    @Nullable
    public static String getFormattedNumberWithoutCountryCode(final String number) {

        String formatted = getFormattedNumberForDisplay(number);
        if (formatted == null) {
            return null;
        }
        formatted = formatted.replace("+855(0)", "0");
        return formatted;
    }

    /**
     * Reshapes only input longer than 10 characters. After one leading '+' is stripped, the first
     * three digits must be 855, otherwise the input comes back as it is. Any exception also
     * returns the input unchanged.
     */
    public static String getFormattedNumberForDisplay(final String number) {

        if (number == null) {
            return null;
        }

        try {
            if (number.length() > 10) {

                String cNumber = getMobileNumberForSdk(number);
                StringBuilder sb = new StringBuilder(cNumber);

                String cCode = "";
                cCode = sb.substring(0, 3);

                System.out.println("cCode " + cCode);

                // Example: "+85512345678" has its '+' stripped, passes the 855 check, and leaves
                // the eight local digits "12345678".
                if (!"855".equalsIgnoreCase(cCode)) {
                    return number;
                }

                sb.delete(0, 3);

                cNumber = sb.toString();
                // Nine local digits are grouped 2-3-4 and eight are grouped 2-3-3, so "12345678"
                // becomes "+855(0)12 345 678".
                if (cNumber.length() == 9) {

                    return "+" + "855" + "(0)" + sb.charAt(0) + sb.charAt(1) + " " + sb.charAt(2) + sb.charAt(3) + sb.charAt(4) + " "
                            + sb.charAt(5) + sb.charAt(6) + sb.charAt(7) + sb.charAt(8);
                } else if (cNumber.length() == 8) {
                    return "+" + "855" + "(0)" + sb.charAt(0) + sb.charAt(1) + " " + sb.charAt(2) + sb.charAt(3) + sb.charAt(4) + " "
                            + sb.charAt(5) + sb.charAt(6) + sb.charAt(7);
                }

                // Other lengths are grouped 2-4 and then everything from the ninth character of
                // the full number onward. So "8551234567890" becomes "+855(0)12 3456 7890".
                cNumber = getMobileNumberForSdk(number);
                StringBuilder sb2 = new StringBuilder(cNumber);

                sb2.delete(0, 9);

                return "+" + "855" + "(0)" + sb.charAt(0) + sb.charAt(1) + " " + sb.charAt(2) + sb.charAt(3) + sb.charAt(4) + sb.charAt(5) + " "
                        + sb2;
            } else {
                return number;
            }
        } catch (Exception ex) {
            return number;
        }
    }


    /**
     * For input longer than four characters, removes a leading "+855" or "855" and then one 0, or
     * only one leading 0 when there is no country code. "+85512345678", "855012345678" and
     * "012345678" all give "12345678". Shorter input is returned unchanged, and null throws.
     */
    public static String getPayeeAccountNo(String accountNumber) {
        if (accountNumber.length() > 4) {
            String plusCountryCode = accountNumber.substring(0, Math.min(accountNumber.length(), 4));
            String countryCode = accountNumber.substring(0, Math.min(accountNumber.length(), 3));

            if (plusCountryCode.equals("+855")) {

                accountNumber = accountNumber.substring(4);

                if (String.valueOf(accountNumber.charAt(0)).equals("0")) {

                    StringBuilder sb = new StringBuilder(accountNumber);
                    sb.deleteCharAt(0);
                    accountNumber = sb.toString();
                }

            } else if (countryCode.equals("855")) {

                accountNumber = accountNumber.substring(3);

                if (String.valueOf(accountNumber.charAt(0)).equals("0")) {
                    StringBuilder sb = new StringBuilder(accountNumber);
                    sb.deleteCharAt(0);
                    accountNumber = sb.toString();
                }
            } else if (String.valueOf(accountNumber.charAt(0)).equals("0")) {
                StringBuilder sb = new StringBuilder(accountNumber);
                sb.deleteCharAt(0);
                accountNumber = sb.toString();
            }
        }

        return accountNumber;
    }

    /**
     * Returns true when the name contains a digit or one of the listed symbols: "A.B" gives true
     * and "Ab" gives false. Letters, spaces, apostrophes, underscores and '+' are not matched.
     */
    public static boolean isValidateName(String name) {
        Pattern digitPattern = Pattern.compile("[0-9]");
        Pattern symbolPattern = Pattern.compile("[!@#$%^&*:;,.<>/?\"{}()\\[\\]~-]");
        Matcher digitMatcher = digitPattern.matcher(name);
        Matcher symbolMatcher = symbolPattern.matcher(name);
        return digitMatcher.find() || symbolMatcher.find();
    }

    /**
     * Passing the Type lets the shared Gson instance serialise generic collections with their
     * element types.
     */
    public static String getJsonFromObject(Object object, Type type) {
        return GsonProvider.getShared().toJson(object, type);
    }

    public static void setFavoritePayment(Intent intent) {
        intent.putExtra("inten_save_fav", "save_fav");
    }

    /**
     * isFav is unboxed, so null throws. false adds nothing and leaves any existing extra in place.
     */
    public static void setFavoritePayment(Boolean isFav, Intent intent) {
        if (isFav) {
            intent.putExtra("inten_save_fav", "save_fav");
        }
    }

    /**
     * Keeps only TRANSACTION_KHR and TRANSACTION_USD wallets, in input order. A currency code of
     * "KHR" or "USD", in any case, keeps just that one. Any other code gives an empty list, and
     * null keeps both.
     */
    public static ArrayList<CustomerLorsaTraWallet> getTransactionWallet(ArrayList<CustomerLorsaTraWallet> dataAll, String currencyCode) {

        ArrayList<CustomerLorsaTraWallet> wallets = new ArrayList<>();
        if (dataAll == null) {
            return wallets;
        }

        if (dataAll.size() == 0) {
            return wallets;
        }

        if (currencyCode != null) {
            final int size = dataAll.size();
            for (int i = 0; i < size; i++) {
                CustomerLorsaTraWallet data = dataAll.get(i);
                String typeName = data.lorsatraWalletTypeName;
                if (Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(typeName) && Currency.KHR.name().equalsIgnoreCase(currencyCode)) {
                    wallets.add(data);
                }

                if (Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(typeName) && Currency.USD.name().equalsIgnoreCase(currencyCode)) {
                    wallets.add(data);
                }
            }
        } else {
            final int size = dataAll.size();
            for (int i = 0; i < size; i++) {
                CustomerLorsaTraWallet data = dataAll.get(i);
                String typeName = data.lorsatraWalletTypeName;
                if (Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(typeName)) {
                    wallets.add(data);
                    continue;
                }
                if (Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(typeName)) {
                    wallets.add(data);
                    continue;
                }
            }
        }
        return wallets;
    }

    /**
     * Applies the same filter as getTransactionWallet with the same results: transaction wallets
     * only, narrowed by an optional currency code.
     */
    public static ArrayList<CustomerLorsaTraWallet> getTransferWallet(ArrayList<CustomerLorsaTraWallet> dataAll, String currencyCode) {

        ArrayList<CustomerLorsaTraWallet> wallets = new ArrayList<>();
        if (dataAll == null) {
            return wallets;
        }

        if (dataAll.size() == 0) {
            return wallets;
        }

        if (currencyCode != null) {
            final int size = dataAll.size();
            for (int i = 0; i < size; i++) {
                CustomerLorsaTraWallet data = dataAll.get(i);
                String typeName = data.lorsatraWalletTypeName;
                if (Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(typeName) && Currency.KHR.name().equalsIgnoreCase(currencyCode)) {
                    wallets.add(data);
                }

                if (Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(typeName) && Currency.USD.name().equalsIgnoreCase(currencyCode)) {
                    wallets.add(data);
                }
            }
        } else {

            final int size = dataAll.size();
            for (int i = 0; i < size; i++) {

                CustomerLorsaTraWallet data = dataAll.get(i);

                String typeName = data.lorsatraWalletTypeName;
                if (Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(typeName)) {

                    wallets.add(data);
                    continue;
                }

                if (Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(typeName)) {

                    wallets.add(data);
                    continue;
                }
            }
        }
        return wallets;
    }

    /**
     * Resolves the icon first, then clears the view and cancels any pending load on it, so a
     * reused row view neither shows nor later receives the previous row's image. An Integer is set
     * as a resource, a String is loaded as a URL with placeholder and error drawables, and null
     * leaves the view empty.
     */
    public static void attachTransactionProfileImage(@NonNull ImageView imageView, @NonNull Transactions data) {

        final Object icon = resolveTransactionIcon(data);

        imageView.setImageDrawable(null);
        PicassoX.get().cancelRequest(imageView);

        if (icon == null) {
            return;
        } else if (icon instanceof Integer) {
            imageView.setImageResource((Integer) icon);
            return;
        } else if (icon instanceof String) {
            PicassoX.get()
                    .load((String) icon)
                    .placeholder(R.drawable.img_no_image_default_square)
                    .error(R.drawable.pp_profile_icon_default)
                    .centerCrop()
                    .fit()
                    .into(imageView);

        } else {
            // resolveTransactionIcon returns only Integer, String or null, so this branch is
            // reached only if that contract changes.
            throw new IllegalStateException("Unexpected resolved icon type");
        }

    }

    // returns a drawable resource id (Integer), an image url (String) or null
    @Nullable
    public static Object resolveTransactionIcon(@Nullable final Transactions data) {

        // Checks run in order and the first match wins: idhTxnType first, then a "bakong" provider
        // with its transactionType, then bank transfer types, then the customer's image.
        if (data == null) {
            return null;
        }

        // These comparisons ignore case. The bank-transfer check further down uses exact equals.
        final String paymentType = data.idhTxnType;
        if (Enum.TxnType.MERCHANT_PAYMENT.name().equalsIgnoreCase(paymentType)
                || Enum.TxnType.RECEIVE_PAYMENT_AUAM.name().equalsIgnoreCase(paymentType)) {
            return resolveMerchantIcon(data);
        } else if (Enum.TxnType.TRANSFER_TO_WALLET.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.ic_between_wallets_active;
        } else if (Enum.TxnType.PINK_PACKET_CREATE.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.ic_history_pp_created;
        } else if (Enum.TxnType.PINK_PACKET_REFUND.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.ic_history_pp_refund;
        } else if (Enum.TxnType.CASH_OUT_COMMAND.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.ic_cashout;
        } else if (Enum.TxnType.CASH_IN.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.ic_cashin;
        } else if (Enum.TxnType.PAYROLL_PAYMENT.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.ic_payroll_payment;
        } else if (Enum.TxnType.BILL_PAYMENT.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.ic_pay_utility_bill_active;
        } else if (Enum.TxnType.FUND_TXN_OUT.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.ic_fund_transfer_out;
        } else if (Enum.TxnType.FUND_TXN_IN.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.ic_fund_transfer_in;
        } else if (Enum.TxnType.TOP_UP.name().equalsIgnoreCase(paymentType)) {
            return resolveTopUpCarrierIcon(data.payeeType);
        } else if (Enum.TxnType.TRANSFER_SENT.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.pp_profile_icon_default;
        } else if (Enum.TxnType.TRANSFER_RECEIVED.name().equalsIgnoreCase(paymentType)) {
            return R.drawable.pp_profile_icon_default;

        } else if ("bakong".equalsIgnoreCase(data.thirdPartyProvider)) {
            // A "bakong" provider with any other transactionType falls through to the bank and
            // customer checks below.
            if (Enum.TxnType.WALLET_TO_EXT_BANK.name().equalsIgnoreCase(data.transactionType) || Enum.TxnType.MERCH_PAYM_EXT_SUB.name().equalsIgnoreCase(data.transactionType))
                return R.drawable.v3_ic_bakong;

            else if (Enum.TxnType.PAYMENT_TO_EXT_BANK.name().equalsIgnoreCase(data.transactionType))
                return R.drawable.ic_merchants_default;

        }

        // Bank transfers use the provider's drawable from BankProvider. An unknown or null
        // provider gives null, so the row shows no icon.
        if (Enum.TxnType.TRANSFER_TO_BANK.name().equals(paymentType) || Enum.TxnType.TRANSFER_FROM_BANK.name().equals(paymentType)) {

            final Pair<Integer, Integer> bank = BankProvider.bank(data.thirdPartyProvider);
            if (bank == null) {
                return null;
            }
            return bank.first;
        }

        // Last resort is the customer's profile image URL, or null when the transaction has no
        // customer.
        Customer customer = data.customer;
        if (customer != null) {
            return Utils.getUserImage(customer);
        }
        return null;
    }

    /**
     * Only called after resolveTransactionIcon's null check, so data is non-null here. An empty
     * business name or a missing customer gives the default merchant drawable.
     */
    @SuppressWarnings("all")
    @Nullable
    private static Object resolveMerchantIcon(@Nullable final Transactions data) {

        final String businessName = data.transactionTypeBusinessName;
        if (TextUtils.isEmpty(businessName)) {
            return R.drawable.ic_merchants_default;
        }

        final Customer customer = data.customer;
        if (customer == null) {
            return R.drawable.ic_merchants_default;
        }

        // "AUAM" builds a URL from the customer's uuid, thumbnail path and thumbnail image, and
        // uses the default profile drawable if any of them is null. Any other business uses
        // getUserImage.
        if (businessName.equals("AUAM")) {

            final String path = customer.getThumbNailImagePath();
            final String image = customer.getThumbNailImage();
            final String uuid = customer.getUuid();

            if (path == null || image == null || uuid == null) {
                return R.drawable.pp_profile_icon_default;
            }

            return String.format("%1$sdocuments/customers/%2$s/%3$s/%4$s", "https://public-assets.example/", uuid, path, image);

        } else {
            return getUserImage(customer);
        }
    }

    /**
     * Builds images/payee-types/<logo> on the asset base URL. A null carrier or an empty logo
     * gives null, so the row shows no icon.
     */
    @Nullable
    private static String resolveTopUpCarrierIcon(@Nullable final PayeeType carrier) {

        if (carrier == null) {
            return null;
        }

        final String provider = carrier.serviceProviderLogo;
        if (TextUtils.isEmpty(provider)) {
            return null;
        }
        return String.format("%1$simages/payee-types/%2$s", "https://public-assets.example/", provider);
    }

    /**
     * Chooses a title first by idhTxnType, compared exactly, and then by transactionType. Returns
     * null whenever no rule applies.
     */
    public static String resolveBankTransactionTitle(@NonNull Context context, @NonNull final Transactions txn,
                                                     @Nullable String bankName) {

        if (txn == null) {
            return null;
        }

        final String txType = txn.idhTxnType;

        // From-bank: a "bakong" EXT_BANK_TO_WALLET names the provider in upper case when
        // accountNumber contains '@', otherwise subType. Another known provider gives "from <bank
        // name>" and an unknown one gives null. An empty provider, or "bakong" with another
        // transactionType, gives the receive-payment text.
        if (Enum.TxnType.TRANSFER_FROM_BANK.name().equals(txType)) {
            if ("bakong".equalsIgnoreCase(txn.thirdPartyProvider)) {
                if (Enum.TxnType.EXT_BANK_TO_WALLET.name().equalsIgnoreCase(txn.transactionType)) {
                    return context.getString(R.string.transfer_wallet_wallet_from, txn.accountNumber != null && txn.accountNumber.contains("@") ? txn.thirdPartyProvider.toUpperCase() : txn.subType);
                }
            } else if (!TextUtils.isEmpty(txn.thirdPartyProvider)) {
                final Pair<Integer, Integer> bank = BankProvider.bank(txn.thirdPartyProvider);
                if (bank == null) {
                    return null;
                }
                return context.getString(R.string.provider_transfer_from, context.getString(bank.second));
            }

            return context.getString(R.string.receive_payment);

        } else if (Enum.TxnType.TRANSFER_TO_BANK.name().equals(txType)) {
            // To-bank via "bakong": wallet or payroll transfers give the "to" text with subType,
            // or the provider name in upper case when subType is null. PAYMENT_TO_EXT_BANK gives
            // only that upper-case name, and anything else gives null.
            if ("bakong".equalsIgnoreCase(txn.thirdPartyProvider)) {
                return Enum.TxnType.WALLET_TO_EXT_BANK.name().equalsIgnoreCase(txn.transactionType) || Enum.TxnType.PAYROLL_TO_EXT_BANK.name().equalsIgnoreCase(txn.transactionType)
                        ? context.getString(R.string.transfer_wallet_wallet_to, txn.subType != null ? txn.subType : "bakong".toUpperCase())
                        : Enum.TxnType.PAYMENT_TO_EXT_BANK.name().equalsIgnoreCase(txn.transactionType)
                        ? "bakong".toUpperCase()
                        : null;
            }

            // For other providers an unknown key gives null before bankName is considered. A given
            // bankName then takes priority over the provider's own name string.
            final Pair<Integer, Integer> bank = BankProvider.bank(txn.thirdPartyProvider);
            if (bank == null) {
                return null;
            }

            if (bankName != null) {
                return context.getString(R.string.provider_transfer_to_via_bakong, bankName);
            }

            return context.getString(R.string.provider_transfer_to, context.getString(bank.second));

        } else if (Enum.TxnType.MERCH_PAYM_EXT_SUB.name().equalsIgnoreCase(txn.transactionType)) {
            // For any other idhTxnType, only a merchant payment of the external subtype through
            // "bakong" gets a title.
            return "bakong".equalsIgnoreCase(txn.thirdPartyProvider)
                    ? context.getString(R.string.transfer_wallet_wallet_from, context.getString(R.string.bakong))
                    : null;
        }

        return null;
    }

    /**
     * Returns the bank's display name for a provider key, matched exactly and case-sensitively, or
     * null for a null or unknown key.
     */
    @Nullable
    public static String resolveBankNameByProvider(@NonNull final Context context, final String provider) {
        if (provider == null) {
            return null;
        }
        final Pair<Integer, Integer> bank = BankProvider.bank(provider);
        if (bank == null) {
            return null;
        }
        return context.getString(bank.second);
    }

    /**
     * Skips null entries, entries without a name and names AppFeatureHandler cannot resolve. Each
     * remaining feature's active state is passed to its handler's invoker with the context, in the
     * collection's iteration order.
     */
    public static void handleFeatureList(@NonNull final Context context, @Nullable final Collection<FeatureList> data) {

        if (data == null) {
            return;
        }

        if (data.isEmpty()) {
            return;
        }

        for (FeatureList feature : data) {

            if (feature == null) {
                continue;
            }

            final String name = feature.name;
            if (name == null) {
                continue;
            }

            final boolean state = feature.isActive();

            final AppFeatureHandler handler = AppFeatureHandler.resolveKey(name);
            if (handler == null) {
                continue;
            }
            handler.invoker().invoke(context, state);
        }
    }

    /**
     * A null or empty rewardsAmount gives 0, and "1.5" gives 1.5. Text that does not parse is
     * recorded to crash reporting and also gives 0.
     */
    public static double calculateRewardAmount(@NonNull final Transactions txn) {
        double amount = 0;
        try {
            if (txn.rewardsAmount != null
                    && !"".equalsIgnoreCase(txn.rewardsAmount)) {
                amount = Double.parseDouble(txn.rewardsAmount);
            }
        } catch (Exception ex) {
            CoreServices.getCrash().record(ex);
        }
        return amount;
    }

    /**
     * Static lookup from a provider key to a pair of drawable id (first) and display-name string
     * id (second). It is filled once in the static block and only read afterwards. Keys are
     * upper-case and matched exactly, so a lower-case provider finds nothing.
     */
    private static class BankProvider {

        private BankProvider() {
        }

        // provider key -> (icon drawable, name string)
        private static final HashMap<String, Pair<Integer, Integer>> BANK_PROVIDERS;

        static {

            BANK_PROVIDERS = new HashMap<>();
            BANK_PROVIDERS.put("ABABANK", Pair.create(R.drawable.ic_bank_aba, R.string.provider_aba_bank));
            BANK_PROVIDERS.put("PHILLIPBANK", Pair.create(R.drawable.ic_bank_phillip, R.string.provider_phillip_bank));
            BANK_PROVIDERS.put("SATHAPANABANK", Pair.create(R.drawable.ic_bank_sathapana, R.string.provider_sathapana_bank));
            BANK_PROVIDERS.put("AMRETBANK", Pair.create(R.drawable.ic_bank_amret, R.string.provider_amret_bank));
            BANK_PROVIDERS.put("RHBBANK", Pair.create(R.drawable.ic_bank_rhb, R.string.provider_rhb_bank));
            BANK_PROVIDERS.put("HKLBANK", Pair.create(R.drawable.hattha_bank, R.string.provider_hkl_bank));
            BANK_PROVIDERS.put("BIDCBANK", Pair.create(R.drawable.ic_bank_bidc, R.string.provider_bidc_bank));
            BANK_PROVIDERS.put("ACLEDABANK", Pair.create(R.drawable.ic_bank_acleda, R.string.provider_acleda_bank));
            BANK_PROVIDERS.put("AMKBANK", Pair.create(R.drawable.ic_bank_amk, R.string.provider_amk_bank));
            BANK_PROVIDERS.put("HLBBANK", Pair.create(R.drawable.ic_bank_hong_leong, R.string.provider_hlb_bank));
            BANK_PROVIDERS.put("KOOKMINBANK", Pair.create(R.drawable.ic_bank_kookmin, R.string.provider_kookmin_bank));
            BANK_PROVIDERS.put("SMARTLUYPLC", Pair.create(R.drawable.ic_bank_smartluy_plc, R.string.provider_smartluy_plc));
            BANK_PROVIDERS.put("BAKONG", Pair.create(R.drawable.v3_ic_bakong, R.string.provider_bakong));

        }


        /**
         * Returns null for a null or unknown key.
         */
        @Nullable
        public static Pair<Integer, Integer> bank(final String provider) {
            if (provider == null) {
                return null;
            }
            if (BANK_PROVIDERS.containsKey(provider) == false) {
                return null;
            }
            return BANK_PROVIDERS.get(provider);
        }
    }


    /*Test*/
    public static String getUserChatPwd() {
        final String TEST_PASSWORD = "";
        return TEST_PASSWORD;
    }

    /**
     * Compares the build flavor name, ignoring case, with the PRD enum name.
     */
    public static boolean isProductionBuild() {
        return BuildConfig.FLAVOR.equalsIgnoreCase(Enum.FlavorType.PRD.name());
    }

    /**
     * Compares the build flavor name, ignoring case, with the EPT enum name.
     */
    public static boolean isExternalPartnerBuild() {
        return BuildConfig.FLAVOR.equalsIgnoreCase(Enum.FlavorType.EPT.name());
    }

    /**
     * Resolves the string through the application instance, so no activity context is needed.
     */
    public static String getStringResValue(int stringRes) {
        return LorsaTraApplication.getInstance().getString(stringRes);
    }


    /**
     * Returns false until the theme flag is first written.
     */
    public static boolean getIsColorfulTheme(Context context) {
        return getBoolean(context, "int_is_colorful");
    }

    public static void setIsColorfulTheme(Context context, boolean isColorful) {
        saveBoolean(context, "int_is_colorful", isColorful);
    }
}
