/*
 * Serves the place and offer operations from the seed's outlets, merchants, deals, place tags and
 * map actions, and keeps the likes, comments and reviews added during the run in in-memory maps on
 * one shared instance. That instance is replaced whenever a call arrives with a different Bank.
 * register maps each operation name to a lambda that fetches the instance through of and calls the
 * matching handler; every handler method is synchronized on that instance. Lists are filtered by a
 * predicate and sorted by haversine distance from the call's coordinates, which count as 0 when
 * missing or unparsable. They are then turned into the app's Outlet or Deal JSON and cut to the
 * pageStart/pageEnd window. An outlet's rating is the average of its stored reviews to one
 * decimal, or "0" when it has none.
 */
package standin;

import static standin.StandIn.arr;
import static standin.StandIn.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.Bank.Customer;
import standin.Bank.Refusal;
import standin.StandIn.Call;

/**
 * The wallet backend's places and offers (WalletApi's outlet/ and deal/ endpoints): the outlets,
 * merchants and deals of seed.json ("outlets", "merchants", "deals", "placeTags", "mapActions"),
 * with the likes, comments and reviews that customers add during the run. Distances are worked out
 * from the coordinates the app sends; outlets with "place": false (agents) are listed only on the
 * map and for cash-in ("cashIn": the partner categories they serve).
 */
final class Places {

    private final Bank bank;
    private final Map<String, Set<String>> likes = new LinkedHashMap<>();          // dealId -> customer ids
    private final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();  // dealId -> comments
    private final Map<String, Map<String, JsonObject>> reviews = new LinkedHashMap<>();  // outletId -> customerId -> review

    private Places(Bank bank) {
        this.bank = bank;
    }

    static Places of(Call call) {
        synchronized (Places.class) {
            if (instance == null || instance.bank != call.bank) instance = new Places(call.bank);
            return instance;
        }
    }

    private static Places instance;

    static void register(Map<String, WalletApi.Op> ops) {
        ops.put("outlet/list", (call, c) -> of(call).outletList(call, c));
        ops.put("outlet/search/outlet", (call, c) -> of(call).searchOutlets(call, c));
        ops.put("outlet/search", (call, c) -> of(call).map(call, c, o -> actionOf(call, o)));
        ops.put("outlet/search/cash-in", (call, c) -> of(call).map(call, c, o -> has(o, "cashIn", call.field("partnerCategoryId"))));
        ops.put("outlet/get/details", (call, c) -> of(call).outletDetails(call, c));
        ops.put("outlet/add/review", (call, c) -> of(call).addReview(call, c));
        ops.put("outlet/redeem/coupon", (call, c) -> of(call).couponOutlets(call, c));
        ops.put("deal/list", (call, c) -> of(call).dealList(call, c));
        ops.put("deal/search", (call, c) -> of(call).searchDeals(call, c));
        ops.put("deal/get/details", (call, c) -> of(call).dealDetails(call, c));
        ops.put("deal/like", (call, c) -> of(call).like(call, c, true));
        ops.put("deal/unlike", (call, c) -> of(call).like(call, c, false));
        ops.put("deal/add/comment", (call, c) -> of(call).comment(call, c));
    }

    // ---- seed look-ups

    private List<JsonObject> outlets(Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : bank.seed.getAsJsonArray("outlets")) {
            if (keep.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static boolean isPlace(JsonObject o) {
        return !o.has("place") || o.get("place").getAsBoolean();
    }

    /** Whether the outlet's (or deal's) list of that name holds the value; a null value matches all. */
    static boolean has(JsonObject o, String list, String value) {
        if (value == null || value.isBlank()) return true;
        JsonArray a = o.getAsJsonArray(list);
        if (a == null) return false;
        for (JsonElement e : a) if (value.equalsIgnoreCase(e.getAsString())) return true;
        return false;
    }

    private static boolean actionOf(Call call, JsonObject o) {
        return has(o, "actions", call.field("actionGroupId"));
    }

    JsonObject outletById(String id) {
        JsonObject o = bank.find("outlets", "outletId", id);
        if (o == null) throw new Refusal("OUTLET_NOT_FOUND", "This place is no longer listed.");
        return o;
    }

    JsonObject dealById(String id) {
        JsonObject d = bank.find("deals", "dealId", id);
        if (d == null) throw new Refusal("DEAL_NOT_FOUND", "This offer has ended.");
        return d;
    }

    /** A merchant of seed.json in the app's Merchant shape. */
    static JsonObject merchant(Call call, String merchantId) {
        JsonObject m = call.bank.find("merchants", "merchantId", merchantId);
        if (m == null) return null;
        String category = Bank.str(m, "category");
        String type = Bank.str(m, "categoryType");
        return obj("merchantId", merchantId, "enterpriseId", merchantId, "externalReferenceId", Bank.str(m, "externalReferenceId"),
                "logo", "merchant-" + merchantId + ".png", "name", Bank.str(m, "name"), "registeredName", Bank.str(m, "name"),
                "uuid", "merchant-" + merchantId, "isAlertEnable", "N", "isOtcPaymentPopupEnable", "N",
                "merchantCategory", obj("merchantCategoryId", 1, "name", category, "description", category, "uuid", "category-" + category,
                        "pinIcon", null, "merchantCategoryOrder", 1,
                        "merchantCategoryType", obj("merchantCategoryTypeId", 1, "name", type, "description", type)),
                "partnerCategory", "Agent".equals(category) ? obj("partnerCategoryId", 1, "name", "AGENT", "uuid", "partner-agent",
                        "serviceProviderLogo", "agent.png", "serviceProviderLogoUrl", Static.url(call, "agent.png")) : null);
    }

    /** Kilometres between two points (haversine). */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The app's coordinate NAME, or fromNAME where it sends the device's position so (the saved list). */
    private static double coordinate(Call call, String name) {
        String v = call.field(name);
        if (v == null) v = call.field("from" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double distance(Call call, JsonObject o) {
        return km(coordinate(call, "latitude"), coordinate(call, "longitude"), o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
    }

    private Comparator<JsonObject> nearest(Call call) {
        return Comparator.comparingDouble(o -> distance(call, o));
    }

    /** The customer's saved place or offer (favourite/add with that referenceId), or null. */
    private static JsonObject shortcut(Customer c, String type, String id) {
        if (c == null) return null;
        for (JsonObject s : c.favourites) {
            if (type.equalsIgnoreCase(Bank.str(s, "shortcutType")) && id.equals(Bank.str(s, "referenceId"))) return s;
        }
        return null;
    }

    private String rate(String outletId) {
        Map<String, JsonObject> r = reviews.getOrDefault(outletId, Map.of());
        if (r.isEmpty()) return "0";
        double sum = 0;
        for (JsonObject v : r.values()) sum += v.get("rate").getAsDouble();
        return String.format(java.util.Locale.ROOT, "%.1f", sum / r.size());
    }

    // ---- JSON in the app's shapes (Outlet, Deal)

    JsonObject outlet(Call call, Customer c, JsonObject o) {
        String id = Bank.str(o, "outletId");
        String distance = String.format(java.util.Locale.ROOT, "%.2f", distance(call, o));
        JsonObject merchant = merchant(call, Bank.str(o, "merchantId"));
        JsonObject saved = shortcut(c, "OUTLET", id);
        int deals = 0;
        for (JsonElement d : bank.seed.getAsJsonArray("deals")) if (id.equals(Bank.str(d.getAsJsonObject(), "outletId"))) deals++;
        String street = Bank.str(o, "streetLine1");
        String image = Static.url(call, "outlet-" + id + ".png");
        return obj("outletId", id, "uuid", "outlet-" + id, "rate", rate(id), "shortcut", saved != null,
                "merchantId", Bank.str(o, "merchantId"), "merchant", merchant, "identifier", id,
                "customerShortcutId", saved == null ? null : Bank.str(saved, "customerShortcutId"),
                "externalReferenceId", "9" + id, "city", Bank.str(o, "city"), "name", Bank.str(o, "name"),
                "description", Bank.str(o, "description"), "latitude", o.get("latitude"), "longitude", o.get("longitude"),
                "streetLine1", street, "streetLine2", "", "address", street + ", " + Bank.str(o, "city"), "phone1", Bank.str(o, "phone1"),
                "logo", "outlet-" + id + ".png", "isAlertEnable", "N", "openTime", Bank.str(o, "openTime"), "closeTime", Bank.str(o, "closeTime"),
                "isDealAttached", deals > 0 ? "Y" : "N", "isFeatured", Bank.str(o, "isFeatured") == null ? "N" : Bank.str(o, "isFeatured"),
                "isRecommended", Bank.str(o, "isRecommended") == null ? "N" : Bank.str(o, "isRecommended"), "distance", distance,
                "outletImage", obj("title", Bank.str(o, "name"), "description", Bank.str(o, "description"), "sequence", 1, "isDefault", "Y", "imageUrl", image),
                "summary", obj("outletId", id, "outletName", Bank.str(o, "name"), "totalRating", rate(id),
                        "merchantName", merchant == null ? null : Bank.str(merchant, "name"), "outletType", isPlace(o) ? "OUTLET" : "AGENT",
                        "merchantLogo", merchant == null ? null : Bank.str(merchant, "logo"), "distance", distance, "dealCount", deals));
    }

    JsonObject deal(Call call, Customer c, JsonObject d) {
        String id = Bank.str(d, "dealId");
        JsonObject outlet = outlet(call, c, outletById(Bank.str(d, "outletId")));
        JsonObject saved = shortcut(c, "DEAL", id);
        Set<String> liked = likes.getOrDefault(id, Set.of());
        return obj("dealId", id, "clickableLink", null, "likeCount", String.valueOf(liked.size()),
                "commentCount", String.valueOf(comments.getOrDefault(id, List.of()).size()),
                "customerShortcutId", saved == null ? null : Bank.str(saved, "customerShortcutId"), "shortcut", saved != null,
                "merchant", outlet.get("merchant"), "outlet", outlet, "uuid", "deal-" + id, "caption", Bank.str(d, "caption"),
                "dealImage", "deal-" + id + ".png", "contactNumber", Bank.str(outlet, "phone1"), "distance", Bank.str(outlet, "distance"),
                "description", Bank.str(d, "description"), "liked", c != null && liked.contains(c.id));
    }

    /** The items from pageStart to pageEnd (as the app counts them; all when it sends none). */
    static JsonArray page(Call call, List<JsonObject> items) {
        int start = parse(call.field("pageStart"), 0);
        int end = Math.min(parse(call.field("pageEnd"), Integer.MAX_VALUE), items.size());
        List<JsonElement> out = new ArrayList<>();
        for (int i = Math.max(start, 0); i < end; i++) out.add(items.get(i));
        return arr(out);
    }

    static int parse(String v, int otherwise) {
        try {
            return v == null || v.isBlank() ? otherwise : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static JsonArray tags(Call call, String selected) {
        List<JsonElement> out = new ArrayList<>();
        int i = 1;
        for (JsonElement e : call.bank.seed.getAsJsonArray("placeTags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("priority", String.valueOf(i++));
            t.addProperty("isActive", "Y");
            t.addProperty("uuid", "tag-" + Bank.str(t, "filterTagId"));
            t.addProperty("description", Bank.str(t, "displayName"));
            t.add("filterTagType", obj("filterTagTypeId", "1", "name", "PLACE", "description", "Places and offers"));
            t.addProperty("isSelected", Bank.str(t, "filterTagId").equals(selected));
            out.add(t);
        }
        return arr(out);
    }

    // ---- places

    private List<JsonObject> places(Call call, Customer c, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : outlets(o -> isPlace(o) && has(o, "tags", call.field("filterTagId")) && keep.test(o))) list.add(o);
        list.sort(nearest(call));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(outlet(call, c, o));
        return out;
    }

    private synchronized JsonObject outletList(Call call, Customer c) {
        return obj("recommendedOutletList", page(call, places(call, c, o -> "Y".equals(Bank.str(o, "isRecommended")))),
                "featuredOutletList", page(call, places(call, c, o -> "Y".equals(Bank.str(o, "isFeatured")))),
                "nearByOutletList", page(call, places(call, c, o -> true)),
                "filterTagList", tags(call, call.field("filterTagId")));
    }

    private synchronized JsonObject searchOutlets(Call call, Customer c) {
        String text = call.field("searchText");
        String type = call.field("searchType") == null ? "" : call.field("searchType").toLowerCase();
        List<JsonObject> found = places(call, c, o -> (text == null || Bank.str(o, "name").toLowerCase().contains(text.toLowerCase()))
                && (!type.startsWith("recommend") || "Y".equals(Bank.str(o, "isRecommended")))
                && (!type.startsWith("featur") || "Y".equals(Bank.str(o, "isFeatured"))));
        return obj("outletCount", found.size(), "outletList", page(call, found));
    }

    /** The map (and the cash-in list): every outlet that keep takes, places and agents, nearest first. */
    private synchronized JsonObject map(Call call, Customer c, Predicate<JsonObject> keep) {
        List<JsonObject> list = outlets(keep);
        list.sort(nearest(call));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(outlet(call, c, o));
        List<JsonElement> actions = new ArrayList<>();
        for (JsonElement e : call.bank.seed.getAsJsonArray("mapActions")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("isSelected", Bank.str(a, "merchantActionGroupId").equals(call.field("actionGroupId")));
            actions.add(a);
        }
        return obj("merchantActionGroupList", arr(actions), "outletObjList", page(call, out));
    }

    private JsonArray reviewList(String outletId) {
        return arr(new ArrayList<>(reviews.getOrDefault(outletId, Map.of()).values()));
    }

    private synchronized JsonObject outletDetails(Call call, Customer c) {
        JsonObject o = outletById(call.field("outletId"));
        String id = Bank.str(o, "outletId");
        JsonObject outlet = outlet(call, c, o);
        List<JsonElement> deals = new ArrayList<>();
        for (JsonElement d : bank.seed.getAsJsonArray("deals")) {
            if (id.equals(Bank.str(d.getAsJsonObject(), "outletId"))) deals.add(deal(call, c, d.getAsJsonObject()));
        }
        List<JsonObject> near = outlets(x -> isPlace(x) && !id.equals(Bank.str(x, "outletId")));
        near.sort(Comparator.comparingDouble(x -> km(o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble(),
                x.get("latitude").getAsDouble(), x.get("longitude").getAsDouble())));
        List<JsonElement> nearby = new ArrayList<>();
        for (JsonObject x : near.subList(0, Math.min(3, near.size()))) nearby.add(outlet(call, c, x));
        JsonObject mine = c == null ? null : reviews.getOrDefault(id, Map.of()).get(c.id);
        return obj("outlet", outlet, "dealList", arr(deals), "outletReviewList", reviewList(id),
                "outletImageList", arr(List.of(outlet.get("outletImage"))),
                "userRate", mine == null ? null : Bank.str(mine, "rate"), "nearByOutletList", arr(nearby),
                "couponPackList", Loyalty.packsAt(call, c, o));
    }

    private synchronized JsonObject addReview(Call call, Customer c) {
        JsonObject o = outletById(call.field("outletId"));
        int rate = parse(call.field("rate"), 0);
        if (rate < 1 || rate > 5) throw new Refusal("INVALID_RATE", "Please give this place from 1 to 5 stars.");
        String id = Bank.str(o, "outletId");
        Map<String, JsonObject> r = reviews.computeIfAbsent(id, k -> new LinkedHashMap<>());
        JsonObject old = r.get(c.id);
        r.put(c.id, obj("customerOutletReviewId", old == null ? call.bank.newId("") : Bank.str(old, "customerOutletReviewId"),
                "rate", String.valueOf(rate), "review", call.field("review")));
        return obj("overallRate", rate(id), "userRate", String.valueOf(rate), "outletReviewList", reviewList(id));
    }

    /** The outlets where a coupon pack can be used (its merchant's outlets), for the coupon screens' store list. */
    private synchronized JsonObject couponOutlets(Call call, Customer c) {
        JsonObject pack = call.bank.find("couponPacks", "couponPackId", call.field("couponPackId"));
        if (pack == null) throw new Refusal("COUPON_NOT_FOUND", "This coupon is not available.");
        String text = call.field("searchText");
        List<JsonObject> list = outlets(o -> Bank.str(pack, "merchantId").equals(Bank.str(o, "merchantId"))
                && (text == null || Bank.str(o, "name").toLowerCase().contains(text.toLowerCase())));
        list.sort(nearest(call));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            JsonObject full = outlet(call, c, o);
            JsonObject m = full.getAsJsonObject("merchant");
            out.add(obj("outletId", Long.parseLong(Bank.str(o, "outletId")), "uuid", full.get("uuid"), "name", full.get("name"),
                    "logo", full.get("logo"), "outletImageUrl", Static.url(call, "outlet-" + Bank.str(o, "outletId") + ".png"),
                    "rate", Double.parseDouble(rate(Bank.str(o, "outletId"))), "distance", distance(call, o),
                    "latitude", o.get("latitude"), "longitude", o.get("longitude"), "merchantName", m == null ? null : m.get("name"),
                    "shortcut", full.get("shortcut"), "pinIcon", null));
        }
        return obj("outletCount", out.size(), "outletList", page(call, out));
    }

    // ---- offers

    private List<JsonObject> deals(Call call, Customer c, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : bank.seed.getAsJsonArray("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (has(d, "tags", call.field("filterTagId")) && keep.test(d)) list.add(deal(call, c, d));
        }
        list.sort(Comparator.comparingDouble(d -> Double.parseDouble(Bank.str(d, "distance"))));
        return list;
    }

    private synchronized JsonObject dealList(Call call, Customer c) {
        return obj("nearbyDealList", page(call, deals(call, c, d -> true)),
                "featuredDealList", page(call, deals(call, c, d -> "Y".equals(Bank.str(d, "isFeatured")))),
                "recommendedDealList", page(call, deals(call, c, d -> "Y".equals(Bank.str(d, "isRecommended")))),
                "filterTagList", tags(call, call.field("filterTagId")));
    }

    private synchronized JsonObject searchDeals(Call call, Customer c) {
        String text = call.field("searchText");
        String type = call.field("searchType") == null ? "" : call.field("searchType").toLowerCase();
        List<JsonObject> found = deals(call, c, d -> (text == null || Bank.str(d, "caption").toLowerCase().contains(text.toLowerCase()))
                && (!type.startsWith("recommend") || "Y".equals(Bank.str(d, "isRecommended")))
                && (!type.startsWith("featur") || "Y".equals(Bank.str(d, "isFeatured"))));
        return obj("dealCount", found.size(), "dealList", page(call, found));
    }

    private synchronized JsonObject dealDetails(Call call, Customer c) {
        JsonObject d = dealById(call.field("dealId"));
        JsonObject deal = deal(call, c, d);
        String merchantId = Bank.str(outletById(Bank.str(d, "outletId")), "merchantId");
        List<JsonObject> branches = outlets(o -> merchantId.equals(Bank.str(o, "merchantId")));
        branches.sort(nearest(call));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : branches) out.add(outlet(call, c, o));
        return obj("deal", deal, "dealCommentList", arr(comments.getOrDefault(Bank.str(d, "dealId"), List.of())), "availableBranches", arr(out));
    }

    private synchronized JsonObject like(Call call, Customer c, boolean like) {
        String id = Bank.str(dealById(call.field("dealId")), "dealId");
        Set<String> set = likes.computeIfAbsent(id, k -> new LinkedHashSet<>());
        if (like) set.add(c.id);
        else set.remove(c.id);
        return obj("likeCount", String.valueOf(set.size()));
    }

    private synchronized JsonObject comment(Call call, Customer c) {
        String id = Bank.str(dealById(call.field("dealId")), "dealId");
        String text = call.field("commentText");
        if (text == null || text.isBlank()) throw new Refusal("EMPTY_COMMENT", "Please write a comment.");
        List<JsonObject> list = comments.computeIfAbsent(id, k -> new ArrayList<>());
        list.add(obj("dealCommentId", call.bank.newId(""), "customerId", c.id, "dealId", id, "commentText", text));
        return obj("dealCommentList", arr(list), "commentCount", String.valueOf(list.size()));
    }
}
