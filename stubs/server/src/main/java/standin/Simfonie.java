package standin;

import java.io.StringReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.google.gson.JsonObject;

import standin.Bank.Customer;
import standin.Bank.Refusal;
import standin.Bank.Txn;
import standin.Bank.Wallet;
import standin.StandIn.Answer;
import standin.StandIn.Call;

/**
 * Stands in for the SOAP payments server that the payments SDK (evlabex.com) posts to under
 * /simfonie/&lt;Service&gt; (SubscriberService, PrepaySubscriberService,
 * SubscriberSelfRegisteredService, MerchantPaymentSubscriberService: the SDK's settings in
 * assets/simfonie.properties). Every request must carry a valid SDK-HASH header (HMAC-SHA256 of the
 * envelope's values and SDK-TIMESTAMP, with simfonie.properties' hmacKey); PINs arrive
 * RSA-encrypted as md5(PIN + salt) and are checked against the bank.
 *
 * An operation is answered by what it does: subscriber info and balances, the statement, an
 * enquiry (what a payment would cost) or a completion (the payment itself), for transfers, top-ups,
 * bills, bank transfers, wallet exchange, QR payments and held amounts. Answers are
 * &lt;return&gt; elements in the shapes the SDK's parsers read; a refusal is a SOAP fault whose
 * faultstring names the error code ("ErrorCode.USER_SECURITY_CODE_INVALID, ...").
 */
final class Simfonie implements StandIn.Part {

    private static final String NS = "http://ws.soap-service.example/";

    private static String date(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    /** The request: operation name, its leaf values in order, and the bank behind it. */
    private static final class Soap {
        String op;
        final Map<String, String> params = new LinkedHashMap<>();
        final StringBuilder signature = new StringBuilder();
        Bank bank;
        Customer customer;

        String p(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }
    }

    @Override
    public Answer answer(Call call) throws Exception {
        Soap s = new Soap();
        s.bank = call.bank;
        String xml = call.text;
        String type = call.header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            xml = "";
            for (Map<String, String> part : Multipart.parts(call)) {
                if (part.get("").contains("Envelope")) {
                    xml = part.get("");
                    break;
                }
            }
        }
        Element op;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(false);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml.trim())));
            Element body = child(doc.getDocumentElement(), "Body");
            op = body == null ? null : firstElement(body);
        } catch (Exception e) {
            return fault("GENERAL_ERROR", "The request is not a SOAP envelope: " + e.getMessage());
        }
        if (op == null) return fault("GENERAL_ERROR", "The SOAP body is empty.");
        s.op = local(op);
        leaves(op, s);
        if (!call.bank.keys.hasSimfonieKeys()) {
            return fault("GENERAL_ERROR", "The server has no keys for the payments SDK (stubs/server/simfonie.properties).");
        }
        String prefix = hashPrefix(call);
        if (!call.bank.keys.soapSignatureValid(s.signature.toString(), call.header(prefix + "-TIMESTAMP"), call.header(prefix + "-HASH"))) {
            return fault("INVALID_SIGNATURE", "The request signature is not valid.");
        }
        s.customer = call.bank.byMsisdn(s.p("subscriberMsisdn", "msisdn", "initiatorMsisdn"));
        try {
            return ok(s.op, dispatch(s));
        } catch (Refusal r) {
            return fault(r.code, r.getMessage());
        }
    }

    /** The header prefix (SDK-HASH gives "SDK"). */
    private static String hashPrefix(Call call) {
        for (String name : call.exchange.getRequestHeaders().keySet()) {
            if (name.toUpperCase().endsWith("-HASH")) return name.substring(0, name.length() - "-HASH".length());
        }
        return "SDK";
    }

    private static String local(Node n) {
        String name = n.getNodeName();
        int i = name.indexOf(':');
        return i < 0 ? name : name.substring(i + 1);
    }

    private static Element child(Element parent, String localName) {
        if (local(parent).equals(localName)) return parent;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) {
                Element found = child(e, localName);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) return e;
        }
        return null;
    }

    /** Every leaf value, in document order: the request's values, and what the SDK signed. */
    private static void leaves(Element e, Soap s) {
        boolean leaf = true;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element c) {
                leaf = false;
                leaves(c, s);
            }
        }
        if (leaf) {
            String text = e.getTextContent();
            s.params.putIfAbsent(local(e), text);
            if (!text.isEmpty()) s.signature.append(text);
        }
    }

    // ---- answers

    private static Answer ok(String op, String inner) {
        String xml = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><ns2:" + op
                + "Response xmlns:ns2=\"" + NS + "\"><return>" + inner + "</return></ns2:" + op + "Response></soap:Body></soap:Envelope>";
        return new Answer(200, "text/xml;charset=utf-8", xml);
    }

    private static Answer fault(String code, String message) {
        String xml = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Server</faultcode><faultstring>" + esc("ErrorCode." + code + ", " + message) + "</faultstring>"
                + "<detail><ns2:WebServiceException xmlns:ns2=\"" + NS + "\"><response><responseCode>" + esc(code)
                + "</responseCode><responseMessage>" + esc(message) + "</responseMessage></response></ns2:WebServiceException></detail>"
                + "</soap:Fault></soap:Body></soap:Envelope>";
        return new Answer(500, "text/xml;charset=utf-8", xml);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String el(String name, Object value) {
        return value == null ? "" : "<" + name + ">" + (value instanceof Xml x ? x.xml : esc(String.valueOf(value))) + "</" + name + ">";
    }

    /** Already-built XML, not text. */
    private record Xml(String xml) {
    }

    private static Xml amount(BigDecimal amount, String currency) {
        return new Xml(el("amount", amount.toPlainString()) + el("currencyCode", currency));
    }

    private static String user(String tag, Customer c) {
        return c == null ? "" : el(tag, new Xml(el("msisdn", c.sdkMsisdn()) + el("firstName", c.firstName) + el("lastName", c.lastName)));
    }

    /** The wallet group by the name the app reads (HomeActivity.checkAccountInfo): Pi Pay Lite, Standard or Plus. */
    private static String groupName(Customer c) {
        if ("LITE".equals(c.walletGroup)) return "Pi Pay Lite";
        return "PLUS".equals(c.accountType) ? "Pi Pay Plus" : "Pi Pay Standard";
    }

    // ---- operations

    private String dispatch(Soap s) {
        String op = s.op;
        if (s.customer == null && !op.equals("registerSubscriber")) {
            throw new Refusal("SUBSCRIBER_NOT_FOUND", "The subscriber " + s.p("subscriberMsisdn", "msisdn") + " is not registered.");
        }
        Customer c = s.customer;
        if (c != null && "INACTIVE".equals(c.deviceStatus)) throw new Refusal("DEVICE_NOT_ACTIVE", "This device is not active.");
        switch (op) {
            case "getSubscriberInfo":
                return el("msisdn", c.sdkMsisdn()) + el("firstName", c.firstName) + el("lastName", c.lastName)
                        + el("gender", c.gender) + el("dateOfBirth", LocalDate.parse(c.dateOfBirth).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
                        + el("walletGroup", groupName(c));
            case "getBalancesSubs":
            case "getPaymentInstrumentsSubs":
                return instruments(c);
            case "getMiniStatementSubs":
                return statement(s, c);
            case "enquireServiceProvidersSubs":
                return serviceProviders(s);
            case "changePinSubs":
                s.bank.changePinHash(c, s.bank.keys.soapPinAnyForm(s.p("oldPin")), s.bank.keys.soapPinAnyForm(s.p("newPin")));
                return el("responseCode", "0") + el("responseMessage", "Your PIN is changed.");
            case "otpRequestSubs":
                s.bank.sendBankOtp(c);
                return el("responseCode", "0") + el("responseMessage", "A verification code was sent to " + c.msisdn + ".")
                        + el("referenceNumber", s.p("referenceNumber"));
            case "qrSettings":
                checkPin(s);
                return el("enKey", "0123456789abcdef0123456789abcdef") + el("enKeyExpiration", date(new Date(System.currentTimeMillis() + 86_400_000L)))
                        + el("enTweak", "0011223344556677") + el("enable", s.p("enable") == null ? "0" : s.p("enable"))
                        + el("encodedKeyToken", s.bank.newId("KT")) + el("qrToken", s.bank.newId("QT")) + el("totpTimeToLive", "30");
            case "financialToFinancialWalletExchangeRateEnquiry":
                return exchangeRates(s) + instruments(c);
            case "financialToFinancialWalletExchangeRate":
                return exchange(s, c);
            case "bankAccountNumberEnquiryRequestSubs":
                return el("currencyCode", s.p("currencyCode") == null ? "USD" : s.p("currencyCode"))
                        + el("bankAccountName", "ACCOUNT HOLDER " + tail(s.p("bankAccountNumber")));
            case "prepayEnquireBillersSubs":
                return billers(s);
            case "prepayEnquireAccountsSubs":
            case "prepayRegisterAccountSubs":
                return prepayAccounts(s, c);
            case "registerSubscriber":
            case "subscriberWalletGroupUpgrade":
                return register(s);
            default:
                if (op.contains("Enquiry")) return enquiry(s, c);
                return complete(s, c);
        }
    }

    private static String tail(String v) {
        return v == null || v.length() < 4 ? String.valueOf(v) : v.substring(v.length() - 4);
    }

    private void checkPin(Soap s) {
        String pin = s.p("subscriberPin", "walletPin");
        if (pin == null) throw new Refusal("USER_SECURITY_CODE_INVALID", "Please enter your PIN.");
        s.bank.checkPinHash(s.customer, s.bank.keys.soapPinAnyForm(pin));
    }

    private static String instrument(Wallet w) {
        return el("paymentInstrument", new Xml(el("identifier", w.identifier) + el("status", "ACTIVE") + el("paymentMethod", "V_WALLET")
                + el("paymentType", "FINANCIAL") + el("description", w.typeName()) + el("balance", amount(w.balance, w.currency))));
    }

    private static String instruments(Customer c) {
        StringBuilder b = new StringBuilder();
        for (Wallet w : c.wallets) b.append(instrument(w));
        return b.toString();
    }

    private static String transactionXml(Txn t, Customer owner) {
        BigDecimal net = t.credit ? t.amount : t.amount.add(t.fee);
        return el("transactions", new Xml(el("transactionId", t.id) + el("currencyCode", t.currency) + el("transactionDate", date(Date.from(t.date)))
                + el("grossAmount", amount(t.amount, t.currency)) + el("netAmount", amount(net, t.currency))
                + el("serviceFeeAmount", amount(t.fee, t.currency)) + el("remark", t.remark) + el("referenceId", t.referenceId)
                + el("transactionStatus", t.status) + el("transactionType", t.type) + el("transactionText", t.text)
                + el("transactionTypeBusinessName", t.businessName) + el("accountNumber", t.accountNumber) + el("billerName", t.billerName)
                + el("sourceClient", t.credit ? Bank.normalize(t.counterpartMsisdn) : owner.sdkMsisdn())
                + el("targetClient", t.credit ? owner.sdkMsisdn() : Bank.normalize(t.counterpartMsisdn))));
    }

    private String statement(Soap s, Customer c) {
        int offset = s.p("offset") == null ? 0 : Integer.parseInt(s.p("offset"));
        int count = s.p("numTransactions") == null ? 20 : Integer.parseInt(s.p("numTransactions"));
        String instrument = s.p("paymentInstrumentId");
        StringBuilder b = new StringBuilder();
        int skipped = 0, n = 0;
        for (Txn t : c.txns) {
            if (instrument != null && !instrument.equals(t.walletIdentifier)) continue;
            if (skipped++ < offset) continue;
            if (n++ >= count) break;
            b.append(transactionXml(t, c));
        }
        return b.toString();
    }

    private String serviceProviders(Soap s) {
        StringBuilder b = new StringBuilder();
        for (var e : s.bank.seed.getAsJsonArray("operators")) {
            JsonObject o = e.getAsJsonObject();
            b.append(el("serviceProviders", new Xml(el("serviceProvider", new Xml(el("code", Bank.str(o, "name"))
                    + el("description", Bank.str(o, "name")) + el("status", "ACTIVE") + el("type", "TELCO"))))));
        }
        return b + el("responseMessage", "Success");
    }

    private String exchangeRates(Soap s) {
        StringBuilder b = new StringBuilder();
        for (String[] pair : new String[][]{{"USD", "KHR"}, {"KHR", "USD"}}) {
            b.append(el("exchangeRate", new Xml(el("exchangeRate", s.bank.rate(pair[0], pair[1]).toPlainString())
                    + el("currencySource", pair[0]) + el("currencyTarget", pair[1]))));
        }
        return el("exchangeRates", new Xml(b.toString()));
    }

    private String exchange(Soap s, Customer c) {
        checkPin(s);
        Bank.Movement m = new Bank.Movement();
        m.kind = "EXCHANGE";
        m.from = c;
        m.to = c;
        m.source = c.wallet(s.p("currencySource"));
        m.target = c.wallet(s.p("currencyTarget"));
        if (m.source == null || m.target == null || m.source == m.target) throw new Refusal("CURRENCY_NOT_SUPPORTED", "Choose two different wallets.");
        m.amount = new BigDecimal(s.p("amount"));
        m.currency = m.source.currency;
        Txn t = s.bank.move(m);
        BigDecimal credited = Bank.round(m.amount.multiply(s.bank.rate(m.source.currency, m.target.currency)), m.target.currency);
        return el("transaction", new Xml(el("transactionId", t.id) + el("transactionDate", date(Date.from(t.date)))
                + el("grossAmount", amount(t.amount, m.source.currency)) + el("netAmount", amount(credited, m.target.currency))
                + el("walletSourceBalance", amount(m.source.balance, m.source.currency))
                + el("walletTargetBalance", amount(m.target.balance, m.target.currency))));
    }

    private String billers(Soap s) {
        StringBuilder b = new StringBuilder();
        for (var e : s.bank.seed.getAsJsonArray("operators")) {
            JsonObject o = e.getAsJsonObject();
            b.append(el("prepayBiller", new Xml(el("id", Bank.str(o, "externalBillerId")) + el("type", "Telco") + el("name", Bank.str(o, "name"))
                    + el("description", Bank.str(o, "name")) + el("provider", Bank.str(o, "name")) + el("status", "ACTIVE"))));
        }
        return b.toString();
    }

    private String prepayAccounts(Soap s, Customer c) {
        if (s.op.equals("prepayRegisterAccountSubs")) {
            s.bank.keep("ACC-" + c.id + "-" + s.p("prepayBillerId") + "-" + s.p("accountNumber"),
                    StandIn.obj("prepayBillerId", s.p("prepayBillerId"), "accountNumber", s.p("accountNumber"), "accountName", s.p("accountName")));
        }
        StringBuilder b = new StringBuilder();
        for (var e : s.bank.seed.getAsJsonArray("operators")) {
            String biller = Bank.str(e.getAsJsonObject(), "externalBillerId");
            if (s.p("prepayBillerId") != null && !biller.equals(s.p("prepayBillerId"))) continue;
            String own = Bank.normalize(c.msisdn).substring(3);
            JsonObject op = WalletApi.operatorOf(s.bank, c.msisdn);
            if (op != null && biller.equals(Bank.str(op, "externalBillerId"))) {
                b.append(el("prepayAccount", new Xml(el("prepayAccountId", biller + "-" + own) + el("type", biller)
                        + el("accountName", c.fullName()) + el("accountNumber", "0" + own) + el("ownAccount", "true"))));
            }
        }
        return b.toString();
    }

    private String register(Soap s) {
        Customer c = s.customer;
        if (c == null) c = s.bank.register(s.p("subscriberMsisdn"), s.p("subscriberEmail"));
        if (s.p("subscriberFirstName") != null) c.firstName = s.p("subscriberFirstName");
        if (s.p("subscriberLastName") != null) c.lastName = s.p("subscriberLastName");
        if (s.p("subscriberGender") != null) c.gender = s.p("subscriberGender").toUpperCase();
        String dob = s.p("subscriberDateOfBirth");
        if (dob != null && dob.matches("\\d{4}-\\d{2}-\\d{2}.*")) c.dateOfBirth = dob.substring(0, 10);
        else if (dob != null && dob.matches("\\d{2}[-/]\\d{2}[-/]\\d{4}.*")) c.dateOfBirth = dob.substring(6, 10) + "-" + dob.substring(3, 5) + "-" + dob.substring(0, 2);
        String pin = s.p("subscriberWalletPIN");
        if (s.op.equals("registerSubscriber") && pin != null) {
            String hash = s.bank.keys.soapPinAnyForm(pin);
            if (hash == null) throw new Refusal("INVALID_PIN", "The PIN can't be read.");
            c.pinHash = hash;
        } else {
            s.customer = c;
            checkPin(s);
        }
        c.walletGroup = s.p("targetWalletGroup") == null ? "SILVER" : s.p("targetWalletGroup");
        String idType = s.p("subscriberIdType") == null ? "ni" : s.p("subscriberIdType");
        return el("subscriber", new Xml(el("msisdn", c.sdkMsisdn()) + el("firstName", c.firstName) + el("lastName", c.lastName)
                + el("gender", c.gender) + el("dateOfBirth", c.dateOfBirth) + el("currentWalletGroup", c.walletGroup)
                + el("photographicIdNumber", s.p("subscriberIdNumber") == null ? "0" + c.id + "0000" : s.p("subscriberIdNumber"))
                + el("photographicIdType", idType)));
    }

    /** The payment an operation asks for, made from its values. */
    private Bank.Movement movement(Soap s, Customer c) {
        String op = s.op;
        Bank.Movement m = new Bank.Movement();
        m.from = c;
        String instrument = s.p("paymentInstrumentId", "sourcePaymentInstrumentId");
        Wallet source = instrument != null ? c.walletById(instrument) : null;
        String ccy = s.p("currencyCode");
        if (source == null) source = ccy != null ? c.wallet(ccy) : c.defaultWallet();
        if (source == null) throw new Refusal("PAYMENT_INSTRUMENT_NOT_FOUND", "The wallet to pay from does not exist.");
        m.currency = ccy != null ? ccy : source.currency;
        String amount = s.p("amount", "topupAmount");
        try {
            m.amount = amount == null ? null : new BigDecimal(amount.replace(",", ""));
        } catch (NumberFormatException e) {
            throw new Refusal("INVALID_AMOUNT", "The amount " + amount + " is not a number.");
        }
        m.remark = s.p("remark");
        m.referenceId = s.p("referenceId", "transactionId");
        m.businessName = s.p("transactionTypeBusinessName");
        m.source = source;
        Customer to = s.bank.byMsisdn(s.p("recipientMsisdn"));
        if (op.startsWith("topUp")) {
            m.kind = "TOPUP";
            String phone = s.p("recipientMsisdn") == null ? c.msisdn : s.p("recipientMsisdn");
            m.counterpartMsisdn = phone;
            m.counterpartName = s.p("serviceProvider");
            m.billerName = s.p("serviceProvider");
            m.accountNumber = phone;
        } else if (op.startsWith("prepayPayment")) {
            m.kind = "BILL";
            String biller = s.p("prepayBillerId");
            String account = s.p("accountNumber");
            String accountId = s.p("prepayAccountId");
            if (biller == null && accountId != null) {
                biller = accountId.split("-")[0];
                account = "0" + accountId.substring(accountId.indexOf('-') + 1);
            }
            m.billerName = biller;
            m.counterpartName = biller;
            m.accountNumber = account;
        } else if (op.contains("ExternalBankToWallet") || op.contains("PaymentInstrumentToWallet")) {
            m.kind = "BANK_IN";
            m.source = null;
            m.to = c;
            m.target = source;
            m.counterpartName = "Bank account " + tail(s.p("accountNumber"));
            m.accountNumber = s.p("accountNumber");
        } else if (op.contains("WalletToExternalBank") || op.contains("WalletToPaymentInstrument") || op.contains("ToExternal")) {
            m.kind = "BANK_OUT";
            m.fee = s.bank.fee("BANK_OUT", m.currency);
            m.accountNumber = s.p("bankAccountNumber", "accountNumber", "recipientMsisdn");
            m.counterpartName = s.p("targetBank") == null ? "Bank account " + tail(m.accountNumber) : s.p("targetBank");
        } else if (op.contains("HoldAmount")) {
            holdMovement(s, c, m);
        } else if ((op.contains("WalletToWallet") && !op.contains("ToAgent")) || op.contains("PayerWalletToPayeeWallet")) {
            if (to == null) throw new Refusal("RECIPIENT_NOT_FOUND", "The phone number " + s.p("recipientMsisdn") + " has no wallet.");
            if (to == c) throw new Refusal("SAME_ACCOUNT", "You can't send money to yourself.");
            m.kind = op.contains("Payer") ? "QR" : "P2P";
            m.to = to;
            m.target = to.wallet(m.currency) != null ? to.wallet(m.currency) : to.defaultWallet();
            m.counterpartName = to.fullName();
            m.counterpartMsisdn = to.msisdn;
        } else {
            // a payment to a merchant (sendWalletToWalletSubsToAgent: the merchant's agentId, no recipient)
            m.kind = "QR";
            m.counterpartName = s.p("cashierName", "userId", "agentId");
            m.billerName = m.counterpartName;
        }
        if (op.startsWith("sendWalletToWalletSubsToAgent") || op.startsWith("initiateMerchantPayment")) m.kind = "QR";
        return m;
    }

    /**
     * Held amounts (pink packets): create takes the amount from the creator's wallet into a hold
     * (extHoldId); accept pays part of it to the accepting subscriber; release gives the rest back.
     */
    private void holdMovement(Soap s, Customer c, Bank.Movement m) {
        m.kind = "HOLD";
        String id = "HOLD-" + s.p("extHoldId");
        if (s.op.startsWith("create")) {
            if (s.p("extHoldId") == null) throw new Refusal("INVALID_HOLD", "The hold has no id.");
            if (s.bank.held(id) != null) throw new Refusal("DUPLICATE_HOLD", "This hold exists already.");
            return;
        }
        JsonObject hold = s.bank.held(id);
        if (hold == null) throw new Refusal("HOLD_NOT_FOUND", "This packet does not exist or is over.");
        BigDecimal remaining = hold.get("remaining").getAsBigDecimal();
        Customer creator = s.bank.byId(Bank.str(hold, "creator"));
        m.currency = Bank.str(hold, "currency");
        m.source = null;
        if (s.op.startsWith("release")) {
            m.amount = remaining;
            m.to = creator;
            m.target = creator.wallet(m.currency);
            m.counterpartName = "Returned packet";
        } else {
            if (m.amount == null || m.amount.compareTo(remaining) > 0) throw new Refusal("HOLD_INSUFFICIENT", "The packet holds less than that.");
            m.to = c;
            m.target = c.wallet(m.currency);
            m.counterpartName = creator.fullName();
            m.counterpartMsisdn = creator.msisdn;
        }
    }

    /** After a hold operation: what the hold has left. */
    private void holdAfter(Soap s, Customer c, Bank.Movement m) {
        String id = "HOLD-" + s.p("extHoldId");
        if (s.op.startsWith("create")) {
            s.bank.keep(id, StandIn.obj("creator", c.id, "currency", m.currency, "remaining", m.amount));
        } else if (s.op.startsWith("release")) {
            s.bank.release(id);
        } else {
            JsonObject hold = s.bank.held(id);
            hold.addProperty("remaining", hold.get("remaining").getAsBigDecimal().subtract(m.amount));
        }
    }

    private String enquiry(Soap s, Customer c) {
        Bank.Movement m = movement(s, c);
        if (m.amount == null || m.amount.signum() <= 0) throw new Refusal("INVALID_AMOUNT", "The amount must be more than zero.");
        if (s.op.startsWith("prepayPayment")) {
            BigDecimal total = m.amount.add(m.fee);
            return el("prepayPaymentEnquiry", new Xml(el("currencyCode", m.currency) + el("accountNumber", m.accountNumber)
                    + el("grossAmount", amount(m.amount, m.currency)) + el("netAmount", amount(total, m.currency))
                    + el("subscriberFee", amount(m.fee, m.currency)) + el("notifyMsisdn", c.sdkMsisdn())));
        }
        // what the payment would debit, also past the balance: the app compares it with the balance (P2PTransferActivity)
        BigDecimal debit = m.source == null ? BigDecimal.ZERO : s.bank.debit(m);
        Wallet w = m.source != null ? m.source : m.target;
        String session = s.bank.newId("BS");
        return el("transactionAmount", amount(m.amount, m.currency)) + el("serviceFeeAmount", amount(m.fee, m.currency))
                + el("subscriberFee", amount(m.fee, m.currency))
                + el("debitableAmount", amount(debit, w.currency)) + el("effectiveTransactionAmount", amount(m.amount.add(m.fee), m.currency))
                + el("grossAmount", amount(m.amount, m.currency)) + el("netAmount", amount(m.amount.add(m.fee), m.currency))
                + el("walletBalance", amount(w.balance, w.currency)) + el("walletBalanceFinancial", amount(w.balance, w.currency))
                + el("walletBalanceHold", amount(BigDecimal.ZERO, w.currency)) + el("remainingHoldAmount", amount(BigDecimal.ZERO, w.currency))
                + el("currencyCode", m.currency) + el("remark", m.remark == null || m.remark.isEmpty() ? "-" : m.remark)
                + el("paymentInstrumentId", w.identifier) + el("referenceNumber", s.p("referenceNumber") == null ? session : s.p("referenceNumber"))
                + el("name", m.counterpartName) + user("user", m.to != null && m.to != c ? m.to : null)
                + user("destinationUser", m.to != null && m.to != c ? m.to : null)
                + el("subscriber", new Xml(el("firstName", c.firstName) + el("lastName", c.lastName)))
                + el("bankDetails", new Xml(el("sessionId", session) + el("tokenId", "T" + session) + el("bankUserId", c.id)
                + el("tokenType", "OTP") + el("userId", c.id)))
                + el("responseCode", "0") + el("responseMessage", "Success");
    }

    private String complete(Soap s, Customer c) {
        Bank.Movement m = movement(s, c);
        if (m.kind.equals("BANK_IN") && s.p("otp") != null) {
            if (!s.p("otp").equals(s.bank.seed.get("bankOtp").getAsString())) throw new Refusal("INVALID_OTP", "The verification code is incorrect.");
        } else if (m.source != null || s.p("subscriberPin", "walletPin") != null) {
            checkPin(s);
        }
        // a top-up's referenceId is the symphonyTransactionId of the merchant transaction the wallet backend started
        JsonObject started = null;
        if (m.kind.equals("TOPUP") && m.referenceId != null) {
            started = s.bank.held(m.referenceId);
            if (started == null || !m.referenceId.equals(Bank.str(started, "symphonyTransactionId")) || !c.id.equals(Bank.str(started, "customerId"))) {
                throw new Refusal("TRANSACTION_NOT_FOUND", "No top-up " + m.referenceId + " was started.");
            }
            if (!"INITIATED".equals(Bank.str(started, "status"))) throw new Refusal("DUPLICATE_TRANSACTION", "This top-up is paid already.");
        }
        Txn t = s.bank.move(m);
        if (started != null) {
            started.addProperty("status", "PAID");
            started.addProperty("transactionId", t.id);
        }
        if (m.kind.equals("HOLD")) holdAfter(s, c, m);
        Wallet w = m.source != null ? m.source : m.target;
        BigDecimal net = t.amount.add(t.fee);
        String tx;
        if (s.op.startsWith("topUp")) {
            tx = el("transactionId", t.id) + el("transactionDate", date(Date.from(t.date))) + el("currencyCode", t.currency)
                    + el("grossAmount", t.amount.toPlainString()) + el("netAmount", net.toPlainString())
                    + el("walletBalance", w.balance.toPlainString()) + el("subscriberFee", t.fee.toPlainString())
                    + el("purchaseAmount", t.amount.toPlainString()) + el("recipientMsisdn", Bank.normalize(m.counterpartMsisdn))
                    + el("remark", t.remark) + el("referenceId", t.referenceId) + el("transactionTypeBusinessName", t.businessName);
        } else {
            tx = el("transactionId", t.id) + el("transactionDate", date(Date.from(t.date))) + el("deviceDate", date(Date.from(t.date)))
                    + el("currencyCode", t.currency) + el("grossAmount", amount(t.amount, t.currency)) + el("netAmount", amount(net, t.currency))
                    + el("walletBalance", amount(w.balance, w.currency)) + el("walletBalanceFinancial", amount(w.balance, w.currency))
                    + el("walletBalanceHold", amount(BigDecimal.ZERO, w.currency)) + el("remainingHoldAmount", amount(BigDecimal.ZERO, w.currency))
                    + el("recipientMsisdn", m.to != null ? m.to.sdkMsisdn() : m.accountNumber) + el("subscriberMsisdn", c.sdkMsisdn())
                    + el("remark", t.remark) + el("referenceId", t.referenceId) + el("transactionStatus", "COMPLETED")
                    + el("transactionType", t.type) + el("transactionText", t.text) + el("transactionTypeBusinessName", t.businessName);
        }
        String bill = "";
        if (m.kind.equals("BILL")) {
            bill = el("prepayPaymentTransaction", new Xml(el("currencyCode", t.currency) + el("accountNumber", t.accountNumber)
                    + el("biller", t.billerName) + el("transactionId", t.id) + el("receiptId", "R" + t.id)
                    + el("grossAmount", amount(t.amount, t.currency)) + el("netAmount", amount(net, t.currency))
                    + el("subscriberFee", amount(t.fee, t.currency)) + el("walletBalance", amount(w.balance, w.currency))
                    + el("remark", t.remark)));
        }
        return el("transaction", new Xml(tx)) + bill + el("transactionId", t.id) + el("transactionDate", date(Date.from(t.date)))
                + el("referenceId", t.referenceId) + el("referenceNumber", s.p("referenceNumber") == null ? t.id : s.p("referenceNumber"))
                + el("subscriber", new Xml(el("firstName", c.firstName) + el("lastName", c.lastName)))
                + el("responseCode", "0") + el("responseMessage", "Transaction successful");
    }
}
