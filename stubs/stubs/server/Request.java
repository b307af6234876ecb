// Stand-in of the shop's server, written for this project: not the real server's code.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One parsed request: path segments matched by the route, query and form fields (urlencoded or
 * multipart, repeated keys kept in order), uploaded files, the JSON body and the bearer token.
 */
final class Request {

    final String method;
    final String path;
    final List<String> params = new ArrayList<>();
    final Map<String, List<String>> fields = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final String token;
    JsonObject json = new JsonObject();

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod().toUpperCase();
        String p = exchange.getRequestURI().getRawPath();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        path = p;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseUrlEncoded(query);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // a body that is not JSON is read as empty
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null) auth = exchange.getRequestHeaders().getFirst("token");
        if (auth == null) auth = exchange.getRequestHeaders().getFirst("api_token");
        if (auth == null) auth = field("api_token");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7);
        token = auth == null ? null : auth.trim();
    }

    /** The path segment the route captured at index i, as an int (-1 when it is no number). */
    int intParam(int i) {
        try {
            return Integer.parseInt(params.get(i));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** First value of a query, form or multipart field, or null. */
    String field(String name) {
        List<String> v = fields.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** All values of a field; "a,b" and repeated keys (user_groups=3&user_groups=7) both give a list. */
    List<String> fieldList(String name) {
        List<String> out = new ArrayList<>();
        List<String> v = fields.get(name);
        if (v == null) v = fields.get(name + "[]");
        if (v == null) return out;
        for (String s : v)
            for (String part : s.replace("[", "").replace("]", "").split(","))
                if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    int intField(String name, int def) {
        try {
            return Integer.parseInt(field(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private void add(String k, String v) {
        List<String> list = fields.get(k);
        if (list == null) fields.put(k, list = new ArrayList<>());
        list.add(v);
    }

    private void parseUrlEncoded(String s) throws UnsupportedEncodingException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            add(k, v);
        }
    }

    /** Splits a multipart/form-data body on its boundary; text parts become fields, file parts files. */
    private void parseMultipart(byte[] body, String contentType) {
        int b = contentType.toLowerCase().indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next boundary
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name != null) {
                byte[] data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, data, 0, data.length);
                if (filename != null) files.put(name, data);
                else add(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
