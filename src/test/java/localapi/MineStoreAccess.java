package localapi;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;

/** Test-side view of the local server's Store for the Mine and library job tests (A06, A07). */
public final class MineStoreAccess {
    private MineStoreAccess() {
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
