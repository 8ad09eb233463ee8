/*
 * Routes each aggregator request by its path to a handler that builds the DATA part of the reply,
 * turns any Refusal that a handler or the bank throws into a 400 reply, and answers any path it
 * doesn't match with a 404. State lives in call.bank. bill/enquiry holds the bill under a new id,
 * and bill/calculateFee, bill/getBalance and bill/confirmPay all look that id up, so an enquiry
 * must come first. confirmPay moves the money, releases the id, and stores what is still owed
 * under a PAID- key that owed() reads on the next enquiry. It also appends to the BILLS- history
 * that billHistory copies out. authServer serves the partner paths in the same way, but reports a
 * refusal as a 200 reply whose status is failure.
 */
package standin;

import static standin.StandIn.arr;
import static standin.StandIn.iso;
import static standin.StandIn.num;
import static standin.StandIn.obj;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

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
 * Stands in for the bill aggregator under /aggregator-2/ (the app's AggregatorService: billers,
 * categories, bill enquiry, fee, wallet balances, payment, game top-ups) and for the auth server of
 * linked partner apps under /auth/ (AuthServerService).
 *
 * A bill is made from its biller and account number: each account owes an amount of its own until
 * it is paid, then it owes nothing. The aggregator's answers are {"CODE", "MESSAGE", "status",
 * "DATA"}; a refusal is HTTP 400 with the refusal's code as "status" (the app reacts to
 * USER_SECURITY_CODE_INVALID). Payments carry the PIN PGP-encrypted with the aggregator's key.
 */
final class Aggregator implements StandIn.Part {

    @Override
    public Answer answer(Call call) {
        String p = call.path;
        try {
            if (p.equals("auth") || p.equals("refresh")) return auth(call);
            if (p.equals("bill/getBillers")) return ok(billers(call));
            if (p.equals("category")) return ok(call.bank.list("categories"));
            if (p.startsWith("category/")) return ok(category(call, p.substring("category/".length())));
            if (p.startsWith("bill/getBillerFields")) return ok(new JsonArray());
            if (p.equals("bill/enquiry")) return ok(enquiry(call));
            if (p.equals("bill/calculateFee")) return ok(fee(call));
            if (p.equals("bill/getBalance")) return balance(call);
            if (p.equals("bill/confirmPay")) return ok(pay(call));
            if (p.equals("mobile/billPayment")) return ok(paygo(call));
            if (p.equals("game/getProducts")) return ok(gameProducts(call));
            if (p.equals("game/getTopupFields")) return ok(arr(List.of(obj("name", "userId", "type", "STRING", "value", null), obj("name", "zoneId", "type", "STRING", "value", null))));
            if (p.equals("game/verifyDirectTopup")) return ok(gameAccount(call));
            if (p.equals("game/requestTopUp")) return ok(gameTopUp(call));
        } catch (Refusal r) {
            return Answer.json(400, obj("CODE", "400", "MESSAGE", r.getMessage(), "status", r.code, "DATA", null));
        }
        return Answer.json(404, obj("CODE", "404", "MESSAGE", "Unknown service: " + call.method + " /aggregator-2/" + p, "status", "NOT_FOUND", "DATA", null));
    }

    private static Answer ok(JsonElement data) {
        return Answer.json(200, obj("CODE", "200", "MESSAGE", "Success", "status", "SUCCESS", "DATA", data));
    }

    /** The aggregator's token, for the app's fixed aggregator credentials (PGP with the aggregator key). */
    private Answer auth(Call call) {
        if (call.path.equals("auth")) {
            String creds = call.bank.keys.pgpDecrypt(call.field("encryptedData"));
            if (creds == null || !creds.contains("username")) {
                return Answer.json(401, obj("CODE", "401", "MESSAGE", "The aggregator credentials can't be read.", "status", "UNAUTHORIZED", "DATA", null));
            }
        }
        return Answer.json(200, obj("token", call.bank.newId("AGG")));
    }

    private static JsonObject biller(JsonObject b, Call call) {
        return obj("id", b.get("id"), "name", b.get("name"), "imgUrl", "", "sortOrder", b.get("id"), "status", true,
                "type", b.get("type"), "crossCurrency", true, "currencies", b.get("currencies"),
                "categories", arr(List.of(b.get("category"))), "categories_agg", arr(List.of(category(call, Bank.str(b, "category")))),
                "sysShortcutName", b.get("name").getAsString().toLowerCase().replace(' ', '_'), "amount_editable", b.get("amountEditable"),
                "prefix", b.get("prefix"), "regex", b.get("regex"), "allow_text_input", true, "exclusive", false);
    }

    private static JsonArray billers(Call call) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : call.bank.seed.getAsJsonArray("billers")) out.add(biller(e.getAsJsonObject(), call));
        return arr(out);
    }

    private static JsonObject category(Call call, String id) {
        JsonObject c = call.bank.find("categories", "id", id);
        if (c == null) throw new Refusal("NOT_FOUND", "No category " + id + ".");
        JsonObject o = c.deepCopy();
        o.addProperty("created_at", "2024-01-01T00:00:00Z");
        return o;
    }

    private static JsonObject billerById(Call call, String id) {
        JsonObject b = call.bank.find("billers", "id", id);
        if (b == null) throw new Refusal("BILLER_NOT_FOUND", "No biller " + id + ".");
        return b;
    }

    /** The amount an account owes: made from the account number, less what has been paid of it. */
    private static BigDecimal owed(Call call, JsonObject biller, String account) {
        JsonObject paid = call.bank.held("PAID-" + Bank.str(biller, "id") + "-" + account);
        if (paid != null) return new BigDecimal(Bank.str(paid, "left")); // what a part payment left owing
        int sum = 0;
        for (char ch : account.toCharArray()) sum += Character.isDigit(ch) ? ch - '0' : ch % 10;
        BigDecimal usd = BigDecimal.valueOf(5 + (sum % 40)).add(BigDecimal.valueOf(sum % 100, 2));
        String ccy = biller.getAsJsonArray("currencies").get(0).getAsString();
        BigDecimal amount = usd.multiply(call.bank.rate("USD", ccy));
        return "KHR".equals(ccy) ? amount.setScale(-2, java.math.RoundingMode.HALF_UP).setScale(0) : Bank.round(amount, ccy);
    }

    private JsonObject enquiry(Call call) {
        JsonObject biller = billerById(call, call.field("billerId"));
        String account = call.field("customerId");
        String regex = Bank.str(biller, "regex");
        if (account == null || account.isBlank() || (regex != null && !regex.isEmpty() && !account.matches(regex))) {
            throw new Refusal("INVALID_ACCOUNT", "The account number " + account + " is not valid for " + Bank.str(biller, "name") + ".");
        }
        Customer payer = call.bank.byId(call.field("user_id"));
        BigDecimal amount = owed(call, biller, account);
        if (amount.signum() == 0) throw new Refusal("BILL_ALREADY_PAID", "There is no unpaid bill for " + account + ".");
        String ccy = biller.getAsJsonArray("currencies").get(0).getAsString();
        JsonObject bill = obj("billerId", Bank.str(biller, "id"), "account", account, "amount", amount.toPlainString(), "currency", ccy,
                "payer", payer == null ? null : payer.id, "name", "Customer " + account);
        String id = call.bank.hold("BE", bill);
        List<JsonElement> rates = new ArrayList<>();
        for (String[] pair : new String[][]{{"USD", "KHR"}, {"KHR", "USD"}}) {
            rates.add(obj("exchangeRate", num(call.bank.rate(pair[0], pair[1])), "currencySource", pair[0], "currencyTarget", pair[1]));
        }
        return obj("id", id, "amount", num(amount), "currency", ccy, "currencies", biller.get("currencies"), "crossCurrency", true,
                "hasMultipleCurrencies", biller.getAsJsonArray("currencies").size() > 1, "name", Bank.str(bill, "name"),
                "customerId", account, "phone", null, "dueDate", LocalDate.now().plusDays(10).toString(), "fee", 0, "discount", 0,
                "paidAmount", 0, "balance", num(amount), "period", false, "remark", call.field("remark"), "wallet", "FINANCIAL",
                "serviceProviderName", Bank.str(biller, "name"), "exchange_response", obj("exchangeRate", arr(rates)));
    }

    private JsonObject fee(Call call) {
        String id = call.field("id");
        if (call.bank.held(id) == null) throw new Refusal("ENQUIRY_NOT_FOUND", "Please look up the bill again.");
        BigDecimal amount = call.amount("amount");
        String ccy = call.field("currency");
        if (amount == null || ccy == null) throw new Refusal("INVALID_AMOUNT", "Please enter an amount and a currency.");
        BigDecimal fee = call.bank.fee("BILL", ccy);
        return obj("transaction_id", id, "billAmount", num(amount), "fee", num(fee), "totalAmount", num(amount.add(fee)), "currency", ccy);
    }

    private Answer balance(Call call) {
        JsonObject bill = call.bank.held(call.field("id"));
        Customer c = bill == null ? null : call.bank.byId(Bank.str(bill, "payer"));
        if (c == null) {
            return Answer.json(400, obj("status", "ENQUIRY_NOT_FOUND", "message", "Please look up the bill again.", "response", null));
        }
        List<JsonElement> list = new ArrayList<>();
        for (Wallet w : c.wallets) {
            list.add(obj("identifier", w.identifier, "description", w.typeName(), "balance", obj("amount", num(w.balance), "currencyCode", w.currency)));
        }
        return Answer.json(200, obj("status", "SUCCESS", "message", "Success", "response", obj("paymentInstruments", obj("paymentInstrument", arr(list)))));
    }

    /** The customer and PIN of "phone=..&pin=..&amount=.." (PGP), checked against the bank. */
    private static Customer payer(Call call, String encrypted) {
        String text = call.bank.keys.pgpDecrypt(encrypted);
        if (text == null) throw new Refusal("DECRYPTION_FAILED", "The payment details can't be read.");
        var m = java.util.regex.Pattern.compile("phone=([^&#]*)").matcher(text);
        Customer c = m.find() ? call.bank.byMsisdn(m.group(1)) : null;
        if (c == null) throw new Refusal("CUSTOMER_NOT_FOUND", "The paying customer is unknown.");
        call.bank.checkPin(c, call.bank.keys.pgpPin(encrypted));
        return c;
    }

    private JsonObject pay(Call call) {
        JsonObject bill = call.bank.held(call.field("id"));
        if (bill == null) throw new Refusal("ENQUIRY_NOT_FOUND", "Please look up the bill again.");
        JsonObject biller = billerById(call, call.field("billerId"));
        Customer c = payer(call, call.field("encrypted"));
        String ccy = call.field("currency");
        Bank.Movement m = new Bank.Movement();
        m.kind = "BILL";
        m.from = c;
        m.source = c.wallet(ccy);
        if (m.source == null) throw new Refusal("CURRENCY_NOT_SUPPORTED", "There is no " + ccy + " wallet.");
        m.amount = call.amount("amount");
        m.currency = ccy;
        m.fee = call.bank.fee("BILL", ccy);
        m.billerName = Bank.str(biller, "name");
        m.counterpartName = Bank.str(biller, "name");
        m.accountNumber = Bank.str(bill, "account");
        m.remark = call.field("remark");
        m.referenceId = call.field("id");
        Txn t = call.bank.move(m);
        call.bank.release(call.field("id"));
        String billCcy = Bank.str(bill, "currency");
        BigDecimal left = new BigDecimal(Bank.str(bill, "amount")).subtract(Bank.round(t.amount.multiply(call.bank.rate(t.currency, billCcy)), billCcy));
        call.bank.keep("PAID-" + Bank.str(biller, "id") + "-" + m.accountNumber, obj("transactionId", t.id, "date", iso(t.date), "left", num(left.max(BigDecimal.ZERO))));
        billPaid(call, bill, t);
        return obj("id", t.id, "lorsatraId", t.id, "customerId", m.accountNumber, "name", Bank.str(bill, "name"),
                "serviceProviderName", m.billerName, "amount", num(t.amount), "currency", t.currency, "remark", t.remark);
    }

    /** Adds a paid bill to its account's history: what it owed, what was paid (in the bill's currency), what is left. */
    private static void billPaid(Call call, JsonObject bill, Txn t) {
        String key = "BILLS-" + Bank.str(bill, "account");
        BigDecimal owed = new BigDecimal(Bank.str(bill, "amount"));
        String ccy = Bank.str(bill, "currency");
        BigDecimal paid = Bank.round(t.amount.multiply(call.bank.rate(t.currency, ccy)), ccy);
        JsonObject history = call.bank.held(key);
        if (history == null) {
            history = obj("openingBalance", num(owed), "pendingBills", new JsonArray());
            call.bank.keep(key, history);
        }
        history.getAsJsonArray("pendingBills").add(obj("date", LocalDate.now().toString(), "amount", num(paid),
                "balance", num(owed.subtract(paid).max(BigDecimal.ZERO)), "digitalBillUrl", Static.url(call, "bill-" + t.id + ".pdf")));
    }

    /** An account's bill history (BillHistoryData): the balance brought forward and each bill paid since. */
    static JsonObject billHistory(Call call, String account) {
        JsonObject history = call.bank.held("BILLS-" + account);
        return history != null ? history.deepCopy() : obj("openingBalance", 0, "pendingBills", new JsonArray());
    }

    /** A PAYGO biller (phone operators paid as bills): prepayBillerId and account, PIN in encryptedString. */
    private JsonObject paygo(Call call) {
        Customer c = payer(call, call.field("encryptedString"));
        String text = call.bank.keys.pgpDecrypt(call.field("encryptedString"));
        var a = java.util.regex.Pattern.compile("amount=([0-9.]+)").matcher(text);
        Bank.Movement m = new Bank.Movement();
        m.kind = "TOPUP";
        m.from = c;
        m.source = c.wallet("USD");
        m.amount = a.find() ? new BigDecimal(a.group(1)) : null;
        m.currency = "USD";
        m.billerName = call.field("prepayBillerId");
        m.counterpartName = call.field("prepayBillerId");
        m.accountNumber = call.field("accountNumber");
        m.remark = call.field("remark");
        Txn t = call.bank.move(m);
        return obj("lorsatraRefId", t.id);
    }

    private JsonArray gameProducts(Call call) {
        JsonObject biller = billerById(call, call.field("billerId"));
        List<JsonElement> items = new ArrayList<>();
        JsonArray products = biller.getAsJsonArray("products");
        if (products != null) {
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                items.add(obj("id", p.get("id"), "denomination", p.get("name"), "type", "DIAMOND", "costPrice", p.get("price"),
                        "sellingPrice", p.get("price"), "topupType", "DIRECT"));
            }
        }
        return arr(List.of(obj("type", "DIAMOND", "image", Static.url(call, "game-" + Bank.str(biller, "id") + ".png"), "topupType", "DIRECT", "description", Bank.str(biller, "name"),
                "shortDescription", Bank.str(biller, "name"), "status", "ACTIVE", "items", arr(items))));
    }

    private JsonObject gameAccount(Call call) {
        JsonObject fields = call.body.getAsJsonObject("fields");
        String user = fields == null ? null : Bank.str(fields, "userId");
        if (user == null || user.isBlank()) throw new Refusal("INVALID_ACCOUNT", "Please enter the player's user id.");
        return obj("token", obj("token", call.bank.newId("GT"), "userName", "Player " + user));
    }

    private JsonObject gameTopUp(Call call) {
        JsonObject biller = billerById(call, call.field("billerId"));
        Customer c = call.bank.byMsisdn(call.field("userMsisdn"));
        if (c == null) c = call.bank.byId(call.field("customerId"));
        if (c == null) throw new Refusal("CUSTOMER_NOT_FOUND", "The paying customer is unknown.");
        call.bank.checkPin(c, call.bank.keys.pgpPin(call.field("encryptString")));
        String ccy = call.field("currency") == null ? "USD" : call.field("currency");
        Bank.Movement m = new Bank.Movement();
        m.kind = "GAME";
        m.from = c;
        m.source = c.wallet(ccy);
        m.amount = call.amount("amount");
        m.currency = ccy;
        m.billerName = Bank.str(biller, "name");
        m.counterpartName = m.billerName;
        m.accountNumber = call.field("productId");
        Txn t = call.bank.move(m);
        return obj("code", "V" + t.id);
    }

    // ---- the auth server of linked partner apps

    Answer authServer(Call call) {
        String p = call.path;
        try {
            if (p.equals("authorization")) {
                // the partner's sign-in page: signs the app in and sends it back with a code
                String back = call.field("redirect_uri") == null ? "lorsatra://auth/callback" : call.field("redirect_uri");
                String target = back + (back.contains("?") ? "&" : "?") + "authorization_code=" + call.bank.newId("AC")
                        + (call.field("state") == null ? "" : "&state=" + java.net.URLEncoder.encode(call.field("state"), java.nio.charset.StandardCharsets.UTF_8));
                return new Answer(302, "text/plain; charset=utf-8", target).header("Location", target);
            }
            if (p.equals("authentication")) {
                Customer c = call.bank.byMsisdn(call.field("msisdn"));
                if (c == null && call.field("refresh_token") == null) throw new Refusal("UNAUTHORIZED", "Unknown account.");
                return authOk(obj("access_token", call.bank.newId("AT"), "refresh_token", call.bank.newId("RT"), "expires_in", 3600));
            }
            if (p.equals("auth/register")) {
                Customer c = call.bank.byMsisdn(call.field("msisdn"));
                if (c == null) throw new Refusal("UNAUTHORIZED", "Unknown account.");
                // the PIN as the customer typed it (BakongLinkAccountKeyRequest)
                call.bank.checkPin(c, call.field("pin"));
                return authOk(obj("master_key", call.bank.newId("MK"), "expire_in", 300));
            }
            if (p.equals("unlink/app")) return authOk(null);
            if (p.equals("credential/change")) {
                Customer c = call.bank.byMsisdn(call.field("msisdn"));
                if (c == null) throw new Refusal("UNAUTHORIZED", "Unknown account.");
                Keys k = call.bank.keys;
                String next = k.pgpPin(call.field("new_pin"));
                if (next == null || !next.equals(k.pgpPin(call.field("confirm_new_pin")))) throw new Refusal("PIN_MISMATCH", "The new PINs differ.");
                call.bank.changePin(c, k.pgpPin(call.field("pin")), next);
                return authOk(null);
            }
        } catch (Refusal r) {
            // a refusal is an answer (200) whose status is failure: the app reads its message from the body
            return Answer.json(200, obj("code", r.code, "status", "failure", "message", r.getMessage(), "data", null));
        }
        return Answer.json(404, obj("code", "404", "status", "failure", "message", "Unknown service: " + call.method + " /auth/" + p, "data", null));
    }

    private static Answer authOk(JsonElement data) {
        return Answer.json(200, obj("code", "200", "status", "success", "message", "Success", "data", data));
    }
}
