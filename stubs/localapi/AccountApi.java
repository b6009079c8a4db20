// Stands in for the app's backend: login, users, follows, version, messages, chat and feedback.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static localapi.Store.*;

class AccountApi {
    private final Store s;
    private final Random random = new Random();

    AccountApi(Store s) {
        this.s = s;
    }

    void register(LocalApiServer api) {
        api.on("/auth/login/device", false, this::loginDevice);
        api.on("/auth/refresh/token", false, this::refreshToken);
        api.on("/auth/login/out", true, this::logOut);
        api.on("/auth/login/register", false, this::registerAccount);
        api.on("/auth/login/account", false, this::loginAccount);
        api.on("/version", false, this::version);
        api.on("/user/info", true, r -> userInfo(r.user));
        api.on("/user/check/super", true, r -> obj("is_super", s.isVip(r.user) ? 1 : 0));
        api.on("/user/update", true, this::updateUser);
        api.on("/user/data", false, this::userData);
        api.on("/user/bindcode", true, this::bindCode);
        api.on("/user/findbyqr", true, this::findByQr);
        api.on("/user/up/list", false, this::upList);
        api.on("/user/share", true, this::share);
        api.on("/invite/list", true, this::inviteList);
        api.on("/sendmsg", false, this::sendSms);
        api.on("/user/bindphone", true, r -> phone(r, true));
        api.on("/user/changephone", true, r -> phone(r, true));
        api.on("/user/confirmphone", true, r -> phone(r, false));
        api.on("/user/unbindphone", true, this::unbindPhone);
        api.on("/user/switch/accounts", true, this::switchAccount);
        api.on("/user/update/password", true, this::changePassword);
        api.on("/game/image/code/create", true, this::captcha);
        api.on("/game/image/code/check", true, this::checkCaptcha);
        api.on("/game/bind/send", true, r -> phone(r, true));
        api.on("/relation/do", true, r -> s.followUser(r.user, r.need("to_user_id")));
        api.on("/relation/list", true, this::relationList);
        api.on("/message/isreply", true, r -> new JsonPrimitive(unread(r.userCode()) > 0 ? 1 : 0));
        api.on("/message/index", true, this::messageIndex);
        api.on("/msg/list/v2", true, r -> arr(page(talks(r.userCode()), r, 15)));
        api.on("/msg/more/v2", true, this::chat);
        api.on("/msg/send_user_msg/v2", true, this::sendMsg);
        // FeedbackReplyActivity reads the notice page as the data itself, a plain list.
        api.on("/message/notice/list", true, r -> {
            r.user.addProperty("_notices_read", s.seed.getAsJsonArray("notices").size());
            return arr(page(feedbackOf(r.userCode(), "notice"), r, 20));
        });
        api.on("/feedback/list", true, r -> obj("data", arr(page(feedbackOf(r.userCode(), "app"), r, 20))));
        api.on("/feedback/game/list", true, r -> obj("data", arr(page(feedbackOf(r.userCode(), "game"), r, 20))));
        api.on("/feedback/create", true, r -> createFeedback(r, "app"));
        api.on("/feedback/game/create", true, r -> createFeedback(r, "game"));
        api.on("/feedback/types", false, r -> s.seed.get("feedback_bot"));
        api.on("/feedback/bot/index", false, r -> s.seed.get("feedback_bot"));
        api.on("/report/action", false, this::report);
        api.on("/error/images", false, this::report);
        api.on("/log/link", false, this::report);
        api.on("/crash/log", false, this::report);
    }

    // ---- login

    private JsonElement loginDevice(Req r) {
        String device = r.need("device_no");
        JsonObject user = null;
        for (JsonObject u : s.users) {
            if (device.equals(str(u, "_device"))) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser(device, r.s("channel"));
            JsonObject parent = s.user(r.s("code"));
            if (parent != null) {
                user.addProperty("_parent", str(parent, "code"));
                user.addProperty("has_parent", "y");
            }
        }
        return loginPayload(user, s.issueToken(user));
    }

    private JsonObject newUser(String device, String channel) {
        String code = String.valueOf(600000 + s.newId());
        JsonObject u = obj("code", code, "nick", "游客" + code, "avatar", str(s.seed, "default_avatar"), "intro", "",
                "channel", channel, "is_up", "0", "has_parent", "n", "coins", 0, "score", 0, "download_num", 3,
                "_device", device, "_created", now());
        s.users.add(u);
        return u;
    }

    private JsonObject loginPayload(JsonObject user, String token) {
        JsonObject out = s.seed.getAsJsonObject("app").deepCopy();
        out.getAsJsonObject("config").getAsJsonObject("sys").addProperty("upload_url", s.base + "/upload");
        out.add("auth", obj("token", token, "code", str(user, "code")));
        return out;
    }

    private JsonElement refreshToken(Req r) {
        JsonObject user = s.userByToken(r.s("old_token"));
        if (user == null) {
            for (JsonObject u : s.users) {
                if (r.s("device_no").equals(str(u, "_device")) && !r.s("device_no").isEmpty()) {
                    user = u;
                }
            }
        }
        if (user == null) {
            throw new LocalApiServer.ApiError(401, "设备未登录");
        }
        s.tokens.remove(r.s("old_token"));
        return obj("token", s.issueToken(user));
    }

    /** Ends the session; an account leaves this device, so the next device login is a new guest. */
    private JsonElement logOut(Req r) {
        String code = r.userCode();
        s.tokens.values().removeIf(code::equals);
        if (!str(r.user, "user_account").isEmpty()) {
            r.user.remove("_device");
        }
        return null;
    }

    private JsonElement registerAccount(Req r) {
        String account = r.need("account");
        String password = r.need("password");
        for (JsonObject u : s.users) {
            if (account.equals(str(u, "user_account"))) {
                throw new LocalApiServer.ApiError(400, "账号已存在");
            }
        }
        JsonObject user = r.user != null && str(r.user, "user_account").isEmpty() ? r.user : newUser("", "");
        user.addProperty("user_account", account);
        user.addProperty("isset_account", true);
        user.addProperty("_password", password);
        return obj("token", s.issueToken(user));
    }

    private JsonElement loginAccount(Req r) {
        String account = r.need("account");
        for (JsonObject u : s.users) {
            if (account.equals(str(u, "user_account"))) {
                if (!r.s("password").equals(str(u, "_password"))) {
                    throw new LocalApiServer.ApiError(400, "密码错误");
                }
                moveDevice(u, r.s("device_no"));
                s.tokens.remove(r.s("old_token"));
                return obj("token", s.issueToken(u));
            }
        }
        throw new LocalApiServer.ApiError(400, "账号不存在");
    }

    private void moveDevice(JsonObject user, String device) {
        if (!device.isEmpty()) {
            for (JsonObject u : s.users) {
                if (device.equals(str(u, "_device"))) {
                    u.remove("_device");
                }
            }
            user.addProperty("_device", device);
        }
    }

    private JsonElement version(Req r) {
        JsonObject v = s.seed.getAsJsonObject("version").deepCopy();
        v.addProperty("app_url", s.base + "/static/" + str(v, "package_name"));
        v.addProperty("package_path", str(v, "app_url"));
        v.remove("package_name");
        return v;
    }

    // ---- users

    JsonObject userInfo(JsonObject u) {
        JsonObject o = pub(u);
        String code = str(u, "code");
        boolean vip = s.isVip(u);
        long until = lng(u, "_vip_until");
        String expired = until == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(until));
        o.addProperty("_id", code); // the Mine tab shows "ID: " + _id
        o.addProperty("is_vip", vip ? "y" : "n");
        o.addProperty("vip_expired", vip ? expired : "");
        o.addProperty("vip_expired_text", vip ? "会员到期：" + expired : "未开通会员");
        o.addProperty("vip_text", vip ? "VIP" : "");
        o.addProperty("rank_type", vip ? 1 : 0);
        o.addProperty("rank_type_str", vip ? "VIP" : "");
        o.addProperty("fans", s.fans(code));
        o.addProperty("flow", s.following(code, "user"));
        o.addProperty("isset_account", !str(u, "user_account").isEmpty());
        o.addProperty("account_qrcode_content", "qr:" + code);
        o.addProperty("upload_auth", "1".equals(str(u, "is_up")) ? "UP" : "");
        return o;
    }

    private JsonElement updateUser(Req r) {
        for (String key : new String[]{"nick", "intro", "avatar", "cover"}) {
            if (r.p.containsKey(key)) {
                r.user.addProperty(key, r.s(key));
            }
        }
        return userInfo(r.user);
    }

    private JsonElement userData(Req r) {
        JsonObject u = s.user(r.need("code"));
        if (u == null) {
            throw new LocalApiServer.ApiError(404, "用户不存在");
        }
        String code = str(u, "code");
        int likes = 0;
        for (JsonObject v : s.videos) {
            if (code.equals(str(v, "user"))) {
                likes += num(v, "like");
            }
        }
        return obj("code", code, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "intro", str(u, "intro"),
                "upload_auth", "1".equals(str(u, "is_up")) ? "UP" : "", "is_attention", has(s.follows, r.user, "user", code) ? 1 : 0,
                "like", likes, "fans", s.fans(code), "video_count", where(s.online(), v -> code.equals(str(v, "user"))).size());
    }

    private JsonElement bindCode(Req r) {
        JsonObject parent = s.user(r.need("code"));
        if (parent == null || parent == r.user) {
            throw new LocalApiServer.ApiError(400, "邀请码无效");
        }
        if (!str(r.user, "_parent").isEmpty()) {
            throw new LocalApiServer.ApiError(400, "已绑定邀请人");
        }
        r.user.addProperty("_parent", str(parent, "code"));
        r.user.addProperty("has_parent", "y");
        return null;
    }

    /** The account of a credential card moves to this device; the app then logs the device in again. */
    private JsonElement findByQr(Req r) {
        String qr = r.need("qrcode");
        JsonObject u = qr.startsWith("qr:") ? s.user(qr.substring(3)) : null;
        if (u == null) {
            throw new LocalApiServer.ApiError(404, "凭证无效，未找到账号");
        }
        moveDevice(u, str(r.user, "_device"));
        return userInfo(u);
    }

    private JsonElement upList(Req r) {
        String kw = r.s("keywords");
        List<JsonObject> ups = where(s.users, u -> "1".equals(str(u, "is_up")) && str(u, "nick").contains(kw));
        ups.sort((a, b) -> s.fans(str(b, "code")) - s.fans(str(a, "code")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : page(ups, r, 10)) {
            JsonObject b = s.brief(str(u, "code"), r.user);
            b.addProperty("post_count", num(b, "posts_count"));
            out.add(b);
        }
        return arr(out);
    }

    private JsonElement share(Req r) {
        String code = r.userCode();
        JsonObject sys = s.seed.getAsJsonObject("app").getAsJsonObject("config").getAsJsonObject("sys");
        JsonArray links = new JsonArray();
        links.add(obj("title", str(sys, "share_title"), "url", str(sys, "share_url") + "?code=" + code, "text", str(sys, "share_text")));
        return obj("code", code, "count", String.valueOf(invited(code).size()), "day", String.valueOf(num(s.seed, "invite_vip_days")),
                "share", links);
    }

    private List<JsonObject> invited(String code) {
        return where(s.users, u -> code.equals(str(u, "_parent")));
    }

    private JsonElement inviteList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : page(invited(r.userCode()), r, 10)) {
            out.add(obj("nick", str(u, "nick"), "created_at", str(u, "_created")));
        }
        return obj("data", arr(out));
    }

    // ---- phone (the SMS code is kept in the store instead of being sent)

    private JsonElement sendSms(Req r) {
        String phone = r.need("phone");
        String code = String.valueOf(1000 + random.nextInt(9000));
        s.messages.add(obj("_sms", phone, "code", code, "created_at", now()));
        return null;
    }

    private void checkSms(Req r) {
        String phone = r.need("phone");
        for (JsonObject m : s.messages) {
            if (phone.equals(str(m, "_sms")) && r.s("code").equals(str(m, "code"))) {
                return;
            }
        }
        throw new LocalApiServer.ApiError(400, "验证码错误");
    }

    private JsonElement phone(Req r, boolean bind) {
        checkSms(r);
        if (bind) {
            r.user.addProperty("bind_mobile", r.s("phone"));
        } else if (!r.s("phone").equals(str(r.user, "bind_mobile"))) {
            throw new LocalApiServer.ApiError(400, "不是已绑定的手机号");
        }
        return null;
    }

    private JsonElement unbindPhone(Req r) {
        checkSms(r);
        r.user.remove("bind_mobile");
        return null;
    }

    /** This session moves to the account whose bound phone is verified by the SMS code. */
    private JsonElement switchAccount(Req r) {
        checkSms(r);
        for (JsonObject u : s.users) {
            if (r.s("phone").equals(str(u, "bind_mobile"))) {
                moveDevice(u, str(r.user, "_device"));
                s.tokens.put(r.token, str(u, "code"));
                return userInfo(u);
            }
        }
        throw new LocalApiServer.ApiError(404, "该手机号未绑定账号");
    }

    private JsonElement changePassword(Req r) {
        checkSms(r);
        if (!r.need("password").equals(r.s("confirm_password"))) {
            throw new LocalApiServer.ApiError(400, "两次输入的密码不一致");
        }
        r.user.addProperty("_password", r.s("password"));
        return null;
    }

    /** A new 4-digit picture code for the user, as a Base64 PNG under "image". */
    private JsonElement captcha(Req r) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        r.user.addProperty("_captcha", code);
        return obj("image", java.util.Base64.getEncoder().encodeToString(Store.digitsPng(code)));
    }

    private JsonElement checkCaptcha(Req r) {
        if (str(r.user, "_captcha").isEmpty() || !str(r.user, "_captcha").equals(r.s("img_code"))) {
            throw new LocalApiServer.ApiError(400, "图形验证码错误");
        }
        r.user.remove("_captcha");
        return sendSms(r);
    }

    // ---- follows

    /** type "fans": my fans, otherwise ("favorite") whom I follow; tag_type sorts: 3 oldest first, 2 most fans, else newest first. */
    private JsonElement relationList(Req r) {
        String me = r.userCode();
        boolean fans = "fans".equals(r.s("type"));
        List<JsonObject> out = new ArrayList<>();
        for (String f : s.follows) {
            String[] k = f.split("\\|");
            if (!"user".equals(k[1]) || !(fans ? k[2].equals(me) : k[0].equals(me))) {
                continue;
            }
            String code = fans ? k[0] : k[2];
            JsonObject u = s.user(code);
            out.add(0, obj("code", code, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "intro", str(u, "intro"), "fans", s.fans(code),
                    "video_sum", where(s.online(), v -> code.equals(str(v, "user"))).size(),
                    "type_text", "1".equals(str(u, "is_up")) ? "UP" : "", "is_relation", has(s.follows, r.user, "user", code) ? 1 : 0));
        }
        if ("3".equals(r.s("tag_type"))) {
            java.util.Collections.reverse(out);
        } else if ("2".equals(r.s("tag_type"))) {
            out.sort((a, b) -> num(b, "fans") - num(a, "fans"));
        }
        return obj("list", arr(page(out, r, 15)));
    }

    // ---- messages

    private int unread(String me) {
        int n = 0;
        for (JsonObject m : s.messages) {
            if (me.equals(str(m, "_to")) && num(m, "_read") == 0) {
                n++;
            }
        }
        for (JsonObject f : s.feedback) {
            if (me.equals(str(f, "_user")) && num(f, "_reply") == 1 && num(f, "_read") == 0) {
                n++;
            }
        }
        return n;
    }

    /** The last message of each conversation, newest first, as MessageListItem. */
    private List<JsonObject> talks(String me) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (JsonObject m : s.messages) {
            String from = str(m, "_from"), to = str(m, "_to");
            if (!me.equals(from) && !me.equals(to)) {
                continue;
            }
            String other = me.equals(from) ? to : from;
            last.put(other, m);
            if (me.equals(to) && num(m, "_read") == 0) {
                unread.merge(other, 1, Integer::sum);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : last.entrySet()) {
            JsonObject other = s.brief(e.getKey(), null);
            JsonObject m = e.getValue();
            out.add(0, obj("talk_id", e.getKey(), "user_code", e.getKey(), "user_nick", str(other, "nick"),
                    "user_avatar", str(other, "avatar"), "msg_type", str(m, "msg_type"), "msg_content", str(m, "msg_content"),
                    "time", str(m, "time"), "is_reply", unread.getOrDefault(e.getKey(), 0) > 0 ? 0 : 1));
        }
        return out;
    }

    /** The rows' is_reply is 0 while something in them is unread (the app marks those rows); reading the notice list reads the notices. */
    private JsonElement messageIndex(Req r) {
        String me = r.userCode();
        boolean replyUnread = s.feedback.stream().anyMatch(f -> me.equals(str(f, "_user")) && "app".equals(str(f, "_channel"))
                && num(f, "_reply") == 1 && num(f, "_read") == 0);
        List<JsonObject> fb = feedbackOf(me, "app");
        List<JsonObject> notice = feedbackOf(me, "notice");
        JsonObject feedback = obj("talk_id", "feedback", "msg_type", "text", "is_reply", replyUnread ? 0 : 1,
                "msg_content", fb.isEmpty() ? "" : str(fb.get(fb.size() - 1), "content"), "time", fb.isEmpty() ? "" : str(fb.get(fb.size() - 1), "time"));
        boolean noticeUnread = s.seed.getAsJsonArray("notices").size() > num(r.user, "_notices_read");
        JsonObject notices = obj("talk_id", "notice", "msg_type", "text", "is_reply", noticeUnread ? 0 : 1,
                "msg_content", notice.isEmpty() ? "" : str(notice.get(notice.size() - 1), "content"), "time", notice.isEmpty() ? "" : str(notice.get(notice.size() - 1), "time"));
        return obj("feedback", feedback, "notice", notices, "msg", arr(page(talks(me), r, 20)));
    }

    /** Messages between me and other_code, oldest first, as ChatMessageBean; reading marks them read. */
    private JsonElement chat(Req r) {
        String me = r.userCode(), other = r.need("other_code");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : s.messages) {
            String from = str(m, "_from"), to = str(m, "_to");
            if ((me.equals(from) && other.equals(to)) || (other.equals(from) && me.equals(to))) {
                if (me.equals(to)) {
                    m.addProperty("_read", 1);
                }
                JsonObject u = s.brief(from, null);
                all.add(0, obj("user_code", from, "user_avatar", str(u, "avatar"), "msg_type", str(m, "msg_type"),
                        "msg_content", str(m, "msg_content"), "time", str(m, "time")));
            }
        }
        List<JsonObject> pageOut = page(all, r, 20);
        java.util.Collections.reverse(pageOut);
        return arr(pageOut);
    }

    private JsonElement sendMsg(Req r) {
        String to = r.need("to_code");
        if (s.user(to) == null) {
            throw new LocalApiServer.ApiError(404, "用户不存在");
        }
        s.message(r.userCode(), to, r.s("msg_type"), r.need("msg_content"));
        return null;
    }

    // ---- feedback (channel "app", "game"; "notice" are notices to the user)

    private List<JsonObject> feedbackOf(String me, String channel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.feedback) {
            if (me.equals(str(f, "_user")) && channel.equals(str(f, "_channel"))) {
                f.addProperty("_read", 1);
                out.add(pub(f));
            }
        }
        for (JsonElement n : "notice".equals(channel) ? s.seed.getAsJsonArray("notices") : new JsonArray()) {
            out.add(0, n.getAsJsonObject());
        }
        return out;
    }

    /**
     * Stores the user's message (type 1 text, 2 image URL; an empty rid marks the user's side) and the automatic
     * receipt that answers it (rid set, type 1).
     */
    private JsonElement createFeedback(Req r, String channel) {
        String content = r.need("content");
        JsonObject mine = obj("_user", r.userCode(), "_channel", channel, "_read", 1, "type", r.i("type", 1),
                "rid", "", "avatar", str(r.user, "avatar"), "content", content, "time", now());
        s.feedback.add(mine);
        s.feedback.add(obj("_user", r.userCode(), "_channel", channel, "_reply", 1, "_read", 0, "type", 1,
                "rid", String.valueOf(s.newId()), "avatar", str(s.seed, "service_avatar"),
                "content", str(s.seed, "feedback_receipt"), "time", now()));
        return pub(mine);
    }

    private JsonElement report(Req r) {
        s.ledger.add(obj("_user", r.userCode(), "_kind", "event:" + r.path, "_params", r.p.toString(), "created_at", now()));
        return null;
    }
}
