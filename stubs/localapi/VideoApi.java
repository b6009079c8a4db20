// Stands in for the app's backend: home tabs, videos, search, tags, likes, history, purchases, comments, uploads.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localapi.Store.*;

class VideoApi {
    private final Store s;
    /** keyword -> times searched */
    private final Map<String, Integer> searches = new HashMap<>();

    VideoApi(Store s) {
        this.s = s;
    }

    void register(LocalApiServer api) {
        api.on("/tab/list", false, r -> tabList(r));
        api.on("/tab/module", false, this::tabModule);
        api.on("/tab/tag/search", false, r -> s.videoList(page(s.sort(byTag(r.i("tag_id", 0)), r.s("order")), r, 20), r.user));
        api.on("/video/home", false, r -> s.videoList(page(s.sort(where(s.online(), v -> num(v, "is_free") == r.i("is_free", 0)), "online_at"), r, 20), r.user));
        api.on("/search/list", false, this::search);
        api.on("/video/search", false, this::userOrKeywordSearch);
        api.on("/video/user/list", false, this::userOrKeywordSearch);
        api.on("/search/list/hot", false, r -> s.videoList(page(s.sort(longFilter(s.online(), r), "play"), r, 20), r.user));
        api.on("/video/keyword/random/list", false, r -> hotKeywords());
        api.on("/search/tag/hot", false, r -> tagList(s.tags, r.user, false));
        api.on("/search/upload/tag", false, r -> tagList(s.tags, r.user, true));
        api.on("/search/tag", false, r -> tagList(page(where(s.tags, t -> str(t, "title").contains(r.s("keywords"))), r, 10), r.user, true));
        api.on("/search/tag/info", false, r -> tagInfo(tag(r.need("type_id")), r.user));
        api.on("/search/type/info", false, this::typeInfo);
        api.on("/video/collection", false, this::collection);
        api.on("/video/like/type", true, r -> new JsonPrimitive(toggle(s.likes, r.user, "tag", str(tag(r.need("type_id")), "id")) ? 1 : 0));
        api.on("/video/like/type/list", true, r -> obj("data", tagList(page(pick(s.tags, ids(s.likes, r.user, "tag")), r, 20), r.user, true)));
        api.on("/video/info", false, this::info);
        api.on("/video/recommend/list", false, this::related);
        api.on("/video/recommend", false, r -> s.videoList(page(s.sort(longFilter(s.online(), r), "like"), r, 20), r.user));
        api.on("/video/like", true, this::like);
        api.on("/video/like/list", true, r -> s.videoList(page(longFilter(pick(s.online(), ids(s.likes, r.user, "video")), r), r, 12), r.user));
        api.on("/video/buy", true, this::buy);
        api.on("/video/buy/list", true, r -> s.videoList(page(longFilter(pick(s.videos, ids(s.buys, r.user, "video")), r), r, 20), r.user));
        api.on("/video/play", true, this::play);
        api.on("/video/history/list", true, this::historyList);
        api.on("/video/history/remove", true, this::historyRemove);
        api.on("/video/history/delall", true, r -> {
            s.history.removeIf(h -> r.userCode().equals(str(h, "_user")));
            return null;
        });
        api.on("/video/attention", true, this::attention);
        api.on("/video/commentlist", false, this::comments);
        api.on("/video/addComment", true, this::addComment);
        api.on("/video/download", true, this::download);
        api.on("/video/user/upload", true, this::upload);
        api.on("/video/user/video", true, this::myVideos);
        api.on("/video/delete", true, this::delete);
        api.on("/user/upload/can", true, r -> new JsonPrimitive(uploadsToday(r) < num(s.seed, "daily_upload_limit") ? 1 : 0));
        api.on("/user/upload/info", true, this::uploadInfo);
        api.on("/user/upload/detail", true, r -> obj("data", arr(page(where(s.ledger, l -> r.userCode().equals(str(l, "_user"))
                && "coins".equals(str(l, "_kind")) && num(l, "coins") > 0 && str(l, "title").startsWith("售出")), r, 20))));
        api.on("/game/detail", true, r -> obj("data", arr(page(where(s.ledger, l -> r.userCode().equals(str(l, "_user"))
                && "game".equals(str(l, "_kind"))), r, 20))));
        api.on("/user/upload/auth/taglist", false, this::upHosts);
        api.on("/video/tags/all", false, r -> videoTags(page(s.tags, r, 10)));
        api.on("/search/index/tag", false, r -> s.videoList(page(s.sort(r.has("type") ? byTag(r.i("type", 0)) : s.online(), "play"), r, 20), r.user));
    }

    /** The video tags a creator picks from, as CommunityBean.PostsTypeInfoBean. */
    private JsonElement videoTags(List<JsonObject> ts) {
        JsonArray a = new JsonArray();
        for (JsonObject t : ts) {
            List<JsonObject> vs = byTag(num(t, "id"));
            int play = 0;
            for (JsonObject v : vs) {
                play += num(v, "play");
            }
            a.add(obj("id", num(t, "id"), "title", str(t, "title"), "intro", str(t, "intro"),
                    "cover", vs.isEmpty() ? "" : str(vs.get(0), "cover"), "posts_count", vs.size(), "total_look", play, "status", 1));
        }
        return a;
    }

    private int uploadsToday(Req r) {
        String today = now().substring(0, 10);
        return where(s.videos, v -> r.userCode().equals(str(v, "user")) && str(v, "online_at").startsWith(today)).size();
    }

    /** UserUploadInfoModel: my uploads, their plays and likes, coins earned and the upload quota. */
    private JsonElement uploadInfo(Req r) {
        List<JsonObject> mine = where(s.videos, v -> r.userCode().equals(str(v, "user")));
        int play = 0, like = 0, earned = 0;
        JsonArray bottom = new JsonArray();
        for (JsonObject v : mine) {
            play += num(v, "play");
            like += num(v, "like");
            if (bottom.size() < 3) {
                bottom.add(obj("cover", str(v, "cover"), "url", "video://" + num(v, "id")));
            }
        }
        for (JsonObject l : s.ledger) {
            if (r.userCode().equals(str(l, "_user")) && str(l, "title").startsWith("售出")) {
                earned += num(l, "coins");
            }
        }
        int limit = num(s.seed, "daily_upload_limit");
        return obj("nick", str(r.user, "nick"), "type_text", "1".equals(str(r.user, "is_up")) ? "UP" : "",
                "data", obj("long_video", where(mine, v -> num(v, "is_long") == 1).size(), "short_video", where(mine, v -> num(v, "is_long") == 0).size(),
                        "diamond", earned, "diamond_rate", 70, "diamond_limit", 100, "fans", s.fans(r.userCode()), "play", play, "like", like,
                        "upload_count", uploadsToday(r), "upload_limit", limit),
                "bottom", bottom);
    }

    /** UphostListBean of the UP hosts: type 1 most videos, 2 most fans, 3 newest; keywords on the nick. */
    private JsonElement upHosts(Req r) {
        List<JsonObject> ups = where(s.users, u -> "1".equals(str(u, "is_up")) && str(u, "nick").contains(r.s("keywords")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : ups) {
            String code = str(u, "code");
            out.add(obj("code", code, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "fans", s.fans(code),
                    "video_sum", where(s.online(), v -> code.equals(str(v, "user"))).size(), "type_text", "UP",
                    "is_relation", has(s.follows, r.user, "user", code) ? 1 : 0, "_created", str(u, "_created")));
        }
        out.sort(desc("2".equals(r.s("type")) ? "fans" : "3".equals(r.s("type")) ? "_created" : "video_sum"));
        List<JsonObject> pageOut = new ArrayList<>();
        for (JsonObject o : page(out, r, 20)) {
            pageOut.add(pub(o));
        }
        return arr(pageOut);
    }

    private JsonElement tabList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.tabs) {
            if (num(t, "position") == r.i("position", 1)) {
                out.add(obj("id", num(t, "id"), "title", str(t, "title"), "position", num(t, "position")));
            }
        }
        return arr(out);
    }

    /** module_id (a home tab): HomePageRecommendModel of that tab, sorted by "order", 10 a page. */
    private JsonElement tabModule(Req r) {
        String tab = r.has("module_id") ? r.s("module_id") : r.s("tab_id");
        List<JsonObject> vs = where(s.online(), v -> in(v, "tab_ids", tab));
        JsonArray tagData = new JsonArray();
        for (JsonObject t : s.tags) {
            if (str(t, "tab_id").equals(tab)) {
                tagData.add(obj("id", num(t, "id"), "title", str(t, "title"), "position", r.i("position", 1)));
            }
        }
        return obj("ad_data", s.seed.get("banner").deepCopy(), "tag_data", tagData,
                "list", s.videoList(page(s.sort(vs, r.s("order")), r, 10), r.user));
    }

    private List<JsonObject> byTag(int tagId) {
        return where(s.online(), v -> in(v, "tag_ids", String.valueOf(tagId)));
    }

    private List<JsonObject> longFilter(List<JsonObject> vs, Req r) {
        return r.has("is_long") ? where(vs, v -> num(v, "is_long") == r.i("is_long", 0)) : vs;
    }

    /** Filters: keywords (title/keywords), tag_id, type_id, code (uploader), is_long, paytype; order_key ("" = hot). */
    private JsonElement search(Req r) {
        String kw = r.s("keywords");
        if (!kw.isEmpty()) {
            searches.merge(kw, 1, Integer::sum);
        }
        List<JsonObject> vs = longFilter(s.online(), r);
        vs = where(vs, v -> kw.isEmpty() || str(v, "title").contains(kw) || str(v, "keywords").contains(kw));
        if (r.has("tag_id")) {
            vs = where(vs, v -> in(v, "tag_ids", r.s("tag_id")));
        }
        if (r.has("type_id")) {
            vs = where(vs, v -> in(v, "type_ids", r.s("type_id")));
        }
        if (r.has("code")) {
            vs = where(vs, v -> r.s("code").equals(str(v, "user")));
        }
        if (r.has("paytype")) {
            vs = where(vs, v -> r.s("paytype").equals(payType(v)));
        }
        return s.videoList(page(s.sort(vs, r.s("order_key")), r, 20), r.user);
    }

    /** The paytype filter values: 1 VIP, 2 coins, 3 free. */
    private static String payType(JsonObject v) {
        return num(v, "coins") > 0 ? "2" : num(v, "is_free") == 1 ? "3" : "1";
    }

    private JsonElement userOrKeywordSearch(Req r) {
        List<JsonObject> vs = longFilter(s.online(), r);
        if (r.has("code")) {
            vs = where(vs, v -> r.s("code").equals(str(v, "user")));
        }
        String kw = r.s("keywords");
        vs = where(vs, v -> str(v, "title").contains(kw) || str(v, "keywords").contains(kw)
                || s.brief(str(v, "user"), null).get("nick").getAsString().contains(kw));
        return s.videoList(page(s.sort(vs, "online_at"), r, 20), r.user);
    }

    /** HotSearchRank: the most searched keywords, then seed keywords of the most played videos. */
    private JsonElement hotKeywords() {
        Map<String, Integer> counts = new HashMap<>(searches);
        for (JsonObject v : s.online()) {
            for (String k : str(v, "keywords").split(",")) {
                if (!k.isEmpty()) {
                    counts.merge(k, num(v, "play") / 100, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> es = new ArrayList<>(counts.entrySet());
        es.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : es.subList(0, Math.min(10, es.size()))) {
            list.add(obj("keyword", e.getKey(), "count", e.getValue()));
        }
        return obj("ad_data", s.seed.get("banner").deepCopy(), "list", list);
    }

    private JsonObject tag(String id) {
        JsonObject t = byId(s.tags, "id", id);
        if (t == null) {
            throw new LocalApiServer.ApiError(404, "标签不存在");
        }
        return t;
    }

    /** LabelModel / LabelTagInfoModel list. */
    private JsonArray tagList(List<JsonObject> ts, JsonObject viewer, boolean full) {
        JsonArray a = new JsonArray();
        for (JsonObject t : ts) {
            a.add(full ? tagInfo(t, viewer) : obj("id", num(t, "id"), "title", str(t, "title")));
        }
        return a;
    }

    private JsonObject tagInfo(JsonObject t, JsonObject viewer) {
        List<JsonObject> vs = byTag(num(t, "id"));
        JsonArray covers = new JsonArray();
        int play = 0;
        for (JsonObject v : vs) {
            play += num(v, "play");
            if (covers.size() < 3) {
                covers.add(str(v, "cover"));
            }
        }
        String id = str(t, "id");
        int join = (int) s.likes.stream().filter(k -> k.endsWith("|tag|" + id)).count();
        return obj("id", num(t, "id"), "title", str(t, "title"), "intro", str(t, "intro"), "cover", covers,
                "join", join, "play", play, "is_like", has(s.likes, viewer, "tag", id) ? 1 : 0);
    }

    private JsonElement typeInfo(Req r) {
        JsonObject t = byId(s.types, "id", r.need("type_id"));
        if (t == null) {
            throw new LocalApiServer.ApiError(404, "分类不存在");
        }
        return obj("title", str(t, "title"), "intro", str(t, "intro"));
    }

    /** A collection is a video type (cid); sort_type 1 hot (综合), 2 newest, 3 most played, 4 most liked (collected). */
    private JsonElement collection(Req r) {
        JsonObject t = byId(s.types, "id", r.need("cid"));
        if (t == null) {
            throw new LocalApiServer.ApiError(404, "合集不存在");
        }
        List<JsonObject> vs = longFilter(where(s.online(), v -> in(v, "type_ids", r.s("cid"))), r);
        String[] keys = {"", "", "online_at", "play", "like"};
        String key = keys[Math.max(0, Math.min(4, r.i("sort_type", 1)))];
        return obj("title", str(t, "title"), "intro", str(t, "intro"), "data", s.videoList(page(s.sort(vs, key), r, 20), r.user));
    }

    private JsonObject video(Req r) {
        JsonObject v = s.video(r.i("video_id", r.i("posts_id", 0)));
        if (v == null) {
            throw new LocalApiServer.ApiError(404, "视频不存在");
        }
        return v;
    }

    /** Free watches of VIP videos left today for a user who is not a VIP. */
    int watchesLeft(JsonObject user) {
        String today = now().substring(0, 10);
        Set<String> seen = new HashSet<>();
        for (JsonObject h : s.history) {
            if (str(user, "code").equals(str(h, "_user")) && num(h, "_vip_watch") == 1 && str(h, "time").startsWith(today)) {
                seen.add(str(h, "vid"));
            }
        }
        int invites = where(s.users, u -> str(user, "code").equals(str(u, "_parent"))).size();
        return Math.max(0, num(s.seed, "daily_free_watch") + invites - seen.size());
    }

    /** null when the user may play the whole video, else why not (key 1: VIP needed, 2: coins needed). */
    private JsonObject authError(JsonObject v, JsonObject user) {
        if (num(v, "coins") > 0) {
            return user != null && (has(s.buys, user, "video", num(v, "id")) || str(v, "user").equals(str(user, "code")))
                    ? null : obj("key", 2, "info", "购买该视频需要" + num(v, "coins") + "钻石");
        }
        if (num(v, "is_free") == 1 || (user != null && s.isVip(user))) {
            return null;
        }
        return user != null && watchesLeft(user) > 0 ? null : obj("key", 1, "info", "今日免费观看次数已用完，开通会员畅享全部视频");
    }

    /** VideoDetails; opening a video the user may play counts as watching it (history, play count). */
    private JsonElement info(Req r) {
        JsonObject v = video(r);
        JsonObject o = s.videoView(v, r.user);
        o.addProperty("duration", num(v, "duration")); // VideoDetails keeps seconds (its getter answers milliseconds)
        JsonObject err = authError(v, r.user);
        String code = str(v, "user");
        o.add("auth_error", err);
        if (err != null) {
            o.addProperty("mu", "");
        } else if (r.user != null) {
            watch(v, r, 0);
        }
        o.addProperty("vip_coins", Math.max(1, num(v, "coins") * 8 / 10));
        o.addProperty("uid", code);
        o.addProperty("is_attention", has(s.follows, r.user, "user", code) ? 1 : 0);
        o.addProperty("is_relation", num(o, "is_attention"));
        o.addProperty("share_video_url", str(s.seed.getAsJsonObject("app").getAsJsonObject("config").getAsJsonObject("sys"), "share_url") + "?v=" + num(v, "id"));
        JsonArray lines = new JsonArray();
        for (String name : new String[] {"1", "2"}) {
            String query = "1".equals(name) ? "" : "?line=" + name;
            lines.add(obj("name", name, "mu", err == null ? str(v, "mu") + query : "", "smu", str(v, "smu")));
        }
        o.add("video_line", lines);
        o.add("user_info", s.brief(code, r.user));
        o.add("ad_data", s.seed.getAsJsonObject("app").get("video_in").deepCopy());
        // VIPs skip the pre-roll ad (app_info.video_ago); the ad's tip offers VIP to the others.
        o.addProperty("is_video_ago_ad", r.user != null && s.isVip(r.user) ? 0 : 1);
        o.addProperty("video_sum", String.valueOf(where(s.online(), x -> code.equals(str(x, "user"))).size()));
        return o;
    }

    /** Videos sharing a tag with video_id, then the rest, without video_id itself. */
    private JsonElement related(Req r) {
        JsonObject v = video(r);
        List<JsonObject> same = new ArrayList<>(), rest = new ArrayList<>();
        for (JsonObject x : s.sort(s.online(), "play")) {
            if (x == v) {
                continue;
            }
            boolean shared = false;
            for (JsonElement t : v.getAsJsonArray("tag_ids")) {
                shared |= in(x, "tag_ids", t.getAsString());
            }
            (shared ? same : rest).add(x);
        }
        same.addAll(rest);
        return s.videoList(page(same, r, 20), r.user);
    }

    private JsonElement like(Req r) {
        JsonObject v = video(r);
        boolean on = toggle(s.likes, r.user, "video", num(v, "id"));
        add(v, "like", on ? 1 : -1);
        return new JsonPrimitive(on ? 1 : 0);
    }

    /** VideoBuyModel {u: the playable URL}; 423 when the coins do not reach. */
    private JsonElement buy(Req r) {
        JsonObject v = video(r);
        if (!has(s.buys, r.user, "video", num(v, "id"))) {
            int price = s.isVip(r.user) ? Math.max(1, num(v, "coins") * 8 / 10) : num(v, "coins");
            s.charge(r.user, "coins", -price, "购买视频：" + str(v, "title"));
            s.buys.add(r.userCode() + "|video|" + num(v, "id"));
            JsonObject owner = s.user(str(v, "user"));
            if (owner != null && price > 0) {
                s.charge(owner, "coins", price, "售出：" + str(v, "title"));
            }
        }
        return obj("u", str(v, "mu"));
    }

    /** The app's report of a play: the watched seconds go into the history. */
    private JsonElement play(Req r) {
        watch(video(r), r, r.i("duration", 0));
        return null;
    }

    /** Counts a play and keeps the watch as the newest history entry; a VIP video watched by a non-VIP uses a free watch. */
    private void watch(JsonObject v, Req r, int duration) {
        add(v, "play", 1);
        boolean vipWatch = num(v, "is_free") == 0 && num(v, "coins") == 0 && !s.isVip(r.user);
        for (JsonObject h : where(s.history, h -> r.userCode().equals(str(h, "_user")) && str(h, "vid").equals(str(v, "id")))) {
            vipWatch |= num(h, "_vip_watch") == 1 && str(h, "time").startsWith(now().substring(0, 10));
            duration = Math.max(duration, num(h, "duration"));
            s.history.remove(h);
        }
        s.history.add(obj("_user", r.userCode(), "_vip_watch", vipWatch ? 1 : 0, "vid", num(v, "id"), "is_long", num(v, "is_long"),
                "duration", duration, "time", now()));
    }

    /** VideoHistoryListModel, newest first. */
    private JsonElement historyList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : s.history) {
            JsonObject v = s.video(num(h, "vid"));
            if (r.userCode().equals(str(h, "_user")) && v != null && (!r.has("is_long") || num(h, "is_long") == r.i("is_long", 0))) {
                JsonObject o = pub(h);
                o.addProperty("time_diff_key", str(h, "time").substring(0, 10));
                o.addProperty("duration", num(h, "duration") * 1000); // the resume position, in milliseconds
                o.add("video", s.videoView(v, r.user));
                out.add(0, o);
            }
        }
        return arr(page(out, r, 20));
    }

    private JsonElement historyRemove(Req r) {
        List<String> ids = Arrays.asList(r.need("video_ids").split(","));
        s.history.removeIf(h -> r.userCode().equals(str(h, "_user")) && ids.contains(str(h, "vid")));
        return null;
    }

    /** Videos of the users I follow (or of uid). */
    private JsonElement attention(Req r) {
        List<JsonObject> vs = longFilter(where(s.online(), v -> r.has("uid") ? r.s("uid").equals(str(v, "user"))
                : has(s.follows, r.user, "user", str(v, "user"))), r);
        return s.videoList(page(s.sort(vs, "online_at"), r, 20), r.user);
    }

    /** CommentModel list of a video (posts_id = video id), newest first. */
    private JsonElement comments(Req r) {
        JsonObject v = video(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.comments) {
            if ("video".equals(str(c, "_on")) && str(c, "_target").equals(str(v, "id"))) {
                out.add(0, obj("user_code", str(c, "_user"), "posts_id", str(v, "id"), "content_id", str(c, "_id"),
                        "comment_msg", str(c, "msg"), "created_at", str(c, "created_at"), "comment_status", 1, "comment_table", 3,
                        "user_info", s.brief(str(c, "_user"), r.user)));
            }
        }
        return arr(page(out, r, 20));
    }

    private JsonElement addComment(Req r) {
        JsonObject v = video(r);
        s.comments.add(obj("_id", String.valueOf(s.newId()), "_on", "video", "_target", str(v, "id"), "_user", r.userCode(),
                "msg", r.need("content"), "created_at", now()));
        return null;
    }

    /** Uses one of the user's downloads (VIPs have no limit) and gives the URL to fetch. */
    private JsonElement download(Req r) {
        JsonObject v = video(r);
        if (authError(v, r.user) != null) {
            throw new LocalApiServer.ApiError(403, "无权下载该视频");
        }
        if (!s.isVip(r.user)) {
            if (num(r.user, "download_num") <= 0) {
                throw new LocalApiServer.ApiError(423, "下载次数已用完");
            }
            add(r.user, "download_num", -1);
        }
        return obj("url", str(v, "mu"), "download_num", num(r.user, "download_num"));
    }

    /**
     * A new upload waits for review (status 0, check 0). The store keeps seconds: the publish form (with tag_id)
     * sends the picked video's milliseconds, the upload queue (with type_ids) whole seconds.
     */
    private JsonElement upload(Req r) {
        if (!"1".equals(str(r.user, "is_up"))) {
            throw new LocalApiServer.ApiError(403, "成为UP主后才能上传视频");
        }
        int id = s.newId();
        JsonArray tagIds = new JsonArray();
        for (String t : (r.s("tag_id") + "," + r.s("type_ids")).split(",")) {
            if (!t.isEmpty()) {
                tagIds.add(t);
            }
        }
        String cover = r.s("cover").split(",")[0];
        s.videos.add(obj("id", id, "title", r.need("title"), "cover", cover, "mu", r.s("mu"), "smu", r.s("mu"),
                "duration", r.has("tag_id") ? r.i("duration", 0) / 1000 : r.i("duration", 0), "coins", r.i("coins", 0), "is_free", r.i("coins", 0) == 0 ? 1 : 0,
                "is_long", r.i("is_long", 0), "play", 0, "like", 0, "status", 0, "check", 0, "user", r.userCode(),
                "online_at", now(), "tab_ids", new JsonArray(), "tag_ids", tagIds, "type_ids", new JsonArray()));
        return new JsonPrimitive(true);
    }

    /** WordManagerModel list of my uploads; check = review state filter (0 waiting, 1 passed, 2 refused). */
    private JsonElement myVideos(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : longFilter(where(s.videos, v -> r.userCode().equals(str(v, "user"))), r)) {
            if (!r.has("check") || num(v, "check") == r.i("check", 0)) {
                out.add(0, obj("id", num(v, "id"), "title", str(v, "title"), "cover", str(v, "cover"), "duration", num(v, "duration"),
                        "play", num(v, "play"), "like", num(v, "like"), "is_long", num(v, "is_long"), "check", num(v, "check"),
                        "created_at", str(v, "online_at")));
            }
        }
        return arr(page(out, r, 20));
    }

    private JsonElement delete(Req r) {
        JsonObject v = video(r);
        if (!r.userCode().equals(str(v, "user"))) {
            throw new LocalApiServer.ApiError(403, "只能删除自己的视频");
        }
        s.videos.remove(v);
        return null;
    }
}
