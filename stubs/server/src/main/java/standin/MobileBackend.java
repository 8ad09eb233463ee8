package standin;

import static standin.StandIn.arr;
import static standin.StandIn.iso;
import static standin.StandIn.num;
import static standin.StandIn.obj;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import standin.Bank.Customer;
import standin.Bank.Refusal;
import standin.Bank.Txn;
import standin.Bank.Wallet;
import standin.StandIn.Answer;
import standin.StandIn.Call;

/**
 * Stands in for the mobile backend under /mobile-backend/api/v1/ (the app's BFFService: e-mail
 * login and registration, e-KYC, account, balances, account closing, PIN check; CardService:
 * virtual and physical cards; BakongService: KHQR verification and Bakong payments) and for the
 * Bakong payment gateway under /gateway/ (BakongPGService, and BakongService on the gateway's
 * client). The backend's answers are {"message", "errorCode", "status": 200, "data"}; the
 * gateway's {"code", "message", "data"}. Refusals come back as HTTP 400 with the same fields.
 */
final class MobileBackend implements StandIn.Part {

    @Override
    public Answer answer(Call call) throws Exception {
        Customer c = call.customer();
        String p = call.path;
        String m = call.method;
        try {
            // sign-in and registration by e-mail
            if (p.equals("customer/send/login-otp")) return ok(emailLoginOtp(call));
            if (p.equals("customer/login")) return ok(emailLogin(call));
            if (p.equals("customer/init")) return ok(emailRegister(call));
            if (p.equals("customer/confirm")) return ok(emailConfirm(call));
            // look-up lists
            if (p.equals("administrative-division/provinces")) return ok(call.bank.list("provinces"));
            if (p.equals("administrative-division/districts")) return ok(children(call, "districts", "provinceId"));
            if (p.equals("administrative-division/communes")) return ok(children(call, "communes", "districtId"));
            if (p.equals("ekyc/salary-range")) return ok(call.bank.list("salaryRanges"));
            if (p.equals("ekyc/countries")) return ok(call.bank.list("countries"));
            if (p.equals("occupation")) return ok(call.bank.list("occupations"));
            if (p.equals("khqr/verification")) return Answer.json(200, verifyQr(call));
            if (c == null) return Answer.json(401, obj("message", "Your session has ended. Please log in again.", "errorCode", "10001", "status", 401, "code", 401, "error", "Unauthorized"));
            // e-KYC and account
            if (p.equals("ekyc/check-status")) return ok(ekycStatus(c));
            if (p.equals("ekyc/generate-token")) {
                c.kycChecks = 0;
                return ok(obj("token", call.bank.newId("KYC"), "userId", c.uuid));
            }
            if (p.equals("ekyc/submit")) return ok(submitEkyc(call, c));
            if (p.equals("accounts/me")) return ok(accountInfo(c));
            if (p.equals("accounts/balances")) return Answer.json(200, obj("message", "Success", "status", "success", "errorCode", null, "data", WalletApi.wallets(c)));
            if (p.equals("accounts/close")) return ok(closeAccount(call, c));
            if (p.equals("accounts/unblock-device")) {
                c.deviceStatus = "ACTIVE";
                return ok(accountStatus(c, "ACTIVE", null));
            }
            if (p.equals("pin/verify")) {
                call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("userPin")));
                return ok(obj("verified", true));
            }
            if (p.equals("bills/ewp/pending")) return ok(Aggregator.billHistory(call, call.field("identityCode")));
            // cards
            if (p.equals("cards/configs")) return ok(arr(List.of(obj("cardConfigId", 1, "cardConfigName", "Visa card", "cardType", "VISA", "cardTier", "CLASSIC"),
                    obj("cardConfigId", 2, "cardConfigName", "UnionPay card", "cardType", "UNION", "cardTier", "CLASSIC"))));
            if (p.equals("cards/background")) return ok(arr(List.of(obj("id", 1, "name", "Blue", "background", "blue", "backgroundUrl", null, "uuid", "bg-1"),
                    obj("id", 2, "name", "Pink", "background", "pink", "backgroundUrl", null, "uuid", "bg-2"))));
            if (p.equals("cards") && m.equals("GET")) return ok(arr(new ArrayList<>(c.cards.values())));
            if (p.equals("cards") && m.equals("POST")) return ok(createCard(call, c, "VIRTUAL"));
            if (p.equals("cards/balance")) return ok(obj("balance", num(c.wallet("USD").balance), "currency", "USD"));
            if (p.equals("physical-cards/requests") && m.equals("GET")) return ok(arr(new ArrayList<>(c.cardRequests)));
            if (p.equals("physical-cards/requests")) {
                JsonObject request = obj("id", call.bank.newId("PCR"), "status", "PENDING", "deliveryMethod", call.field("deliveryMethod"),
                        "contactPhone", call.field("contactPhoneNumber"), "createdAt", java.time.LocalDateTime.now().toString());
                c.cardRequests.add(request);
                return ok(request);
            }
            if (p.equals("physical-cards/verify")) return ok(obj("verified", true, "requiredKyc", true)); // the app goes on to the card PIN only then
            if (p.equals("physical-cards/activate")) return ok(createCard(call, c, "PHYSICAL"));
            if (p.equals("cards/qr-payments/unionpay")) return ok(obj("redirectUrl", Static.url(call, "unionpay.html"))); // the UnionPay pages (UnionResponse)
            if (p.startsWith("cards/") || p.startsWith("physical-cards/")) return ok(card(call, c));
            // Bakong payments through the backend
            if (p.startsWith("bakong/")) return Answer.json(200, bakong(call, c, p.substring("bakong/".length())));
        } catch (Refusal r) {
            // a wallet blocked by wrong PINs is this backend's "device_blocked" (CloseAccountActivity, AdditionalInfoActivity)
            String code = "DEVICE_SEC_CODE_MAX_RETRIES".equals(r.code) ? "device_blocked" : r.code;
            return Answer.json(400, obj("message", r.getMessage(), "errorCode", code, "status", 400, "code", 400, "error", error(r), "data", null));
        }
        return Answer.json(404, StandIn.unknown(call));
    }

    /** A refusal's "error" in the form the app parses (BakongErrorResponse: errorMessage, code, httpStatus). */
    private static JsonObject error(Refusal r) {
        return obj("errorMessage", r.getMessage(), "code", 400, "httpStatus", "BAD_REQUEST");
    }

    private static Answer ok(JsonElement data) {
        return Answer.json(200, obj("message", "Success", "errorCode", null, "status", 200, "data", data));
    }

    private static JsonArray children(Call call, String list, String parentKey) {
        String parent = call.field(parentKey);
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : call.bank.seed.getAsJsonArray(list)) {
            if (parent == null || parent.equals(Bank.str(e.getAsJsonObject(), parentKey))) out.add(e);
        }
        return arr(out);
    }

    // ---- e-mail sign-in and registration

    private static JsonObject registration(Customer c) {
        return obj("customerId", Integer.parseInt(c.id), "email", c.email, "phone1", c.msisdn, "walletNumber", c.msisdn, "uuid", c.uuid);
    }

    private JsonObject emailLoginOtp(Call call) {
        String id = call.field("identifier");
        Customer c = id != null && id.contains("@") ? call.bank.byEmail(id) : call.bank.byMsisdn(id);
        if (c == null) throw new Refusal("6202", "The account " + id + " is not registered. Please register first.");
        call.bank.sendOtp(c);
        return registration(c);
    }

    /** The signed-in customer, with the session token, as SubmitEkycResponseData. */
    static JsonObject session(Customer c, String token) {
        return obj("customerId", Integer.parseInt(c.id), "email", c.email, "firstName", c.firstName, "lastName", c.lastName,
                "fullName", c.fullName(), "dateOfBirth", c.dateOfBirth, "gender", c.gender, "phone1", c.msisdn, "phone2", c.msisdn,
                "uuid", c.uuid, "walletNumber", c.msisdn, "token", token,
                "customerAccountType", obj("customerAccountTypeId", "1", "name", c.accountType),
                "language", obj("languageId", 1, "code", c.language, "name", c.language, "description", c.language),
                "currency", obj("currencyId", 1, "isoCurrencyCode", c.defaultWallet().currency),
                "userStatus", obj("name", "ACTIVE", "description", "Active"),
                "walletStatus", obj("walletStatusId", 1, "name", "ACTIVE", "description", "Active"),
                "customerAccUpgradeStatus", obj("cusAccUpgrdeStatusId", 1, "name", "NONE", "description", "No upgrade requested"));
    }

    private JsonObject emailLogin(Call call) {
        Customer c = call.bank.byId(call.field("customerId"));
        return session(c, call.bank.login(c, call.field("otp")));
    }

    private JsonObject emailRegister(Call call) {
        String id = call.field("identifier");
        Customer c = id != null && id.contains("@") ? call.bank.byEmail(id) : call.bank.byMsisdn(id);
        if (c == null) c = call.bank.register(id != null && id.contains("@") ? null : id, id != null && id.contains("@") ? id : null);
        call.bank.sendOtp(c);
        return registration(c);
    }

    private JsonObject emailConfirm(Call call) {
        Customer c = call.bank.byId(call.field("customerId"));
        String token = call.bank.login(c, call.field("otp"));
        JsonObject o = registration(c);
        o.addProperty("token", token);
        return o;
    }

    /**
     * The verification service reviews the applicant once the SDK session that a token opens has run; the SDK
     * (stubs/libs) approves at once. Of the status requests after a token, the first is the app's look before it
     * opens the SDK; from the next on, the review is in: SUCCESS, with the document checked (a national ID card).
     */
    private static JsonObject ekycStatus(Customer c) {
        if (c.kycChecks >= 0 && ++c.kycChecks > 1) c.ekycStatus = "SUCCESS";
        boolean done = "SUCCESS".equals(c.ekycStatus);
        return obj("submissionStatus", "NOT_SUBMITTED", "status", c.ekycStatus, "docType", done ? "ID_CARD" : null,
                "deviceStatus", c.deviceStatus, "errorMsg", null);
    }

    /** The e-KYC upgrade: a Lite customer becomes Standard (the wallet group the payments server reports). */
    private JsonObject submitEkyc(Call call, Customer c) {
        if (call.field("firstName") != null) c.firstName = call.field("firstName");
        if (call.field("lastName") != null) c.lastName = call.field("lastName");
        if (call.field("pin") != null) call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("pin")));
        if ("LITE".equals(c.walletGroup)) {
            c.accountType = "STANDARD";
            c.walletGroup = "SILVER";
        }
        return session(c, null);
    }

    private static JsonObject accountInfo(Customer c) {
        List<String> ccys = new ArrayList<>();
        for (Wallet w : c.wallets) ccys.add(w.currency);
        return obj("walletNumber", c.msisdn, "subscriberGroup", c.walletGroup, "firstName", c.firstName, "lastName", c.lastName,
                "gender", c.gender, "dateOfBirth", c.dateOfBirth, "idType", "NATIONAL_ID", "idNumber", "0" + c.id + "0000",
                "nationality", "KHM", "status", "ACTIVE", "kycStatus", "FULL_KYC", "transactionCount", String.valueOf(c.txns.size()),
                "type", c.accountType, "currencies", ccys, "idExpiryDate", "2030-12-31", "dateRegistered", "2024-01-01");
    }

    private static JsonObject accountStatus(Customer c, String status, String reason) {
        return obj("walletNumber", c.msisdn, "fullName", c.fullName(), "phone1", c.msisdn, "email", c.email,
                "status", obj("name", status, "description", status), "reason", reason);
    }

    private JsonObject closeAccount(Call call, Customer c) {
        call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("pin")));
        for (Wallet w : c.wallets) {
            if (w.balance.signum() != 0) throw new Refusal("BALANCE_NOT_ZERO", "Please empty your " + w.currency + " wallet before closing the account.");
        }
        call.bank.close(c);
        return accountStatus(c, "CLOSED", call.field("reason"));
    }

    // ---- cards: one card account on the customer's USD wallet

    private JsonObject createCard(Call call, Customer c, String type) {
        Map<String, String> fields = Multipart.fields(call);
        String pin = fields.getOrDefault("userPin", call.field("userPin"));
        call.bank.checkPin(c, call.bank.keys.pgpPin(pin));
        String id = call.bank.newId(""); // a number: the card list keys its rows by it (CardListAdapter.getItemId)
        String number = "6200" + String.format("%012d", Long.parseLong(id) * 7919 % 1_000_000_000_000L);
        String name = fields.getOrDefault("cardName", call.field("cardName"));
        String network = fields.getOrDefault("cardType", call.field("cardType"));
        JsonObject card = obj("cardId", id, "cardNumber", number, "shownCardNumber", "**** **** **** " + number.substring(12),
                "expiryDate", "2030-12", "status", "ACTIVE", "cardType", network == null ? type : network, "embossedName", c.fullName().toUpperCase(),
                "customerId", c.id, "customerName", c.fullName(), "cardHolderName", c.fullName().toUpperCase(),
                "cardName", name == null ? type.toLowerCase() + " card" : name, "cardGroup", type.toLowerCase(),
                "cardBackgroundId", Integer.parseInt(fields.getOrDefault("cardBackgroundId", "1").trim()), "cardBackgroundUrl", null,
                "cardConfigId", "union".equalsIgnoreCase(network) ? 2 : 1, "cardIsPrimary", "Y", "cardCreationDate", iso(Instant.now()),
                "cvvNumber", "***", "isCardNoAndCVCShown", false, "accounts", null);
        c.cards.put(id, card);
        return card;
    }

    /** Operations on one card: cards/{id}[/cvv|/transactions|/transaction-limits|/status], physical-cards/{id}/change-pin. */
    private JsonElement card(Call call, Customer c) {
        String[] parts = call.path.split("/");
        JsonObject card = parts.length > 1 ? c.cards.get(parts[1]) : null;
        if (card == null) throw new Refusal("CARD_NOT_FOUND", "There is no such card.");
        String op = parts.length > 2 ? parts[2] : "";
        switch (op) {
            case "cvv":
                call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("userPin")));
                return obj("expiresIn", 60, "cvv", String.format("%03d", ThreadLocalRandom.current().nextInt(1000)));
            case "transactions":
                return new JsonArray();
            case "transaction-limits":
                if (call.method.equals("PUT")) {
                    call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("userPin")));
                    JsonObject limit = call.body.getAsJsonObject("limit");
                    if (limit != null) card.add("limits", limit);
                    return obj("cardId", parts[1]);
                }
                JsonObject l = card.has("limits") ? card.getAsJsonObject("limits") : obj("numberOfTransactionsPerDay", 10, "amountPerDay", 1000, "amountPerTransaction", 500);
                return obj("currency", "USD", "amountPerDay", limit(l, "amountPerDay", 5000), "amountPerTransaction", limit(l, "amountPerTransaction", 5000),
                        "transactionsPerDay", limit(l, "numberOfTransactionsPerDay", 50));
            case "status":
                call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("userPin")));
                card.addProperty("status", "true".equals(call.field("isBlocked")) ? "INACTIVE" : "ACTIVE");
                return card;
            case "change-pin":
                return new JsonPrimitive(parts[1]); // the app reads data as text (ChangeCardPINResponseData)
            default:
                if (call.field("cardName") != null) card.addProperty("cardName", call.field("cardName"));
                if (call.field("backgroundId") != null) card.addProperty("cardBackgroundId", Integer.parseInt(call.field("backgroundId")));
                return card;
        }
    }

    private static JsonObject limit(JsonObject l, String name, int max) {
        int v = l.has(name) ? l.get(name).getAsInt() : 0;
        return obj("value", v, "min", 1, "max", max, "formattedValueWithCommas", String.format("%,d", v));
    }

    // ---- KHQR and Bakong

    /** Reads a scanned KHQR code: one of this bank's wallets, or another Bakong member's account or merchant. */
    static JsonObject verifyQr(Call call) {
        String qr = call.field("qrEncryptedText");
        Map<String, String> t = Khqr.parse(qr);
        if (qr == null || !t.containsKey("00") || !Khqr.crcValid(qr)) {
            return obj("status", "failure", "message", "This QR code is not a valid KHQR code.", "code", "INVALID_QR", "data", null);
        }
        String account = t.getOrDefault("29.00", t.getOrDefault("30.00", ""));
        String amount = t.get("54");
        String ccy = "116".equals(t.get("53")) ? "KHR" : "USD";
        String reference = t.get("62.01");
        Customer receiver = account.endsWith(Khqr.WALLET_DOMAIN) ? call.bank.byMsisdn(account.substring(0, account.length() - Khqr.WALLET_DOMAIN.length())) : null;
        JsonObject held = reference == null ? null : call.bank.held(reference);
        String category = receiver != null ? "LorsaTraKhqrAuam" : t.containsKey("30") ? "KhqrSoloMerchant" : "KhqrRemittance";
        // a wallet's own code is a receiver's code (the app shows the payer's own number for a "Dynamic" one, QrPaymentActivity)
        String qrType = receiver != null ? (t.get("01").equals("12") ? "ReceiverHybrid" : "ReceiverStatic") : t.get("01").equals("12") ? "DYNAMIC" : "STATIC";
        JsonObject data = obj("qrType", qrType, "qrCodeCategory", category,
                "receiverPhone", receiver != null ? receiver.msisdn : t.get("62.02"), "receiverName", receiver != null ? receiver.fullName() : t.get("59"),
                "receiverAccountNo", account, "amount", amount, "currency", ccy, "deviceId", "0", "storeId", t.get("62.03"),
                "storeName", t.get("59"), "merchantName", t.get("59"), "merchantId", t.get("30.00"), "agentId", null,
                "bankCode", receiver != null ? "LORSATRA" : t.get("29.01"), "bankName", receiver != null ? "LorsaTra" : null, "bankImageUrl", null,
                "bakongWalletId", account, "participantCode", receiver != null ? "LORSATRA" : t.get("29.01"),
                "transactionId", held != null ? reference : call.bank.newId("Q"), "paymentTransactionToken", reference,
                "qrCreationDate", iso(Instant.now()), "qrExpirationDate", null, "qrGroupType", category, "qrEncryptedText", qr);
        return obj("status", "success", "message", "success", "code", "200", "data", data);
    }

    private JsonObject gatewayOk(JsonElement data) {
        return obj("code", 0, "message", "Success", "data", data);
    }

    private JsonObject walletInfo(Customer c, String id) {
        if (c == null) throw new Refusal("ACCOUNT_NOT_FOUND", "No Bakong account " + id + ".");
        return obj("accountName", c.fullName(), "accountId", Bank.normalize(c.msisdn) + Khqr.WALLET_DOMAIN, "name", c.fullName(),
                "bankName", "LorsaTra", "email", c.email, "phone", c.msisdn, "frozen", false, "kycStatus", "FULL_KYC",
                "accountStatus", "ACTIVE", "participantCode", "LORSATRA");
    }

    private Customer byAccount(Call call, String id) {
        if (id == null) return null;
        return call.bank.byMsisdn(id.endsWith(Khqr.WALLET_DOMAIN) ? id.substring(0, id.length() - Khqr.WALLET_DOMAIN.length()) : id);
    }

    /** bank transfer to another Bakong member's account, or a wallet of this bank. */
    private Bank.Movement bankMovement(Call call, Customer c) {
        String ccy = call.field("currency") == null ? "USD" : call.field("currency").toUpperCase();
        Bank.Movement m = new Bank.Movement();
        m.from = c;
        m.source = c.wallet(ccy);
        if (m.source == null) throw new Refusal("CURRENCY_NOT_SUPPORTED", "There is no " + ccy + " wallet.");
        m.amount = call.amount("amount");
        if (m.amount == null) throw new Refusal("INVALID_AMOUNT", "Please enter an amount.");
        m.currency = ccy;
        Customer to = byAccount(call, call.field("walletId"));
        if (to != null) {
            m.kind = "P2P";
            m.to = to;
            m.target = to.wallet(ccy);
            m.counterpartName = to.fullName();
            m.counterpartMsisdn = to.msisdn;
        } else {
            m.kind = "BANK_OUT";
            m.fee = call.bank.fee("BANK_OUT", ccy);
            m.counterpartName = call.field("participantName");
            m.accountNumber = call.field("walletId");
            m.billerName = call.field("participantName");
        }
        m.remark = call.field("remark");
        return m;
    }

    /** Bakong calls, the same on the backend (bakong/...) and the gateway (bk/...). */
    private JsonObject bakong(Call call, Customer c, String op) {
        switch (op) {
            case "authentication":
                return gatewayOk(obj("token", call.bank.newId("BK")));
            case "find_by_phone":
                return gatewayOk(walletInfo(call.bank.byMsisdn(call.field("mobile_number")), call.field("mobile_number")));
            case "find_by_id":
                return gatewayOk(walletInfo(byAccount(call, call.field("bakong_account_id")), call.field("bakong_account_id")));
            case "bankinfo":
            case "bank-accounts/info": {
                String account = call.field("account_number") != null ? call.field("account_number") : call.field("accountNo");
                String bank = call.field("participant_code") != null ? call.field("participant_code") : call.field("bankCode");
                if (account == null || !account.matches("[0-9A-Za-z@.\\-]{4,34}")) throw new Refusal("ACCOUNT_NOT_FOUND", "No account " + account + " at " + bank + ".");
                return gatewayOk(obj("accountNo", account, "kycStatus", "VERIFIED", "accountName", "ACCOUNT HOLDER " + account.substring(account.length() - 4),
                        "accountCurrency", "USD", "ccy", List.of("USD", "KHR"), "bankCode", bank, "accountType", "SAVINGS"));
            }
            case "transaction_enquiry":
            case "transactions/enquiry": {
                if (c == null) throw new Refusal("10001", "Your session has ended. Please log in again.");
                Bank.Movement m = bankMovement(call, c);
                BigDecimal total = call.bank.debit(m);
                return gatewayOk(obj("currencyCode", m.currency, "bankAccountCurrency", m.currency, "grossAmount", m.amount.toPlainString(),
                        "netAmount", total.toPlainString(), "subscriberFee", m.fee.toPlainString()));
            }
            case "transaction":
            case "transactions": {
                if (c == null) throw new Refusal("10001", "Your session has ended. Please log in again.");
                call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("userPin")));
                Bank.Movement m = bankMovement(call, c);
                Txn t = call.bank.move(m);
                return gatewayOk(obj("currencyCode", t.currency, "amount", num(t.amount), "accountId", call.field("walletId"),
                        "transactionDate", iso(t.date), "transactionId", t.id, "transactionHash", Integer.toHexString(t.id.hashCode()),
                        "fee", num(t.fee), "remark", t.remark));
            }
            case "qrcode_payment":
            case "payments/qr-code":
                if (c == null) throw new Refusal("10001", "Your session has ended. Please log in again.");
                return qrPayment(call, c);
            default:
                if (op.startsWith("wallets/")) return gatewayOk(walletInfo(byAccount(call, op.substring("wallets/".length())), op));
                throw new Refusal("NOT_FOUND", "Unknown Bakong service " + op + ".");
        }
    }

    /** Pays a scanned KHQR code: to one of this bank's wallets, or out to another member or merchant. */
    private JsonObject qrPayment(Call call, Customer c) {
        call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("userPin")));
        String ccy = call.field("currency") == null ? "USD" : call.field("currency").toUpperCase();
        Bank.Movement m = new Bank.Movement();
        m.kind = "QR";
        m.from = c;
        m.source = call.field("paymentInstrumentId") != null ? c.walletById(call.field("paymentInstrumentId")) : c.wallet(ccy);
        if (m.source == null) throw new Refusal("WALLET_NOT_FOUND", "The wallet to pay from does not exist.");
        m.amount = call.amount("amount");
        m.currency = ccy;
        m.remark = call.field("remark");
        m.referenceId = call.field("transactionId");
        Customer to = call.field("receiverPhone") != null ? call.bank.byMsisdn(call.field("receiverPhone")) : byAccount(call, call.field("bakongWalletId"));
        if (to != null && to != c) {
            m.to = to;
            m.target = to.wallet(ccy);
            m.counterpartName = to.fullName();
            m.counterpartMsisdn = to.msisdn;
            JsonObject held = call.bank.held(m.referenceId);
            if (held != null && Bank.str(held, "amount") != null && new BigDecimal(Bank.str(held, "amount")).compareTo(m.amount) != 0) {
                throw new Refusal("AMOUNT_MISMATCH", "The amount differs from the amount of the QR code.");
            }
        } else {
            String name = call.field("merchantName") != null ? call.field("merchantName") : call.field("recipientName");
            m.counterpartName = name;
            m.billerName = name;
            m.accountNumber = call.field("bakongWalletId");
        }
        Txn t = call.bank.move(m);
        if (m.referenceId != null) call.bank.release(m.referenceId);
        return obj("message", "Success", "errorCode", 0, "code", 0, "data", obj("netAmount", t.amount.add(t.fee).toPlainString(),
                "grossAmount", t.amount.toPlainString(), "remark", t.remark == null ? "" : t.remark, "transactionId", t.id,
                "transactionHash", Integer.toHexString(t.id.hashCode())));
    }

    /** The Bakong payment gateway (/gateway/): bk/... calls, authentication, and the backend's bakong/... ones. */
    Answer gateway(Call call) {
        Customer c = call.customer();
        String op = call.path.startsWith("bk/") ? call.path.substring(3) : call.path.startsWith("bakong/") ? call.path.substring(7) : call.path;
        if (c == null && call.field("msisdn") != null) c = call.bank.byMsisdn(call.field("msisdn"));
        if (c == null && call.field("subscriberMsisdn") != null) c = call.bank.byMsisdn(call.field("subscriberMsisdn"));
        try {
            if (op.equals("khqr/verification")) return Answer.json(200, verifyQr(call));
            if (op.equals("authentication")) {
                String creds = call.bank.keys.pgpDecrypt(call.field("data"));
                if (creds == null) throw new Refusal("UNAUTHORIZED", "The gateway credentials can't be read.");
            }
            return Answer.json(200, bakong(call, c, op));
        } catch (Refusal r) {
            return Answer.json(400, obj("code", 400, "message", r.getMessage(), "errorCode", r.code, "error", error(r), "data", null));
        }
    }
}
