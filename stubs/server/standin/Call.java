/*
 * Part of the stand-in for the game's backend server (not the real server): one request, with
 * readers for its body and the user its tokenId header (or, without a token, head.userId) names.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Call {
    final State st;
    final String code;
    final JsonObject body;
    final JsonObject head;
    final String token;
    private JsonObject me;

    Call(State st, String code, JsonObject body, JsonObject head, String token) {
        this.st = st;
        this.code = code;
        this.body = body;
        this.head = head;
        this.token = token;
    }

    /** The calling user, or a failure the app reads as "log in again". */
    JsonObject me() {
        if (me != null) return me;
        String uid = st.tokens.get(token);
        if (uid == null && !token.isEmpty() && st.staleTokens.contains(token))
            throw new Fail("JUR99999", "您的账号已在其他设备登录，请重新登录");
        if (uid == null && (token.isEmpty() || "0".equals(token))) uid = J.s(head, "userId");
        me = uid == null ? null : st.users.get(uid);
        if (me == null) throw new Fail("JUR99995", "用户不存在");
        return me;
    }

    /** The calling user when there is one, else null. */
    JsonObject user() {
        try { return me(); } catch (Fail f) { return null; }
    }

    String uid() { return J.s(me(), "usrId"); }

    /** First non-empty value among the given body keys ("" if none). */
    String s(String... keys) {
        for (String k : keys) { String v = J.s(body, k); if (!v.isEmpty()) return v; }
        return "";
    }

    int i(String k) { return J.i(body, k); }

    int i(String k, int def) { return J.s(body, k).isEmpty() ? def : J.i(body, k); }

    boolean has(String k) { return !J.s(body, k).isEmpty(); }

    JsonArray a(String k) { return body.has(k) && body.get(k).isJsonArray() ? body.getAsJsonArray(k) : new JsonArray(); }

    /** O (official) or P (private server), from the request head. */
    String server() { return "O".equals(J.s(head, "serverType")) ? "O" : "P"; }
}
