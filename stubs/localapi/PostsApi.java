// Stands in for the app's backend: the community (modules, topics, posts, comments, likes, collects, follows).
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static localapi.Store.*;

class PostsApi {
    private final Store s;

    PostsApi(Store s) {
        this.s = s;
    }

    void register(LocalApiServer api) {
        api.on("/posts/moduleList", false, r -> moduleList());
        api.on("/posts/tabByModuleList", false, this::tabByModule);
        api.on("/posts/list", false, this::list);
        api.on("/posts/postsTypeList", false, this::topicPosts);
        api.on("/posts/search", false, r -> postList(filter(where(s.posts, p -> str(p, "title").contains(r.s("title"))
                || str(p, "intro").contains(r.s("title"))), r), r));
        api.on("/posts/myCollectList", true, r -> postList(pick(s.posts, ids(s.collects, r.user, "posts")), r));
        api.on("/posts/myPosts", true, r -> postList(where(s.posts, p -> r.userCode().equals(str(p, "user"))), r));
        api.on("/log/postsVideoList", true, this::boughtVideos);
        api.on("/posts/postsUserCodeList", false, this::userPosts);
        api.on("/posts/info", false, this::info);
        api.on("/posts/comment", true, this::comment);
        api.on("/posts/like", true, r -> toggleCount(r, s.likes, "like"));
        api.on("/posts/collect", true, r -> toggleCount(r, s.collects, "collect"));
        api.on("/posts/follow", true, this::follow);
        api.on("/posts/myFollow", true, this::myFollow);
        api.on("/posts/buyComment", true, this::buy);
        api.on("/posts/publish", true, this::publish);
        api.on("/posts/tag/type", false, r -> topicList(page(s.topics, r, 10), r.user));
        api.on("/comments/list", false, this::commentsList);
        api.on("/comments/create", true, this::commentsCreate);
    }

    /** PostsTabBean list. */
    private JsonElement moduleList() {
        JsonArray a = new JsonArray();
        for (JsonObject m : s.modules) {
            JsonObject o = pub(m);
            StringBuilder ids = new StringBuilder();
            for (JsonObject t : s.topics) {
                if (str(t, "module_id").equals(str(m, "id"))) {
                    ids.append(ids.length() == 0 ? "" : ",").append(str(t, "id"));
                }
            }
            o.addProperty("posts_type_ids", ids.toString());
            o.addProperty("status", 1);
            a.add(o);
        }
        return a;
    }

    /** CommunityBean with the module's topics (posts_type_data) and banner ads (ad_data). */
    private JsonElement tabByModule(Req r) {
        String module = r.s("module_id");
        return obj("posts_type_data", topicList(where(s.topics, t -> module.isEmpty() || str(t, "module_id").equals(module)), r.user),
                "ad_data", s.seed.get("banner").deepCopy());
    }

    private JsonArray topicList(List<JsonObject> ts, JsonObject viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject t : ts) {
            a.add(topic(t, viewer));
        }
        return a;
    }

    /** CommunityBean.PostsTypeInfoBean. */
    private JsonObject topic(JsonObject t, JsonObject viewer) {
        String id = str(t, "id");
        List<JsonObject> ps = where(s.posts, p -> str(p, "posts_type_id").equals(id));
        int look = 0;
        for (JsonObject p : ps) {
            look += num(p, "look");
        }
        JsonObject o = pub(t);
        o.remove("module_id");
        o.addProperty("moduleId", num(t, "module_id"));
        o.addProperty("posts_count", ps.size());
        o.addProperty("total_look", look);
        o.addProperty("total_follow", (int) s.follows.stream().filter(f -> f.endsWith("|topic|" + id)).count());
        o.addProperty("is_relation", has(s.follows, viewer, "topic", id) ? 1 : 0);
        o.addProperty("status", 1);
        return o;
    }

    /**
     * Filters of the list pages: posts_type_id (topic), type (the list: 0 all, 2 essence; the app sends 2 only with its
     * 精华 tab) and posts_type, the sort tab: 1 newest, 2 most liked, 3 most commented, 4 most viewed, 5 essence
     * (flagged posts, newest first).
     */
    private List<JsonObject> filter(List<JsonObject> ps, Req r) {
        if (r.has("posts_type_id")) {
            ps = where(ps, p -> str(p, "posts_type_id").equals(r.s("posts_type_id")));
        }
        if (r.i("type", 0) == 2) {
            ps = where(ps, p -> num(p, "essence") == 1);
        }
        List<JsonObject> out = new ArrayList<>(ps);
        switch (r.i("posts_type", 1)) {
            case 2:
                out.sort(desc("like"));
                break;
            case 3:
                out.sort((a, b) -> commentCount(b) - commentCount(a));
                break;
            case 4:
                out.sort(desc("look"));
                break;
            case 5:
                out = where(out, p -> num(p, "essence") == 1);
                out.sort(desc("created_at"));
                break;
            default:
                out.sort(desc("created_at"));
        }
        return out;
    }

    private JsonElement list(Req r) {
        List<JsonObject> ps = where(s.posts, p -> !r.has("module_id") || topicModule(p).equals(r.s("module_id")));
        return postList(filter(ps, r), r);
    }

    private String topicModule(JsonObject p) {
        JsonObject t = byId(s.topics, "id", str(p, "posts_type_id"));
        return t == null ? "" : str(t, "module_id");
    }

    /** The topic page: CommunityBean with the topic's posts under "list". */
    private JsonElement topicPosts(Req r) {
        JsonObject t = byId(s.topics, "id", r.s("posts_type_id"));
        JsonObject o = t == null ? new JsonObject() : topic(t, r.user);
        o.add("list", postList(filter(s.posts, r), r));
        return o;
    }

    private JsonArray postList(List<JsonObject> ps, Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject p : page(ps, r, 20)) {
            a.add(post(p, r.user));
        }
        return a;
    }

    private int commentCount(JsonObject p) {
        return where(s.comments, c -> "posts".equals(str(c, "_on")) && str(c, "_target").equals(str(p, "id"))).size();
    }

    private boolean canSeeVideo(JsonObject p, JsonObject viewer) {
        return num(p, "video_price") == 0 || (viewer != null && str(viewer, "code").equals(str(p, "user")))
                || has(s.buys, viewer, "posts", num(p, "id"));
    }

    /** CommunityBean of one post. */
    private JsonObject post(JsonObject p, JsonObject viewer) {
        JsonObject o = pub(p);
        String code = str(p, "user");
        int comments = commentCount(p);
        boolean see = canSeeVideo(p, viewer);
        o.remove("user");
        o.remove("essence");
        JsonObject t = byId(s.topics, "id", str(p, "posts_type_id"));
        o.add("posts_type_info", t == null ? null : topic(t, viewer));
        o.add("user_info", s.brief(code, viewer));
        o.addProperty("user_code", code);
        o.addProperty("is_owner", viewer != null && code.equals(str(viewer, "code")) ? 1 : 0);
        o.addProperty("is_like", has(s.likes, viewer, "posts", num(p, "id")) ? 1 : 0);
        o.addProperty("is_collect", has(s.collects, viewer, "posts", num(p, "id")) ? 1 : 0);
        o.addProperty("is_relation", has(s.follows, viewer, "user", code) ? 1 : 0);
        o.addProperty("is_buy", see ? 1 : 0);
        o.addProperty("comment", comments);
        o.addProperty("comment_count", comments);
        o.addProperty("time_string", str(p, "created_at").length() >= 16 ? str(p, "created_at").substring(5, 16) : str(p, "created_at"));
        o.addProperty("comment_string", String.valueOf(comments));
        o.addProperty("like_string", String.valueOf(num(p, "like")));
        o.addProperty("look_string", String.valueOf(num(p, "look")));
        return o;
    }

    private JsonObject find(Req r) {
        JsonObject p = byId(s.posts, "id", r.need("posts_id"));
        if (p == null) {
            throw new LocalApiServer.ApiError(404, "帖子不存在");
        }
        return p;
    }

    /** UserPostsBean: the user and their posts. */
    private JsonElement userPosts(Req r) {
        String code = r.need("code");
        if (s.user(code) == null) {
            throw new LocalApiServer.ApiError(404, "用户不存在");
        }
        List<JsonObject> ps = where(s.posts, p -> code.equals(str(p, "user")));
        ps.sort(desc("created_at"));
        return obj("user_info", s.brief(code, r.user), "list", postList(ps, r));
    }

    /** PostsDetailBean: the post (counted as one more view) and a page of its top-level comments with replies. */
    private JsonElement info(Req r) {
        JsonObject p = find(r);
        add(p, "look", 1);
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : s.comments) {
            if ("posts".equals(str(c, "_on")) && str(c, "_target").equals(str(p, "id")) && str(c, "_parent").isEmpty()) {
                top.add(0, c);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : page(top, r, 20)) {
            JsonObject o = comment(c, p, r.user);
            JsonArray replies = new JsonArray();
            for (JsonObject x : s.comments) {
                if (str(x, "_parent").equals(str(c, "_id"))) {
                    replies.add(comment(x, p, r.user));
                }
            }
            o.add("replay", replies);
            list.add(o);
        }
        return obj("posts_content", post(p, r.user), "posts_comment", list);
    }

    private JsonObject comment(JsonObject c, JsonObject p, JsonObject viewer) {
        JsonObject u = s.user(str(c, "_user"));
        return obj("_id", str(c, "_id"), "comment_msg", str(c, "msg"), "comment_status", 1, "comment_table", 1,
                "posts_id", num(p, "id"), "content_id", num(p, "id"), "created_at", str(c, "created_at"),
                "user_code", str(c, "_user"), "time_string", str(c, "created_at"), "user_info", s.brief(str(c, "_user"), viewer),
                "rank_type", u != null && s.isVip(u) ? 1 : 0);
    }

    private JsonElement comment(Req r) {
        JsonObject p = find(r);
        String parent = r.s("partition_id");
        if (!parent.isEmpty() && byId(s.comments, "_id", parent) == null) {
            throw new LocalApiServer.ApiError(404, "评论不存在");
        }
        String id = String.valueOf(s.newId());
        s.comments.add(obj("_id", id, "_on", "posts", "_target", str(p, "id"), "_parent", parent, "_user", r.userCode(),
                "msg", r.need("content"), "created_at", now()));
        return new JsonPrimitive(id);
    }

    private JsonElement toggleCount(Req r, java.util.Set<String> set, String field) {
        JsonObject p = find(r);
        boolean on = toggle(set, r.user, "posts", num(p, "id"));
        if ("like".equals(field)) {
            add(p, "like", on ? 1 : -1);
        }
        return new JsonPrimitive(on ? 1 : 0);
    }

    /** follow_code: a user; otherwise posts_type_id: a topic. Answers 1 when now followed. */
    private JsonElement follow(Req r) {
        if (r.has("follow_code")) {
            return s.followUser(r.user, r.s("follow_code"));
        }
        JsonObject t = byId(s.topics, "id", r.need("posts_type_id"));
        if (t == null) {
            throw new LocalApiServer.ApiError(404, "话题不存在");
        }
        return new JsonPrimitive(toggle(s.follows, r.user, "topic", str(t, "id")) ? 1 : 0);
    }

    /** case=1: the users I follow (UserBean); otherwise the topics I follow; newest first. */
    private JsonElement myFollow(Req r) {
        JsonArray a = new JsonArray();
        for (String id : page(ids(s.follows, r.user, "1".equals(r.s("case")) ? "user" : "topic"), r, 20)) {
            if ("1".equals(r.s("case"))) {
                a.add(s.brief(id, r.user));
            } else {
                JsonObject t = byId(s.topics, "id", id);
                if (t != null) {
                    a.add(topic(t, r.user));
                }
            }
        }
        return a;
    }

    /** Buys a post's video for its price in coins (423 when short); the author earns them. */
    private JsonElement buy(Req r) {
        JsonObject p = find(r);
        if (!canSeeVideo(p, r.user)) {
            s.charge(r.user, "coins", -num(p, "video_price"), "购买帖子视频：" + str(p, "title"));
            s.buys.add(r.userCode() + "|posts|" + num(p, "id"));
            JsonObject owner = s.user(str(p, "user"));
            if (owner != null) {
                s.charge(owner, "coins", num(p, "video_price"), "售出：" + str(p, "title"));
            }
        }
        return new JsonPrimitive(str(p, "id"));
    }

    /** BuyPostsBean list: the post videos I bought. */
    private JsonElement boughtVideos(Req r) {
        JsonArray a = new JsonArray();
        List<JsonObject> ps = pick(s.posts, ids(s.buys, r.user, "posts"));
        for (JsonObject p : page(ps, r, 20)) {
            JsonObject o = post(p, r.user);
            o.add("posts_info", post(p, r.user));
            a.add(o);
        }
        return a;
    }

    private JsonElement publish(Req r) {
        if (!"1".equals(str(r.user, "is_up"))) {
            throw new LocalApiServer.ApiError(403, "成为UP主后才能发帖");
        }
        JsonObject t = byId(s.topics, "id", r.need("posts_type_id"));
        if (t == null) {
            throw new LocalApiServer.ApiError(404, "话题不存在");
        }
        JsonArray images = new JsonArray();
        for (String i : r.s("images").split(",")) {
            if (!i.isEmpty()) {
                images.add(i);
            }
        }
        JsonObject p = obj("id", s.newId(), "title", r.need("title"), "intro", r.s("intro"), "type", r.i("type", 1),
                "cover", images.size() > 0 ? images.get(0).getAsString() : "", "video", r.s("video"),
                "video_price", r.i("video_price", 0), "images", images, "posts_type_id", num(t, "id"), "user", r.userCode(),
                "look", 0, "like", 0, "status", 1, "city", "", "created_at", now());
        s.posts.add(p);
        return post(p, r.user);
    }

    /** CommentsDataBean list of a content (content_id, comment_table 2), newest first. */
    private JsonElement commentsList(Req r) {
        String target = r.need("content_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.comments) {
            if ("content".equals(str(c, "_on")) && target.equals(str(c, "_target"))) {
                out.add(0, obj("user_info", s.brief(str(c, "_user"), r.user), "comment_msg", str(c, "msg"), "time_string", str(c, "created_at")));
            }
        }
        return arr(page(out, r, 15));
    }

    private JsonElement commentsCreate(Req r) {
        s.comments.add(obj("_id", String.valueOf(s.newId()), "_on", "content", "_target", r.need("content_id"), "_user", r.userCode(),
                "msg", r.need("comment_msg"), "created_at", now()));
        return null;
    }
}
