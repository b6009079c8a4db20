// Stands in for the app's backend: welfare tasks, points, check-in, redeem codes, VIP packages and orders.
// Payment is not available: every order is created unpaid and stays so.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static localapi.Store.*;

class RewardApi {
    private final Store s;

    RewardApi(Store s) {
        this.s = s;
    }

    void register(LocalApiServer api) {
        api.on("/reward/index", true, this::index);
        api.on("/reward/applist", false, r -> s.seed.get("apps").deepCopy());
        api.on("/reward/report", true, this::reportTask);
        api.on("/reward/receive", true, this::receive);
        api.on("/reward/check_in", true, this::checkIn);
        api.on("/user/sign", true, this::checkIn);
        api.on("/reward/score_history", true, r -> arr(page(ledgerOf(r, "score"), r, 20)));
        api.on("/log/coins", true, r -> obj("data", arr(page(ledgerOf(r, "coins"), r, 20))));
        api.on("/reward/exchange_rule", false, r -> obj("list", arr(s.exchanges)));
        api.on("/reward/exchange", true, this::exchange);
        api.on("/vip/lists", false, r -> obj("package", arr(packages(r.i("order_type", 1)))));
        api.on("/game/price/list", false, r -> arr(packages(4)));
        api.on("/game/module", true, this::gameModule);
        api.on("/game/enter", true, this::enterGame);
        api.on("/photos/info", true, this::photoInfo);
        api.on("/photos/like", true, r -> obj("is_like", toggle(s.likes, r.user, "photos", num(photoGroup(r), "id")) ? 1 : 0));
        api.on("/photos/buy", true, this::buyPhotos);
        api.on("/vip/buyvip", true, this::buy);
        api.on("/recreation/buyvip", true, this::buy);
        api.on("/vip/recharge", true, r -> arr(payments(Integer.parseInt(r.need("amount")))));
        api.on("/balance/recharge", true, this::buy);
        api.on("/log/viporder", true, r -> obj("data", arr(page(ordersOf(r, false), r, 20))));
        api.on("/game/order", true, r -> obj("data", arr(page(ordersOf(r, true), r, 20))));
        api.on("/orders/proof", true, this::proof);
        api.on("/code/info", true, r -> codeInfo(r, code(r)));
        api.on("/code/exchange", true, this::redeem);
        api.on("/code/exchange/history", true, this::redeemHistory);
    }

    // ---- tasks: _rule watch (videos watched today), invite, post, or report (the app reports it done)

    /** Daily tasks (watch) start again each day. */
    private String key(Req r, JsonObject task) {
        return r.userCode() + "|" + str(task, "id") + ("watch".equals(str(task, "_rule")) ? "|" + now().substring(0, 10) : "");
    }

    private int state(Req r, JsonObject task) {
        String key = key(r, task);
        if (!s.taskState.containsKey(key) && done(r, task)) {
            s.taskState.put(key, 1);
        }
        return s.taskState.getOrDefault(key, 0);
    }

    private boolean done(Req r, JsonObject task) {
        String me = r.userCode();
        switch (str(task, "_rule")) {
            case "watch":
                return where(s.history, h -> me.equals(str(h, "_user")) && str(h, "time").startsWith(now().substring(0, 10))).size() >= num(task, "num");
            case "post":
                return !where(s.posts, p -> me.equals(str(p, "user"))).isEmpty();
            case "invite":
                return where(s.users, u -> me.equals(str(u, "_parent"))).size() >= num(task, "num");
            default:
                return false;
        }
    }

    /** WelfareModel. */
    private JsonElement index(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : s.tasks) {
            int st = state(r, t);
            JsonObject o = pub(t);
            o.addProperty("taskStatus", st > 0 ? 1 : 0);
            o.addProperty("taskReceiveStatus", st == 2 ? 1 : 0);
            list.add(o);
        }
        int watch = s.isVip(r.user) ? 999 : new VideoApi(s).watchesLeft(r.user);
        return obj("avatar", str(r.user, "avatar"), "nick", str(r.user, "nick"), "watch", watch,
                "invite", where(s.users, u -> r.userCode().equals(str(u, "_parent"))).size(), "list", list);
    }

    private JsonObject task(Req r) {
        JsonObject t = byId(s.tasks, "id", r.need("task_id"));
        if (t == null) {
            throw new LocalApiServer.ApiError(404, "任务不存在");
        }
        return t;
    }

    /** The app reports a task it has carried out (an ad clicked, an app download link opened): it is done. */
    private JsonElement reportTask(Req r) {
        JsonObject t = task(r);
        if (!"report".equals(str(t, "_rule"))) {
            throw new LocalApiServer.ApiError(400, "该任务由系统自动检查");
        }
        s.taskState.putIfAbsent(key(r, t), 1);
        return null;
    }

    private JsonElement receive(Req r) {
        JsonObject t = task(r);
        int st = state(r, t);
        if (st == 0) {
            throw new LocalApiServer.ApiError(400, "任务尚未完成");
        }
        if (st == 2) {
            throw new LocalApiServer.ApiError(400, "奖励已领取");
        }
        s.taskState.put(key(r, t), 2);
        s.charge(r.user, "score", num(t, "score"), "任务：" + str(t, "title"));
        return obj("score", num(r.user, "score"));
    }

    /** Once a day; the n-th day in a row earns the n-th reward of the seed's check-in list. SignInModel. */
    private JsonElement checkIn(Req r) {
        String today = now().substring(0, 10);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        JsonArray rewards = s.seed.getAsJsonArray("check_in");
        int days = num(r.user, "_sign_days");
        if (!today.equals(str(r.user, "_sign_last"))) {
            days = yesterday.equals(str(r.user, "_sign_last")) ? days % rewards.size() + 1 : 1;
            r.user.addProperty("_sign_days", days);
            r.user.addProperty("_sign_last", today);
            s.charge(r.user, "coins", rewards.get(days - 1).getAsInt(), "连续签到第" + days + "天");
        }
        JsonArray ini = new JsonArray();
        for (int i = 0; i < rewards.size(); i++) {
            ini.add(obj("coins", rewards.get(i).getAsInt(), "sign", i < days, "signEnd", i == days - 1, "endView", i == rewards.size() - 1));
        }
        return obj("sign_info", obj("coins", String.valueOf(num(r.user, "coins")), "sign", days),
                "sign_ini", obj("sign_help", str(s.seed, "check_in_help"), "ini", ini));
    }

    private List<JsonObject> ledgerOf(Req r, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.ledger) {
            if (r.userCode().equals(str(l, "_user")) && kind.equals(str(l, "_kind"))) {
                JsonObject o = pub(l);
                o.addProperty("user_code", r.userCode());
                out.add(0, o);
            }
        }
        return out;
    }

    /** Points for VIP days or coins (exchange_rule: count points, days, coins). Answers the points left. */
    private JsonElement exchange(Req r) {
        JsonObject e = byId(s.exchanges, "id", r.need("id"));
        if (e == null) {
            throw new LocalApiServer.ApiError(404, "兑换项不存在");
        }
        s.charge(r.user, "score", -num(e, "count"), "积分兑换：" + str(e, "title"));
        grant(r.user, num(e, "days"), num(e, "coins"), str(e, "title"));
        return new JsonPrimitive(String.valueOf(num(r.user, "score")));
    }

    private void grant(JsonObject user, int days, int coins, String title) {
        if (days > 0) {
            long from = Math.max(System.currentTimeMillis(), lng(user, "_vip_until"));
            user.addProperty("_vip_until", from + days * 86400000L);
        }
        if (coins > 0) {
            s.charge(user, "coins", coins, title);
        }
    }

    // ---- packages and orders

    /** VipListsModel of one order_type (1 VIP, 2 coins, 3 business recharge, 4 game wallet, 5 recreation VIP). */
    private List<JsonObject> packages(int orderType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.packages) {
            if (num(p, "order_type") == orderType) {
                JsonObject o = pub(p);
                o.add("payment", arr(payments(num(p, "price"))));
                if (!o.has("countdown")) {
                    // PrePayRecommendAdapter reads each package's offer countdown; these packages run none.
                    o.add("countdown", obj("countdown_display", 0, "countdown_time", 0, "countdown_link", "", "countdown_intro", ""));
                }
                out.add(o);
            }
        }
        return out;
    }

    /** The payment ways (PaymentBean) that take this amount. */
    private List<JsonObject> payments(int amount) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(s.seed.getAsJsonArray("payments"))) {
            if (amount >= num(p, "_min") && amount <= num(p, "_max")) {
                out.add(pub(p));
            }
        }
        return out;
    }

    /** Creates an unpaid order and answers BuyVipModel; payment itself is not available. */
    private JsonElement buy(Req r) {
        String pkgId = r.has("vip_id") ? r.s("vip_id") : r.s("recharge_id");
        JsonObject p = byId(s.packages, "id", pkgId);
        int amount = r.i("amount", 0);
        if (p == null && amount <= 0) {
            throw new LocalApiServer.ApiError(404, "套餐不存在");
        }
        String pay = r.has("payment_id") ? r.s("payment_id") : "url";
        String price = amount > 0 ? String.valueOf(amount) : str(p, "price");
        JsonObject payment = byId(payments(Integer.parseInt(price)), "id", pay);
        if (payment == null) {
            throw new LocalApiServer.ApiError(400, "该支付方式不支持金额 " + price);
        }
        String sn = "LA" + System.currentTimeMillis() + s.newId();
        String title = p == null ? "充值" + amount : str(p, "title");
        JsonObject order = obj("_user", r.userCode(), "_package", pkgId, "order_sn", sn, "order_type", r.i("order_type", p == null ? 2 : num(p, "order_type")),
                "vip_title", title, "vip_days", p == null ? 0 : num(p, "days"), "status", 0, "pay_time", "", "created_at", now(),
                "order_amount", price, "pay_type", str(payment, "name"));
        s.orders.add(order);
        // The pay link leads to this server's own /pay/ page, which Store.orderPage builds. In
        // this stub, following that link from the app never completes a purchase.
        return obj("type", str(payment, "id"), "jump", "y", "link", s.base + "/pay/" + sn, "price", price,
                "order_info", obj("title", title, "pay_type", str(payment, "name"), "created_at", str(order, "created_at"), "order_sn", sn));
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** GameModel: my game-coin balance and the games. */
    private JsonElement gameModule(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement g : s.seed.getAsJsonArray("games")) {
            list.add(pub(g.getAsJsonObject()));
        }
        return obj("balance", String.valueOf(num(r.user, "game")), "list", list);
    }

    /** Entering a game by its code answers the address of its page. */
    private JsonElement enterGame(Req r) {
        String code = r.need("code");
        for (JsonElement g : s.seed.getAsJsonArray("games")) {
            if (code.equals(str(g.getAsJsonObject(), "code"))) {
                return obj("url", str(g.getAsJsonObject(), "_url"));
            }
        }
        throw new LocalApiServer.ApiError(404, "游戏不存在");
    }

    /** PhotosInfoModel of one private photo group; all of it is open when free or bought. */
    private JsonElement photoInfo(Req r) {
        JsonObject g = photoGroup(r);
        boolean open = num(g, "coins") == 0 || has(s.buys, r.user, "photos", num(g, "id"));
        return obj("id", num(g, "id"), "coins", num(g, "coins"), "is_free_all", open ? 1 : 0,
                "free_count", num(g, "free_count"), "images", g.get("images").deepCopy(),
                "is_like", has(s.likes, r.user, "photos", num(g, "id")) ? 1 : 0);
    }

    private JsonObject photoGroup(Req r) {
        for (JsonElement e : s.seed.getAsJsonArray("photos")) {
            if (r.need("id").equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new LocalApiServer.ApiError(404, "相册不存在");
    }

    /** Buys a photo group for its price in coins (423 when short). */
    private JsonElement buyPhotos(Req r) {
        JsonObject g = photoGroup(r);
        if (!has(s.buys, r.user, "photos", num(g, "id"))) {
            s.charge(r.user, "coins", -num(g, "coins"), "购买相册：" + num(g, "id"));
            s.buys.add(r.userCode() + "|photos|" + num(g, "id"));
        }
        return obj("id", num(g, "id"));
    }

    /** LogVipOrderModel.DataBean of my orders (game wallet orders: order_type 4), newest first. */
    private List<JsonObject> ordersOf(Req r, boolean game) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.orders) {
            if (r.userCode().equals(str(o, "_user")) && (num(o, "order_type") == 4) == game) {
                out.add(0, pub(o));
            }
        }
        return out;
    }

    /** Keeps the payment proof with the order, which stays unpaid until someone checks it. */
    private JsonElement proof(Req r) {
        JsonObject o = byId(s.orders, "order_sn", r.need("order_sn"));
        if (o == null || !r.userCode().equals(str(o, "_user"))) {
            throw new LocalApiServer.ApiError(404, "订单不存在");
        }
        o.addProperty("_proof", r.need("file_path"));
        return null;
    }

    // ---- redeem codes

    private JsonObject code(Req r) {
        JsonObject c = byId(s.codes, "code", r.need("code").toUpperCase());
        if (c == null) {
            throw new LocalApiServer.ApiError(404, "兑换码不存在");
        }
        return c;
    }

    /** CodeInfoModel. */
    private JsonObject codeInfo(Req r, JsonObject c) {
        boolean used = s.buys.contains(r.userCode() + "|code|" + str(c, "code"));
        return obj("code", str(c, "code"), "title", str(c, "title"), "is_exchange", used ? 1 : 0);
    }

    private JsonElement redeem(Req r) {
        JsonObject c = code(r);
        if (!s.buys.add(r.userCode() + "|code|" + str(c, "code"))) {
            throw new LocalApiServer.ApiError(400, "兑换码已使用");
        }
        grant(r.user, num(c, "days"), num(c, "coins"), "兑换码：" + str(c, "title"));
        s.ledger.add(obj("_user", r.userCode(), "_kind", "code", "code", str(c, "code"), "title", str(c, "title"),
                "day", num(c, "days"), "created_at", now()));
        return codeInfo(r, c);
    }

    private JsonElement redeemHistory(Req r) {
        return arr(page(ledgerOf(r, "code"), r, 20));
    }
}
