/*
 * Routes each call under /sym/rs/app/ by its path, after the prefix, to an Op in the ops table
 * (Places and Loyalty add their own), or to an EMPTY entry that answers with its lists empty; a
 * path found in neither is retried without a leading "v2/" in ops alone. Any path outside PUBLIC
 * needs a customer found from the session token, or gets a code 10001 failure with HTTP 200. An
 * Op's fields go into the success envelope; a "_token" field is taken out and sent as an
 * "Authorization: Bearer" header instead, and a Refusal becomes a failure carrying its code. Ops
 * share the one Bank, whose held records link later calls (merchant transactions, receive QR
 * codes, transfers) to earlier ones.
 */
package standin;

import static standin.StandIn.arr;
import static standin.StandIn.iso;
import static standin.StandIn.num;
import static standin.StandIn.obj;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.Bank.Customer;
import standin.Bank.Refusal;
import standin.Bank.Txn;
import standin.Bank.Wallet;
import standin.StandIn.Answer;
import standin.StandIn.Call;

/**
 * Stands in for the wallet backend's REST API under /sym/rs/app/ (the app's ApiService,
 * HttpService's services and JavaCoreService). Every answer is the backend's envelope
 * {"response": {"status": "success"|"failure", "message", "code", "errorCode", ...fields}};
 * "failure" with code 10001 tells the app that the session is over. Calls other than the
 * pre-login ones need the session token that customer/login hands out (in Authorization-IH).
 */
final class WalletApi implements StandIn.Part {

    /** One endpoint: the fields of the answer's "response" object. */
    interface Op {
        JsonObject run(Call call, Customer c) throws Exception;
    }

    private static final Set<String> PUBLIC = Set.of("customer/login/otp/send", "customer/login", "customer/init/register",
            "customer/confirm/otp", "customer/otp/resend", "banner/get/home/slides", "version/check",
            "payment/get/bank/security/key");

    /**
     * The merchant key that the bank secure SDK loads for the bank-transfer screens (the app authorises this call with
     * its device id): an RSA key made for this run, Base64 PKCS#8.
     */
    private static String merchantKey;

    /**
     * Listings of things this bank holds none of (pink packets, friends, business profiles, ...):
     * answered with their lists empty. Places, offers, coupons and cashback: Places and Loyalty.
     */
    private static final Map<String, String[]> EMPTY = new LinkedHashMap<>();

    static {
        EMPTY.put("outlet/get/summary", new String[]{});
        EMPTY.put("loyalty/coupon/payable/list", new String[]{"couponList"});
        EMPTY.put("experience/card/list", new String[]{"experienceCardList", "filterTagList"});
        EMPTY.put("features/get/list", new String[]{"actionTypesSubCategoryList"});
        EMPTY.put("friend/list", new String[]{"friendList"});
        EMPTY.put("pink/packet/get/received/list", new String[]{"pinkPacketList"});
        EMPTY.put("pink/packet/get/sent/list", new String[]{"pinkPacketGroupList"});
        EMPTY.put("pink/packet/get/summary/info", new String[]{"summaryInfo"});
        EMPTY.put("pink/packet/get/group/info", new String[]{"pinkPacketList"});
        EMPTY.put("receiver/merchant/types", new String[]{"merchantCategoryList"});
        EMPTY.put("payment/loyalty/data", new String[]{"globalPercentageDtoList"});
    }

    private final Map<String, Op> ops = new LinkedHashMap<>();

    WalletApi() {
        // account and session
        ops.put("customer/login/otp/send", this::loginOtpSend);
        ops.put("customer/login", this::login);
        ops.put("customer/init/register", this::initRegister);
        ops.put("customer/otp/resend", this::resendOtp);
        ops.put("customer/confirm/otp", this::confirmOtp);
        ops.put("customer/add/auth", this::addAuth);
        ops.put("customer/confirm/kyc", this::updateProfile);
        ops.put("customer/update/profile", this::updateProfile);
        ops.put("customer/edit/profile", this::editProfile);
        ops.put("customer/view", (call, c) -> withFolders(customerFields(c)));
        ops.put("customer/get/data", this::customerData);
        ops.put("customer/profile/picture/update", (call, c) -> customerFields(c));
        ops.put("customer/upload/document", (call, c) -> customerFields(c));
        ops.put("customer/upgrade", (call, c) -> customerFields(c));
        ops.put("customer/image/resubmit", (call, c) -> new JsonObject());
        ops.put("customer/update/referral-code", this::referralCode);
        ops.put("customer/enable/quickpay", (call, c) -> new JsonObject());
        ops.put("customer/add/customergroup", (call, c) -> new JsonObject());
        ops.put("device/add", (call, c) -> new JsonObject());
        ops.put("payment/get/bank/security/key", (call, c) -> obj("privateKey", merchantKey()));
        ops.put("customer/get/system/config", (call, c) -> obj("customer", customer(c), "systemConfigList", call.bank.list("systemConfig")));
        ops.put("gateway/auth/pin/change", this::changePin);
        // home
        ops.put("banner/get/home/slides", (call, c) -> obj("bannerSlides", call.bank.list("banners")));
        ops.put("v2/customer/home/data", (call, c) -> obj("androidVersion", androidVersion(call), "operatorStatus",
                obj("smartOperator", false, "smartVip", false), "forceEkyc", false));
        ops.put("v2/customer/home/dashboard", (call, c) -> obj("currentVersion", call.bank.seed.get("dashboardVersion"),
                "featureList", features(call), "totalExpCards", "0", "experienceCardList", new JsonArray(), "filterTagList", new JsonArray()));
        ops.put("dashboard/data", (call, c) -> obj("featureList", features(call)));
        ops.put("version/check", (call, c) -> obj("android", androidVersion(call)));
        ops.put("popup/message/sweepstake", (call, c) -> obj("isPopup", false));
        // wallets and history
        ops.put("customer/payment/option/payable/list", this::wallets);
        ops.put("customer/payment/option/financial/default", this::defaultWallet);
        ops.put("transaction/get/history", this::history);
        ops.put("notification/list", this::notifications);
        // favourites
        ops.put("favourite/get/list", this::favourites);
        ops.put("favourite/add", this::addFavourite);
        ops.put("favourite/delete", this::removeFavourite);
        // billers and phone operators, banks, partner catalogue
        ops.put("payee/validate/account", this::validateAccount);
        ops.put("payee/search", this::payees);
        ops.put("payee/get", (call, c) -> obj("payeeType", operatorById(call, call.field("payeeTypeId"))));
        ops.put("payee/group/list", (call, c) -> obj("payeeGroupTypeList", call.bank.list("payeeGroups")));
        ops.put("banks/integrationtype/get/list", this::banks);
        ops.put("ext/catalogue/get/list", (call, c) -> obj("externalCatalogueList", catalogue(call)));
        ops.put("ext/catalogue/get/token", (call, c) -> obj("token", call.bank.newId("EXT")));
        // merchant transactions (top-up and in-app payments), QR receive and pay
        ops.put("customer/init/merchanttransaction", this::initMerchantTransaction);
        ops.put("payment/inapp", this::paymentInApp);
        ops.put("payment/otc", this::paymentInApp);
        ops.put("payment/get/txn/status", this::merchantTransactionStatus);
        ops.put("receiver/khqrpay/encryption", this::receiveQr);
        ops.put("payment/receiver/cancel", this::cancelReceiveQr);
        ops.put("payment/receiver", (call, c) -> new JsonObject());
        Places.register(ops);
        Loyalty.register(ops);
        ops.put("pink/packet/get/latest/info", (call, c) -> obj("pinkPacketInfo", null));
        ops.put("friend/get", this::friend);
        ops.put("payment/get/loyalty/discount", (call, c) -> new JsonObject());
        ops.put("payment/update/loyalty/reference", (call, c) -> new JsonObject());
        ops.put("payment/apply/point", (call, c) -> new JsonObject());
        // partner apps linked to the account
        ops.put("link-account-app/list", (call, c) -> obj("linkAccountApps", call.bank.list("linkAccountApps")));
        ops.put("link-account-app/status", (call, c) -> obj("customerLinkAccount", null));
        ops.put("auth-server/token/store", (call, c) -> new JsonObject());
        ops.put("auth-server/token/check", (call, c) -> obj("token", null));
        // international remittance
        ops.put("alipay-remittance/base", this::remittanceBase);
        ops.put("alipay-remittance/partner", (call, c) -> obj("remittancePartners", call.bank.seed.getAsJsonObject("remittance").get("partners")));
        ops.put("alipay-remittance/get-fee", this::remittanceFee);
        ops.put("alipay-remittance/validate", (call, c) -> new JsonObject());
        ops.put("alipay-remittance/transfer", this::remittanceTransfer);
        ops.put("alipay-remittance/status", this::remittanceStatus);
        ops.put("alipay-remittance/cancel", this::remittanceCancel);
        // in-house e-KYC (JavaCoreService: the same envelope with a "data" field)
        ops.put("ekyc/status", (call, c) -> obj("data", obj("ekycStatus", "PENDING")));
        ops.put("ekyc/start-session", (call, c) -> obj("data", obj("sessionId", call.bank.newId("EKYC"))));
        ops.put("ekyc/ocr-identify-document", this::ocr);
        ops.put("ekyc/liveness-and-comparison", this::liveness);
        ops.put("ekyc/submit", (call, c) -> obj("data", new JsonObject()));
        ops.put("occupation", (call, c) -> obj("data", call.bank.list("occupations")));
        ops.put("administrative-division/provinces", (call, c) -> obj("data", call.bank.list("provinces")));
        ops.put("administrative-division/districts", (call, c) -> obj("data", children(call, "districts", "provinceId")));
        ops.put("administrative-division/communes", (call, c) -> obj("data", children(call, "communes", "districtId")));
    }

    @Override
    public Answer answer(Call call) throws Exception {
        if (call.path.equals("payment/qr/verification")) {
            return call.customer() == null ? envelope(failure("10001", "Your session has ended. Please log in again."))
                    : Answer.json(200, MobileBackend.verifyQr(call));
        }
        Op op = ops.get(call.path);
        String[] empty = EMPTY.get(call.path);
        if (op == null && empty == null && call.path.startsWith("v2/")) op = ops.get(call.path.substring(3));
        if (op == null && empty == null) {
            return Answer.json(404, StandIn.unknown(call));
        }
        Customer c = call.customer();
        if (c == null && !PUBLIC.contains(call.path)) {
            return envelope(failure("10001", "Your session has ended. Please log in again."));
        }
        try {
            JsonObject fields;
            if (op != null) {
                fields = op.run(call, c);
            } else {
                fields = new JsonObject();
                for (String list : empty) fields.add(list, new JsonArray());
            }
            JsonObject response = success(fields);
            Answer a = envelope(response);
            JsonElement token = fields.remove("_token");
            if (token != null) {
                response.remove("_token");
                a = envelope(response).header("Authorization", "Bearer " + token.getAsString());
            }
            return a;
        } catch (Refusal r) {
            return envelope(failure(r.code, r.getMessage()));
        }
    }

    private static synchronized String merchantKey() throws GeneralSecurityException {
        if (merchantKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            merchantKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        }
        return merchantKey;
    }

    static Answer envelope(JsonObject response) {
        return Answer.json(200, obj("response", response));
    }

    static JsonObject success(JsonObject fields) {
        JsonObject r = obj("status", "success", "message", "Success", "code", "200", "errorCode", null);
        fields.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    static JsonObject failure(String code, String message) {
        return obj("status", "failure", "message", message, "code", code, "errorCode", code);
    }

    // ---- JSON of the bank's things, in the app's model shapes

    static JsonObject customer(Customer c) {
        if (c == null) return null;
        Wallet def = c.defaultWallet();
        return obj("customerId", c.id, "uuid", c.uuid, "firstName", c.firstName, "lastName", c.lastName,
                "phone1", c.msisdn, "phone2", c.msisdn, "email", c.email, "gender", c.gender,
                "dateOfBirth", c.dateOfBirth + " 00:00:00", "mainImageName", null, "thumbNailImage", null,
                "thumbNailImagePath", null, "referralCode", c.referredBy, "merchantProfileName", null,
                "language", obj("languageId", "1", "name", c.language, "code", c.language, "description", c.language),
                "currency", currency(def.currency),
                "customerAccountType", obj("customerAccountTypeId", "1", "name", c.accountType),
                "customerAccUpgradeStatus", obj("cusAccUpgrdeStatusId", 1, "name", "NONE", "description", "No upgrade requested"),
                "appToken", null, "appLocale", c.language, "appDeviceId", null);
    }

    static JsonObject currency(String iso) {
        return obj("currencyId", "USD".equals(iso) ? "1" : "2", "currencySymbol", "USD".equals(iso) ? "$" : "៛", "isoCurrencyCode", iso);
    }

    static JsonObject wallet(Wallet w) {
        return obj("customerLorsaTraWalletId", w.id, "lorsatraWalletTypeId", "USD".equals(w.currency) ? "2" : "1",
                "lorsatraWalletTypeName", w.typeName(), "lorsatraWalletTypeDescription", w.currency + " wallet",
                "isoCurrencyCode", w.currency, "customerPaymentOptionId", w.paymentOptionId,
                "customerPaymentOptionStatus", "ACTIVE", "isDefault", w.isDefault ? "Y" : "N", "identifier", w.identifier,
                "amount", num(w.balance), "couponCount", 0);
    }

    static JsonArray wallets(Customer c) {
        List<JsonElement> list = new ArrayList<>();
        for (Wallet w : c.wallets) list.add(wallet(w));
        return arr(list);
    }

    static JsonObject transaction(Txn t, Customer owner) {
        BigDecimal net = t.credit ? t.amount : t.amount.add(t.fee);
        JsonObject receiver = null;
        if (t.counterpartName != null && t.counterpartMsisdn != null) {
            String[] names = t.counterpartName.split(" ", 2);
            receiver = obj("firstName", names[0], "lastName", names.length > 1 ? names[1] : "", "phone1", t.counterpartMsisdn);
        }
        return obj("transactionId", t.id, "currencyCode", t.currency, "sourceClient", t.credit ? t.counterpartMsisdn : owner.msisdn,
                "transactionType", t.type, "idhTxnType", t.idhType, "grossAmount", num(t.amount), "grossAmountCurrencyCode", t.currency,
                "exchangeRate", null, "exchangedAmount", null, "serviceFeeAmount", t.fee.toPlainString(), "initiatorDevice", null,
                "transactionStatus", t.status, "netAmount", num(net), "transactionDate", iso(t.date), "transactionText", t.text,
                "recipientDevice", null, "targetClient", t.credit ? owner.msisdn : t.counterpartMsisdn, "thirdPartyProvider", t.billerName,
                "exchangedAmountCurrency", null, "accountNumber", t.accountNumber, "transactionTypeBusinessName", t.businessName,
                "receiverDto", receiver, "billerName", t.billerName, "referenceId", t.referenceId, "remark", t.remark,
                "displayName", t.counterpartName != null ? t.counterpartName : t.billerName, "payeeType", null,
                "rewardsAmount", "0", "burningRewardsConversionRate", null, "merchantName", t.billerName,
                "netAndRewardAmount", num(net), "subType", t.kind, "transactionHash", null);
    }

    private static JsonObject customerFields(Customer c) {
        return obj("customerId", c == null ? null : c.id, "customer", customer(c));
    }

    private static JsonObject withFolders(JsonObject o) {
        o.addProperty("mainImageFolderPath", "");
        o.addProperty("thumbnailImageFolderPath", "");
        return o;
    }

    private static JsonObject androidVersion(Call call) {
        return obj("appVersion", call.bank.seed.get("appVersion").getAsString(), "forceUpdate", call.bank.seed.get("forceUpdate").getAsString());
    }

    private static JsonArray features(Call call) {
        List<JsonElement> list = new ArrayList<>();
        int i = 1;
        for (JsonElement f : call.bank.seed.getAsJsonArray("features")) {
            list.add(obj("featureId", String.valueOf(i++), "isActive", "Y", "name", f.getAsString()));
        }
        return arr(list);
    }

    // ---- account and session

    private JsonObject loginOtpSend(Call call, Customer ignored) {
        Customer c = call.bank.byMsisdn(call.field("msisdn"));
        if (c == null) throw new Refusal("6202", "The phone number " + call.field("msisdn") + " is not registered. Please register first.");
        call.bank.sendOtp(c);
        return obj("smsSendCode", null);
    }

    private JsonObject login(Call call, Customer ignored) {
        Customer c = call.bank.byMsisdn(call.field("msisdn"));
        String token = call.bank.login(c, call.field("loginOtp"));
        JsonObject o = customerFields(c);
        o.addProperty("_token", token);
        return o;
    }

    private JsonObject initRegister(Call call, Customer ignored) {
        Customer c = call.bank.byMsisdn(call.field("msisdn"));
        String status = "EXISTING";
        if (c == null) {
            c = call.bank.register(call.field("msisdn"), null);
            status = "NEW";
        }
        call.bank.sendOtp(c);
        // A new number has no customer record to show yet (the app then fills in a placeholder e-mail).
        return obj("signUpStatus", status, "customerId", c.id, "customer", status.equals("NEW") ? null : customer(c));
    }

    private JsonObject resendOtp(Call call, Customer ignored) {
        Customer c = call.bank.byId(call.field("customerId"));
        if (c == null) throw new Refusal("6202", "This account is not registered.");
        call.bank.sendOtp(c);
        return obj("signUpStatus", "NEW", "customerId", c.id, "customer", customer(c));
    }

    private JsonObject confirmOtp(Call call, Customer ignored) {
        Customer c = call.bank.byId(call.field("customerId"));
        String token = call.bank.login(c, call.field("otp"));
        JsonObject o = obj("customerId", c.id, "signUpStatus", c.firstName.isEmpty() ? "NEW" : "EXISTING", "customer", customer(c));
        o.addProperty("_token", token);
        return o;
    }

    /** Registration done: the session of the confirmed OTP goes on, its token in the Authorization header as at login. */
    private JsonObject addAuth(Call call, Customer c) {
        JsonObject o = customerFields(c);
        String h = call.header("Authorization-IH") != null ? call.header("Authorization-IH") : call.header("Authorization");
        o.addProperty("_token", h.replaceFirst("(?i)^Bearer ", "").trim());
        return o;
    }

    private JsonObject updateProfile(Call call, Customer c) {
        if (call.field("firstName") != null) c.firstName = call.field("firstName");
        if (call.field("lastName") != null) c.lastName = call.field("lastName");
        if (call.field("gender") != null) c.gender = call.field("gender").toUpperCase();
        if (call.field("dateOfBirth") != null) c.dateOfBirth = call.field("dateOfBirth").split(" ")[0];
        if (call.field("language") != null) c.language = call.field("language");
        return customerFields(c);
    }

    private JsonObject editProfile(Call call, Customer c) {
        String field = call.field("editField");
        if (call.field("language") != null && (field == null || field.toLowerCase().contains("lang"))) c.language = call.field("language");
        if (call.field("currency") != null && (field == null || field.toLowerCase().contains("curr"))) {
            Wallet w = c.wallet(call.field("currency"));
            if (w == null) throw new Refusal("CURRENCY_NOT_SUPPORTED", "There is no " + call.field("currency") + " wallet.");
            c.wallets.forEach(x -> x.isDefault = x == w);
        }
        return customerFields(c);
    }

    private JsonObject referralCode(Call call, Customer c) {
        String code = call.field("referralCode");
        if (code == null || code.isBlank()) throw new Refusal("INVALID_REFERRAL", "Please enter a referral code.");
        for (Customer other : call.bank.customers()) {
            if (other != c && code.trim().equalsIgnoreCase(other.referralCode)) {
                c.referredBy = other.referralCode;
                return new JsonObject();
            }
        }
        throw new Refusal("INVALID_REFERRAL", "The referral code " + code + " does not exist.");
    }

    /** gateway/auth/pin/change: both PINs PGP-encrypted with the Java core key. */
    private JsonObject changePin(Call call, Customer c) {
        Keys keys = call.bank.keys;
        call.bank.changePin(c, keys.pgpPin(call.field("oldPin")), keys.pgpPin(call.field("newPin")));
        return new JsonObject();
    }

    // ---- wallets, history, notifications, favourites

    private JsonObject wallets(Call call, Customer c) {
        if ("BLOCKED".equals(c.walletStatus)) throw new Refusal("403", Bank.WALLET_BLOCKED);
        JsonArray list = wallets(c);
        // the cashback and coupon wallets: the wallets screen's entry to Cashback and My coupons, and a coupon's payment
        if ("ALL".equals(call.field("event")) || "BUY_COUPON".equals(call.field("event"))) Loyalty.wallets(call, c).forEach(list::add);
        return obj("customerLorsaTraWalletList", list, "totalAvailablePaymentOptions", String.valueOf(list.size()));
    }

    private JsonObject defaultWallet(Call call, Customer c) {
        Wallet w = c.wallet(call.field("currency"));
        if (w == null) throw new Refusal("CURRENCY_NOT_SUPPORTED", "There is no " + call.field("currency") + " wallet.");
        c.wallets.forEach(x -> x.isDefault = x == w);
        return obj("customerLorsaTraWalletDto", wallet(w));
    }

    private JsonObject history(Call call, Customer c) {
        String instrument = call.field("paymentInstrumentId");
        String type = call.field("transactionType");
        int offset = parse(call.field("offset"), 0);
        int count = parse(call.field("numberOfTransactions"), 20);
        List<JsonElement> list = new ArrayList<>();
        int skipped = 0;
        for (Txn t : c.txns) {
            if (instrument != null && !instrument.isBlank() && !instrument.equals(t.walletIdentifier)) continue;
            if (type != null && !type.isBlank() && !type.equalsIgnoreCase("ALL") && !type.equalsIgnoreCase(t.idhType) && !type.equalsIgnoreCase(t.type)) continue;
            if (skipped++ < offset) continue;
            if (list.size() >= count) break;
            list.add(transaction(t, c));
        }
        return obj("transactionsList", arr(list));
    }

    private static int parse(String v, int dflt) {
        try {
            return v == null ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private JsonObject notifications(Call call, Customer c) {
        int start = parse(call.field("pageStart"), 0);
        int end = Math.min(parse(call.field("pageEnd"), Integer.MAX_VALUE), c.notifications.size());
        List<JsonElement> page = new ArrayList<>();
        for (int i = Math.max(start, 0); i < end; i++) page.add(c.notifications.get(i));
        return obj("notificationList", arr(page));
    }

    private JsonObject favourites(Call call, Customer c) {
        String type = call.field("shortcutType");
        String subType = call.field("shortcutSubType");
        Map<String, Map<String, JsonArray>> groups = new LinkedHashMap<>();
        List<JsonElement> outlets = new ArrayList<>(), deals = new ArrayList<>();
        Places places = Places.of(call);
        for (JsonObject s : c.favourites) {
            String t = Bank.str(s, "shortcutType"), st = Bank.str(s, "shortcutSubType");
            if (type != null && !type.equalsIgnoreCase("ALL") && !type.equalsIgnoreCase(t)) continue;
            if (subType != null && !subType.isBlank() && !subType.equalsIgnoreCase(st)) continue;
            // saved places and offers come as the app's Outlet and Deal; the shortcut list holds the rest
            if ("OUTLET".equals(t)) outlets.add(places.outlet(call, c, places.outletById(Bank.str(s, "referenceId"))));
            else if ("DEAL".equals(t)) deals.add(places.deal(call, c, places.dealById(Bank.str(s, "referenceId"))));
            else groups.computeIfAbsent(t, k -> new LinkedHashMap<>()).computeIfAbsent(st, k -> new JsonArray()).add(s);
        }
        List<JsonElement> list = new ArrayList<>();
        groups.forEach((t, subs) -> {
            List<JsonElement> favs = new ArrayList<>();
            subs.forEach((st, items) -> favs.add(obj("subType", st, "customerShortcutList", items)));
            list.add(obj("shortcutType", t, "favouriteList", arr(favs)));
        });
        return obj("customerFavouriteList", arr(list), "dealList", arr(deals), "outletList", arr(outlets));
    }

    private JsonObject addFavourite(Call call, Customer c) {
        String subType = call.field("shortcutSubType");
        String type = "DEAL".equalsIgnoreCase(subType) || "OUTLET".equalsIgnoreCase(subType) ? subType.toUpperCase() : shortcutType(subType);
        String now = iso(Instant.now());
        c.favourites.add(obj("customerShortcutId", Long.parseLong(call.bank.newId("")), "customerId", Integer.parseInt(c.id),
                "shortcutType", type, "shortcutSubType", subType, "data", call.field("data"), "referenceId", call.field("referenceId"),
                "createdDatetime", now, "modifiedDatetime", now));
        return new JsonObject();
    }

    /** The shortcut type the backend files a transaction's subtype under (Enum.ShortcutType; HomeV3Fragment opens them by it). */
    private static String shortcutType(String subType) {
        return subType != null && subType.toUpperCase().endsWith("TRANSFER") ? "TRANSFER"
                : "ALIPAY_REMITTANCE".equalsIgnoreCase(subType) ? "TRANSFER" : "BILL_PAYMENT";
    }

    /** A customer's data: another customer's (a friend paid again from a favourite) when symphonyCustomerId names one. */
    private JsonObject customerData(Call call, Customer c) {
        String id = call.field("symphonyCustomerId");
        Customer other = id == null || id.isBlank() ? c : call.bank.byId(id);
        if (other == null) throw new Refusal("CUSTOMER_NOT_FOUND", "No customer " + id + ".");
        return customerFields(other);
    }

    private JsonObject removeFavourite(Call call, Customer c) {
        String id = call.field("customerShortcutId");
        String ref = call.field("referenceId");
        boolean removed = c.favourites.removeIf(s -> (id != null && id.equals(Bank.str(s, "customerShortcutId")))
                || (ref != null && !ref.isBlank() && ref.equals(Bank.str(s, "referenceId"))));
        if (!removed) throw new Refusal("NOT_FOUND", "This favourite no longer exists.");
        return new JsonObject();
    }

    /** Another customer of the bank, found by phone number, as a friend to pay or top up. */
    private JsonObject friend(Call call, Customer c) {
        Customer f = call.bank.byMsisdn(call.field("friendMobile"));
        if (f == null) throw new Refusal("FRIEND_NOT_FOUND", "The phone number " + call.field("friendMobile") + " has no wallet.");
        JsonObject dto = customer(f);
        dto.add("customerFriendStatus", obj("cusFriendStatusId", 2, "name", "ACCEPTED", "description", "Friends"));
        return obj("friendDto", dto);
    }

    /** The partner catalogue's items of the group asked for, their pages on this stand-in ({SERVER} in seed.json). */
    private static JsonArray catalogue(Call call) {
        String group = call.field("catalogueGroup");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : call.bank.seed.getAsJsonArray("externalCatalogue")) {
            JsonObject item = e.getAsJsonObject();
            if (group != null && !group.equalsIgnoreCase(Bank.str(item, "catalogueGroupName"))) continue;
            JsonObject o = StandIn.GSON.fromJson(StandIn.GSON.toJson(item).replace("{SERVER}", Static.base(call)), JsonObject.class);
            o.addProperty("uuid", "catalogue-" + Bank.str(o, "externalCatalogueId"));
            o.addProperty("externalCatalogueStatusId", "1");
            o.addProperty("catalogueGroupDescription", Bank.str(o, "catalogueGroupName"));
            list.add(o);
        }
        return arr(list);
    }

    // ---- payees, operators, banks

    /** A phone operator of seed.json as the app's PayeeType. */
    static JsonObject payeeType(JsonObject op) {
        return obj("payeeTypeId", Bank.str(op, "payeeTypeId"), "name", Bank.str(op, "name"), "description", Bank.str(op, "name"),
                "externalBillerId", Bank.str(op, "externalBillerId"), "serviceProviderLogo", Bank.str(op, "externalBillerId").toLowerCase() + ".png",
                "serviceProviderLogoUrl", null, "payeeStatusId", "1", "isBillPresentmentEnable", "N", "displaySequence", Bank.str(op, "payeeTypeId"),
                "accountLable", "Phone number", "accountHint", "012 345 678", "amountHint", "Amount", "placeHolder", "012 345 678",
                "regex", "^0?[0-9]{8,9}$", "uuid", "payee-" + Bank.str(op, "payeeTypeId"), "merchantId", Bank.str(op, "merchantId"),
                "payeeGroupType", obj("payeeGroupTypeId", "1", "name", "PHONE_TOPUP", "description", "Phone top-up"),
                "payeeIntegrationType", obj("name", Bank.str(op, "integration")),
                "billerCurrencyList", arr(List.of(obj("billerCurrencyId", "1", "payeeTypeId", Bank.str(op, "payeeTypeId"), "currency", currency("USD")))));
    }

    /** The operator of a Cambodian phone number, by its prefix. */
    static JsonObject operatorOf(Bank bank, String phone) {
        String normalized = Bank.normalize(phone);
        if (normalized.length() < 5) return null;
        String prefix = "0" + normalized.substring(3, 5);
        for (JsonElement e : bank.seed.getAsJsonArray("operators")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("prefixes")) {
                if (p.getAsString().equals(prefix)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject operatorById(Call call, String id) {
        JsonObject op = call.bank.find("operators", "payeeTypeId", id);
        return op == null ? null : payeeType(op);
    }

    private JsonObject validateAccount(Call call, Customer c) {
        String account = call.field("payeeAccountNo");
        JsonObject op = operatorOf(call.bank, account);
        if (op == null) throw new Refusal("INVALID_ACCOUNT", "No phone operator serves " + account + ".");
        return obj("payeeType", payeeType(op));
    }

    private JsonObject payees(Call call, Customer c) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : call.bank.seed.getAsJsonArray("operators")) list.add(payeeType(e.getAsJsonObject()));
        return obj("payeeTypeList", arr(list));
    }

    private JsonObject banks(Call call, Customer c) {
        List<JsonElement> types = new ArrayList<>();
        for (JsonElement e : call.bank.seed.getAsJsonArray("banks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject type = obj("bankIntegrationTypeId", t.get("bankIntegrationTypeId"), "name", t.get("name"), "description", t.get("description"),
                    "sequence", t.get("sequence"), "serviceProviderLogo", null, "serviceProviderLogoUrl", Static.url(call, Bank.str(t, "name").toLowerCase() + ".png"));
            List<JsonElement> banks = new ArrayList<>();
            for (JsonElement b : t.getAsJsonArray("banks")) {
                JsonObject bank = b.getAsJsonObject().deepCopy();
                bank.addProperty("bankStatusId", 1);
                bank.addProperty("uuid", "bank-" + Bank.str(bank, "banksId"));
                // the app stores every bank with its logo (BankDao), and the SDK's PIN screen loads it
                if (!bank.has("serviceProviderLogoUrl")) bank.addProperty("serviceProviderLogoUrl", Static.url(call, "bank-" + Bank.str(bank, "bankCode").toLowerCase() + ".png"));
                bank.add("bankTransferType", obj("bankTransferTypeId", 1, "name", call.field("transferType"), "description", call.field("transferType")));
                bank.add("bankIntegrationType", type.deepCopy());
                banks.add(bank);
            }
            JsonObject o = type.deepCopy();
            o.add("banksList", arr(banks));
            types.add(o);
        }
        return obj("bankIntegrationTypeList", arr(types));
    }

    // ---- merchant transactions: the backend's record of an in-app purchase (top-up, QR pay) before the SDK pays it

    private JsonObject merchantTransaction(JsonObject held, Customer c, String status) {
        return obj("merchantTransactionId", Bank.str(held, "id"), "customerId", c.id, "customer", customer(c),
                "currency", Bank.str(held, "currency"), "chargeTotal", Bank.str(held, "amount"), "paymentMethod", "WALLET",
                "merchantId", Bank.str(held, "merchantId"), "symphonyTransactionId", Bank.str(held, "symphonyTransactionId"),
                "transactionDateTime", Bank.str(held, "created"), "storeName", Bank.str(held, "merchantId"),
                "sessionToken", Bank.str(held, "sessionToken"), "merchant", held.get("merchant"),
                "counterExternalReferenceId", Bank.str(held, "counterExternalReferenceId"), "outletExternalReferenceId", Bank.str(held, "outletExternalReferenceId"),
                "merchantTxnStatus", obj("merchantTxnStatusId", "1", "name", status, "description", status));
    }

    private JsonObject initMerchantTransaction(Call call, Customer c) {
        JsonObject held = obj("customerId", c.id, "merchantId", call.field("merchantId"), "amount", call.field("amount"),
                "currency", call.field("currency"), "type", call.field("transactionType"), "created", iso(Instant.now()),
                "sessionToken", call.bank.newId("S"), "symphonyTransactionId", call.bank.newId("SYM"), "status", "INITIATED",
                "merchant", Places.merchant(call, call.field("merchantId")), "couponPackId", call.field("couponPackId"));
        JsonObject outlet = call.field("couponPackId") == null ? null : call.bank.find("outlets", "outletId",
                Bank.str(call.bank.find("couponPacks", "couponPackId", call.field("couponPackId")), "outletId"));
        if (outlet != null) {
            // the merchant's counter and outlet that the payments SDK pays a coupon to
            held.addProperty("counterExternalReferenceId", Bank.str(outlet, "counterId"));
            held.addProperty("outletExternalReferenceId", "9" + Bank.str(outlet, "outletId"));
        }
        call.bank.hold("M", held);
        call.bank.keep(Bank.str(held, "sessionToken"), held);
        // the payments server takes this id as the payment's referenceId (Simfonie.complete)
        call.bank.keep(Bank.str(held, "symphonyTransactionId"), held);
        return obj("merchantTransaction", merchantTransaction(held, c, "INITIATED"));
    }

    private JsonObject paymentInApp(Call call, Customer c) {
        String session = call.field("sessionToken");
        String reference = call.field("externalTxnReference");
        JsonObject held = call.bank.held(session);
        if (held != null) {
            if ("INAPP_COUPON".equals(Bank.str(held, "type")) && !"COMPLETED".equals(Bank.str(held, "status"))) Loyalty.paid(call, c, held);
            held.addProperty("status", "COMPLETED");
            held.addProperty("referenceId", reference);
        }
        JsonObject txn = obj("customerPayeeTransactionId", call.bank.newId("CPT"), "amount", call.field("amount"),
                "createdDatetime", iso(Instant.now()), "currency", currency(call.field("currency") == null ? "USD" : call.field("currency")),
                "customer", customer(c), "customerPayeeTransactionStatus", obj("customerPayeeTransactionStatusId", "1", "name", "COMPLETED", "description", "Completed"),
                "txnReference", reference, "modifiedDatetime", iso(Instant.now()));
        if (session != null) txn.addProperty("sessionToken", session);
        return obj("customerPayeeTransaction", txn, "loyaltyInfo", obj("noOfPoints", 0, "validFrom", null, "validTo", null));
    }

    private JsonObject merchantTransactionStatus(Call call, Customer c) {
        JsonObject held = call.bank.held(call.field("merchantTransactionId"));
        String status = held == null ? "NOT_FOUND" : Bank.str(held, "status");
        return obj("transactionStatus", status, "instrumentId", c.defaultWallet().identifier,
                "merchantTransaction", held == null ? null : merchantTransaction(held, c, status));
    }

    /** A KHQR code (EMV TLV with CRC) to receive money into the customer's wallet. */
    private JsonObject receiveQr(Call call, Customer c) {
        String ccy = call.field("currencyCode") == null ? c.defaultWallet().currency : call.field("currencyCode").toUpperCase();
        BigDecimal amount = call.amount("amount");
        JsonObject held = obj("customerId", c.id, "currency", ccy, "amount", amount == null ? null : amount.toPlainString());
        String id = call.bank.hold("R", held);
        String qr = Khqr.build(c.fullName(), Bank.normalize(c.msisdn), ccy, amount, id);
        return obj("transactionId", id, "qrEncryptedText", qr, "lifetime", 300);
    }

    private JsonObject cancelReceiveQr(Call call, Customer c) {
        if (call.bank.release(call.field("receiverTransactionId")) == null) throw new Refusal("NOT_FOUND", "This QR code is no longer valid.");
        return new JsonObject();
    }

    // ---- international remittance

    private JsonObject remittanceBase(Call call, Customer c) {
        JsonObject r = call.bank.seed.getAsJsonObject("remittance");
        return obj("transferPurposes", r.get("purposes"), "beneficiaryAgents", r.get("agents"), "referralCode", c.referralCode,
                "exchangeRate", obj("exchangeRate", r.get("rateUsdCny"), "currencySource", "USD", "currencyTarget", "CNY"));
    }

    private JsonObject remittanceFee(Call call, Customer c) {
        return obj("fee", obj("type", "FIXED", "rate", 0, "amount", num(call.bank.fee("REMIT", "USD"))));
    }

    private JsonObject remittanceTransfer(Call call, Customer c) {
        call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("pin")));
        String ccy = call.field("deductCurrency") == null ? "USD" : call.field("deductCurrency");
        Bank.Movement m = new Bank.Movement();
        m.kind = "REMIT";
        m.from = c;
        m.source = c.wallet(ccy);
        if (m.source == null) throw new Refusal("CURRENCY_NOT_SUPPORTED", "There is no " + ccy + " wallet.");
        m.amount = call.amount("deductAmount");
        m.currency = ccy;
        m.fee = call.bank.fee("REMIT", ccy);
        JsonObject payee = call.req().getAsJsonObject("payee");
        m.counterpartName = payee == null ? null : (Bank.str(payee, "firstName") + " " + Bank.str(payee, "lastName"));
        m.accountNumber = payee == null ? null : Bank.str(payee, "walletId");
        m.remark = call.field("remark");
        Txn t = call.bank.move(m);
        JsonObject r = call.bank.seed.getAsJsonObject("remittance");
        JsonObject transaction = obj("transactionId", t.id, "transferTime", iso(t.date), "receiverName", m.counterpartName,
                "customerId", m.accountNumber, "amountUsd", num(t.amount), "feeAmount", num(t.fee),
                "transferPurpose", purpose(r, call.field("transferPurpose")),
                "partner", r.getAsJsonArray("partners").get(0),
                "transferResult", obj("resultCode", "WAIT_BENEFICIARY_CONFIRM", "resultMessage", "Waiting for the receiver to confirm.", "resultStatus", "U"),
                "payerAddress", null, "beneficiaryAgent", r.getAsJsonArray("agents").get(0), "transactionRefId", t.id);
        call.bank.keep(t.id, obj("transaction", transaction, "customerId", c.id, "currency", ccy, "debited", t.amount.add(t.fee)));
        return obj("transaction", transaction, "transferResult", transaction.get("transferResult"));
    }

    private static JsonElement purpose(JsonObject remittance, String key) {
        for (JsonElement p : remittance.getAsJsonArray("purposes")) {
            if (key != null && key.equals(Bank.str(p.getAsJsonObject(), "purposeKey"))) return p;
        }
        return remittance.getAsJsonArray("purposes").get(0);
    }

    private JsonObject remittanceStatus(Call call, Customer c) {
        JsonObject held = call.bank.held(call.field("transactionId"));
        if (held == null || !c.id.equals(Bank.str(held, "customerId"))) throw new Refusal("NOT_FOUND", "No transfer " + call.field("transactionId") + ".");
        return obj("transaction", held.get("transaction"));
    }

    /** Cancels a transfer that the receiver has not taken yet: the amount and fee go back to the wallet it came from. */
    private JsonObject remittanceCancel(Call call, Customer c) {
        JsonObject held = call.bank.held(call.field("transactionId"));
        if (held == null || !c.id.equals(Bank.str(held, "customerId"))) throw new Refusal("NOT_FOUND", "No transfer " + call.field("transactionId") + ".");
        JsonObject transaction = held.getAsJsonObject("transaction");
        String result = Bank.str(transaction.getAsJsonObject("transferResult"), "resultCode");
        if (!"WAIT_BENEFICIARY_CONFIRM".equals(result) && !"COMPLIANCE_PENDING".equals(result)) {
            throw new Refusal("CANNOT_CANCEL", "This transfer can no longer be cancelled.");
        }
        call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("pin")));
        Bank.Movement m = new Bank.Movement();
        m.kind = "REMIT";
        m.to = c;
        m.target = c.wallet(Bank.str(held, "currency"));
        m.amount = held.get("debited").getAsBigDecimal();
        m.currency = Bank.str(held, "currency");
        m.businessName = "International Transfer Cancelled";
        m.counterpartName = Bank.str(transaction, "receiverName");
        m.referenceId = Bank.str(transaction, "transactionId");
        call.bank.move(m);
        transaction.add("transferResult", obj("resultCode", "ORDER_IS_CANCELED", "resultMessage", "This transfer was cancelled and refunded.", "resultStatus", "S"));
        return obj("transferId", transaction.get("transactionId"), "transferTime", transaction.get("transferTime"), "receiverName", transaction.get("receiverName"),
                "customerId", transaction.get("customerId"), "amountUsd", transaction.get("amountUsd"), "feeAmount", transaction.get("feeAmount"),
                "transferPurpose", Bank.str(transaction.getAsJsonObject("transferPurpose"), "purposeName"), "transferResult", transaction.get("transferResult"));
    }

    // ---- in-house e-KYC: the document and the face come back as the customer's own details

    private JsonObject ocr(Call call, Customer c) {
        return obj("data", obj("type", "NATIONAL_ID", "no", "0" + c.id + "0000", "nation", "KHM", "expireDate", "2030-12-31",
                "firstName", c.firstName, "lastName", c.lastName, "gender", c.gender, "photo", null,
                "dateOfBirth", c.dateOfBirth, "placeOfBirth", "Phnom Penh"));
    }

    private JsonObject liveness(Call call, Customer c) {
        return obj("data", obj("identifyDocument", ocr(call, c).get("data"),
                "liveness", obj("livenessColorImgageScore", 0.98, "livenessIrImageScore", 0.97, "livenessOverallImageScore", 0.98, "photo", null),
                "comparison", obj("similarityScore", 0.95, "similarityStatus", "PASSED"), "ekycStatus", "APPROVED"));
    }

    private static JsonArray children(Call call, String list, String parentKey) {
        String parent = call.field(parentKey);
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : call.bank.seed.getAsJsonArray(list)) {
            if (parent == null || parent.equals(Bank.str(e.getAsJsonObject(), parentKey))) out.add(e);
        }
        return arr(out);
    }
}
