// Stand-in of the shop's server, written for this project: not the real server's code.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's catalogue read from catalogue.json (class path first, then the source folder, or a
 * file named by the system property shop.catalogue): places, groups, markets, products, comments,
 * banks, statuses, slides, blog, pages and menu, with lookups by id.
 */
final class Catalogue {

    final JsonObject root;
    final Map<Integer, JsonObject> markets = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    final List<JsonObject> comments = new ArrayList<>();

    Catalogue(JsonObject root) {
        this.root = root;
        for (JsonObject m : list("markets")) markets.put(i(m, "id"), m);
        for (JsonObject p : list("products")) products.put(i(p, "id"), p);
        for (JsonObject g : list("groups")) groups.put(i(g, "id"), g);
        comments.addAll(list("comments"));
    }

    /** Reads the data file from the class path, the system property shop.catalogue or the source tree. */
    static Catalogue load() throws IOException {
        String prop = System.getProperty("shop.catalogue");
        InputStream in = prop != null ? new FileInputStream(prop) : Catalogue.class.getResourceAsStream("catalogue.json");
        if (in == null) {
            for (String candidate : new String[]{"stubs/stubs/server/catalogue.json", "../stubs/stubs/server/catalogue.json"}) {
                if (new File(candidate).isFile()) {
                    in = new FileInputStream(candidate);
                    break;
                }
            }
        }
        if (in == null) throw new IOException("catalogue.json not found (class path, shop.catalogue, stubs/stubs/server/)");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Catalogue(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    /** The objects of a top-level array of the data file. */
    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = root.get(name);
        if (e != null && e.isJsonArray())
            for (JsonElement item : e.getAsJsonArray()) out.add(item.getAsJsonObject());
        return out;
    }

    /** The first object of a top-level array whose key equals value, or null. */
    JsonObject find(String name, String key, int value) {
        for (JsonObject o : list(name)) if (i(o, key) == value) return o;
        return null;
    }

    String str(String name) {
        return s(root, name);
    }

    /** A group and every group below it, at any depth. */
    List<Integer> withDescendants(int groupId) {
        List<Integer> out = new ArrayList<>();
        out.add(groupId);
        for (int k = 0; k < out.size(); k++)
            for (JsonObject g : groups.values())
                if (i(g, "parent_id") == out.get(k) && !out.contains(i(g, "id"))) out.add(i(g, "id"));
        return out;
    }

    // ---- small JSON helpers used by every class of the server ----

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return (int) e.getAsDouble();
        } catch (NumberFormatException ex) {
            return e.getAsString().equalsIgnoreCase("true") ? 1 : 0;
        }
    }

    static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            for (String part : e.getAsString().split(","))
                try {
                    out.add((int) Double.parseDouble(part.trim()));
                } catch (NumberFormatException ignored) {
                    // not a number
                }
            return out;
        }
        if (e.isJsonArray())
            for (JsonElement x : e.getAsJsonArray()) out.addAll(ints(x));
        return out;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonObject idTitle(int id, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        return o;
    }
}
