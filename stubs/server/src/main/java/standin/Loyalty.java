package standin;

import static standin.StandIn.arr;
import static standin.StandIn.obj;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.Bank.Customer;
import standin.Bank.Refusal;
import standin.StandIn.Call;

/**
 * The wallet backend's loyalty part (WalletApi's loyalty/ endpoints): the coupon packs of
 * seed.json ("couponPacks", at the merchants and outlets of Places), the coupons customers claim,
 * redeem and pass on ("claimedCoupons" at the start), and their cashback points ("cashback": the
 * point transactions of each customer; the balance is what they add up to). The customer's points
 * and coupons are also two wallets of the wallet list (POINT_KHR and COUPON), the app's entry to
 * Cashback and My coupons.
 */
final class Loyalty {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Bank bank;
    private final List<JsonObject> coupons = new ArrayList<>();                  // every claimed coupon, in claim order
    private final Map<String, List<JsonObject>> points = new LinkedHashMap<>();  // customerId -> point transactions
    private final Map<String, Integer> claimedOfPack = new LinkedHashMap<>();

    private static Loyalty instance;

    private Loyalty(Bank bank) {
        this.bank = bank;
        for (JsonElement e : bank.seed.getAsJsonArray("cashback")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            points.computeIfAbsent(Bank.str(p, "customerId"), k -> new ArrayList<>()).add(p);
        }
        for (JsonElement e : bank.seed.getAsJsonArray("claimedCoupons")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject coupon = claim(Bank.str(c, "customerId"), pack(Bank.str(c, "couponPackId")));
            coupon.addProperty("status", Bank.str(c, "status"));
        }
    }

    static Loyalty of(Call call) {
        synchronized (Loyalty.class) {
            if (instance == null || instance.bank != call.bank) instance = new Loyalty(call.bank);
            return instance;
        }
    }

    static void register(Map<String, WalletApi.Op> ops) {
        ops.put("loyalty/point/view/balance", (call, c) -> of(call).balance(c));
        ops.put("loyalty/point/get/list", (call, c) -> of(call).pointList(call, c));
        ops.put("loyalty/coupon/list/pack", (call, c) -> of(call).packLists(call, c));
        ops.put("loyalty/coupon/search", (call, c) -> of(call).search(call, c));
        ops.put("loyalty/coupon/get/detail", (call, c) -> of(call).detail(call, c));
        ops.put("loyalty/coupon/buy/free", (call, c) -> of(call).buyFree(call, c));
        ops.put("loyalty/coupon/buy/point", (call, c) -> of(call).buyWithPoints(call, c));
        ops.put("loyalty/coupon/claimed/list", (call, c) -> of(call).claimedList(call, c));
        ops.put("loyalty/coupon/get/qrcode", (call, c) -> of(call).qrCode(call, c));
        ops.put("loyalty/coupon/transfer", (call, c) -> of(call).transfer(call, c));
        ops.put("loyalty/coupon/customer/confirm", (call, c) -> of(call).confirm(call, c));
        ops.put("loyalty/coupon/customer/verifyCoupon", (call, c) -> {
            throw new Refusal("COUPON_NOT_FOUND", "This coupon is not available.");
        });
    }

    // ---- packs

    private JsonObject pack(String id) {
        JsonObject p = bank.find("couponPacks", "couponPackId", id);
        if (p == null) throw new Refusal("COUPON_NOT_FOUND", "This coupon is not available.");
        return p;
    }

    private static boolean free(JsonObject p) {
        return Bank.str(p, "currency") == null || p.get("value").getAsDouble() <= 0;
    }

    private int left(JsonObject p) {
        return p.get("couponCount").getAsInt() - claimedOfPack.getOrDefault(Bank.str(p, "couponPackId"), 0);
    }

    /** A coupon pack of seed.json in the app's CouponPack shape. */
    private JsonObject packJson(Call call, Customer c, JsonObject p) {
        String id = Bank.str(p, "couponPackId");
        LocalDateTime from = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS).minusDays(7);
        LocalDateTime to = from.plusDays(90);
        String ccy = Bank.str(p, "currency");
        JsonObject value = obj("couponValueId", id, "couponValueTypeName", "FLAT", "currency", ccy == null ? null : WalletApi.currency(ccy),
                "pointValue", p.get("pointValue"), "value", p.get("value"));
        JsonObject outlet = call == null ? null : Places.of(call).outlet(call, c, Places.of(call).outletById(Bank.str(p, "outletId")));
        return obj("couponPackId", id, "name", Bank.str(p, "name"), "description", Bank.str(p, "description"),
                "validDate", DATE.format(from), "toDate", DATE.format(to), "couponCount", left(p), "isAllMerchants", "N",
                "isRecommended", Bank.str(p, "isRecommended"), "isFeatured", Bank.str(p, "isFeatured"),
                "couponType", obj("couponTypeId", "1", "name", Bank.str(p, "couponType"), "description", Bank.str(p, "couponType")),
                "couponImage", "coupon-" + id + ".png", "validityDays", Bank.str(p, "validityDays"), "validToDate", DATE.format(to),
                "termsAndConditions", Bank.str(p, "termsAndConditions"),
                "ownerMerchant", call == null ? null : Places.merchant(call, Bank.str(p, "merchantId")),
                "couponValueList", arr(List.of(value)), "isTransferable", Bank.str(p, "isTransferable"), "couponCreationStatus", "ACTIVE",
                "outlet", outlet, "couponFunder", obj("couponFunderId", "1", "name", "MERCHANT", "description", "Merchant"));
    }

    private List<JsonObject> packs(Call call, Customer c, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : bank.seed.getAsJsonArray("couponPacks")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject outlet = bank.find("outlets", "outletId", Bank.str(p, "outletId"));
            if (left(p) > 0 && Places.has(outlet, "tags", call.field("filterTagId")) && keep.test(p)) out.add(packJson(call, c, p));
        }
        out.sort(Comparator.comparingDouble(p -> Double.parseDouble(Bank.str(p.getAsJsonObject("outlet"), "distance"))));
        return out;
    }

    /** The packs that can be claimed at an outlet (its merchant's), for the place's details. */
    static JsonArray packsAt(Call call, Customer c, JsonObject outlet) {
        String merchantId = Bank.str(outlet, "merchantId");
        Loyalty l = of(call);
        synchronized (l) {
            return arr(l.packs(call, c, p -> merchantId.equals(Bank.str(p, "merchantId"))));
        }
    }

    private synchronized JsonObject packLists(Call call, Customer c) {
        return obj("recommendedCouponList", Places.page(call, packs(call, c, p -> "Y".equals(Bank.str(p, "isRecommended")))),
                "featuredCouponList", Places.page(call, packs(call, c, p -> "Y".equals(Bank.str(p, "isFeatured")))),
                "nearByCouponList", Places.page(call, packs(call, c, p -> true)),
                "filterTagList", Places.tags(call, call.field("filterTagId")));
    }

    private synchronized JsonObject search(Call call, Customer c) {
        String text = call.field("searchText");
        String type = call.field("searchType") == null ? "" : call.field("searchType").toLowerCase();
        List<JsonObject> found = packs(call, c, p -> (text == null || Bank.str(p, "name").toLowerCase().contains(text.toLowerCase()))
                && (!type.startsWith("recommend") || "Y".equals(Bank.str(p, "isRecommended")))
                && (!type.startsWith("featur") || "Y".equals(Bank.str(p, "isFeatured"))));
        return obj("couponCount", found.size(), "couponPackList", Places.page(call, found));
    }

    private synchronized JsonObject detail(Call call, Customer c) {
        JsonObject p = pack(call.field("couponPackId"));
        BigDecimal rate = bank.rate("USD", "KHR");
        return obj("couponPack", packJson(call, c, p), "pointBalance", Bank.round(pointBalance(c), "KHR").toPlainString(),
                "burningRewardsConversionRateId", "1", "burningRewardsConversionRate", rate.toPlainString());
    }

    // ---- claiming

    private JsonObject claim(String customerId, JsonObject p) {
        String id = Bank.str(p, "couponPackId");
        if (left(p) <= 0) throw new Refusal("COUPON_SOLD_OUT", "All coupons of " + Bank.str(p, "name") + " have been claimed.");
        LocalDateTime now = LocalDateTime.now();
        JsonObject coupon = obj("couponId", bank.newId(""), "customerId", customerId, "couponPackId", id, "status", "CLAIMED",
                "buyDate", DATE.format(now), "expiryDate", DATE.format(now.plusDays(p.get("validityDays").getAsInt())));
        claimedOfPack.merge(id, 1, Integer::sum);
        coupons.add(coupon);
        return coupon;
    }

    private void holdsNone(Customer c, JsonObject p) {
        for (JsonObject x : coupons) {
            if (c.id.equals(Bank.str(x, "customerId")) && Bank.str(p, "couponPackId").equals(Bank.str(x, "couponPackId"))
                    && "CLAIMED".equals(Bank.str(x, "status"))) {
                throw new Refusal("COUPON_ALREADY_CLAIMED", "You already have a " + Bank.str(p, "name") + " coupon.");
            }
        }
    }

    private synchronized JsonObject buyFree(Call call, Customer c) {
        JsonObject p = pack(call.field("couponPackId"));
        if (!free(p)) throw new Refusal("COUPON_NOT_FREE", Bank.str(p, "name") + " is not free: please choose a wallet to pay with.");
        holdsNone(c, p);
        claim(c.id, p);
        return new JsonObject();
    }

    /** A coupon paid with cashback points (the POINT_KHR wallet). */
    private synchronized JsonObject buyWithPoints(Call call, Customer c) {
        JsonObject p = pack(call.field("couponPackId"));
        BigDecimal cost = p.get("pointValue").getAsBigDecimal();
        if (cost.signum() <= 0) throw new Refusal("COUPON_NOT_FOR_POINTS", Bank.str(p, "name") + " can't be paid with cashback.");
        if (pointBalance(c).compareTo(cost) < 0) throw new Refusal("INSUFFICIENT_POINTS", "Your cashback balance is too low for this coupon.");
        holdsNone(c, p);
        claim(c.id, p);
        points.computeIfAbsent(c.id, k -> new ArrayList<>()).add(obj("customerId", c.id, "createdDatetime", DATE.format(LocalDateTime.now()),
                "pointAmount", cost, "transactionType", "DEBIT", "txnAction", "SPENT"));
        return obj("loyaltyPointDto", null);
    }

    /** A coupon paid from a wallet (customer/init/merchanttransaction, the payments SDK, then payment/inapp). */
    static void paid(Call call, Customer c, JsonObject held) {
        Loyalty l = of(call);
        synchronized (l) {
            l.claim(c.id, l.pack(Bank.str(held, "couponPackId")));
        }
    }

    // ---- the customer's coupons

    private JsonObject couponJson(Call call, Customer c, JsonObject x) {
        JsonObject p = pack(Bank.str(x, "couponPackId"));
        JsonObject pack = packJson(call, c, p);
        String status = Bank.str(x, "status");
        if ("CLAIMED".equals(status) && LocalDateTime.parse(Bank.str(x, "expiryDate"), DATE).isBefore(LocalDateTime.now())) status = "EXPIRED";
        long days = Math.max(0, ChronoUnit.DAYS.between(LocalDateTime.now(), LocalDateTime.parse(Bank.str(x, "expiryDate"), DATE)));
        return obj("couponType", Bank.str(p, "couponType"), "couponId", Bank.str(x, "couponId"), "buyDate", Bank.str(x, "buyDate"),
                "expiryDay", String.valueOf(days), "expiryDate", Bank.str(x, "expiryDate"), "couponImage", "coupon-" + Bank.str(p, "couponPackId") + ".png",
                "couponPack", pack, "couponStatus", obj("couponStatusId", status, "name", status, "description", status),
                "couponValueList", pack.get("couponValueList"));
    }

    private List<JsonObject> mine(Call call, Customer c, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = coupons.size() - 1; i >= 0; i--) {
            JsonObject x = coupons.get(i);
            if (!c.id.equals(Bank.str(x, "customerId"))) continue;
            JsonObject json = couponJson(call, c, x);
            String s = json.getAsJsonObject("couponStatus").get("name").getAsString();
            if (status == null || status.isBlank() || "ALL".equalsIgnoreCase(status) || status.equalsIgnoreCase(s)) out.add(json);
        }
        return out;
    }

    private int claimedCount(Customer c) {
        int n = 0;
        for (JsonObject x : coupons) if (c.id.equals(Bank.str(x, "customerId")) && "CLAIMED".equals(Bank.str(x, "status"))) n++;
        return n;
    }

    private synchronized JsonObject claimedList(Call call, Customer c) {
        List<JsonObject> list = mine(call, c, call.field("couponStatus"));
        return obj("couponCount", list.size(), "couponList", Places.page(call, list));
    }

    private JsonObject owned(Call call, Customer c) {
        String id = call.field("couponId");
        for (JsonObject x : coupons) {
            if (Bank.str(x, "couponId").equals(id) && c.id.equals(Bank.str(x, "customerId"))) return x;
        }
        throw new Refusal("COUPON_NOT_FOUND", "This coupon is not in your coupons.");
    }

    private void usable(Call call, Customer c, JsonObject x) {
        String status = couponJson(call, c, x).getAsJsonObject("couponStatus").get("name").getAsString();
        if (!"CLAIMED".equals(status)) throw new Refusal("COUPON_" + status, "This coupon is " + status.toLowerCase() + ".");
    }

    /** The code the merchant scans to redeem the coupon; a new one each time. */
    private synchronized JsonObject qrCode(Call call, Customer c) {
        JsonObject x = owned(call, c);
        usable(call, c, x);
        String code = "CPN" + Bank.str(x, "couponId") + call.bank.newId("");
        x.addProperty("code", code);
        return obj("couponQr", code, "couponCode", code);
    }

    private synchronized JsonObject transfer(Call call, Customer c) {
        JsonObject x = owned(call, c);
        usable(call, c, x);
        if (!"Y".equals(Bank.str(pack(Bank.str(x, "couponPackId")), "isTransferable"))) throw new Refusal("COUPON_NOT_TRANSFERABLE", "This coupon can't be given to someone else.");
        Customer to = call.bank.byId(call.field("receiverId"));
        if (to == null) throw new Refusal("RECEIVER_NOT_FOUND", "The receiver has no wallet.");
        if (to == c) throw new Refusal("SAME_ACCOUNT", "You can't give a coupon to yourself.");
        x.addProperty("customerId", to.id);
        x.remove("code");
        return new JsonObject();
    }

    /**
     * The customer's answer when a merchant has scanned the coupon's code: Y redeems it, N leaves it
     * claimed.
     */
    private synchronized JsonObject confirm(Call call, Customer c) {
        JsonObject x = owned(call, c);
        usable(call, c, x);
        if (Bank.str(x, "code") == null) throw new Refusal("COUPON_NOT_SCANNED", "Please show the coupon's code to the merchant first.");
        if ("Y".equalsIgnoreCase(call.field("customerConfirmation"))) {
            x.addProperty("status", "REDEEMED");
            x.addProperty("redeemDate", DATE.format(LocalDateTime.now()));
        }
        x.remove("code");
        return new JsonObject();
    }

    // ---- cashback points

    private BigDecimal pointBalance(Customer c) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject p : points.getOrDefault(c.id, List.of())) {
            BigDecimal v = p.get("pointAmount").getAsBigDecimal();
            sum = "CREDIT".equals(Bank.str(p, "transactionType")) ? sum.add(v) : sum.subtract(v);
        }
        return sum;
    }

    private synchronized JsonObject balance(Customer c) {
        BigDecimal balance = pointBalance(c);
        // Points expire a year after they were earned: the oldest earned ones that the balance still holds expire first.
        BigDecimal expiring = BigDecimal.ZERO;
        String expiry = "";
        for (JsonObject p : points.getOrDefault(c.id, List.of())) {
            if ("EARNED".equals(Bank.str(p, "txnAction"))) {
                expiring = p.get("pointAmount").getAsBigDecimal().min(balance);
                expiry = DATE.format(LocalDateTime.parse(Bank.str(p, "createdDatetime"), DATE).plusYears(1));
                break;
            }
        }
        return obj("pointBalance", balance, "latestExpiryPoint", expiring.max(BigDecimal.ZERO), "expiryDate", expiry, "couponCount", claimedCount(c));
    }

    private synchronized JsonObject pointList(Call call, Customer c) {
        String action = call.field("searchPoint");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : points.getOrDefault(c.id, List.of())) {
            if (action == null || action.isBlank() || "ALL".equalsIgnoreCase(action) || action.equalsIgnoreCase(Bank.str(p, "txnAction"))) {
                list.add(obj("createdDatetime", p.get("createdDatetime"), "pointAmount", p.get("pointAmount"),
                        "transactionType", p.get("transactionType"), "txnAction", p.get("txnAction")));
            }
        }
        list.sort(Comparator.comparing((JsonObject p) -> Bank.str(p, "createdDatetime")).reversed());
        int page = Places.parse(call.field("page"), 0), size = Places.parse(call.field("pageSize"), 10);
        List<JsonElement> out = new ArrayList<>();
        for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) out.add(list.get(i));
        return obj("pointTransactionList", arr(out));
    }

    /** The points and coupon wallets of the wallet list (isoCurrencyCode null: they are in no wallet total). */
    static List<JsonObject> wallets(Call call, Customer c) {
        Loyalty l = of(call);
        synchronized (l) {
            return List.of(
                    obj("customerLorsaTraWalletId", "P" + c.id, "lorsatraWalletTypeId", "7", "lorsatraWalletTypeName", "POINT_KHR",
                            "lorsatraWalletTypeDescription", "Cashback", "isoCurrencyCode", null, "customerPaymentOptionId", "P" + c.id,
                            "customerPaymentOptionStatus", "ACTIVE", "isDefault", "N", "identifier", "POINTS-" + c.id,
                            "amount", l.pointBalance(c), "couponCount", 0),
                    obj("customerLorsaTraWalletId", "C" + c.id, "lorsatraWalletTypeId", "8", "lorsatraWalletTypeName", "COUPON",
                            "lorsatraWalletTypeDescription", "My coupons", "isoCurrencyCode", null, "customerPaymentOptionId", "C" + c.id,
                            "customerPaymentOptionStatus", "ACTIVE", "isDefault", "N", "identifier", "COUPONS-" + c.id,
                            "amount", 0, "couponCount", l.claimedCount(c)));
        }
    }
}
