// Stands in for the app's backend: one API request as the local server sees it (path, form fields, user).
package localapi;

import com.google.gson.JsonObject;

import java.util.Map;

class Req {
    final String path;
    final Map<String, String> p;
    final String base;
    String token;
    JsonObject user;

    Req(String path, Map<String, String> p, String base) {
        this.path = path;
        this.p = p;
        this.base = base;
    }

    /** The field, or "" when absent. */
    String s(String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return !s(key).isEmpty() && !s(key).equals("-1");
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A field the call cannot do without. */
    String need(String key) {
        if (s(key).isEmpty()) {
            throw new LocalApiServer.ApiError(400, "缺少参数 " + key);
        }
        return s(key);
    }

    int page() {
        return Math.max(1, i("page", 1));
    }

    int size(int def) {
        int n = i("page_size", def);
        return n <= 0 ? def : Math.min(n, 100);
    }

    String userCode() {
        return user == null ? "" : user.get("code").getAsString();
    }
}
