// Stands in for the app's backend: the in-memory data of the local API server, seeded from seed.json.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** All collections are lists of JSON objects; fields starting with "_" are the server's own and never sent. */
public class Store {

    static class FileData {
        final String type;
        final byte[] bytes;

        FileData(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final String base;
    final JsonObject seed;
    final List<JsonObject> users, videos, tabs, tags, types, modules, topics, posts, comments, tasks,
            packages, exchanges, codes, orders = new ArrayList<>(), messages = new ArrayList<>(),
            feedback = new ArrayList<>(), history = new ArrayList<>(), ledger = new ArrayList<>();
    /** "user|kind|id": likes, collects, buys and follows, one set per relation, oldest first. */
    final Set<String> likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>(), buys = new LinkedHashSet<>(),
            follows = new LinkedHashSet<>();
    /** task progress: "user|task" to 1 (done) or 2 (reward received). */
    final Map<String, Integer> taskState = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    private final Map<String, FileData> files = new HashMap<>();
    private int nextId = 1000;

    Store(Path seedFile, String base) throws IOException {
        this.base = base;
        // The seed file is read only here. Every later change lives only in these in-memory lists,
        // sets and maps, so in this stub a restart returns users, balances and orders to the seed
        // and drops every issued token.
        seed = absolute(JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8))).getAsJsonObject();
        users = list("users");
        videos = list("videos");
        tabs = list("tabs");
        tags = list("tags");
        types = list("types");
        modules = list("post_modules");
        topics = list("post_topics");
        posts = list("posts");
        comments = list("comments");
        tasks = list("tasks");
        packages = list("vip_packages");
        exchanges = list("exchange_rule");
        codes = list("codes");
        for (JsonObject m : list("messages")) {
            messages.add(m);
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement a = seed.get(key);
        if (a != null) {
            for (JsonElement e : a.getAsJsonArray()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Seed strings that start with "/static/" become URLs of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(absolute(en.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    // ---- ids, time, fields

    int newId() {
        return ++nextId;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static void add(JsonObject o, String key, int delta) {
        o.addProperty(key, num(o, key) + delta);
    }

    /** Whether a JSON array field holds the value (as text). */
    static boolean in(JsonObject o, String key, String value) {
        JsonElement a = o.get(key);
        if (a == null || !a.isJsonArray()) {
            return false;
        }
        for (JsonElement e : a.getAsJsonArray()) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Copy without the server's own "_" fields. */
    static JsonObject pub(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, null);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static <T> List<T> page(List<T> all, Req r, int defSize) {
        int size = r.size(defSize);
        int from = (r.page() - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static List<JsonObject> where(List<JsonObject> all, Predicate<JsonObject> p) {
        return all.stream().filter(p).collect(Collectors.toList());
    }

    static Comparator<JsonObject> desc(String key) {
        return Comparator.comparing((JsonObject o) -> str(o, key).matches("-?\\d+") ? String.format("%012d", lng(o, key)) : str(o, key)).reversed();
    }

    static JsonObject byId(List<JsonObject> all, String key, String id) {
        for (JsonObject o : all) {
            if (str(o, key).equals(id)) {
                return o;
            }
        }
        return null;
    }

    // ---- users

    JsonObject userByToken(String token) {
        String code = token == null ? null : tokens.get(token);
        return code == null ? null : user(code);
    }

    JsonObject user(String code) {
        return byId(users, "code", code);
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "code"));
        return token;
    }

    boolean isVip(JsonObject user) {
        return lng(user, "_vip_until") > System.currentTimeMillis();
    }

    /** A short public view of a user (VideoInfo2.user, CommunityBean.user_info, UserBean). */
    JsonObject brief(String code, JsonObject viewer) {
        JsonObject u = user(code);
        if (u == null) {
            return obj("code", code, "nick", code, "avatar", "");
        }
        int fans = fans(code); // UpHomeActivity shows focus as 粉丝
        return obj("code", code, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "cover", str(u, "cover"),
                "intro", str(u, "intro"), "rank_type", isVip(u) ? 1 : 0, "up_type", "1".equals(str(u, "is_up")) ? 1 : 0,
                "is_relation", viewer != null && follows.contains(str(viewer, "code") + "|user|" + code) ? 1 : 0,
                "fans", fans, "focus", fans,
                "video_count", where(videos, v -> code.equals(str(v, "user")) && num(v, "status") == 1).size(),
                "posts_count", where(posts, p -> code.equals(str(p, "user"))).size());
    }

    int fans(String code) {
        String tail = "|user|" + code;
        return (int) follows.stream().filter(f -> f.endsWith(tail)).count();
    }

    int following(String code, String kind) {
        String head = code + "|" + kind + "|";
        return (int) follows.stream().filter(f -> f.startsWith(head)).count();
    }

    static boolean has(Set<String> set, JsonObject user, String kind, Object id) {
        return user != null && set.contains(str(user, "code") + "|" + kind + "|" + id);
    }

    /** The ids the user has in the relation, newest first. */
    static List<String> ids(Set<String> set, JsonObject user, String kind) {
        String head = str(user, "code") + "|" + kind + "|";
        List<String> out = new ArrayList<>();
        for (String k : set) {
            if (k.startsWith(head)) {
                out.add(0, k.substring(head.length()));
            }
        }
        return out;
    }

    /** The objects of the ids, in the ids' order. */
    static List<JsonObject> pick(List<JsonObject> all, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject o = byId(all, "id", id);
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds or removes the relation; returns true when it is now set. */
    static boolean toggle(Set<String> set, JsonObject user, String kind, Object id) {
        String key = str(user, "code") + "|" + kind + "|" + id;
        if (set.remove(key)) {
            return false;
        }
        set.add(key);
        return true;
    }

    /** Follows or unfollows another user; answers 1 when now followed. */
    JsonPrimitive followUser(JsonObject user, String code) {
        if (user(code) == null || code.equals(str(user, "code"))) {
            throw new LocalApiServer.ApiError(400, "不能关注该用户");
        }
        return new JsonPrimitive(toggle(follows, user, "user", code) ? 1 : 0);
    }

    /** A private message, unread; msg_type "text" (the default) or "image", as the app sends and reads them. */
    void message(String from, String to, String type, String content) {
        messages.add(obj("_from", from, "_to", to, "_read", 0, "msg_type", type.isEmpty() ? "text" : type, "msg_content", content, "time", now()));
    }

    /** Coins (kind "coins") or points ("score") change, with a ledger line. */
    void charge(JsonObject user, String kind, int delta, String title) {
        if (delta < 0 && num(user, kind) + delta < 0) {
            throw new LocalApiServer.ApiError(423, "coins".equals(kind) ? "钻石不足" : "积分不足");
        }
        add(user, kind, delta);
        ledger.add(obj("_user", str(user, "code"), "_kind", kind, "id", newId(), "title", title,
                "coins", String.valueOf(delta), "score", delta, "amount", String.valueOf(delta),
                "remark", title, "created_at", now()));
    }

    // ---- videos

    JsonObject video(int id) {
        return byId(videos, "id", String.valueOf(id));
    }

    /** A video as VideoInfo2; the store keeps seconds, the app reads VideoInfo2.duration as milliseconds. */
    JsonObject videoView(JsonObject v, JsonObject viewer) {
        JsonObject o = pub(v);
        o.addProperty("duration", num(v, "duration") * 1000);
        o.remove("user");
        o.remove("tab_ids");
        o.remove("tag_ids");
        o.remove("type_ids");
        o.remove("keywords");
        JsonArray category = new JsonArray();
        for (JsonObject t : tags) {
            if (in(v, "tag_ids", str(t, "id"))) {
                category.add(obj("id", num(t, "id"), "title", str(t, "title")));
            }
        }
        o.add("category", category);
        o.add("user", brief(str(v, "user"), viewer));
        o.addProperty("comment", where(comments, c -> "video".equals(str(c, "_on")) && str(c, "_target").equals(str(v, "id"))).size());
        o.addProperty("comment_count", num(o, "comment"));
        o.addProperty("is_like", has(likes, viewer, "video", num(v, "id")) ? 1 : 0);
        return o;
    }

    JsonArray videoList(List<JsonObject> vs, JsonObject viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject v : vs) {
            a.add(videoView(v, viewer));
        }
        return a;
    }

    List<JsonObject> online() {
        return where(videos, v -> num(v, "status") == 1);
    }

    /** Sort keys the app sends: online_at (newest), like, play, duration, week (most played in the 7 days up to the newest), "" (hot). */
    static List<JsonObject> sort(List<JsonObject> vs, String key) {
        List<JsonObject> out = new ArrayList<>(vs);
        if ("week".equals(key)) {
            // the week up to the newest video, so seed data keeps a week however old it gets
            String newest = out.stream().map(v -> str(v, "online_at")).max(String::compareTo).orElse("");
            try {
                Date end = new SimpleDateFormat("yyyy-MM-dd").parse(newest.length() >= 10 ? newest.substring(0, 10) : now());
                String since = new SimpleDateFormat("yyyy-MM-dd").format(new Date(end.getTime() - 6L * 86400000));
                out = where(out, v -> str(v, "online_at").compareTo(since) >= 0);
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
            key = "play";
        }
        switch (key) {
            case "like":
            case "play":
            case "duration":
            case "hot":
                out.sort(desc(key));
                break;
            case "":
                out.sort(desc("hot"));
                break;
            default:
                out.sort(desc("online_at"));
        }
        return out;
    }

    /** The payment page an order links to: payment is not available here, so it only shows the unpaid order. */
    String orderPage(String sn) {
        JsonObject o = byId(orders, "order_sn", sn);
        return o == null ? null : "<html><body><p>" + str(o, "vip_title") + " " + str(o, "order_amount") + " (" + sn
                + "): " + (num(o, "status") == 1 ? "已支付" : "未支付，暂不支持在线支付") + "</p></body></html>";
    }

    // ---- files

    String putFile(String dir, String name, byte[] bytes) {
        String path = "/files/" + dir + "/" + newId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        String n = name.toLowerCase();
        files.put(path, new FileData(n.endsWith(".png") ? "image/png" : n.matches(".*\\.jpe?g") ? "image/jpeg"
                : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", bytes));
        return base + path;
    }

    /** Segments of each served playlist. */
    static final int SEGMENTS = 3;

    /** The file at the path; an update package (/static/*.apk) is a line naming it; a page (/static/*.html) shows the query it was given. */
    FileData file(String path, String query) {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        if (path.startsWith("/static/") && path.endsWith(".png")) {
            return new FileData("image/png", png(path.hashCode()));
        }
        if (path.startsWith("/static/") && path.endsWith(".apk")) {
            return new FileData("application/vnd.android.package-archive", ("update " + path).getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("/static/") && path.endsWith(".m3u8")) {
            return new FileData("application/vnd.apple.mpegurl", playlist(path).getBytes(StandardCharsets.UTF_8));
        }
        if (path.matches("/static/[\\w-]+_\\d+\\.ts") && Integer.parseInt(path.replaceAll(".*_(\\d+)\\.ts", "$1")) < SEGMENTS) {
            return new FileData("video/mp2t", segment(path));
        }
        if (path.startsWith("/static/") && path.endsWith(".html")) {
            String name = path.substring("/static/".length(), path.length() - ".html".length());
            String given = query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8);
            return new FileData("text/html; charset=utf-8", ("<html><body><h1>" + html(name) + "</h1><p>" + html(given) + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    /** The playlist of /static/NAME.m3u8: SEGMENTS segments NAME_i.ts sharing the duration of the video that plays it. */
    private String playlist(String path) {
        String name = path.substring("/static/".length(), path.length() - ".m3u8".length());
        int seconds = 10 * SEGMENTS;
        for (JsonObject v : videos) {
            if (str(v, "mu").endsWith(path) || str(v, "smu").endsWith(path)) {
                seconds = Math.max(SEGMENTS, num(v, "duration"));
            }
        }
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (seconds + SEGMENTS - 1) / SEGMENTS + "\n");
        for (int i = 0; i < SEGMENTS; i++) {
            out.append("#EXTINF:").append(seconds / SEGMENTS).append(".0,\n").append(name).append('_').append(i).append(".ts\n");
        }
        return out.append("#EXT-X-ENDLIST\n").toString();
    }

    /** A few MPEG-TS null packets (188 bytes each) marked with the segment's path. */
    private static byte[] segment(String path) {
        byte[] out = new byte[188 * 4];
        java.util.Arrays.fill(out, (byte) 0xff);
        byte[] mark = path.getBytes(StandardCharsets.US_ASCII);
        for (int p = 0; p < out.length; p += 188) {
            out[p] = 0x47;
            out[p + 1] = 0x1f;
            out[p + 2] = (byte) 0xff;
            out[p + 3] = 0x10;
            System.arraycopy(mark, 0, out, p + 4, Math.min(mark.length, 184));
        }
        return out;
    }

    /** A 64x36 PNG of one colour picked from the name. */
    static byte[] png(int seed) {
        int w = 64, h = 36;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (seed >> 16);
                raw[i++] = (byte) (seed >> 8);
                raw[i++] = (byte) (seed + y * 3);
            }
        }
        return encode(w, h, raw);
    }

    /** 3x5 glyphs of 0-9, one bit a pixel, rows top down. */
    private static final int[] DIGITS = {0x7b6f, 0x2492, 0x73e7, 0x73cf, 0x5bc9, 0x79cf, 0x79ef, 0x7249, 0x7bef, 0x7bcf};

    /** The digits in black on white, 4 pixels a glyph pixel. */
    static byte[] digitsPng(String digits) {
        int cell = 4, w = digits.length() * 4 * cell + cell, h = 7 * cell;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int gx = x / cell - 1, gy = y / cell - 1, n = gx / 4, col = gx % 4;
                boolean ink = gx >= 0 && n < digits.length() && col < 3 && gy >= 0 && gy < 5
                        && (DIGITS[digits.charAt(n) - '0'] >> (14 - gy * 3 - col) & 1) == 1;
                byte v = (byte) (ink ? 0 : 255);
                raw[i++] = v;
                raw[i++] = v;
                raw[i++] = v;
            }
        }
        return encode(w, h, raw);
    }

    private static byte[] encode(int w, int h, byte[] raw) {
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
