package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The wallet backend's state, held in memory for one run of the stand-in and seeded from
 * seed.json: customers with their OTP logins, PINs and wallets, the money that moves between
 * wallets (transfers, bills, top-ups, QR payments, bank transfers, exchanges) as transactions,
 * the notifications each transaction leaves, and the catalogues the app lists (billers, banks,
 * phone operators, banners, feature switches, system settings).
 *
 * Every method is synchronized on the bank: the stand-in answers one request at a time.
 */
final class Bank {

    /** A refused request: its code and a message for the user, in whichever protocol asked. */
    static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Wallet {
        String id;          // customerLorsaTraWalletId
        String identifier;  // the payment instrument id the SDK and the apps use
        String currency;    // USD or KHR
        BigDecimal balance;
        boolean isDefault;
        String paymentOptionId;

        String typeName() {
            return "TRANSACTION_" + currency;
        }
    }

    static final class Customer {
        String id, uuid, msisdn, email, firstName, lastName, gender, dateOfBirth, pinHash, otp;
        String accountType, language = "en", currency = "USD", referralCode = "", walletGroup;
        String ekycStatus = "INIT", deviceStatus = "ACTIVE";  // the KYC service's verdict; a blocked device waits for a face match
        String walletStatus = "ACTIVE";  // BLOCKED after too many wrong PINs in a row (or so seeded)
        int wrongPins;
        String referredBy = "";  // the friend's referral code the customer entered (the app's Customer.referralCode)
        int kycChecks = -1;      // status requests since the last e-KYC token (-1: no verification session)
        boolean otpSent;
        final List<Wallet> wallets = new ArrayList<>();
        final List<Txn> txns = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final List<JsonObject> favourites = new ArrayList<>();
        final Map<String, JsonObject> cards = new LinkedHashMap<>();
        final List<JsonObject> cardRequests = new ArrayList<>();   // physical card requests, oldest first

        String fullName() {
            return (firstName + " " + lastName).trim();
        }

        /** The msisdn as the payments SDK writes it: 855..., no plus. */
        String sdkMsisdn() {
            return msisdn.replace("+", "");
        }

        Wallet wallet(String currency) {
            for (Wallet w : wallets) if (w.currency.equalsIgnoreCase(currency)) return w;
            return null;
        }

        Wallet walletById(String identifierOrId) {
            for (Wallet w : wallets) {
                if (w.identifier.equals(identifierOrId) || w.id.equals(identifierOrId) || w.paymentOptionId.equals(identifierOrId)) return w;
            }
            return null;
        }

        Wallet defaultWallet() {
            for (Wallet w : wallets) if (w.isDefault) return w;
            return wallets.get(0);
        }
    }

    /** One side of a money movement, as one customer's history shows it. */
    static final class Txn {
        String id, kind, type, idhType, businessName, text, remark, currency, walletIdentifier;
        String counterpartName, counterpartMsisdn, accountNumber, billerName, referenceId;
        BigDecimal amount, fee, balanceAfter;
        boolean credit;
        Instant date;
        String status = "COMPLETED";
    }

    final Keys keys;
    final JsonObject seed;
    private final Map<String, Customer> byId = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, JsonObject> pending = new LinkedHashMap<>();
    private final AtomicLong sequence = new AtomicLong(100000);
    private final SecureRandom random = new SecureRandom();

    Bank(JsonObject seed, Keys keys) {
        this.seed = seed;
        this.keys = keys;
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            Customer cu = new Customer();
            cu.id = str(c, "customerId");
            cu.uuid = "cus-" + cu.id;
            cu.msisdn = "+" + normalize(str(c, "msisdn"));
            cu.email = str(c, "email");
            cu.firstName = str(c, "firstName");
            cu.lastName = str(c, "lastName");
            cu.gender = str(c, "gender");
            cu.dateOfBirth = str(c, "dateOfBirth");
            cu.pinHash = keys.pinHash(str(c, "pin"));
            cu.otp = str(c, "otp");
            cu.accountType = str(c, "accountType");
            cu.walletGroup = str(c, "walletGroup");
            if (c.has("ekycStatus")) cu.ekycStatus = str(c, "ekycStatus");
            if (c.has("deviceStatus")) cu.deviceStatus = str(c, "deviceStatus");
            if (c.has("walletStatus")) cu.walletStatus = str(c, "walletStatus");
            cu.referralCode = "REF" + cu.id;
            for (JsonElement we : c.getAsJsonArray("wallets")) {
                JsonObject wo = we.getAsJsonObject();
                Wallet w = new Wallet();
                w.currency = str(wo, "currency");
                w.id = cu.id + w.currency;
                w.identifier = "PI" + cu.id + w.currency;
                w.paymentOptionId = cu.id + (w.currency.equals("USD") ? "1" : "2");
                w.balance = wo.get("balance").getAsBigDecimal();
                w.isDefault = wo.has("default") && wo.get("default").getAsBoolean();
                cu.wallets.add(w);
            }
            byId.put(cu.id, cu);
        }
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** 855 and the subscriber number, from "+855 12 345 678", "85512345678", "012345678" or "12345678". */
    static String normalize(String msisdn) {
        if (msisdn == null) return "";
        String d = msisdn.replaceAll("[^0-9]", "");
        if (d.startsWith("855")) d = d.substring(3);
        if (d.startsWith("0")) d = d.substring(1);
        return d.isEmpty() ? "" : "855" + d;
    }

    // ---- customers and sessions

    synchronized Customer byMsisdn(String msisdn) {
        String n = normalize(msisdn);
        if (n.isEmpty()) return null;
        for (Customer c : byId.values()) if (normalize(c.msisdn).equals(n)) return c;
        return null;
    }

    synchronized Customer byEmail(String email) {
        for (Customer c : byId.values()) if (c.email != null && c.email.equalsIgnoreCase(email)) return c;
        return null;
    }

    synchronized Customer byId(String id) {
        return id == null ? null : byId.get(id.trim());
    }

    synchronized Customer byToken(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        String id = tokens.get(t);
        return id == null ? null : byId.get(id);
    }

    /** A closed account: its sessions end and its number and e-mail are free again. */
    synchronized void close(Customer c) {
        byId.remove(c.id);
        tokens.values().removeIf(c.id::equals);
    }

    synchronized List<Customer> customers() {
        return new ArrayList<>(byId.values());
    }

    /** Sends (here: prints) the customer's login code. */
    synchronized void sendOtp(Customer c) {
        c.otpSent = true;
        System.out.println("stand-in: OTP for " + c.msisdn + (c.email != null ? " / " + c.email : "") + " is " + c.otp);
    }

    /** The bank's six-digit code (seed's bankOtp) that confirms a transfer from a bank account into the wallet. */
    synchronized void sendBankOtp(Customer c) {
        System.out.println("stand-in: bank OTP for " + c.msisdn + " is " + seed.get("bankOtp").getAsString());
    }

    /** A session token for a customer whose OTP matches, or a refusal. */
    synchronized String login(Customer c, String otp) {
        if (c == null) throw new Refusal("6202", "This account is not registered.");
        if (!c.otpSent) throw new Refusal("6203", "Please request a verification code first.");
        if (otp == null || !otp.trim().equals(c.otp)) throw new Refusal("6201", "The verification code is incorrect.");
        c.otpSent = false;
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        tokens.put(token, c.id);
        return token;
    }

    synchronized Customer register(String msisdn, String email) {
        Customer c = new Customer();
        c.id = String.valueOf(1000 + byId.size() + 1);
        c.uuid = "cus-" + c.id;
        c.msisdn = msisdn == null ? "+855" + (10000000 + byId.size()) : "+" + normalize(msisdn);
        c.email = email;
        c.firstName = "";
        c.lastName = "";
        c.gender = "MALE";
        c.dateOfBirth = "2000-01-01";
        c.pinHash = keys.pinHash(seed.get("newCustomerPin").getAsString());
        c.otp = seed.get("newCustomerOtp").getAsString();
        c.accountType = "LITE";
        c.walletGroup = "LITE";
        c.referralCode = "REF" + c.id;
        for (String ccy : new String[]{"USD", "KHR"}) {
            Wallet w = new Wallet();
            w.currency = ccy;
            w.id = c.id + ccy;
            w.identifier = "PI" + c.id + ccy;
            w.paymentOptionId = c.id + (ccy.equals("USD") ? "1" : "2");
            w.balance = BigDecimal.ZERO;
            w.isDefault = ccy.equals("USD");
            c.wallets.add(w);
        }
        byId.put(c.id, c);
        return c;
    }

    /** Checks a PIN the app sent in clear (inside PGP): the bank keeps only md5(PIN + salt), as the payments SDK sends it. */
    synchronized void checkPin(Customer c, String pin) {
        checkPinHash(c, pin == null ? null : keys.pinHash(pin.trim()));
    }

    /** The backend's message for a wallet blocked after too many wrong PINs (the app compares it, Utils.isWalletBlocked). */
    static final String WALLET_BLOCKED = "Your device has been blocked. Please contact your Customer Service Representative.";

    /** Counts wrong PINs in a row as the backend does: the last allowed one (seed's maxPinRetries) blocks the wallet. */
    synchronized void checkPinHash(Customer c, String pinHash) {
        if ("BLOCKED".equals(c.walletStatus)) throw new Refusal("DEVICE_SEC_CODE_MAX_RETRIES", WALLET_BLOCKED);
        if (pinHash == null || !pinHash.equalsIgnoreCase(c.pinHash)) {
            if (++c.wrongPins >= seed.get("maxPinRetries").getAsInt()) {
                c.walletStatus = "BLOCKED";
                throw new Refusal("DEVICE_SEC_CODE_MAX_RETRIES", WALLET_BLOCKED);
            }
            throw new Refusal("USER_SECURITY_CODE_INVALID", "The PIN is incorrect.");
        }
        c.wrongPins = 0;
    }

    synchronized void changePin(Customer c, String oldPin, String newPin) {
        checkPin(c, oldPin);
        if (newPin == null || !newPin.trim().matches("\\d{4,6}")) throw new Refusal("INVALID_PIN", "The new PIN must be 4 to 6 digits.");
        c.pinHash = keys.pinHash(newPin.trim());
    }

    synchronized void changePinHash(Customer c, String oldHash, String newHash) {
        checkPinHash(c, oldHash);
        if (newHash == null) throw new Refusal("INVALID_PIN", "The new PIN can't be read.");
        c.pinHash = newHash.toLowerCase();
    }

    // ---- money

    String newId(String prefix) {
        return prefix + sequence.incrementAndGet();
    }

    BigDecimal rate(String from, String to) {
        if (from.equalsIgnoreCase(to)) return BigDecimal.ONE;
        JsonElement r = seed.getAsJsonObject("exchangeRates").get(from.toUpperCase() + "_" + to.toUpperCase());
        if (r == null) throw new Refusal("CURRENCY_NOT_SUPPORTED", "No exchange rate from " + from + " to " + to + ".");
        return r.getAsBigDecimal();
    }

    BigDecimal fee(String type, String currency) {
        JsonObject f = seed.getAsJsonObject("fees").getAsJsonObject(type);
        JsonElement e = f == null ? null : f.get(currency.toUpperCase());
        return e == null ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static BigDecimal round(BigDecimal v, String currency) {
        return v.setScale("KHR".equalsIgnoreCase(currency) ? 0 : 2, RoundingMode.HALF_UP);
    }

    /** A money movement's description, filled by the caller and carried out by move(). */
    static final class Movement {
        Customer from, to;
        Wallet source, target;
        BigDecimal amount;
        String kind, currency, type, businessName, text, remark, counterpartName, counterpartMsisdn;
        String accountNumber, billerName, referenceId;
        BigDecimal fee = BigDecimal.ZERO;
    }

    /**
     * What the source wallet pays for the movement (amount in its own currency plus fee), without
     * moving anything: the enquiry step of a two-step payment.
     */
    synchronized BigDecimal debit(Movement m) {
        BigDecimal inSource = round(m.amount.multiply(rate(m.currency, m.source.currency)), m.source.currency);
        return inSource.add(round(m.fee.multiply(rate(m.currency, m.source.currency)), m.source.currency));
    }

    /**
     * Moves the money: debits the source wallet (amount and fee, converted to its currency),
     * credits the target wallet (converted to its currency) when there is one, and records the
     * transaction on each side with a notification. Refuses when the source wallet can't pay.
     */
    synchronized Txn move(Movement m) {
        if (m.amount == null || m.amount.signum() <= 0) throw new Refusal("INVALID_AMOUNT", "The amount must be more than zero.");
        if (m.source == null && m.target == null) throw new Refusal("PAYMENT_INSTRUMENT_NOT_FOUND", "There is no such wallet.");
        JsonObject kind = seed.getAsJsonObject("transactionKinds").getAsJsonObject(m.kind);
        if (m.type == null) m.type = str(kind, "type");
        if (m.businessName == null) m.businessName = str(kind, "businessName");
        if (m.text == null) m.text = m.businessName;
        String id = newId("T");
        Instant now = Instant.now();
        Txn out = null;
        if (m.source != null) {
            BigDecimal total = debit(m);
            if (m.source.balance.compareTo(total) < 0) {
                throw new Refusal("INSUFFICIENT_FUNDS", "The balance of your " + m.source.currency + " wallet is not enough for this payment.");
            }
            m.source.balance = m.source.balance.subtract(total);
            out = txn(id, now, m, m.from, m.source, false);
        }
        Txn in = null;
        if (m.target != null) {
            BigDecimal credited = round(m.amount.multiply(rate(m.currency, m.target.currency)), m.target.currency);
            m.target.balance = m.target.balance.add(credited);
            Customer receiver = m.to != null ? m.to : m.from;
            Movement back = new Movement();
            back.amount = m.amount;
            back.kind = m.kind;
            back.currency = m.currency;
            back.type = m.type;
            back.businessName = m.businessName;
            back.text = m.text;
            back.remark = m.remark;
            back.referenceId = m.referenceId;
            back.counterpartName = m.from != null && m.from != receiver ? m.from.fullName() : m.counterpartName;
            back.counterpartMsisdn = m.from != null && m.from != receiver ? m.from.msisdn : m.counterpartMsisdn;
            in = txn(id, now, back, receiver, m.target, true);
        }
        return out != null ? out : in;
    }

    private Txn txn(String id, Instant now, Movement m, Customer owner, Wallet w, boolean credit) {
        Txn t = new Txn();
        t.id = id;
        t.date = now;
        t.kind = m.kind;
        t.type = m.type;
        t.idhType = str(seed.getAsJsonObject("transactionKinds").getAsJsonObject(m.kind), credit ? "idhIn" : "idhOut");
        t.businessName = m.businessName;
        t.text = m.text;
        t.remark = m.remark;
        t.currency = m.currency;
        t.amount = round(m.amount, m.currency);
        t.fee = credit ? BigDecimal.ZERO : round(m.fee, m.currency);
        t.credit = credit;
        t.walletIdentifier = w.identifier;
        t.balanceAfter = w.balance;
        t.counterpartName = m.counterpartName;
        t.counterpartMsisdn = m.counterpartMsisdn;
        t.accountNumber = m.accountNumber;
        t.billerName = m.billerName;
        t.referenceId = m.referenceId;
        owner.txns.add(0, t);
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", newId("N"));
        n.addProperty("title", (credit ? "Money received" : m.businessName != null ? m.businessName : "Payment"));
        n.addProperty("body", (credit ? "You received " : "You paid ") + t.amount.toPlainString() + " " + t.currency
                + (t.counterpartName != null && !t.counterpartName.isEmpty() ? (credit ? " from " : " to ") + t.counterpartName : "")
                + ". Transaction " + id + ".");
        n.addProperty("date", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .withZone(java.time.ZoneId.systemDefault()).format(now));  // the form the app's inbox reads (TimeUtils.getDateInFormat)
        n.addProperty("notificationLink", "lorsatra://settings/transactions");
        owner.notifications.add(0, n);
        return t;
    }

    // ---- payments waiting for their second step (QR codes to pay, bank transfer sessions, ...)

    synchronized String hold(String prefix, JsonObject data) {
        String id = newId(prefix);
        data.addProperty("id", id);
        pending.put(id, data);
        return id;
    }

    synchronized void keep(String id, JsonObject data) {
        pending.put(id, data);
    }

    synchronized JsonObject held(String id) {
        return id == null ? null : pending.get(id);
    }

    synchronized JsonObject release(String id) {
        return id == null ? null : pending.remove(id);
    }

    // ---- catalogues of seed.json

    JsonArray list(String name) {
        JsonArray a = seed.getAsJsonArray(name);
        return a == null ? new JsonArray() : a.deepCopy();
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equalsIgnoreCase(str(o, key))) return o;
        }
        return null;
    }
}
