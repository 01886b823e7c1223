/*
 * Stand-in for the app's server (the real one is not available). Used by the tests and the start
 * command: it serves every endpoint of the app's HTTP clients on 127.0.0.1, working on the seed data
 * of stubs/server/seed.json held in memory and on what the app posts.
 */
package com.welvilin.mibaba.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/** Starts the server and dispatches each request path to the handler registered for it. */
public final class StubServer {

    /** One endpoint: the posted form fields in, the JSON answer out. */
    interface Endpoint {
        JsonObject handle(Map<String, String> form);
    }

    private static final String CONFIRM_KEY = "mibaba.stub.confirmPayment";
    private static final String RESET_KEY = "mibaba.stub.reset";
    private static final String SMS_KEY = "mibaba.stub.smsCode";
    private static final String STORED_KEY = "mibaba.stub.stored";
    private static final String LIST_KEY = "mibaba.stub.replaceList";
    private static final String FAIL_KEY = "mibaba.stub.failNext";
    private static final Map<String, Endpoint> routes = new HashMap<>();
    /** Paths whose next request fails, as when the network or the server is down (tests set them). */
    private static final Set<String> failing = ConcurrentHashMap.newKeySet();
    private static HttpServer server;
    static Store store;

    private StubServer() {
    }

    /** Starts the server once and returns its base URL (also set as "mibaba.urlroot"). */
    public static synchronized String start() {
        String running = System.getProperty("mibaba.urlroot");
        if (running != null) {
            return running;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/mibaba/";
            String seedPath = System.getProperty("mibaba.seed", "stubs/server/seed.json");
            String seed = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
            store = new Store(seed.replace("{root}", root), root);
            HomeHandlers.register(store);
            LoginHandlers.register(store);
            PayHandlers.register(store);
            ShopHandlers.register(store);
            PublishHandlers.register(store);
            MineHandlers.register(store);
            server.createContext("/mibaba/", StubServer::serve);
            server.start();
            // Tests may load this class again in another class loader; the payment confirmation
            // and the SMS codes reach this instance through JDK types kept in the system properties.
            Runnable reset = () -> {
                synchronized (store) {
                    store.reset();
                }
                failing.clear();
            };
            System.getProperties().put(RESET_KEY, reset);
            Predicate<String> confirm = StubServer::confirmHere;
            System.getProperties().put(CONFIRM_KEY, confirm);
            Function<String, String> sms = StubServer::smsCodeHere;
            System.getProperties().put(SMS_KEY, sms);
            Function<String, String> stored = StubServer::storedHere;
            System.getProperties().put(STORED_KEY, stored);
            BiFunction<String, String, String> replace = StubServer::replaceHere;
            System.getProperties().put(LIST_KEY, replace);
            Consumer<String> fail = failing::add;
            System.getProperties().put(FAIL_KEY, fail);
            System.setProperty("mibaba.urlroot", root);
            return root;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** Puts the running server back to its seed data (tests call it so each starts alike). */
    public static void reset() {
        ((Runnable) System.getProperties().get(RESET_KEY)).run();
    }

    /**
     * Marks an order paid, as the payment provider's notice would, and grants what it bought.
     * Tests call this; the server never does it by itself. Returns false for an unknown order.
     */
    @SuppressWarnings("unchecked")
    public static boolean confirmPayment(String orderNumber) {
        Object confirm = System.getProperties().get(CONFIRM_KEY);
        return confirm != null && ((Predicate<String>) confirm).test(orderNumber);
    }

    /**
     * The SMS code last issued for the phone and not yet used (null if none), as the log shows it.
     * Tests read it, as a user reads the message.
     */
    @SuppressWarnings("unchecked")
    public static String smsCode(String phone) {
        Object sms = System.getProperties().get(SMS_KEY);
        return sms == null ? null : ((Function<String, String>) sms).apply(phone);
    }

    private static String smsCodeHere(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    private static boolean confirmHere(String orderNumber) {
        synchronized (store) {
            return PayHandlers.confirm(store, orderNumber);
        }
    }

    /**
     * The JSON text of one of the server's lists as it stands ("uploads": the names of the pictures
     * it keeps), so tests can see what was stored.
     */
    @SuppressWarnings("unchecked")
    public static String stored(String listName) {
        return ((Function<String, String>) System.getProperties().get(STORED_KEY)).apply(listName);
    }

    private static String storedHere(String listName) {
        synchronized (store) {
            return "uploads".equals(listName) ? new Gson().toJson(new TreeSet<>(store.uploads.keySet())) : store.list(listName).toString();
        }
    }

    /**
     * Replaces one of the server's lists (a seed.json key) with the given JSON array, as if its data
     * had changed; returns the list it held, so a test can put it back.
     */
    @SuppressWarnings("unchecked")
    public static String replaceList(String name, String jsonArray) {
        return ((BiFunction<String, String, String>) System.getProperties().get(LIST_KEY)).apply(name, jsonArray);
    }

    private static String replaceHere(String name, String jsonArray) {
        synchronized (store) {
            String old = store.list(name).toString();
            store.db.add(name, new JsonParser().parse(jsonArray).getAsJsonArray());
            return old;
        }
    }

    /** The next request to the path (such as "usermanage/selectAll") answers 503, as a server that is down would. */
    @SuppressWarnings("unchecked")
    public static void failNext(String path) {
        ((Consumer<String>) System.getProperties().get(FAIL_KEY)).accept(path);
    }

    static void on(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/mibaba/".length());
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            form.putAll(parseForm(readBody(ex.getRequestBody())));
            Endpoint endpoint = routes.get(path);
            if (failing.remove(path)) {
                send(ex, 503, "text/plain; charset=utf-8", "unavailable".getBytes(StandardCharsets.UTF_8));
            } else if (endpoint != null) {
                JsonObject answer;
                synchronized (store) {
                    answer = endpoint.handle(form);
                }
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("img/")) {
                byte[] uploaded;
                synchronized (store) {
                    uploaded = store.uploads.get(path);
                }
                boolean jpeg = uploaded != null && uploaded.length > 1 && (uploaded[0] & 0xff) == 0xff && (uploaded[1] & 0xff) == 0xd8;
                send(ex, 200, jpeg ? "image/jpeg" : "image/png", uploaded != null ? uploaded : png(path));
            } else if (path.startsWith("usermanage/web/") || path.startsWith("usermanage/activity/")) {
                String html;
                synchronized (store) {
                    html = WebPages.page(store, path, form);
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject error = Store.fail(500, "服务器错误: " + e);
            send(ex, 500, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String raw) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A small square PNG whose colour follows the image name, so different pictures differ. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                img.setRGB(x, y, (x / 12 + y / 12) % 2 == 0 ? color.getRGB() : color.darker().getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
