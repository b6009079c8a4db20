/*
 * Gives tests reach into the local server's Store: reading its collections, finding the signed-in
 * user, and seeding data as the server would (ledger charges, messages, invitees, VIP time). Most
 * methods pass straight to Store's package-visible fields and helpers, so the lists and sets
 * returned are the Store's own and changes made through them change the server's state directly.
 * me(), and so myCode(), needs a device login to have happened first, or it throws.
 */
package localapi;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;

/** Tests' view of the local server's data (the Store's fields are the server's own package). */
public final class StoreAccess {

    private StoreAccess() {
    }

    /** The user the device login created last: the signed-in user of a test. */
    public static JsonObject me(Store s) {
        // Walks users from the end, so with two device logins the later one wins; users without
        // the _device property, such as those added by invitee(), are skipped.
        for (int i = s.users.size() - 1; i >= 0; i--) {
            if (s.users.get(i).has("_device")) {
                return s.users.get(i);
            }
        }
        // An AssertionError, so a test that reads me() before any login shows as a test failure.
        throw new AssertionError("no device login yet");
    }

    public static String myCode(Store s) {
        return Store.str(me(s), "code");
    }

    public static List<JsonObject> orders(Store s) {
        return s.orders;
    }

    public static List<JsonObject> messages(Store s) {
        return s.messages;
    }

    public static List<JsonObject> feedback(Store s) {
        return s.feedback;
    }

    public static int num(JsonObject o, String key) {
        return Store.num(o, key);
    }

    public static String str(JsonObject o, String key) {
        return Store.str(o, key);
    }

    public static boolean isVip(Store s, JsonObject user) {
        return s.isVip(user);
    }

    /** Points or coins given to the user with a ledger line, as the server does for a reward. */
    public static void charge(Store s, JsonObject user, String kind, int delta, String title) {
        s.charge(user, kind, delta, title);
    }

    /** A text message another user sent to me, stored as the server stores one. */
    public static void messageFrom(Store s, String from, String to, String text) {
        s.message(from, to, "", text);
    }

    /** A user who signed up with my invite code, as the device login records it. */
    public static void invitee(Store s, String parent, String nick) {
        // The code is 700000 plus a new id from the Store, e.g. newId() 5 gives "700005"; the
        // parent argument goes into _parent, has_parent is the string "1", and with no _device
        // property me() never returns this user.
        s.users.add(Store.obj("code", String.valueOf(700000 + s.newId()), "nick", nick, "_parent", parent, "has_parent", "1",
                "_created", Store.now()));
    }

    /** VIP days as the server grants them after a paid order (payment itself stays unavailable here). */
    public static void vipDays(JsonObject user, int days) {
        // Overwrites _vip_until with now plus the days, not extending any time already left; the
        // long constant keeps the product out of int range trouble, e.g. 30 days gives
        // 2,592,000,000 ms, above Integer.MAX_VALUE.
        user.addProperty("_vip_until", System.currentTimeMillis() + days * 86400000L);
    }

    /** The events the app reported (report/action and the like), as the server logged their fields. */
    public static List<String> events(Store s) {
        List<String> out = new java.util.ArrayList<>();
        for (JsonObject l : s.ledger) {
            // Only ledger entries whose _kind starts with "event:" count; each becomes its kind
            // and its _params text joined by one space, in ledger order.
            if (Store.str(l, "_kind").startsWith("event:")) {
                out.add(Store.str(l, "_kind") + " " + Store.str(l, "_params"));
            }
        }
        return out;
    }

    /** One of the Store's fields by its name (its collections, or the seed). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Store s, String name) {
        try {
            // A name that is not a declared field of Store, or one that cannot be read, surfaces
            // as an AssertionError wrapping the cause; the cast is unchecked, so a wrong T fails
            // only where the caller uses the value.
            return (T) Store.class.getDeclaredField(name).get(s);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user the token belongs to, or null. */
    public static JsonObject userOf(Store s, String token) {
        return s.userByToken(token);
    }

    public static JsonObject user(Store s, String code) {
        return s.user(code);
    }

    /** "likes", "collects", "buys" or "follows": entries "user|kind|id". */
    public static Set<String> relation(Store s, String name) {
        switch (name) {
            case "likes": return s.likes;
            case "collects": return s.collects;
            case "buys": return s.buys;
            // Any other name, including a misspelt one, gives follows rather than an error.
            default: return s.follows;
        }
    }

    public static List<JsonObject> history(Store s) {
        return s.history;
    }

    public static List<JsonObject> ledger(Store s) {
        return s.ledger;
    }
}
