/*
 * Stand-in for the app's server (the real one is not available). Used by the tests and the start
 * command. This part holds the seed data in memory with what the app posts, and the shared helpers
 * of the handlers: the answer envelope, paging, filters, users, SMS codes and orders.
 */
package com.welvilin.mibaba.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/** The server's data: the seed lists (kept as JSON, in the beans' field names) and its state. */
final class Store {

    final String root;
    final JsonObject db;
    /** Phone → the last SMS code issued for it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Token → uid of every token issued (the seed users' tokens included). */
    final Map<String, String> tokens = new HashMap<>();
    /** Uploaded pictures by name, served under img/upload/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    final String seedJson;

    Store(String seedJson, String root) {
        this.root = root;
        this.seedJson = seedJson;
        this.db = new JsonObject();
        reset();
    }

    /** Back to the seed data alone: what the app stored, issued and uploaded is forgotten. */
    void reset() {
        db.entrySet().clear();
        new JsonParser().parse(seedJson).getAsJsonObject().entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        smsCodes.clear();
        tokens.clear();
        uploads.clear();
        for (JsonElement e : list("users")) {
            tokens.put(str(e.getAsJsonObject(), "token"), str(e.getAsJsonObject(), "uid"));
        }
    }

    // ---- seed lists ----

    JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The item of a list whose field equals value (compared as text), or null. */
    JsonObject find(String listName, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** The next free numeric id of a list. */
    int nextId(String listName, String field) {
        int max = 0;
        for (JsonElement e : list(listName)) {
            max = Math.max(max, toInt(str(e.getAsJsonObject(), field), 0));
        }
        return max + 1;
    }

    /** Puts a new item first, so the newest shows on the first page. */
    void addFirst(String listName, JsonObject item) {
        JsonArray items = new JsonArray();
        items.add(item);
        items.addAll(list(listName));
        db.add(listName, items);
    }

    static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** Page pageIndex (1-based; 0 is taken as the first page too) of pageSize items. */
    static JsonArray page(JsonArray items, int pageIndex, int pageSize) {
        JsonArray out = new JsonArray();
        int from = (Math.max(pageIndex, 1) - 1) * pageSize;
        for (int i = from; i < items.size() && i < from + pageSize; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** True when the filter value is empty (or "0", the callers' "all") or equals the field. */
    static boolean matches(JsonObject o, String field, String value) {
        return value == null || value.isEmpty() || "0".equals(value) || value.equals(str(o, field));
    }

    /** True when the keyword is empty or appears in one of the fields. */
    static boolean hasKeyword(JsonObject o, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String f : fields) {
            String v = str(o, f);
            if (v != null && v.contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A copy of the object with only the named fields. */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f));
            }
        }
        return out;
    }

    static JsonArray pickAll(JsonArray items, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(pick(e.getAsJsonObject(), fields));
        }
        return out;
    }

    // ---- users ----

    JsonObject user(String uid) {
        return find("users", "uid", uid);
    }

    JsonObject userByAccount(String account) {
        return find("users", "uAccount", account);
    }

    /** True when the token is one this server issued (or the seed holds) for this user. */
    boolean tokenOk(String uid, String token) {
        return uid != null && token != null && uid.equals(tokens.get(token));
    }

    String issueToken(String uid) {
        String token = randomToken();
        tokens.put(token, uid);
        return token;
    }

    /** A merchant membership: a level bought and not yet expired (from the seed or a paid order). */
    static boolean isMember(JsonObject user) {
        return toInt(str(user, "level"), 0) > 0 && notPast(str(user, "membersEndTime"));
    }

    static String maskedName(JsonObject user) {
        String name = user == null ? null : str(user, "uNickName");
        return empty(name) ? "米友**" : name.substring(0, 1) + "**";
    }

    // ---- answers ----

    static JsonObject ok(JsonElement datas) {
        JsonObject o = envelope(0, "成功");
        o.add("datas", datas == null ? JsonNull.INSTANCE : datas);
        return o;
    }

    static JsonObject ok(String datas) {
        JsonObject o = envelope(0, "成功");
        o.addProperty("datas", datas);
        return o;
    }

    static JsonObject fail(int code, String desc) {
        return envelope(code, desc);
    }

    /** code plus the text under both names the beans read it by (desc, message). */
    private static JsonObject envelope(int code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        o.addProperty("message", desc);
        return o;
    }

    // ---- values ----

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String today(int addDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, addDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** True when the date text (yyyy-MM-dd...) is today or later. */
    static boolean notPast(String date) {
        return date != null && date.length() >= 10 && date.substring(0, 10).compareTo(today(0)) >= 0;
    }

    /** A later of two dates, plus the given days. */
    static String extend(String current, int days) {
        try {
            Calendar c = Calendar.getInstance();
            if (notPast(current)) {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(current.substring(0, 10)));
            }
            c.add(Calendar.DAY_OF_MONTH, days);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String randomToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }
}
