// Stand-in of the shop's server, written for this project: not the real server's code.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working replacement of the shop's REST server, on 127.0.0.1 (port 8089 by default),
 * answering every endpoint of the app's ApiInterface from catalogue.json and from what it keeps in
 * memory while it runs (users, sign-in codes, tokens, addresses, favourites, bookmarks, orders,
 * payments, wallet, chat, messages). Every answer is JSON with success (1/0), user_message,
 * developer_message and results (plus data where the app reads getData()).
 * Sign-in: POST users/send/otp makes a random code, prints it and keeps it for {@link #lastCode};
 * POST users/login/otp with that code returns results.token, which later requests carry as
 * "Authorization: Bearer token". Payments stay unpaid until a test calls {@link #markPaid}.
 */
public final class ShopServer {

    public static final int DEFAULT_PORT = 8089;

    private static ShopServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final String base;
    final ShopState state;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private interface Handler {
        JsonObject handle(Request r, JsonObject user) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String path, boolean needsUser, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private ShopServer(int port) throws IOException {
        Catalogue catalogue = Catalogue.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = new ShopState(catalogue, base);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        addRoutes();
    }

    // ---------------------------------------------------------------- start, stop, test hooks

    /** Starts the server on 127.0.0.1:port (0 picks a free port), replacing a running one; state starts empty. */
    public static synchronized ShopServer start(int port) throws IOException {
        stop();
        ShopServer server = new ShopServer(port);
        server.http.start();
        running = server;
        return server;
    }

    /** Starts it on the default port 8089. */
    public static ShopServer start() throws IOException {
        return start(DEFAULT_PORT);
    }

    /** Stops the running server, if any, and forgets its state. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The base URL of the running server, e.g. http://127.0.0.1:8089/ (null when stopped). */
    public static synchronized String baseUrl() {
        return running == null ? null : running.base;
    }

    /** The last one-time code made for this mobile number and not yet used, or null. */
    public static synchronized String lastCode(String mobile) {
        if (running == null) return null;
        synchronized (running.state) {
            return running.state.lastCode(mobile);
        }
    }

    /** Marks payment id paid, as the bank would: orders go to "being prepared", a charge credits the wallet. */
    public static synchronized boolean markPaid(int paymentId) {
        if (running == null) return false;
        synchronized (running.state) {
            return running.state.markPaid(paymentId);
        }
    }

    /** Id of the last payment the gateway opened (order payment or wallet charge), or 0. */
    public static synchronized int lastPaymentId() {
        if (running == null) return 0;
        synchronized (running.state) {
            return running.state.lastPaymentId();
        }
    }

    /** Sets the latest app version that application/start announces (a version above the app's asks it to update). */
    public static synchronized void setLastVersion(int version) {
        if (running == null) return;
        synchronized (running.state) {
            running.state.lastVersion = String.valueOf(version);
        }
    }

    /** Runs the server on its own: java stubs.server.ShopServer [port]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Shop server (stand-in) listening on " + baseUrl());
        Object forever = new Object();
        synchronized (forever) {
            while (baseUrl() != null) forever.wait(60000);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request r = new Request(exchange);
            if (r.path.startsWith("images/")) {
                byte[] png;
                synchronized (state) {
                    png = state.image(r.path);
                }
                send(exchange, 200, "image/png", png);
                return;
            }
            if (r.path.matches("payment/gateway/\\d+")) {
                String page;
                synchronized (state) {
                    page = state.gatewayPage(Integer.parseInt(r.path.substring(16)));
                }
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(r.method)) continue;
                for (int g = 1; g <= m.groupCount(); g++) r.params.add(m.group(g));
                synchronized (state) {
                    JsonObject user = state.userByToken(r.token);
                    answer = route.needsUser && user == null
                            ? ShopState.fail("Please sign in to continue.", "unauthenticated")
                            : route.handler.handle(r, user);
                }
                break;
            }
            if (answer == null) {
                answer = ShopState.fail(pathKnown ? "Method not allowed." : "Not found.", r.method + " " + r.path);
                sendJson(exchange, pathKnown ? 405 : 404, answer);
                return;
            }
            sendJson(exchange, 200, answer);
        } catch (Exception e) {
            sendJson(exchange, 500, ShopState.fail("The server could not answer, please try again.", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void sendJson(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void get(String path, boolean needsUser, Handler h) {
        routes.add(new Route("GET", path, needsUser, h));
    }

    private void post(String path, boolean needsUser, Handler h) {
        routes.add(new Route("POST", path, needsUser, h));
    }

    // ---------------------------------------------------------------- the endpoints of ApiInterface

    private void addRoutes() {
        ShopState st = state;
        // application
        get("application/start", false, (r, u) -> st.start(u));
        get("application/slideshow", false, (r, u) -> st.slides(-1));
        get("application/slideshow/{}", false, (r, u) -> st.slides(r.intParam(0)));
        get("blog/categories", false, (r, u) -> st.blogCategories());
        get("application/usual/{}", false, (r, u) -> st.page(r.params.get(0)));
        get("application/index", false, (r, u) -> st.appIndex(u));
        get("application/invite/friends", true, (r, u) -> st.invite(u));
        post("application/save-contact-us-message", false, (r, u) -> st.contactUs(r.json, u));
        // places and user groups
        get("locations/provinces/{}", false, (r, u) -> st.provinces(r.intParam(0)));
        get("locations/cities/exist/worker", false, (r, u) -> st.citiesWithMarkets());
        get("locations/cities/{}", false, (r, u) -> st.cities(r.intParam(0)));
        get("locations/regions/{}", false, (r, u) -> st.regions(r.intParam(0)));
        get("users/user-groups/{}", false, (r, u) -> st.userGroups(r.intParam(0)));
        // sign-in and profile
        post("users/send/otp", false, (r, u) -> st.sendOtp(r.field("mobile")));
        post("users/login/otp", false, (r, u) -> st.login(r));
        post("users/update", true, (r, u) -> st.updateProfile(u, r));
        get("users/profile", true, (r, u) -> st.profile(u));
        // addresses
        post("users/addresses/save", true, (r, u) -> st.saveAddress(u, r.json));
        get("users/addresses", true, (r, u) -> st.addresses(u, -1));
        get("users/addresses/{}/delete", true, (r, u) -> st.deleteAddress(u, r.intParam(0)));
        get("users/addresses/{}", true, (r, u) -> st.addresses(u, r.intParam(0)));
        // wallet and gateway
        post("payment/wallet/charge", true, (r, u) -> st.chargeWallet(u, r.json));
        get("payment/banks", false, (r, u) -> st.banks());
        get("wallet/transactions", true, (r, u) -> st.transactions(u));
        post("payment/pay/order", true, (r, u) -> st.payOrders(u, r.json));
        // markets
        post("shop/markets/search", false, (r, u) -> st.searchMarkets(u, r.json));
        get("shop/markets/favorites", true, (r, u) -> st.favouriteMarkets(u));
        get("shop/markets/{}/details", false, (r, u) -> st.marketDetails(u, r.intParam(0)));
        get("shop/markets/{}/favorite", true, (r, u) -> st.toggleFavourite(u, r.intParam(0)));
        get("shop/markets/{}/comments", false, (r, u) -> st.comments(r.intParam(0), r.intField("page", 0)));
        get("shop/markets/{}/comments/{}", false, (r, u) -> st.comments(r.intParam(0), r.intParam(1)));
        // products, groups and cart
        post("shop/products/search", false, (r, u) -> st.searchProducts(u, r.json));
        post("shop/products/details", false, (r, u) -> st.productDetails(u, r.intField("id", -1)));
        get("shop/products/{}/bookmark", true, (r, u) -> st.toggleBookmark(u, r.intParam(0)));
        post("shop/product-groups/search", false, (r, u) -> st.searchGroups(r.json));
        post("shop/cart/details", false, (r, u) -> st.cartDetails(u, r.json));
        // orders
        post("shop/orders/list", true, (r, u) -> st.orders(u, r.json));
        get("shop/orders/statuses", false, (r, u) -> st.statuses());
        get("shop/orders/{}/view", true, (r, u) -> st.order(u, r.intParam(0)));
        get("shop/orders/{}/received/{}", true, (r, u) -> st.received(u, r.intParam(0), r.params.get(1)));
        post("shop/orders/{}/rate-comment", true, (r, u) -> st.rate(u, r.intParam(0), r.json));
        post("shop/orders/save", true, (r, u) -> st.saveOrder(u, r.json));
        // blog, messages, chat
        post("blog/posts/search", false, (r, u) -> st.posts(r.json));
        post("blog/posts/get", false, (r, u) -> st.post(r.intField("id", -1)));
        post("notifications", false, (r, u) -> st.notifications(u));
        post("chat/get/messages", true, (r, u) -> st.chatMessages(u, r.json));
        post("chat/send/message", true, (r, u) -> st.sendChat(u, r.json));
        get("chat/conversations", true, (r, u) -> st.conversations(u));
    }

    /** Local date-time in the server's format, e.g. 2026-12-15 21:40:00. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static final SecureRandom RANDOM = new SecureRandom();
}
