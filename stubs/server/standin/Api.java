/*
 * Part of the stand-in for the game's backend server (not the real server): the base of the
 * operation groups, with lookups they share.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

abstract class Api {
    final State st;
    final World w;

    Api(State st) {
        this.st = st;
        this.w = st.world;
    }

    abstract void register(Map<String, StandInServer.Handler> m);

    static JsonObject ok() { return new JsonObject(); }

    /** The role the body names (rolId), which must be the caller's or in a room the caller runs. */
    JsonObject myRole(Call c) {
        JsonObject r = st.role(c.s("rolId"));
        if (!J.s(r, "usrId").equals(c.uid())) {
            JsonObject room = st.rooms.get(J.s(r, "romId"));
            if (room == null || !J.s(room, "gmId").equals(c.uid())) throw Fail.of("没有角色");
        }
        return r;
    }

    /** The room the body names (romId). */
    JsonObject room(Call c) { return st.room(c.s("romId")); }

    /** The room the body names, which the caller must run as GM. */
    JsonObject gmRoom(Call c) {
        JsonObject room = room(c);
        if (!J.s(room, "gmId").equals(c.uid()) && !superGm(c.me())) throw new Fail("GAM99991", "主持人密钥失效");
        return room;
    }

    static boolean superGm(JsonObject u) { return J.i(State.auth(u), "officialGmLevel") >= 10; }

    /** A list answer {key: [...], totalCount} with one page of the items. */
    static JsonObject pageOf(String key, List<JsonObject> all, Call c) {
        JsonObject o = new JsonObject();
        o.add(key, J.arr(J.page(all, c.i("pageNum"), c.i("pageSize"))).deepCopy());
        o.addProperty("totalCount", all.size());
        return o;
    }

    static JsonArray copyAll(List<JsonObject> l) { return J.arr(l).deepCopy(); }
}
