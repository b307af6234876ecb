// Stand-in of the shop's server, written for this project: not the real server's code.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static stubs.server.Catalogue.array;
import static stubs.server.Catalogue.copy;
import static stubs.server.Catalogue.d;
import static stubs.server.Catalogue.i;
import static stubs.server.Catalogue.idTitle;
import static stubs.server.Catalogue.ints;
import static stubs.server.Catalogue.s;

/**
 * What the server knows: the catalogue, and what it keeps in memory while it runs (users, codes,
 * tokens, addresses, favourites, bookmarks, stock, orders, payments, wallet, chat, messages).
 * Each public-to-the-server method answers one endpoint with a whole JSON response.
 */
final class ShopState {

    static final int PER_PAGE = 10;
    static final int PAY_CASH = 48, PAY_ONLINE = 49, PAY_WALLET = 50, PAY_CREDIT = 113;
    static final int ST_UNPAID = 1, ST_PREPARING = 2, ST_SENT = 3, ST_RECEIVED = 4, ST_NOT_RECEIVED = 5;

    private final Catalogue cat;
    private final String base;

    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> addresses = new HashMap<>();
    private final Map<Integer, Set<Integer>> favourites = new HashMap<>();
    private final Map<Integer, Set<Integer>> bookmarks = new HashMap<>();
    private final Map<Integer, Integer> stock = new HashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> payments = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> wallet = new HashMap<>();
    private final Map<Integer, JsonObject> chats = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> notes = new HashMap<>();
    private final List<JsonObject> contactMessages = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextId = 1000;
    /** The latest app version announced by application/start (null: the catalogue's). */
    String lastVersion;

    ShopState(Catalogue cat, String base) {
        this.cat = cat;
        this.base = base;
        // Stock is read from the catalogue only here, so each server start resets every product to
        // its catalogue count. Users, codes, orders, payments and the wallet live only in this
        // object's maps, and nothing is kept after the server stops.
        for (JsonObject p : cat.products.values()) stock.put(i(p, "id"), i(p, "existing_number"));
    }

    // ---------------------------------------------------------------- answers

    static JsonObject ok(JsonObject results) {
        return ok(results, "");
    }

    static JsonObject ok(JsonObject results, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        o.addProperty("user_message", message);
        o.addProperty("developer_message", "");
        o.add("results", results);
        return o;
    }

    static JsonObject fail(String message, String developerMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 0);
        o.addProperty("user_message", message);
        o.addProperty("developer_message", developerMessage);
        return o;
    }

    static JsonObject fail(String message) {
        return fail(message, "");
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            String key = (String) kv[k];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
            else o.addProperty(key, v == null ? null : v.toString());
        }
        return o;
    }

    private String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    private static long money(double v) {
        return Math.round(v);
    }

    /** Pages a list: page 0 and 1 are the first page. */
    private static <T> List<T> page(List<T> all, int page, int perPage) {
        int p = Math.max(page, 1), per = perPage > 0 ? perPage : PER_PAGE;
        int from = Math.min((p - 1) * per, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + per, all.size())));
    }

    private static JsonObject pagination(int total, int page, int perPage) {
        int per = perPage > 0 ? perPage : PER_PAGE;
        return obj("current_page", Math.max(page, 1), "last_page", Math.max(1, (total + per - 1) / per),
                "per_page", per, "total", total);
    }

    private static JsonArray images(String prefix, int id) {
        JsonArray a = new JsonArray();
        for (int k = 1; k <= 2; k++) a.add(obj("id", id * 10 + k, "path", prefix + "-" + k + ".png"));
        return a;
    }

    // ---------------------------------------------------------------- application

    JsonObject start(JsonObject user) {
        JsonObject app = cat.root.getAsJsonObject("app");
        JsonArray links = new JsonArray();
        for (JsonElement e : app.getAsJsonArray("links")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("market_logo", url(s(l, "market_logo")));
            links.add(l);
        }
        String last = lastVersion != null ? lastVersion : s(app, "last_version");
        JsonObject update = obj("android", obj("last_version", last, "android_app_links", links),
                "general", obj("latest_version_changes", s(app, "latest_version_changes")));
        return ok(obj("user_login", user == null ? 0 : 1, "is_invalid_firebase_token", 0, "update", update,
                "support_number", cat.str("support_number"), "currency", cat.str("currency")));
    }

    JsonObject slides(int categoryId) {
        JsonArray list = new JsonArray();
        for (JsonObject sl : cat.list("slides")) {
            if (categoryId < 0 ? i(sl, "category_id") != 0 : i(sl, "category_id") != categoryId) continue;
            list.add(obj("id", i(sl, "id"), "alt", s(sl, "alt"), "link", s(sl, "link"), "url", url(s(sl, "image")),
                    "image", url(s(sl, "image"))));
        }
        if (categoryId >= 0 && list.size() == 0) return fail("There are no slides for this category.");
        JsonObject o = ok(obj("sliders", list));
        o.add("sliders", list);
        return o;
    }

    JsonObject blogCategories() {
        JsonArray list = new JsonArray();
        for (JsonObject c : cat.list("blog_categories")) {
            int count = 0;
            for (JsonObject p : cat.list("posts")) if (i(p, "category_id") == i(c, "id")) count++;
            list.add(obj("id", i(c, "id"), "title", s(c, "title"), "image", url(s(c, "image")), "posts_count", count));
        }
        return ok(obj("categories", list));
    }

    JsonObject page(String name) {
        JsonObject pages = cat.root.getAsJsonObject("pages");
        if (name == null || !pages.has(name)) return fail("This page was not found.", "unknown page " + name);
        JsonObject p = pages.getAsJsonObject(name);
        JsonObject data = obj("name", name, "title", s(p, "title"), "content", s(p, "content"));
        JsonObject o = ok(data);
        o.add("data", data);
        return o;
    }

    private JsonArray menu() {
        JsonArray menu = new JsonArray();
        for (JsonObject m : cat.list("menu")) {
            JsonObject c = m.deepCopy();
            c.addProperty("icon", url(s(m, "icon")));
            menu.add(c);
        }
        return menu;
    }

    JsonObject appIndex(JsonObject user) {
        JsonArray menu = menu();
        JsonObject results = obj("menu", menu, "currency", cat.str("currency"), "support_number", cat.str("support_number"));
        if (user != null) {
            long balance = balance(i(user, "id"));
            results.add("user", userJson(user));
            results.addProperty("wallet", balance);
            results.addProperty("balance", balance);
        }
        JsonObject o = ok(results);
        o.add("data", menu);
        return o;
    }

    JsonObject invite(JsonObject user) {
        JsonObject invite = obj("code", s(user, "invite_code"), "message", cat.str("invite_message"));
        JsonObject o = ok(obj("invite", invite));
        o.add("invite", invite);
        return o;
    }

    /** Contact and cooperation messages (same path): a message is needed, the rest is kept as sent. */
    JsonObject contactUs(JsonObject body, JsonObject user) {
        String message = s(body, "message");
        if (message == null || message.trim().isEmpty()) return fail("Please write your message.");
        JsonObject saved = body.deepCopy();
        saved.addProperty("id", ++nextId);
        saved.addProperty("created_at", ShopServer.now());
        if (user != null) saved.addProperty("user_id", i(user, "id"));
        contactMessages.add(saved);
        return ok(obj("message", saved), "Your message was sent. Thank you!");
    }

    // ---------------------------------------------------------------- places and user groups

    JsonObject provinces(int countryId) {
        if (cat.find("countries", "id", countryId) == null) return fail("This country was not found.");
        JsonArray list = new JsonArray();
        for (JsonObject p : cat.list("provinces"))
            if (i(p, "country_id") == countryId) list.add(idTitle(i(p, "id"), s(p, "title")));
        return ok(obj("provinces", list));
    }

    private JsonObject cityJson(JsonObject c) {
        JsonObject o = idTitle(i(c, "id"), s(c, "title"));
        o.addProperty("province_id", i(c, "province_id"));
        o.addProperty("lat", d(c, "lat"));
        o.addProperty("lng", d(c, "lng"));
        return o;
    }

    JsonObject cities(int provinceId) {
        if (cat.find("provinces", "id", provinceId) == null) return fail("This province was not found.");
        JsonArray list = new JsonArray();
        for (JsonObject c : cat.list("cities")) if (i(c, "province_id") == provinceId) list.add(cityJson(c));
        return ok(obj("cities", list));
    }

    JsonObject citiesWithMarkets() {
        JsonArray list = new JsonArray();
        for (JsonObject c : cat.list("cities"))
            for (JsonObject m : cat.markets.values())
                if (i(m, "city_id") == i(c, "id")) {
                    list.add(cityJson(c));
                    break;
                }
        return ok(obj("cities", list));
    }

    JsonObject regions(int cityId) {
        if (cat.find("cities", "id", cityId) == null) return fail("This city was not found.");
        JsonArray list = new JsonArray();
        for (JsonObject r : cat.list("regions")) if (i(r, "city_id") == cityId) list.add(idTitle(i(r, "id"), s(r, "title")));
        return ok(obj("regions", list));
    }

    JsonObject userGroups(int parentId) {
        if (parentId != 0 && cat.find("user_groups", "id", parentId) == null) return fail("This group was not found.");
        JsonArray list = new JsonArray();
        for (JsonObject g : cat.list("user_groups"))
            if (i(g, "parent_id") == parentId) {
                JsonObject o = idTitle(i(g, "id"), s(g, "title"));
                o.addProperty("parent_id", parentId);
                list.add(o);
            }
        return ok(obj("user_groups", list));
    }

    // ---------------------------------------------------------------- sign-in (a plain one-time-code service)

    String lastCode(String mobile) {
        return codes.get(normalMobile(mobile));
    }

    private static String normalMobile(String mobile) {
        return mobile == null ? "" : mobile.replaceAll("[\\s-]", "");
    }

    JsonObject sendOtp(String mobile) {
        String m = normalMobile(mobile);
        if (!m.matches("\\+?\\d{10,13}")) return fail("Please enter a valid mobile number.");
        // The code has five digits, from 10000 to 99999, and comes from ShopServer.RANDOM. It is
        // only printed to standard output and stored in codes: nothing is sent to the phone,
        // although the user_message says a code was sent. Tests read the code through
        // ShopServer.lastCode.
        String code = String.valueOf(10000 + ShopServer.RANDOM.nextInt(90000));
        codes.put(m, code);
        System.out.println("[shop server] sign-in code for " + m + ": " + code);
        // expires_in is a fixed 120, but nothing here expires a code. It stays in codes until a
        // successful login removes it or a new sendOtp for the same mobile replaces it.
        return ok(obj("mobile", m, "code_length", code.length(), "expires_in", 120), "A code was sent to " + m + ".");
    }

    JsonObject login(Request r) {
        String m = normalMobile(r.field("mobile"));
        String code = r.field("otp");
        if (code == null || code.trim().isEmpty()) return fail("Please enter the code.");
        if (!codes.containsKey(m) || !codes.get(m).equals(code.trim())) return fail("The code is wrong.");
        JsonObject user = null;
        for (JsonObject u : users.values()) if (m.equals(s(u, "mobile"))) user = u;
        boolean isNew = user == null;
        boolean unnamed = isNew || s(user, "first_name").isEmpty() && s(user, "last_name").isEmpty();
        if (isNew) {
            int id = users.size() + 1;
            user = obj("id", id, "mobile", m, "first_name", "", "last_name", "", "email", "", "tel", "", "birth_date", "",
                    "gender", 0, "avatar", null, "sheba", "", "account_number", "", "invite_code", "MS" + (1000 + id * 7),
                    "reagent_code", "", "push_id", "", "device", "");
            users.put(id, user);
            wallet.put(id, new ArrayList<>());
        }
        if (r.field("push_id") != null) user.addProperty("push_id", r.field("push_id"));
        if (r.field("device") != null) user.addProperty("device", r.field("device"));
        String refusal = applyProfile(user, r);
        if (refusal != null) {
            if (isNew) users.remove(i(user, "id"));
            return fail(refusal);
        }
        codes.remove(m);
        String token = Long.toHexString(ShopServer.RANDOM.nextLong()) + Long.toHexString(ShopServer.RANDOM.nextLong());
        tokens.put(token, i(user, "id"));
        if (isNew) {
            note(i(user, "id"), "Welcome!", "Your account was made with " + m + ".");
            // This welcome text is the only message the support side ever writes. No market or
            // support reply is added to what sendChat stores.
            addMessage(conversation(user, new JsonObject(), true), s(cat.root.getAsJsonObject("support_chat"), "message"),
                    "support", null);
        }
        return ok(obj("token", token, "is_new_user", unnamed ? 1 : 0, "user", userJson(user)),
                isNew ? "Welcome! Your account was made." : "You are signed in.");
    }

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    // ---------------------------------------------------------------- profile

    private JsonObject userJson(JsonObject u) {
        JsonObject o = obj("id", i(u, "id"), "mobile", s(u, "mobile"), "first_name", s(u, "first_name"),
                "last_name", s(u, "last_name"), "email", s(u, "email"), "tel", s(u, "tel"), "birth_date", s(u, "birth_date"),
                "gender", i(u, "gender"), "avatar", s(u, "avatar"), "sheba", s(u, "sheba"),
                "account_number", s(u, "account_number"), "invite_code", s(u, "invite_code"),
                "reagent_code", s(u, "reagent_code"));
        JsonObject city = cat.find("cities", "id", i(u, "city_id"));
        JsonObject province = cat.find("provinces", "id", i(u, "province_id"));
        JsonObject region = cat.find("regions", "id", i(u, "region_id"));
        o.add("city", city == null ? null : idTitle(i(city, "id"), s(city, "title")));
        o.add("province", province == null ? null : idTitle(i(province, "id"), s(province, "title")));
        o.add("region", region == null ? null : idTitle(i(region, "id"), s(region, "title")));
        JsonArray groups = new JsonArray();
        for (int g : ints(u.get("user_groups"))) {
            JsonObject ug = cat.find("user_groups", "id", g);
            if (ug != null) groups.add(idTitle(g, s(ug, "title")));
        }
        o.add("user_groups", groups);
        o.addProperty("wallet", balance(i(u, "id")));
        return o;
    }

    JsonObject profile(JsonObject user) {
        return ok(obj("user", userJson(user), "wallet", balance(i(user, "id"))));
    }

    JsonObject updateProfile(JsonObject user, Request r) {
        String refusal = applyProfile(user, r);
        if (refusal != null) return fail(refusal);
        if (r.files.containsKey("avatar") || r.files.containsKey("image_small")) {
            byte[] img = r.files.containsKey("avatar") ? r.files.get("avatar") : r.files.get("image_small");
            String path = "images/avatar/" + i(user, "id") + "-" + (++nextId) + ".png";
            images.put(path, img);
            user.addProperty("avatar", url(path));
        } else if ("1".equals(r.field("delete_avatar")) || "true".equals(r.field("delete_avatar"))) {
            user.add("avatar", null);
        }
        return ok(obj("user", userJson(user), "wallet", balance(i(user, "id"))), "Your profile was saved.");
    }

    /** Copies the profile fields a form carries onto the user; ids of 0 mean "not chosen". Returns a refusal or null. */
    private String applyProfile(JsonObject user, Request r) {
        String email = r.field("email");
        if (email != null && !email.trim().isEmpty() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return "Please enter a valid email address.";
        int cityId = r.intField("city_id", 0), provinceId = r.intField("province_id", 0), regionId = r.intField("region_id", 0);
        JsonObject city = cityId > 0 ? cat.find("cities", "id", cityId) : null;
        if (cityId > 0 && city == null) return "This city was not found.";
        if (provinceId > 0 && cat.find("provinces", "id", provinceId) == null) return "This province was not found.";
        if (regionId > 0 && cat.find("regions", "id", regionId) == null) return "This region was not found.";
        List<Integer> groups = new ArrayList<>();
        for (String g : r.fieldList("user_groups")) {
            try {
                int id = Integer.parseInt(g);
                if (id == 0) continue;
                if (cat.find("user_groups", "id", id) == null) return "This user group was not found.";
                groups.add(id);
            } catch (NumberFormatException e) {
                return "This user group was not found.";
            }
        }
        String reagent = r.field("reagent_code");
        boolean newReagent = reagent != null && !reagent.trim().isEmpty() && s(user, "reagent_code").isEmpty();
        if (newReagent) {
            boolean known = false;
            for (JsonObject u : users.values()) known |= reagent.trim().equalsIgnoreCase(s(u, "invite_code")) && u != user;
            if (!known) return "This invite code was not found.";
            user.addProperty("reagent_code", reagent.trim());
        }
        for (String key : new String[]{"first_name", "last_name", "email", "tel", "birth_date", "sheba", "account_number"}) {
            String v = r.field(key);
            if (v != null && !"null".equals(v)) user.addProperty(key, v.trim());
        }
        if (r.intField("gender", -1) >= 0) user.addProperty("gender", r.intField("gender", 0));
        if (city != null) {
            user.addProperty("city_id", cityId);
            user.addProperty("province_id", i(city, "province_id"));
        } else if (provinceId > 0) {
            user.addProperty("province_id", provinceId);
        }
        if (regionId > 0) user.addProperty("region_id", regionId);
        if (!groups.isEmpty()) user.add("user_groups", array(toJson(groups)));
        return null;
    }

    private static List<JsonElement> toJson(List<Integer> ids) {
        List<JsonElement> out = new ArrayList<>();
        for (int id : ids) out.add(new com.google.gson.JsonPrimitive(id));
        return out;
    }

    // ---------------------------------------------------------------- addresses

    private List<JsonObject> addressList(JsonObject user) {
        List<JsonObject> list = addresses.get(i(user, "id"));
        if (list == null) addresses.put(i(user, "id"), list = new ArrayList<>());
        return list;
    }

    JsonObject saveAddress(JsonObject user, JsonObject body) {
        String text = s(body, "address");
        if (text == null || text.trim().isEmpty()) return fail("Please write the address.");
        int cityId = i(body, "city_id") > 0 ? i(body, "city_id") : i(user, "city_id");
        JsonObject city = cat.find("cities", "id", cityId);
        if (city == null) return fail("Please choose the city of the address.");
        List<JsonObject> list = addressList(user);
        int id = i(body, "id");
        JsonObject a = null;
        if (id > 0) {
            for (JsonObject x : list) if (i(x, "id") == id) a = x;
            if (a == null) return fail("This address was not found.");
        } else {
            a = obj("id", ++nextId, "is_default", list.isEmpty() ? 1 : 0);
            list.add(a);
        }
        String title = s(body, "title");
        a.addProperty("title", title == null || title.trim().isEmpty() ? s(city, "title") + ", " + text.trim() : title.trim());
        a.addProperty("address", text.trim());
        a.addProperty("city_id", cityId);
        a.addProperty("region_id", i(body, "region_id"));
        a.addProperty("contact_number", s(body, "contact_number") == null ? s(user, "mobile") : s(body, "contact_number"));
        a.addProperty("lat", d(body, "lat") != 0 ? d(body, "lat") : d(city, "lat"));
        a.addProperty("lng", d(body, "lng") != 0 ? d(body, "lng") : d(city, "lng"));
        JsonObject o = addresses(user, -1);
        o.addProperty("user_message", id > 0 ? "The address was changed." : "The address was saved.");
        return o;
    }

    /** The user's addresses; for a market id, each with that market's delivery cost (-1 when out of its area). */
    JsonObject addresses(JsonObject user, int marketId) {
        JsonObject market = cat.markets.get(marketId);
        JsonArray list = new JsonArray();
        for (JsonObject a : addressList(user)) {
            JsonObject o = a.deepCopy();
            JsonObject city = cat.find("cities", "id", i(a, "city_id"));
            o.add("city", city == null ? null : idTitle(i(city, "id"), s(city, "title")));
            long cost = 0;
            if (market != null) {
                double km = distance(d(market, "lat"), d(market, "lng"), d(a, "lat"), d(a, "lng"));
                cost = i(market, "have_delivery") == 0 || km > d(market, "service_radius_km") ? -1 : i(market, "delivery_cost");
            }
            o.addProperty("delivery_cost", cost);
            list.add(o);
        }
        return ok(obj("address", list));
    }

    JsonObject deleteAddress(JsonObject user, int id) {
        List<JsonObject> list = addressList(user);
        for (JsonObject a : list)
            if (i(a, "id") == id) {
                list.remove(a);
                if (i(a, "is_default") == 1 && !list.isEmpty()) list.get(0).addProperty("is_default", 1);
                return ok(obj("id", id), "The address was deleted.");
            }
        return fail("This address was not found.");
    }

    // ---------------------------------------------------------------- markets

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The average rate (0..5) of the market's comments. */
    private double score(int marketId) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : cat.comments)
            if (i(c, "market_id") == marketId) {
                sum += d(c, "rate");
                n++;
            }
        return n == 0 ? 0 : sum / n;
    }

    private int followers(int marketId) {
        int n = 0;
        for (Set<Integer> f : favourites.values()) if (f.contains(marketId)) n++;
        return i(cat.markets.get(marketId), "followers") + n;
    }

    private JsonObject marketJson(JsonObject m, JsonObject user) {
        int id = i(m, "id");
        int products = 0, comments = 0;
        for (JsonObject p : cat.products.values()) if (i(p, "market_id") == id) products++;
        for (JsonObject c : cat.comments) if (i(c, "market_id") == id) comments++;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "phone", "address", "description", "brief_description", "capacity",
                "service_area", "customer_discount_percent", "lat", "lng", "delivery_cost",
                "have_delivery", "instagram", "telegram", "website", "city_id", "created_at", "payment_types"})
            o.add(k, m.get(k).deepCopy());
        o.addProperty("is_open", i(m, "is_open") == 1);
        o.addProperty("icon", url("images/market-" + id + "-icon.png"));
        o.addProperty("cover", url("images/market-" + id + "-cover.png"));
        JsonArray imgs = images(url("images/market-" + id), id);
        o.add("images", imgs);
        o.addProperty("followers_count", followers(id));
        o.addProperty("products_count", products);
        o.addProperty("comments_count", comments);
        o.addProperty("is_favorite", user != null && favouriteSet(user).contains(id) ? 1 : 0);
        o.addProperty("score", Math.round(score(id) * 200) / 10.0); // as a percentage
        JsonObject hours = m.getAsJsonObject("work_hour");
        o.add("work_hour", hours.deepCopy());
        JsonObject timeline = new JsonObject();
        for (String day : new String[]{"sat", "sun", "mon", "tue", "wed", "thu", "fri"})
            timeline.add(day, obj("morning", hours.deepCopy()));
        o.add("timeline", timeline);
        JsonObject city = cat.find("cities", "id", i(m, "city_id"));
        o.add("city", idTitle(i(city, "id"), s(city, "title")));
        JsonArray groups = new JsonArray();
        for (int g : ints(m.get("group_ids"))) groups.add(obj("id", g, "name", s(cat.groups.get(g), "name")));
        o.add("groups", groups);
        return o;
    }

    private Set<Integer> favouriteSet(JsonObject user) {
        Set<Integer> f = favourites.get(i(user, "id"));
        if (f == null) favourites.put(i(user, "id"), f = new LinkedHashSet<>());
        return f;
    }

    private Set<Integer> bookmarkSet(JsonObject user) {
        Set<Integer> f = bookmarks.get(i(user, "id"));
        if (f == null) bookmarks.put(i(user, "id"), f = new LinkedHashSet<>());
        return f;
    }

    /** Values of one filter of basic_filters (any array inside it, or a bare value); null when absent or empty. */
    private static List<Integer> filter(JsonObject body, String key) {
        JsonElement f = body.has("basic_filters") && body.get("basic_filters").isJsonObject()
                ? body.getAsJsonObject("basic_filters").get(key) : null;
        if (f == null || f.isJsonNull()) return null;
        List<Integer> values = new ArrayList<>();
        if (f.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : f.getAsJsonObject().entrySet())
                if (e.getValue().isJsonArray() || e.getKey().startsWith("value")) values.addAll(ints(e.getValue()));
        } else {
            values.addAll(ints(f));
        }
        return values.isEmpty() ? null : values;
    }

    private static boolean flagMatches(List<Integer> wanted, int flag) {
        return wanted == null || wanted.contains(flag == 0 ? 0 : 1);
    }

    private static String sortKey(JsonObject body) {
        String s = s(body, "sort_by");
        return s == null ? "" : s.toLowerCase();
    }

    /** Direction: sort_order asc/desc when sent, otherwise the key's own (defaultDesc). */
    private static <T> void sort(List<T> list, Comparator<T> ascending, JsonObject body, boolean defaultDesc) {
        String order = s(body, "sort_order");
        boolean desc = order == null || order.isEmpty() ? defaultDesc : order.toLowerCase().startsWith("desc");
        list.sort(desc ? ascending.reversed() : ascending);
    }

    private boolean hasPoint(JsonObject body) {
        return i(body, "calc_distance") == 1 || d(body, "lat") != 0 || d(body, "lng") != 0;
    }

    JsonObject searchMarkets(JsonObject user, JsonObject body) {
        String text = s(body, "search_key");
        List<Integer> city = filter(body, "city_id"), marketIds = filter(body, "market_id"), groups = filter(body, "group_id");
        List<Integer> special = filter(body, "special_offer"), offer = filter(body, "is_offer"),
                selected = filter(body, "is_selected"), fav = filter(body, "is_bookmarked");
        if (groups != null) {
            List<Integer> all = new ArrayList<>();
            for (int g : groups) all.addAll(cat.withDescendants(g));
            groups = all;
        }
        boolean point = hasPoint(body);
        double lat = d(body, "lat"), lng = d(body, "lng");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : cat.markets.values()) {
            int id = i(m, "id");
            if (text != null && !text.trim().isEmpty() && !contains(m, text, "title", "brief_description", "description")
                    && !sells(id, text)) continue;
            if (city != null && !city.contains(i(m, "city_id"))) continue;
            if (marketIds != null && !marketIds.contains(id)) continue;
            if (groups != null && !intersects(groups, ints(m.get("group_ids")))) continue;
            if (!flagMatches(special, i(m, "special_offer")) || !flagMatches(selected, i(m, "suggested"))) continue;
            if (offer != null && !flagMatches(offer, hasOffer(id) ? 1 : 0)) continue;
            if (fav != null && !flagMatches(fav, user != null && favouriteSet(user).contains(id) ? 1 : 0)) continue;
            JsonObject o = marketJson(m, user);
            if (point) {
                double km = distance(lat, lng, d(m, "lat"), d(m, "lng"));
                o.addProperty("distance", Math.round(km * 10) / 10.0);
            }
            found.add(o);
        }
        String key = sortKey(body);
        if (key.contains("dist") && point) sort(found, Comparator.comparingDouble(o -> d(o, "distance")), body, false);
        else if (key.contains("sugg")) {
            found.sort(Comparator.comparingInt((JsonObject o) -> -i(cat.markets.get(i(o, "id")), "suggested"))
                    .thenComparingDouble(o -> -d(o, "score")));
        } else if (key.contains("top") || key.contains("score") || key.contains("rate") || key.contains("popular") || key.contains("sell"))
            sort(found, Comparator.comparingDouble((JsonObject o) -> d(o, "score")).thenComparingInt(o -> i(o, "followers_count")), body, true);
        else if (key.contains("new") || key.contains("late") || key.contains("creat") || key.contains("date"))
            sort(found, Comparator.comparing((JsonObject o) -> s(o, "created_at")), body, true);
        else if (key.contains("alpha") || key.contains("title") || key.contains("name"))
            sort(found, Comparator.comparing((JsonObject o) -> s(o, "title")), body, false);
        else if (key.contains("disc") || key.contains("commission"))
            sort(found, Comparator.comparingInt((JsonObject o) -> i(o, "customer_discount_percent")), body, true);
        else if (key.equals("id")) sort(found, Comparator.comparingInt(o -> i(o, "id")), body, false);
        else if (point) found.sort(Comparator.comparingDouble(o -> d(o, "distance")));
        int pageNo = i(body, "page"), per = i(body, "per_page");
        return ok(obj("markets", array(page(found, pageNo, per)), "pagination", pagination(found.size(), pageNo, per)));
    }

    private static boolean intersects(List<Integer> a, List<Integer> b) {
        for (int x : a) if (b.contains(x)) return true;
        return false;
    }

    private static boolean contains(JsonObject o, String text, String... keys) {
        String t = text.trim().toLowerCase();
        for (String k : keys) {
            String v = s(o, k);
            if (v != null && v.toLowerCase().contains(t)) return true;
        }
        return false;
    }

    /** Whether the market sells a product whose name or brand holds the text. */
    private boolean sells(int marketId, String text) {
        for (JsonObject p : cat.products.values())
            if (i(p, "market_id") == marketId && contains(p, text, "name", "brand")) return true;
        return false;
    }

    private boolean hasOffer(int marketId) {
        for (JsonObject p : cat.products.values()) if (i(p, "market_id") == marketId && i(p, "is_offer") == 1) return true;
        return false;
    }

    JsonObject marketDetails(JsonObject user, int id) {
        JsonObject m = cat.markets.get(id);
        if (m == null) return fail("This market was not found.");
        JsonObject market = marketJson(m, user);
        return ok(obj("market", market, "data", market));
    }

    JsonObject favouriteMarkets(JsonObject user) {
        JsonArray list = new JsonArray();
        for (int id : favouriteSet(user)) list.add(marketJson(cat.markets.get(id), user));
        return ok(obj("markets", list, "pagination", pagination(list.size(), 1, Math.max(list.size(), 1))));
    }

    JsonObject toggleFavourite(JsonObject user, int id) {
        if (!cat.markets.containsKey(id)) return fail("This market was not found.");
        Set<Integer> f = favouriteSet(user);
        boolean now = !f.remove(id);
        if (now) f.add(id);
        return ok(obj("is_favorite", now ? 1 : 0, "status", now ? 1 : 0, "followers_count", followers(id)),
                now ? "Added to your favourite markets." : "Removed from your favourite markets.");
    }

    JsonObject comments(int marketId, int pageNo) {
        if (!cat.markets.containsKey(marketId)) return fail("This market was not found.");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : cat.comments)
            if (i(c, "market_id") == marketId) {
                JsonObject o = obj("id", i(c, "id"), "name", s(c, "user_name"), "comment", s(c, "comment"), "rate", i(c, "rate"),
                        "created_at", s(c, "created_at"));
                o.add("user", obj("first_name", s(c, "user_name"), "last_name", "", "avatar", null));
                list.add(o);
            }
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed());
        return ok(obj("rate", Math.round(score(marketId) * 10) / 10.0, "count", list.size(), "comments", array(page(list, pageNo, PER_PAGE)),
                "pagination", pagination(list.size(), pageNo, PER_PAGE)));
    }

    // ---------------------------------------------------------------- products, groups, cart

    private static double withDiscount(JsonObject p) {
        return d(p, "price") * (100 - d(p, "discount_percent")) / 100;
    }

    private static double payableEach(JsonObject p) {
        return withDiscount(p) * (100 + d(p, "tax_percent")) / 100;
    }

    private JsonObject productJson(JsonObject p, JsonObject user, boolean full) {
        int id = i(p, "id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "brief_description", "description", "brand", "decimal_shopping", "is_offer",
                "sold", "points", "created_at", "market_id", "group_id"})
            o.add(k, p.get(k));
        o.addProperty("special_offer", i(p, "selected"));
        o.addProperty("existing_number", stock.get(id));
        // count is always 0 in this listing. cartDetails and saveOrder set the line's count only
        // on their own copy of the product.
        o.addProperty("count", 0);
        o.addProperty("cover", url("images/product-" + id + "-1.png"));
        o.addProperty("catalog", url("images/product-" + id + "-1.png"));
        o.add("images", images(url("images/product-" + id), id));
        o.add("count_unit", obj("id", 1, "title", s(p, "count_unit")));
        o.add("full_price", obj("sale_price", String.valueOf(money(d(p, "price"))),
                "sale_price_with_discount", String.valueOf(money(withDiscount(p))),
                "sale_price_with_tax_and_discount", String.valueOf(money(payableEach(p))),
                "discount_percent", String.valueOf(i(p, "discount_percent")), "tax_percent", String.valueOf(i(p, "tax_percent"))));
        o.add("market", marketJson(cat.markets.get(i(p, "market_id")), user));
        o.add("group", obj("id", i(p, "group_id"), "name", s(cat.groups.get(i(p, "group_id")), "name")));
        o.addProperty("is_bookmarked", user != null && bookmarkSet(user).contains(id) ? 1 : 0);
        JsonArray features = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("side_features")) {
            JsonObject f = e.getAsJsonObject();
            JsonArray values = new JsonArray();
            // Every feature value carries a fixed count of 0, whatever the stock.
            for (JsonElement v : f.getAsJsonArray("feature_values")) values.add(obj("value", v.getAsString(), "count", 0));
            features.add(obj("feature_title", s(f, "feature_title"), "feature_values", values));
        }
        o.add("side_features", features);
        if (full) {
            JsonArray related = new JsonArray();
            for (JsonObject q : cat.products.values())
                if (i(q, "id") != id && (i(q, "group_id") == i(p, "group_id") || i(q, "market_id") == i(p, "market_id"))
                        && related.size() < 6)
                    related.add(productJson(q, user, false));
            o.add("related_products", related);
        }
        return o;
    }

    JsonObject searchProducts(JsonObject user, JsonObject body) {
        String text = s(body, "search_key");
        List<Integer> city = filter(body, "city_id"), marketIds = filter(body, "market_id"), groupIds = filter(body, "group_id");
        List<Integer> special = filter(body, "special_offer"), offer = filter(body, "is_offer"),
                selected = filter(body, "is_selected"), marked = filter(body, "is_bookmarked");
        List<Integer> groups = null;
        if (groupIds != null) {
            groups = new ArrayList<>();
            for (int g : groupIds) groups.addAll(cat.withDescendants(g));
        }
        boolean point = hasPoint(body);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : cat.products.values()) {
            JsonObject m = cat.markets.get(i(p, "market_id"));
            if (text != null && !text.trim().isEmpty() && !contains(p, text, "name", "brief_description", "brand")) continue;
            if (city != null && !city.contains(i(m, "city_id"))) continue;
            if (marketIds != null && !marketIds.contains(i(m, "id"))) continue;
            if (groups != null && !groups.contains(i(p, "group_id"))) continue;
            if (!flagMatches(special, i(p, "selected")) || !flagMatches(selected, i(p, "selected"))
                    || !flagMatches(offer, i(p, "is_offer"))) continue;
            if (marked != null && !flagMatches(marked, user != null && bookmarkSet(user).contains(i(p, "id")) ? 1 : 0)) continue;
            JsonObject o = productJson(p, user, false);
            if (point) {
                double km = distance(d(body, "lat"), d(body, "lng"), d(m, "lat"), d(m, "lng"));
                o.addProperty("distance", Math.round(km * 10) / 10.0);
            }
            found.add(o);
        }
        String key = sortKey(body);
        if (key.contains("price"))
            sort(found, Comparator.comparingDouble(o -> payableEach(cat.products.get(i(o, "id")))), body, false);
        else if (key.contains("alpha") || key.contains("title") || key.contains("name"))
            sort(found, Comparator.comparing((JsonObject o) -> s(o, "name")), body, false);
        else if (key.contains("top") || key.contains("sell") || key.contains("popular"))
            sort(found, Comparator.comparingInt((JsonObject o) -> i(o, "sold")), body, true);
        else if (key.contains("new") || key.contains("late") || key.contains("creat") || key.contains("date"))
            sort(found, Comparator.comparing((JsonObject o) -> s(o, "created_at")), body, true);
        else if (key.contains("disc") || key.contains("commission"))
            sort(found, Comparator.comparingInt((JsonObject o) -> i(cat.products.get(i(o, "id")), "discount_percent")), body, true);
        else if (key.contains("sugg"))
            found.sort(Comparator.comparingInt((JsonObject o) -> -i(o, "special_offer")).thenComparingInt(o -> -i(o, "sold")));
        else if (key.contains("dist") && point) sort(found, Comparator.comparingDouble(o -> d(o, "distance")), body, false);
        else if (key.equals("id")) sort(found, Comparator.comparingInt(o -> i(o, "id")), body, false);
        int pageNo = i(body, "page"), per = i(body, "per_page");
        return ok(obj("products", array(page(found, pageNo, per)), "paginate_for_products", pagination(found.size(), pageNo, per)));
    }

    JsonObject productDetails(JsonObject user, int id) {
        JsonObject p = cat.products.get(id);
        if (p == null) return fail("This product was not found.");
        return ok(obj("product", productJson(p, user, true)));
    }

    JsonObject toggleBookmark(JsonObject user, int id) {
        if (!cat.products.containsKey(id)) return fail("This product was not found.");
        Set<Integer> b = bookmarkSet(user);
        boolean now = !b.remove(id);
        if (now) b.add(id);
        return ok(obj("status", now ? 1 : 0, "is_bookmarked", now ? 1 : 0),
                now ? "The product was bookmarked." : "The bookmark was removed.");
    }

    private JsonObject groupJson(JsonObject g, int depth, List<Integer> only) {
        int id = i(g, "id");
        JsonObject o = obj("id", id, "name", s(g, "name"), "parent_id", i(g, "parent_id"));
        JsonArray imgs = new JsonArray();
        imgs.add(obj("id", id, "path", url(s(g, "image"))));
        o.add("images", imgs);
        int count = 0;
        List<Integer> all = cat.withDescendants(id);
        for (JsonObject p : cat.products.values()) if (all.contains(i(p, "group_id"))) count++;
        o.addProperty("products_count", count);
        JsonArray children = new JsonArray();
        if (depth > 0)
            for (JsonObject c : cat.groups.values())
                if (i(c, "parent_id") == id && (only == null || only.contains(i(c, "id")))) children.add(groupJson(c, depth - 1, only));
        o.add("all_children", children);
        return o;
    }

    /** By parent_id (one level, or group_depth levels), or every group of the filtered markets' products, flat. */
    JsonObject searchGroups(JsonObject body) {
        List<Integer> marketIds = filter(body, "market_id");
        JsonObject parent;
        if (i(body, "load_all_children_flat") == 1 || marketIds != null) {
            Set<Integer> used = new LinkedHashSet<>();
            for (JsonObject p : cat.products.values())
                if (marketIds == null || marketIds.contains(i(p, "market_id"))) used.add(i(p, "group_id"));
            List<Integer> groupIds = filter(body, "group_id");
            JsonArray flat = new JsonArray();
            for (JsonObject g : cat.groups.values())
                if (used.contains(i(g, "id")) && (groupIds == null || groupIds.contains(i(g, "id")))) flat.add(groupJson(g, 0, null));
            parent = obj("id", 0, "name", "All groups", "images", new JsonArray(), "all_children", flat);
        } else {
            int parentId = i(body, "parent_id");
            int depth = Math.max(1, i(body, "group_depth"));
            if (parentId == 0) {
                JsonArray top = new JsonArray();
                for (JsonObject g : cat.groups.values()) if (i(g, "parent_id") == 0) top.add(groupJson(g, depth - 1, null));
                parent = obj("id", 0, "name", "All groups", "images", new JsonArray(), "all_children", top);
            } else {
                JsonObject g = cat.groups.get(parentId);
                if (g == null) return fail("This group was not found.");
                parent = groupJson(g, depth, null);
            }
        }
        return ok(obj("parent_group", parent, "group", parent));
    }

    /** Finds the list of cart lines in a body: products, items, cart, or its first array. */
    private static JsonArray lines(JsonObject body) {
        for (String k : new String[]{"products", "items", "cart"})
            if (body.has(k) && body.get(k).isJsonArray()) return body.getAsJsonArray(k);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
        return new JsonArray();
    }

    private static int lineProductId(JsonObject line) {
        for (String k : new String[]{"product_id", "productId", "id"}) if (line.has(k)) return i(line, k);
        return 0;
    }

    private static JsonElement lineFeatures(JsonObject line) {
        for (String k : new String[]{"product_side_features", "side_features", "sideFeatures"})
            if (line.has(k) && line.get(k).isJsonArray()) return line.get(k).deepCopy();
        return new JsonArray();
    }

    /** Prices the posted lines from the catalogue; lines of unknown products are left out with a note. */
    JsonObject cartDetails(JsonObject user, JsonObject body) {
        List<JsonObject> items = new ArrayList<>();
        double count = 0, total = 0, discount = 0, tax = 0, payable = 0, points = 0;
        boolean dropped = false;
        for (JsonElement e : lines(body)) {
            if (!e.isJsonObject()) continue;
            JsonObject line = e.getAsJsonObject();
            JsonObject p = cat.products.get(lineProductId(line));
            double n = d(line, "count");
            if (p == null || n <= 0) {
                dropped |= p == null;
                continue;
            }
            double price = d(p, "price") * n, disc = (d(p, "price") - withDiscount(p)) * n,
                    t = (payableEach(p) - withDiscount(p)) * n, pay = payableEach(p) * n;
            JsonObject product = productJson(p, user, false);
            product.addProperty("count", n);
            items.add(obj("product", product, "count", n, "product_side_features", lineFeatures(line),
                    "total_price", money(price), "discount", i(p, "discount_percent"), "discount_amount", money(disc),
                    "tax_amount", money(t), "payable_price", money(pay), "box_count", 1));
            count += n;
            total += price;
            discount += disc;
            tax += t;
            payable += pay;
            points += i(p, "points") * n;
        }
        int pageNo = i(body, "page");
        JsonObject cart = obj("items", array(page(items, pageNo, 50)), "total_count", count, "total_price", String.valueOf(money(total)),
                "total_discount", String.valueOf(money(discount)), "total_tax", String.valueOf(money(tax)),
                "payable", String.valueOf(money(payable)), "delivery_cost", "0",
                "total_received_points", String.valueOf(money(points)), "date", ShopServer.now().substring(0, 10));
        return ok(obj("cart", cart, "pagination", pagination(items.size(), pageNo, 50)),
                dropped ? "Some products are no longer sold and were left out of your basket." : "");
    }

    // ---------------------------------------------------------------- orders

    private JsonObject statusJson(int id) {
        JsonObject s = cat.find("order_statuses", "id", id);
        return obj("id", id, "title", s(s, "title"), "color", s(s, "color"));
    }

    private JsonObject payTypeJson(int id) {
        JsonObject t = cat.find("pay_types", "id", id);
        return obj("id", id, "title", s(t, "title"));
    }

    private void setStatus(JsonObject order, int status) {
        order.add("order_status", statusJson(status));
        order.add("status", statusJson(status));
    }

    /** One order per market from the posted cart, priced from the catalogue; stock is taken at once. */
    JsonObject saveOrder(JsonObject user, JsonObject body) {
        int payType = i(body, "pay_type");
        if (cat.find("pay_types", "id", payType) == null) return fail("Please choose a payment type.");
        JsonObject address = null;
        int addressId = i(body, "address_id");
        if (addressId > 0) {
            for (JsonObject a : addressList(user)) if (i(a, "id") == addressId) address = a;
            if (address == null) return fail("This address was not found.");
        }
        Map<Integer, List<JsonObject>> byMarket = new LinkedHashMap<>();
        Map<Integer, Double> wanted = new HashMap<>();
        for (JsonElement e : lines(body)) {
            if (!e.isJsonObject()) continue;
            JsonObject line = e.getAsJsonObject();
            JsonObject p = cat.products.get(lineProductId(line));
            if (p == null) return fail("A product of your basket is no longer sold.");
            if (d(line, "count") <= 0) continue;
            wanted.merge(i(p, "id"), d(line, "count"), Double::sum);
            int marketId = i(p, "market_id");
            if (!byMarket.containsKey(marketId)) byMarket.put(marketId, new ArrayList<>());
            byMarket.get(marketId).add(line);
        }
        if (byMarket.isEmpty()) return fail("Your basket is empty.");
        for (int marketId : byMarket.keySet())
            if (!ints(cat.markets.get(marketId).get("payment_types")).contains(payType))
                return fail(s(cat.markets.get(marketId), "title") + " does not take this payment type.");
        for (Map.Entry<Integer, Double> w : wanted.entrySet()) {
            int left = stock.get(w.getKey());
            if (left >= 0 && w.getValue() > left)
                return fail("Only " + left + " of " + s(cat.products.get(w.getKey()), "name") + " are left.");
        }
        for (int marketId : byMarket.keySet()) {
            JsonObject m = cat.markets.get(marketId);
            if (address != null && i(m, "have_delivery") == 1
                    && distance(d(m, "lat"), d(m, "lng"), d(address, "lat"), d(address, "lng")) > d(m, "service_radius_km"))
                return fail(s(m, "title") + " does not deliver to this address.");
        }
        for (Map.Entry<Integer, Double> w : wanted.entrySet())
            if (stock.get(w.getKey()) >= 0) stock.put(w.getKey(), (int) Math.max(0, stock.get(w.getKey()) - Math.ceil(w.getValue())));
        JsonArray created = new JsonArray();
        double[] sums = new double[5];
        for (Map.Entry<Integer, List<JsonObject>> entry : byMarket.entrySet()) {
            JsonObject m = cat.markets.get(entry.getKey());
            JsonArray details = new JsonArray();
            double count = 0, total = 0, discount = 0, payable = 0, points = 0;
            for (JsonObject line : entry.getValue()) {
                JsonObject p = cat.products.get(lineProductId(line));
                double n = d(line, "count");
                JsonObject product = productJson(p, user, false);
                product.addProperty("count", n);
                // Each order line starts with rate 0. Only rate() changes it, once per order.
                details.add(obj("id", ++nextId, "count", n, "product", product, "rate", 0,
                        "product_side_features", lineFeatures(line), "payable_price", money(payableEach(p) * n)));
                count += n;
                total += d(p, "price") * n;
                discount += (d(p, "price") - withDiscount(p)) * n;
                payable += payableEach(p) * n;
                points += i(p, "points") * n;
            }
            long delivery = address != null && i(m, "have_delivery") == 1 ? i(m, "delivery_cost") : 0;
            int id = ++nextId;
            JsonObject order = obj("id", id, "tracking_code", "MS-" + id, "created_at", ShopServer.now(),
                    "user_description", s(body, "user_description") == null ? "" : s(body, "user_description"),
                    "market_description", "", "manager_description", "", "delivery_time", s(body, "delivery_time"),
                    "type", i(body, "type"), "market", marketJson(m, user), "pay_type", payTypeJson(payType),
                    "user", obj("id", i(user, "id"), "first_name", s(user, "first_name"), "last_name", s(user, "last_name"),
                            "mobile", s(user, "mobile")),
                    "address", address == null ? null : obj("id", i(address, "id"), "title", s(address, "title"),
                            "address", s(address, "address"), "contact_number", s(address, "contact_number"),
                            "lat", d(address, "lat"), "lng", d(address, "lng")),
                    "order_details", details, "total_count", count, "total_price", String.valueOf(money(total)),
                    "total_discount", String.valueOf(money(discount)), "delivery_cost", delivery,
                    "payable_price", String.valueOf(money(payable + delivery)), "total_received_points", (int) points,
                    "comment", null, "rate", 0, "is_paid", 0);
            order.addProperty("_user", i(user, "id"));
            setStatus(order, ST_UNPAID);
            orders.put(id, order);
            created.add(publicOrder(order));
            sums[0] += discount;
            sums[1] += total;
            sums[2] += count;
            sums[3] += points;
            sums[4] += payable + delivery;
            note(i(user, "id"), "Order " + order.get("tracking_code").getAsString() + " was placed",
                    s(m, "title") + " received your order.");
        }
        // bank_url is always empty here. Online payment goes through payOrders with PAY_ONLINE,
        // which answers with the gateway link.
        return ok(obj("orders", created, "factor_details", factor(sums), "bank_url", ""), "Your order was placed.");
    }

    private static JsonObject factor(double[] sums) {
        return obj("total_discount", money(sums[0]), "total_price", money(sums[1]), "total_count", sums[2],
                "total_received_points", money(sums[3]), "payable_price", money(sums[4]));
    }

    private static JsonObject publicOrder(JsonObject order) {
        JsonObject o = copy(order);
        o.remove("_user");
        return o;
    }

    private JsonObject ownOrder(JsonObject user, int id) {
        JsonObject o = orders.get(id);
        return o != null && i(o, "_user") == i(user, "id") ? o : null;
    }

    JsonObject orders(JsonObject user, JsonObject body) {
        List<Integer> statuses = filter(body, "order_status_id"), payTypes = filter(body, "pay_type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (i(o, "_user") != i(user, "id")) continue;
            if (statuses != null && !statuses.contains(i(o.getAsJsonObject("order_status"), "id"))) continue;
            if (payTypes != null && !payTypes.contains(i(o.getAsJsonObject("pay_type"), "id"))) continue;
            list.add(publicOrder(o));
        }
        sort(list, Comparator.comparingInt(o -> i(o, "id")), body, true);
        int pageNo = i(body, "page");
        return ok(obj("orders", array(page(list, pageNo, PER_PAGE)), "paginate", pagination(list.size(), pageNo, PER_PAGE)));
    }

    JsonObject order(JsonObject user, int id) {
        JsonObject o = ownOrder(user, id);
        if (o == null) return fail("This order was not found.");
        double[] sums = {Double.parseDouble(s(o, "total_discount")), Double.parseDouble(s(o, "total_price")),
                d(o, "total_count"), d(o, "total_received_points"), Double.parseDouble(s(o, "payable_price"))};
        return ok(obj("order", publicOrder(o), "factor_details", factor(sums)));
    }

    JsonObject statuses() {
        JsonArray list = new JsonArray();
        for (JsonObject s : cat.list("order_statuses")) list.add(statusJson(i(s, "id")));
        return ok(obj("order_statuses", list));
    }

    /** "yes" marks the order received, anything else not received; only for a paid order not yet closed. */
    JsonObject received(JsonObject user, int id, String answer) {
        JsonObject o = ownOrder(user, id);
        if (o == null) return fail("This order was not found.");
        int status = i(o.getAsJsonObject("order_status"), "id");
        if (status == ST_UNPAID) return fail("This order is not paid yet.");
        if (status == ST_RECEIVED || status == ST_NOT_RECEIVED) return fail("You have already answered for this order.");
        boolean yes = answer != null && (answer.equalsIgnoreCase("yes") || answer.equals("1") || answer.equalsIgnoreCase("true"));
        setStatus(o, yes ? ST_RECEIVED : ST_NOT_RECEIVED);
        return ok(obj("order", publicOrder(o)), yes ? "Thank you, the order is marked received." : "We will follow up on this order.");
    }

    /** Rates the lines of the user's order (1..5) with an optional comment; the comment joins the market's comments. */
    JsonObject rate(JsonObject user, int id, JsonObject body) {
        JsonObject o = ownOrder(user, id);
        if (o == null) return fail("This order was not found.");
        if (i(o, "rate") > 0) return fail("You have already rated this order.");
        Map<Integer, Integer> rates = new HashMap<>();
        for (JsonElement e : lines(body)) {
            if (!e.isJsonObject()) continue;
            JsonObject item = e.getAsJsonObject();
            int detail = 0;
            for (String k : new String[]{"order_detail_id", "orderDetailId", "detail_id", "id"}) if (item.has(k)) {
                detail = i(item, k);
                break;
            }
            int r = item.has("rate") ? i(item, "rate") : i(item, "score");
            if (r >= 1 && r <= 5) rates.put(detail, r);
        }
        if (rates.isEmpty()) return fail("Please rate the products of the order.");
        double sum = 0;
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("order_details")) {
            JsonObject detail = e.getAsJsonObject();
            Integer r = rates.get(i(detail, "id"));
            if (r == null) continue;
            detail.addProperty("rate", r);
            sum += r;
            n++;
        }
        if (n == 0) return fail("These products are not part of the order.");
        int avg = (int) Math.round(sum / n);
        String comment = s(body, "comment") != null ? s(body, "comment") : s(body, "user_comment");
        o.addProperty("rate", avg);
        o.add("comment", obj("user_comment", comment == null ? "" : comment, "rate", avg));
        String name = (s(user, "first_name") + " " + s(user, "last_name")).trim();
        cat.comments.add(obj("id", ++nextId, "market_id", i(o.getAsJsonObject("market"), "id"),
                "user_name", name.isEmpty() ? "Customer" : name, "rate", avg, "comment", comment == null ? "" : comment,
                "created_at", ShopServer.now()));
        return ok(obj("order", publicOrder(o)), "Thank you for your rating.");
    }

    // ---------------------------------------------------------------- payment (a plain gateway) and wallet

    /** Wallet transaction types: money in (a charge) and money out (a payment). */
    static final int TX_IN = 1, TX_OUT = 2;

    long balance(int userId) {
        long b = 0;
        List<JsonObject> list = wallet.get(userId);
        if (list != null) for (JsonObject t : list) b += (i(t, "type") == TX_IN ? 1 : -1) * Long.parseLong(s(t, "amount"));
        return b;
    }

    private void walletEntry(int userId, long amount, int type, String description) {
        List<JsonObject> list = wallet.get(userId);
        if (list == null) wallet.put(userId, list = new ArrayList<>());
        list.add(obj("id", ++nextId, "amount", String.valueOf(amount), "type", type,
                "description", description, "created_at", ShopServer.now()));
    }

    private JsonObject openPayment(JsonObject user, String kind, long amount, List<Integer> orderIds, String bank) {
        int id = ++nextId;
        JsonArray ids = array(toJson(orderIds));
        payments.put(id, obj("id", id, "user_id", i(user, "id"), "kind", kind, "amount", amount, "order_ids", ids,
                "bank", bank, "paid", 0, "created_at", ShopServer.now()));
        // No bank is contacted. The link points back to this server's own payment/gateway page,
        // and the payment keeps paid 0 until markPaid is called, which ShopServer exposes to
        // tests.
        String link = base + "payment/gateway/" + id;
        return obj("payment_id", id, "url", link, "link", link, "amount", amount);
    }

    int lastPaymentId() {
        int last = 0;
        for (int id : payments.keySet()) last = id;
        return last;
    }

    boolean markPaid(int paymentId) {
        JsonObject p = payments.get(paymentId);
        if (p == null || i(p, "paid") == 1) return false;
        p.addProperty("paid", 1);
        int userId = i(p, "user_id");
        if ("wallet".equals(s(p, "kind"))) {
            walletEntry(userId, i(p, "amount"), TX_IN, "Wallet charge, payment " + paymentId);
            note(userId, "Wallet charged", "Your wallet was charged with " + i(p, "amount") + " " + cat.str("currency") + ".");
        } else {
            for (int orderId : ints(p.get("order_ids"))) {
                JsonObject o = orders.get(orderId);
                if (o == null || i(o.getAsJsonObject("order_status"), "id") != ST_UNPAID) continue;
                o.addProperty("is_paid", 1);
                setStatus(o, ST_PREPARING);
                note(userId, "Order " + s(o, "tracking_code") + " was paid", "The market is preparing your order.");
            }
        }
        return true;
    }

    /**
     * The page only shows the amount, bank code and paid status. It has no form or button, so
     * loading it never pays anything.
     */
    String gatewayPage(int id) {
        JsonObject p = payments.get(id);
        if (p == null) return "<html><body><h3>Payment not found</h3></body></html>";
        return "<html><body><h3>Payment " + id + "</h3><p>Amount: " + i(p, "amount") + " " + cat.str("currency")
                + "</p><p>Bank: " + s(p, "bank") + "</p><p>Status: " + (i(p, "paid") == 1 ? "paid" : "unpaid")
                + "</p></body></html>";
    }

    JsonObject banks() {
        JsonArray list = new JsonArray();
        for (JsonObject b : cat.list("banks"))
            list.add(obj("id", i(b, "id"), "title", s(b, "title"), "code", s(b, "code"), "logo", url(s(b, "logo"))));
        return ok(obj("banks", list));
    }

    private JsonObject bank(String code) {
        for (JsonObject b : cat.list("banks")) if (s(b, "code").equalsIgnoreCase(code == null ? "" : code.trim())) return b;
        return null;
    }

    JsonObject chargeWallet(JsonObject user, JsonObject body) {
        String raw = s(body, "amount");
        long amount;
        try {
            amount = Math.round(Double.parseDouble(raw == null ? "" : raw.replaceAll("[,\\s]", "")));
        } catch (NumberFormatException e) {
            return fail("Please enter the amount.");
        }
        if (amount < 1000) return fail("The amount must be at least 1000 " + cat.str("currency") + ".");
        String code = s(body, "bank_code") != null ? s(body, "bank_code") : s(body, "bank_unique_code");
        if (bank(code) == null) return fail("Please choose a bank.");
        return ok(openPayment(user, "wallet", amount, new ArrayList<>(), s(bank(code), "code")),
                "Continue the payment on the bank's page.");
    }

    JsonObject transactions(JsonObject user) {
        List<JsonObject> list = new ArrayList<>(wallet.containsKey(i(user, "id")) ? wallet.get(i(user, "id")) : new ArrayList<>());
        Collections.reverse(list);
        JsonObject data = obj("balance", balance(i(user, "id")), "transactions", array(list));
        JsonObject o = ok(data);
        o.add("data", data);
        return o;
    }

    /** Pays the user's unpaid orders: cash and credit are registered, wallet is debited, online opens the gateway. */
    JsonObject payOrders(JsonObject user, JsonObject body) {
        List<Integer> ids = ints(body.get("order_ids"));
        if (ids.isEmpty()) return fail("No order was chosen for payment.");
        int payType = i(body, "pay_type");
        if (cat.find("pay_types", "id", payType) == null) return fail("Please choose a payment type.");
        long total = 0;
        List<JsonObject> list = new ArrayList<>();
        for (int id : ids) {
            JsonObject o = ownOrder(user, id);
            if (o == null) return fail("This order was not found.");
            if (i(o.getAsJsonObject("order_status"), "id") != ST_UNPAID) return fail("This order is already paid.");
            total += Long.parseLong(s(o, "payable_price"));
            list.add(o);
        }
        for (JsonObject o : list) o.add("pay_type", payTypeJson(payType));
        if (payType == PAY_ONLINE) {
            JsonObject bank = bank(s(body, "bank_unique_code"));
            return ok(openPayment(user, "order", total, ids, bank == null ? s(cat.list("banks").get(0), "code") : s(bank, "code")),
                    "Continue the payment on the bank's page.");
        }
        if (payType == PAY_WALLET) {
            if (balance(i(user, "id")) < total) return fail("Your wallet balance is not enough for this order.");
            walletEntry(i(user, "id"), total, TX_OUT, "Payment of orders " + ids);
        }
        // Cash and credit orders move straight to ST_PREPARING with is_paid 0, with nothing
        // checked beyond the order's owner and unpaid status. Only PAY_WALLET takes money here,
        // and PAY_ONLINE returned above without changing any order status.
        for (JsonObject o : list) {
            o.addProperty("is_paid", payType == PAY_WALLET ? 1 : 0);
            setStatus(o, ST_PREPARING);
        }
        return ok(obj("url", null, "link", null, "amount", total, "order_ids", array(toJson(ids))),
                payType == PAY_WALLET ? "The orders were paid from your wallet." : "Your order was registered.");
    }

    // ---------------------------------------------------------------- blog, notifications, chat

    private JsonObject postJson(JsonObject p) {
        JsonObject c = cat.find("blog_categories", "id", i(p, "category_id"));
        return obj("id", i(p, "id"), "category_id", i(p, "category_id"), "category", idTitle(i(c, "id"), s(c, "title")),
                "title", s(p, "title"), "brief", s(p, "brief"), "content", s(p, "content"), "image", url(s(p, "image")),
                "created_at", s(p, "created_at"));
    }

    JsonObject posts(JsonObject body) {
        List<Integer> categories = ints(body.get("categories"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : cat.list("posts"))
            if (categories.isEmpty() || categories.contains(i(p, "category_id"))) list.add(postJson(p));
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed());
        int pageNo = i(body, "page");
        return ok(obj("posts", array(page(list, pageNo, PER_PAGE)), "pagination", pagination(list.size(), pageNo, PER_PAGE)));
    }

    JsonObject post(int id) {
        JsonObject p = cat.find("posts", "id", id);
        return p == null ? fail("This post was not found.") : ok(obj("post", postJson(p)));
    }

    private void note(int userId, String title, String brief) {
        List<JsonObject> list = notes.get(userId);
        if (list == null) notes.put(userId, list = new ArrayList<>());
        list.add(obj("id", ++nextId, "title", title, "brief", brief, "image", null, "created_at", ShopServer.now()));
    }

    JsonObject notifications(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : cat.list("notifications")) {
            JsonObject c = n.deepCopy();
            c.addProperty("image", url(s(n, "image")));
            list.add(c);
        }
        if (user != null && notes.containsKey(i(user, "id"))) list.addAll(notes.get(i(user, "id")));
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed());
        return ok(obj("notifications", array(list), "pagination", pagination(list.size(), 1, Math.max(1, list.size()))));
    }

    /** The user's conversation: by id, with a market (market_id), or with support; made on first use. */
    private JsonObject conversation(JsonObject user, JsonObject body, boolean create) {
        int convId = i(body, "conversation_id"), marketId = i(body, "market_id");
        if (convId > 0) {
            JsonObject c = chats.get(convId);
            return c != null && i(c, "_user") == i(user, "id") ? c : null;
        }
        if (marketId > 0 && !cat.markets.containsKey(marketId)) return null;
        for (JsonObject c : chats.values())
            if (i(c, "_user") == i(user, "id") && i(c, "market_id") == marketId) return c;
        if (!create) return obj("id", 0, "market_id", marketId, "messages", new JsonArray());
        int id = ++nextId;
        JsonObject m = cat.markets.get(marketId);
        JsonObject c = obj("id", id, "_user", i(user, "id"), "market_id", marketId,
                "title", m == null ? s(cat.root.getAsJsonObject("support_chat"), "title") : s(m, "title"),
                "avatar", url(m == null ? "images/support.png" : "images/market-" + marketId + "-icon.png"), "messages", new JsonArray());
        chats.put(id, c);
        return c;
    }

    JsonObject chatMessages(JsonObject user, JsonObject body) {
        JsonObject c = conversation(user, body, false);
        if (c == null) return fail("This conversation was not found.");
        JsonArray messages = c.getAsJsonArray("messages");
        JsonArray out = new JsonArray();
        for (JsonElement e : messages) {
            JsonObject msg = e.getAsJsonObject();
            if (!"user".equals(s(msg, "the_side"))) msg.addProperty("is_seen", 1);
            out.add(msg.deepCopy());
        }
        return ok(obj("conversation_id", i(c, "id"), "messages", out));
    }

    JsonObject sendChat(JsonObject user, JsonObject body) {
        String text = s(body, "message");
        if (text == null || text.trim().isEmpty()) return fail("Please write your message.");
        JsonObject c = conversation(user, body, true);
        if (c == null) return fail("This conversation was not found.");
        JsonObject msg = addMessage(c, text.trim(), "user",
                obj("id", i(user, "id"), "first_name", s(user, "first_name"), "last_name", s(user, "last_name"),
                        "mobile", s(user, "mobile"), "avatar", s(user, "avatar")));
        return ok(obj("conversation_id", i(c, "id"), "message", msg), "Your message was sent.");
    }

    /** Adds a message from {@code side} ("user" for the app's user) to the conversation and returns it. */
    private JsonObject addMessage(JsonObject conversation, String text, String side, JsonObject sender) {
        JsonObject msg = obj("id", ++nextId, "message", text, "message_file", null, "created_at", ShopServer.now(),
                "is_seen", 0, "the_side", side, "sender_user", sender);
        conversation.getAsJsonArray("messages").add(msg);
        return msg;
    }

    JsonObject conversations(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : chats.values()) {
            if (i(c, "_user") != i(user, "id")) continue;
            JsonArray messages = c.getAsJsonArray("messages");
            list.add(obj("id", i(c, "id"), "market_id", i(c, "market_id"), "title", s(c, "title"), "avatar", s(c, "avatar"),
                    "last_message", messages.size() == 0 ? null : messages.get(messages.size() - 1).deepCopy()));
        }
        // chats keeps insertion order, so reversing the list puts the most recently created
        // conversation first, not the one with the latest message.
        Collections.reverse(list);
        return ok(obj("conversations", array(list)));
    }

    // ---------------------------------------------------------------- images

    /** An uploaded avatar, or a small plain picture coloured from its path. */
    byte[] image(String path) throws IOException {
        byte[] img = images.get(path);
        if (img != null) return img;
        // A path with no uploaded bytes gets a 64×64 PNG of one colour, with hue (path.hashCode()
        // & 0xffff) / 65535 and fixed saturation and brightness. It is then cached in images, so
        // the same path gives the same bytes while the server runs.
        BufferedImage b = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) b.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(b, "png", out);
        images.put(path, out.toByteArray());
        return out.toByteArray();
    }
}
