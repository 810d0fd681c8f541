/*
 * Part of the stand-in for the game's backend server (not the real server): roles and rooms
 * (role lists and creation, joining and leaving rooms, the GM's rooms and room settings, members,
 * notes, reactions, reports, feedback, exp and defeat). Room events go out through State.notify.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RoomApi extends Api {
    RoomApi(State st) { super(st); }

    @Override
    void register(Map<String, StandInServer.Handler> m) {
        m.put("USR0131", this::roles);
        m.put("USR0224", this::createRole);
        m.put("USR0234", this::modRoles);
        m.put("USR0235", this::createModRole);
        m.put("USR0230", this::deleteRole);
        m.put("USR0236", c -> { JsonObject r = myRole(c); return State.forPlayer(st.gameInfo(r, st.rooms.get(J.s(r, "romId")))); });
        m.put("USR0247", c -> st.gameInfo(myRole(c), null));
        m.put("USR0237", this::guideRole);
        m.put("USR0238", this::createGuideRole);
        m.put("USR0130", this::rooms);
        m.put("USR0133", c -> State.forPlayer(st.roomOut(room(c))));
        m.put("USR0134", this::checkEnter);
        m.put("USR0120", this::enter);
        m.put("USR0121", this::exit);
        m.put("GAM0110", this::gmRooms);
        m.put("GAM0111", this::createRoom);
        m.put("GAM0112", this::modifyRoom);
        m.put("GAM0113", this::deleteRoom);
        m.put("GAM0114", this::gmEnter);
        m.put("GAM0115", this::roomState);
        m.put("GAM0116", c -> { gmRoom(c).addProperty("gmTime", State.now()); return ok(); });
        m.put("GAM0117", c -> st.roomOut(room(c)));
        m.put("GAM0120", this::kick);
        m.put("GAM0001", this::patrolRooms);
        m.put("GAM0002", this::patrolEnter);
        m.put("GAM0003", this::kick);
        m.put("USR0231", this::memberCard);
        m.put("GAM0148", this::gmCard);
        m.put("USR0222", c -> J.o("noteList", copyAll(gmOwn(c) ? gmNotesOf(c) : notesOf(J.s(myRole(c), "rolId")))));
        m.put("USR0321", this::addNote);
        m.put("USR0327", this::editNote);
        m.put("USR0341", this::shield);
        m.put("USR0344", c -> J.o("blackUserList", J.a(c.me(), "blacks").deepCopy()));
        m.put("USR0342", this::react);
        m.put("USR0343", c -> { reactions(c.me()).remove(c.s("usrId") + "|" + c.s("romId")); return ok(); });
        m.put("USR0340", c -> { st.reports.add(c.body.deepCopy()); return ok(); });
        m.put("USR0345", this::toFeedback);
        m.put("USR0346", this::feedback);
        m.put("USR0400", c -> { JsonObject r = st.role(c.s("rolId")); return st.gameInfo(r, st.rooms.get(J.s(r, "romId"))); });
        m.put("GAM0134", this::awardExp);
        m.put("GAM0136", c -> defeat(c, false));
        m.put("GAM0137", c -> defeat(c, true).get("gamRoleInfo"));
        m.put("GAM0180", c -> J.o("musicInfoList", J.arr(w.of("music", c.s("modFlag"))).deepCopy()));
    }

    // ---------------------------------------------------------------- roles

    /** USR0131 {romId, rulId, rolName, modFlag, nowRomId}: the caller's roles on this server. */
    private JsonElement roles(Call c) {
        JsonArray l = new JsonArray();
        for (JsonObject r : st.rolesOf(c.uid(), c.server())) {
            String mod = c.s("modFlag"), rul = c.s("rulId"), name = c.s("rolName");
            if (!mod.isEmpty() && !mod.equals("*") && !mod.contains(J.s(r, "modFlag"))) continue;
            if (!rul.isEmpty() && !rul.equals("*") && !rul.equals(J.s(r, "rulId"))) continue;
            if (!name.isEmpty() && !name.equals("*") && !J.s(r, "rolName").contains(name)) continue;
            l.add(st.roleOut(r));
        }
        int max = J.i(State.auth(c.me()), "authRolNum");
        return J.o("maxRolNum", max, "roleList", l, "rolInfoList", l.deepCopy());
    }

    private void checkRoleCount(Call c) {
        if (st.rolesOf(c.uid(), c.server()).size() >= J.i(State.auth(c.me()), "authRolNum")) throw Fail.of("角色数量已达上限");
    }

    /** USR0224 {modFlag, rolName, rolHead, rolHeadId, rolClass, rolClassName, ...}: a new custom role. */
    private JsonElement createRole(Call c) {
        checkRoleCount(c);
        String name = c.s("rolName");
        if (name.isEmpty()) throw Fail.of("角色名不能为空");
        JsonObject r = st.newRole(c.me(), c.server(), c.s("modFlag", "modId"));
        State.merge(r, c.body, "rolId", "usrId", "romId", "bagId", "rolLevel", "rolExp", "rolPrice", "modFlag", "modId", "rulId");
        return st.roleOut(r);
    }

    /** A pre-made role of the catalogue as a role record (stored only when keep is true). */
    private JsonObject fromTemplate(JsonObject u, String server, JsonObject t, boolean keep) {
        JsonObject r = st.newRole(u, server, J.s(t, "modFlag"));
        if (!keep) st.roles.remove(J.s(r, "rolId"));
        for (String k : List.of("rolName", "rolSex", "rolClass", "rolClassName", "rolHead", "rolLevel", "rolPrice", "rolXp", "rolPotential"))
            if (t.has(k)) r.add(k, t.get(k).deepCopy());
        JsonObject attrs = J.obj(t, "attrs");
        for (JsonObject a : J.list(J.a(r, "attrList"))) {
            if (attrs.has(J.s(a, "atrName"))) { a.addProperty("atrValueBase", J.i(attrs, J.s(a, "atrName"))); a.addProperty("atrValueMax", J.i(attrs, J.s(a, "atrName"))); }
        }
        State.totals(r);
        JsonObject pfcs = J.obj(t, "pfcs");
        for (JsonObject p : J.list(J.a(r, "pfcs"))) if (pfcs.has(J.s(p, "pfoId"))) p.addProperty("pfoLevel", J.i(pfcs, J.s(p, "pfoId")));
        for (String sk : J.strings(J.a(t, "skills"))) {
            JsonObject s = J.find(J.a(w.cat, "skills"), "skoId", sk);
            if (s != null) { s = s.deepCopy(); s.addProperty("rolSkoId", st.id()); s.addProperty("isLearned", 1); J.a(r, "skills").add(s); }
        }
        for (JsonObject b : J.list(J.a(t, "basics"))) {
            JsonObject n = b.deepCopy();
            n.addProperty("rolBscId", st.id());
            n.addProperty("bscStt", 0);
            J.a(r, "roleBasicList").add(n);
        }
        if (keep) {
            for (String itm : J.strings(J.a(t, "items"))) {
                JsonObject i = w.item(itm);
                if (i != null) st.giveItem(r, J.s(r, "bagId"), i, 1);
            }
        } else {
            r.addProperty("rolId", J.s(t, "rolId"));
        }
        r.addProperty("rolBelong", 1);
        return r;
    }

    /** USR0234 {modFlag, styId, isModRole}: the pre-made roles of a mod. */
    private JsonElement modRoles(Call c) {
        JsonArray l = new JsonArray();
        JsonObject u = c.me();
        for (JsonObject t : w.of("modRoles", c.s("modFlag"))) l.add(st.roleOut(fromTemplate(u, c.server(), t, false)));
        return J.o("rolInfoList", l);
    }

    /** USR0235 {modRolId, modFlag, romId, ...}: a new role copied from a pre-made one. */
    private JsonElement createModRole(Call c) {
        checkRoleCount(c);
        JsonObject t = J.find(J.a(w.cat, "modRoles"), "rolId", c.s("modRolId"));
        if (t == null) throw Fail.of("推荐角色不存在");
        return st.roleOut(fromTemplate(c.me(), c.server(), t, true));
    }

    /** USR0230 {rolId}. */
    private JsonElement deleteRole(Call c) {
        JsonObject r = myRole(c);
        JsonObject room = st.rooms.get(J.s(r, "romId"));
        if (room != null) leave(room, r, 0);
        st.roles.remove(J.s(r, "rolId"));
        st.items.values().removeIf(i -> J.s(i, "rolId").equals(J.s(r, "rolId")));
        st.notes.values().removeIf(n -> J.s(n, "rolId").equals(J.s(r, "rolId")));
        return ok();
    }

    /** USR0237 {rolId, rolBelong, modId}: the full card of a pre-made role (or of a new blank role) for the guide. */
    private JsonElement guideRole(Call c) {
        JsonObject t = J.find(J.a(w.cat, "modRoles"), "rolId", c.s("rolId"));
        JsonObject r;
        if (t != null) {   // 体力 and 精神 at 0, as the blank role's: the app works them out from the guide's attributes (USR0238)
            r = fromTemplate(c.me(), c.server(), t, false);
            for (String name : List.of("体力", "精神")) { JsonObject a = J.find(J.a(r, "attrList"), "atrName", name); a.addProperty("atrValueBase", 0); a.addProperty("atrValueMax", 0); }
        } else if (st.roles.containsKey(c.s("rolId"))) r = myRole(c);
        else { r = st.newRole(c.me(), c.server(), c.s("modId", "modFlag")); st.roles.remove(J.s(r, "rolId")); }
        JsonObject g = st.gameInfo(r, null);
        for (String type : List.of("02", "03"))   // the guide's card holds one appearance and one experience, blank until filled in
            if (J.find(J.a(g, "basicList"), "bscType", type) == null)
                J.a(g, "basicList").add(J.o("rolBscId", st.id(), "bscType", type, "bscName", type.equals("02") ? "外貌" : "", "bscValue", ""));
        return g;
    }

    /** USR0238 {roleInfo, basicList, pfcRoleOneList}: the role the new-player guide put together. */
    private JsonElement createGuideRole(Call c) {
        checkRoleCount(c);
        JsonObject info = c.body.has("roleInfo") && c.body.get("roleInfo").isJsonObject() ? c.body.getAsJsonObject("roleInfo") : new JsonObject();
        JsonObject r = st.newRole(c.me(), c.server(), J.s(info, "modFlag").isEmpty() ? J.s(info, "modId") : J.s(info, "modFlag"));
        State.merge(r, info, "rolId", "usrId", "romId", "bagId", "storageId", "modFlag", "modId", "rulId", "serverType");
        if (J.s(r, "rolName").isEmpty()) r.addProperty("rolName", "无名者");
        for (JsonObject a : J.list(J.a(info, "attrList").size() > 0 ? J.a(info, "attrList") : J.a(info, "attributeList"))) {
            for (JsonObject mine : J.list(J.a(r, "attrList")))
                if (J.s(mine, "atrName").equals(J.s(a, "atrName"))) { mine.addProperty("atrValueBase", J.i(a, "atrValueBase")); mine.addProperty("atrValueMax", J.i(a, "atrValueMax")); }
        }
        State.totals(r);
        for (JsonObject b : J.list(c.a("basicList"))) {
            JsonObject n = b.deepCopy();
            n.addProperty("rolBscId", st.id());
            J.a(r, "roleBasicList").add(n);
        }
        for (JsonObject p : J.list(c.a("pfcRoleOneList"))) {
            JsonObject mine = J.find(J.a(r, "pfcs"), "pfoId", J.s(p, "pfoId"));
            if (mine != null) mine.addProperty("pfoLevel", J.i(p, "pfoLevel"));
        }
        return J.o("rolId", J.s(r, "rolId"));
    }

    // ---------------------------------------------------------------- rooms (player)

    private boolean visible(JsonObject room, Call c) { return J.s(room, "serverType").equals(c.server()); }

    /** USR0130 {schType 1 rooms my roles are in / 0 public rooms, pageNum, pageSize}. */
    private JsonElement rooms(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject room : st.rooms.values()) {
            if (!visible(room, c)) continue;
            boolean mine = false;
            for (JsonObject r : st.members(J.s(room, "romId"))) if (J.s(r, "usrId").equals(c.uid())) mine = true;
            if (c.i("schType") == 1 ? mine : J.i(room, "isPublic") != 0) {
                l.add(State.forPlayer(st.roomOut(room)));
            }
        }
        return J.o("roomList", J.arr(J.page(l, c.i("pageNum"), c.i("pageSize"))));
    }

    private void checkKeyAndPassword(Call c, JsonObject room) {
        JsonObject srv = st.servers.get(J.s(room, "csiId"));
        if (srv != null && !J.s(srv, "csiUsrKey").equals(c.s("csiUsrKey"))) throw new Fail("GAM99992", "玩家密钥失效");
        if (J.i(room, "isPassword") == 0 && !J.s(room, "romPassword").equals(c.s("romPassword")))
            throw new Fail("GAM99990", "房间密码错误");
    }

    /**
     * USR0134 {romId, romPassword, csiUsrKey}: with a role of the caller already in the room the
     * answer is its game info; otherwise isHaveRole 1 ("没有角色", pick a role next).
     */
    private JsonElement checkEnter(Call c) {
        JsonObject room = room(c);
        if (J.s(room, "gmId").equals(c.uid())) throw Fail.of("您不能以玩家身份进入自己为主持人的房间");
        JsonObject srv = st.servers.get(J.s(room, "csiId"));
        if (srv != null && !J.s(srv, "csiUsrKey").equals(c.s("csiUsrKey"))) throw new Fail("GAM99992", "玩家密钥失效");
        for (JsonObject r : st.members(J.s(room, "romId"))) {
            if (J.s(r, "usrId").equals(c.uid()))
                return J.o("isHaveRole", 0, "romPassword", c.s("romPassword"), "roleInfoDetail", State.forPlayer(st.gameInfo(r, room)));
        }
        checkKeyAndPassword(c, room);
        return J.o("isHaveRole", 1, "romPassword", c.s("romPassword"), "roleInfoDetail", State.forPlayer(st.gameInfo(null, room)));
    }

    /** USR0120 {rolId, romId, romPassword, csiUsrKey, oldRomId}: the role joins the room. */
    private JsonElement enter(Call c) {
        JsonObject room = room(c);
        JsonObject r = myRole(c);
        if (!J.s(r, "romId").equals(J.s(room, "romId"))) {
            checkKeyAndPassword(c, room);
            if (st.members(J.s(room, "romId")).size() >= Math.max(1, J.i(room, "romCount")) && J.i(room, "romCount") > 0)
                throw Fail.of("房间人数已满");
            JsonObject old = st.rooms.get(J.s(r, "romId"));
            if (old != null) leave(old, r, 0);
            r.addProperty("romId", J.s(room, "romId"));
            r.addProperty("romName", J.s(room, "romName"));
            if (!J.s(room, "looId").isEmpty()) game(c.me(), room, r);
        }
        JsonObject u = c.me();
        st.notify(room, 303, J.o("usrId", c.uid(), "rolId", J.s(r, "rolId"), "rolName", J.s(r, "rolName"),
                "rolHeadAi", J.s(r, "rolHeadAi"), "rolHead", J.s(r, "rolHead"), "rolHeadId", J.s(r, "rolHeadId"),
                "gupId", J.s(r, "gupId"), "usrNickName", J.s(u, "usrNickName"), "showOnlineNotice", "", "usrHead", J.s(u, "usrHead")), u);
        return State.forPlayer(st.gameInfo(r, room));
    }

    /** Records an official game for the player (for the feedback list and game counts). */
    private void game(JsonObject u, JsonObject room, JsonObject r) {
        JsonObject gm = st.users.get(J.s(room, "gmId"));
        JsonObject g = J.o("looId", J.s(room, "looId"), "romId", J.s(room, "romId"), "msiDate", State.date(),
                "msiStartTime", State.time(), "styName", J.s(room, "styName"), "modFlag", J.s(room, "modFlag"),
                "looPrice", 0, "gmId", J.s(room, "gmId"), "gmHead", gm == null ? "" : J.s(gm, "gmHead"),
                "gmSex", gm == null ? 0 : J.i(gm, "usrSex"), "gmNickName", gm == null ? "" : J.s(gm, "usrNickName"),
                "msiType", 0, "rolId", J.s(r, "rolId"), "fed", false);
        JsonObject order = st.shopOrders.get(J.s(room, "mriId"));
        if (order != null) for (String k : List.of("mriId", "mriName", "msiId", "msiName", "timeName")) g.add(k, order.get(k).deepCopy());
        J.a(u, "games").add(g);
        J.add(u, "usrOfficialNum", 1);
    }

    private void leave(JsonObject room, JsonObject r, int leftType) {
        r.addProperty("romId", "");
        r.addProperty("romName", "");
        st.notify(room, 304, J.o("usrId", J.s(r, "usrId"), "rolId", J.s(r, "rolId"), "rolName", J.s(r, "rolName"),
                "rolHead", J.s(r, "rolHead"), "leftType", leftType), st.users.get(J.s(r, "usrId")));
    }

    /** USR0121 {romId, rolId}: the role leaves the room. */
    private JsonElement exit(Call c) {
        JsonObject r = myRole(c);
        JsonObject room = st.rooms.get(c.s("romId"));
        if (room != null && J.s(r, "romId").equals(J.s(room, "romId"))) leave(room, r, 0);
        return ok();
    }

    /** GAM0120 / GAM0003 {romId, rolId, usrId}: the GM (or a patrolling super GM) removes a role. */
    private JsonElement kick(Call c) {
        JsonObject room = gmRoom(c);
        JsonObject r = st.role(c.s("rolId"));
        if (!J.s(r, "romId").equals(J.s(room, "romId"))) throw Fail.of("该角色不在房间内");
        leave(room, r, 1);
        return ok();
    }

    // ---------------------------------------------------------------- rooms (GM)

    /** GAM0110 {gmId, pageNum, pageSize, queryString}: the caller's rooms as GM. */
    private JsonElement gmRooms(Call c) {
        List<JsonObject> l = new ArrayList<>();
        String q = c.s("queryString");
        for (JsonObject room : st.rooms.values()) {
            if (!J.s(room, "gmId").equals(c.uid()) || !visible(room, c)) continue;
            if (!q.isEmpty() && !q.equals("*") && !J.s(room, "romName").contains(q) && !J.s(room, "romId").contains(q)) continue;
            l.add(st.roomOut(room));
        }
        return J.o("roomList", J.arr(J.page(l, c.i("pageNum"), c.i("pageSize"))));
    }

    /** GAM0111 {romName, romDesc, styId, modFlag, romCount, isPassword, romPassword, isMute, ...}. */
    private JsonElement createRoom(Call c) {
        JsonObject u = c.me();
        if (!State.isGm(u) && !superGm(u)) throw Fail.of("您还不是主持人");
        JsonObject mod = w.mod(c.s("modFlag", "modId"));
        String romId = st.roomId();
        JsonObject room = J.o("txRomId", "room" + romId, "romId", romId, "romName", "", "romDesc", "", "gmId", c.uid(),
                "gmTime", State.now(), "rulId", J.s(mod, "rulId"), "rulName", J.s(mod, "rulName"), "romCount", 6,
                "styId", "", "styName", "", "styDesc", "", "usrRomId", "", "modId", J.s(mod, "modId"),
                "modVersion", J.s(mod, "modVersion"), "modFlag", J.s(mod, "modFlag"), "modName", J.s(mod, "modName"),
                "modUi", J.s(mod, "modUi"), "isModRole", 1, "isCustomRole", 1, "styLevel", 1, "styLevelName", "",
                "romType", 0, "romStt", 1, "isCheckBluetooth", 0, "isPassword", 1, "romPassword", "",
                "styTypeName", "", "styAuthor", "", "styHead", "", "styPerNum", "", "romPrice", 0, "houseOpen", "1",
                "isPublic", 1, "shopOpen", "1", "isMute", "0", "isOnline", "0", "romLevel", "1", "gmGrade", 0,
                "serverType", c.server(), "romPriceLimit", 0, "romPriceMax", 9999, "romExpLimit", 100, "gmItem", 0,
                "gmMagic", 0, "gmStatus", "0000000000", "usrStatus", "0000000000", "romFlag", 0, "csiId", "", "csiName", "",
                "csiGmKey", "", "csiUsrKey", "", "csiGmName", "", "csiUsrName", "", "csiDesc", "", "msiType", 0,
                "looId", "", "msiDateTime", "");
        room.add("expMap", J.obj(w.misc, "expMap").deepCopy());   // the experience a level costs, by level
        State.merge(room, c.body, "romId", "gmId", "txRomId", "serverType", "romPrice", "modFlag", "modId", "modName", "rulId", "rulName");
        if (J.i(room, "isPassword") == 0 && !J.s(room, "romPassword").matches("\\d{4}")) throw Fail.of("房间密码须为4位数字");
        JsonObject story = w.story(J.s(room, "styId"));
        if (story != null)
            for (String k : List.of("styName", "styDesc", "styLevel", "styLevelName", "styTypeName", "styAuthor", "styHead", "styPerNum"))
                room.add(k, story.get(k) == null ? J.el("") : story.get(k).deepCopy());
        JsonObject srv = st.servers.get(J.s(room, "csiId"));
        if (srv != null) {
            for (String k : List.of("csiName", "csiGmKey", "csiUsrKey", "csiDesc")) room.addProperty(k, J.s(srv, k));
            room.addProperty("csiGmName", J.s(srv, "gmNickName"));   // the workshop's owners, as its notice names them
            room.addProperty("csiUsrName", J.s(srv, "usrNickName"));
        }
        room.add("pick", new JsonArray());
        room.add("shop", new JsonArray());
        st.rooms.put(romId, room);
        return st.roomOut(room);
    }

    /** GAM0112 {romId, and the changed settings: romName, romDesc, isPassword, romPassword, shopOpen, houseOpen, ...}. */
    private JsonElement modifyRoom(Call c) {
        JsonObject room = gmRoom(c);
        String shop = J.s(room, "shopOpen"), house = J.s(room, "houseOpen"), stt = J.s(room, "romStt");
        State.merge(room, c.body, "romId", "gmId", "txRomId", "serverType", "modFlag", "modId", "rulId", "csiId", "romPrice");
        JsonObject gm = c.me();
        if (!shop.equals(J.s(room, "shopOpen"))) st.notify(room, 300, J.o("noticeType", "0".equals(J.s(room, "shopOpen")) ? "openShop" : "closeShop"), gm);
        if (!house.equals(J.s(room, "houseOpen"))) st.notify(room, 300, J.o("noticeType", "0".equals(J.s(room, "houseOpen")) ? "openHouse" : "closeHouse"), gm);
        if (!stt.equals(J.s(room, "romStt"))) st.notify(room, 300, J.o("noticeType", "1".equals(J.s(room, "romStt")) ? "openRoom" : "closeRoom"), gm);
        return st.roomOut(room);
    }

    /** GAM0113 {romId}: the room is dismissed; its roles leave it. */
    private JsonElement deleteRoom(Call c) {
        JsonObject room = gmRoom(c);
        st.notify(room, 300, J.o("noticeType", "deleteRoom"), c.me());
        for (JsonObject r : st.members(J.s(room, "romId"))) { r.addProperty("romId", ""); r.addProperty("romName", ""); }
        st.rooms.remove(J.s(room, "romId"));
        return ok();
    }

    /**
     * GAM0114 {romId, csiGmKey}: the GM enters the room. Another GM needs the custom server's GM key; so does the
     * room's own GM once the server's owner has reset the key the room was opened with (CUS0120).
     */
    private JsonElement gmEnter(Call c) {
        JsonObject room = room(c);
        JsonObject srv = st.servers.get(J.s(room, "csiId"));
        boolean keyHeld = srv == null || J.s(room, "csiGmKey").equals(J.s(srv, "csiGmKey"));
        if (!J.s(room, "gmId").equals(c.uid()) || !keyHeld) {
            if (srv == null || !J.s(srv, "csiGmKey").equals(c.s("csiGmKey"))) throw new Fail("GAM99991", "主持人密钥失效");
            room.addProperty("csiGmKey", J.s(srv, "csiGmKey"));
        }
        room.addProperty("gmTime", State.now());
        return st.gameInfo(null, room);
    }

    /** GAM0115 {romId, romStt 1 open / 3 resting, mriId, msiDateTime}: also starts an official game when mriId is given. */
    private JsonElement roomState(Call c) {
        JsonObject room = gmRoom(c);
        String stt = c.s("romStt");
        JsonObject gm = c.me();
        if (!stt.isEmpty() && !stt.equals(J.s(room, "romStt"))) {
            room.addProperty("romStt", stt);
            st.notify(room, 300, J.o("noticeType", "1".equals(stt) ? "openRoom" : "closeRoom"), gm);
        }
        JsonArray orders = new JsonArray();
        for (JsonObject o : st.shopOrders.values()) {
            if (J.s(o, "gmId").equals(c.uid()))
                orders.add(J.o("mriId", J.s(o, "mriId"), "mriName", J.s(o, "mriName"), "msiDate", J.s(o, "msiDate"),
                        "msiStartTime", J.s(o, "msiStartTime"), "msiDateTime", J.s(o, "msiDate") + J.s(o, "msiStartTime"),
                        "msiName", J.s(o, "msiName"), "msiOnline", J.i(o, "msiOnline")));
        }
        if (c.has("mriId")) {
            room.addProperty("looId", st.id());
            room.addProperty("mriId", c.s("mriId"));
            JsonObject order = st.shopOrders.get(c.s("mriId"));
            if (order != null) order.addProperty("romId", J.s(room, "romId"));   // a session bound to its room is locked
            room.addProperty("msiDateTime", c.s("msiDateTime").isEmpty() ? State.now() : c.s("msiDateTime"));
            J.add(gm, "usrOfficialNum", 1);
            for (JsonObject r : st.members(J.s(room, "romId"))) game(st.user(J.s(r, "usrId")), room, r);
            st.notify(room, 308, J.o("looId", J.s(room, "looId"), "msiDateTime", J.s(room, "msiDateTime")), gm);
        }
        return J.o("merUserRoomInfoList", orders, "mriId", c.s("mriId"), "showOnlineNotice", "");
    }

    /** GAM0001 {romId, serverType, romStt, isMute, pageNum, pageSize}: every room, for the super GM's patrol; "*" or
     *  nothing for a filter takes all. */
    private JsonElement patrolRooms(Call c) {
        if (!superGm(c.me())) throw Fail.of("没有网络安全巡查权限");
        List<JsonObject> l = new ArrayList<>();
        String id = c.s("romId");
        for (JsonObject room : st.rooms.values())
            if ((id.isEmpty() || id.equals("*") || J.s(room, "romId").contains(id))
                    && List.of("serverType", "romStt", "isMute").stream().allMatch(k -> List.of("", "*", J.s(room, k)).contains(c.s(k))))
                l.add(st.roomOut(room));
        return J.o("roomList", J.arr(J.page(l, c.i("pageNum"), c.i("pageSize"))));
    }

    /** GAM0002 {romId}: a super GM looks into a room without joining it. */
    private JsonElement patrolEnter(Call c) {
        if (!superGm(c.me())) throw Fail.of("没有网络安全巡查权限");
        return st.gameInfo(null, room(c));
    }

    // ---------------------------------------------------------------- members

    private JsonObject reactions(JsonObject u) { return J.obj(u, "reactions"); }

    /** USR0231 {rolId, romId}: a member's card (RoleAvatarPopupInfoResp). */
    private JsonElement memberCard(Call c) {
        JsonObject r = st.role(c.s("rolId"));
        JsonObject o = st.roleOut(r);
        JsonObject bag = st.bagInfo(r, false);
        o.addProperty("bagCapacity", J.s(bag, "bagCapacity"));
        o.addProperty("bagCapacityMax", J.s(bag, "bagCapacityMax"));
        o.addProperty("isHaveSpell", "0");
        JsonObject me = c.me();
        JsonElement reaction = reactions(me).get(J.s(r, "usrId") + "|" + c.s("romId"));
        o.addProperty("gpbType", reaction == null ? 0 : J.i(reaction.getAsJsonObject(), "gpbType"));
        o.addProperty("gpbDesc", reaction == null ? "" : J.s(reaction.getAsJsonObject(), "gpbDesc"));
        o.addProperty("isBlack", J.find(J.a(me, "blacks"), "blackUsrId", J.s(r, "usrId")) != null ? 1 : 0);
        return o;
    }

    /** GAM0148 {gmId, romId}: the GM's card. */
    private JsonElement gmCard(Call c) {
        JsonObject room = st.rooms.get(c.s("romId"));
        JsonObject gm = st.user(c.s("gmId").isEmpty() && room != null ? J.s(room, "gmId") : c.s("gmId"));
        JsonObject me = c.me();
        JsonElement reaction = reactions(me).get(J.s(gm, "usrId") + "|" + c.s("romId"));
        return J.o("rolId", "", "usrId", J.s(gm, "usrId"), "usrNickName", J.s(gm, "usrNickName"), "rolName", J.s(gm, "usrNickName"),
                "rolHead", J.s(gm, "gmHead"), "rolHeadId", "0", "rolHeadAi", "", "gupId", "", "modFlag", room == null ? "" : J.s(room, "modFlag"),
                "rolLevel", "0", "rolSex", J.s(gm, "usrSex"), "rolClass", "", "rolClassName", "主持人", "isHaveSpell", "0",
                "bagId", "", "bagCapacity", "0", "bagCapacityMax", "0", "rolBelong", "0", "attributeList", new JsonArray(),
                "buffList", new JsonArray(), "roleBasicList", new JsonArray(),
                "gpbType", reaction == null ? 0 : J.i(reaction.getAsJsonObject(), "gpbType"),
                "isBlack", J.find(J.a(me, "blacks"), "blackUsrId", J.s(gm, "usrId")) != null ? 1 : 0,
                "gpbDesc", reaction == null ? "" : J.s(reaction.getAsJsonObject(), "gpbDesc"));
    }

    /** USR0341 {blackUsrId, conType 0 shield / 1 cancel, romName, styName, rolName}. */
    private JsonElement shield(Call c) {
        JsonObject me = c.me();
        JsonObject other = st.user(c.s("blackUsrId"));
        JsonArray blacks = J.a(me, "blacks");
        J.removeIf(blacks, b -> J.s(b, "blackUsrId").equals(J.s(other, "usrId")));
        if (c.i("conType") == 0)
            blacks.add(J.o("blackUsrId", J.s(other, "usrId"), "usrNickName", J.s(other, "usrNickName"), "rolName", c.s("rolName"),
                    "timeCreate", State.now(), "styName", c.s("styName"), "usrHead", J.s(other, "usrHead")));
        return ok();
    }

    /** USR0342 {usrId (the other user), fromUsrId, romId, gpbType 1 like / 2 dislike, gpbDesc}. */
    private JsonElement react(Call c) {
        st.user(c.s("usrId"));
        reactions(c.me()).add(c.s("usrId") + "|" + c.s("romId"), J.o("gpbType", c.i("gpbType"), "gpbDesc", c.s("gpbDesc")));
        return ok();
    }

    // ---------------------------------------------------------------- notes

    private List<JsonObject> notesOf(String rolId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : st.notes.values()) if (J.s(n, "rolId").equals(rolId)) l.add(n);
        return l;
    }

    /** Whether the call is the room's GM's own (a GM has no role: rolId empty). */
    private boolean gmOwn(Call c) {
        JsonObject room = st.rooms.get(c.s("romId"));
        return c.s("rolId").isEmpty() && room != null && J.s(room, "gmId").equals(c.uid());
    }

    private List<JsonObject> gmNotesOf(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : st.notes.values()) if (J.s(n, "usrId").equals(c.uid()) && J.s(n, "romId").equals(c.s("romId"))) l.add(n);
        return l;
    }

    /** USR0321 {rolId, romId, nteName, nteDesc}. */
    private JsonElement addNote(Call c) {
        boolean gmOwn = gmOwn(c);
        JsonObject r = gmOwn ? J.o("rolId", "") : myRole(c);
        if (c.s("nteDesc").isEmpty()) throw Fail.of("笔记内容不能为空");
        String id = st.id();
        JsonObject n = J.o("nteId", id, "nteName", c.s("nteName").isEmpty() ? "笔记" : c.s("nteName"), "nteDesc", c.s("nteDesc"), "rolId", J.s(r, "rolId"));
        if (gmOwn) { n.addProperty("romId", c.s("romId")); n.addProperty("usrId", c.uid()); }
        st.notes.put(id, n);
        return n.deepCopy();
    }

    /** USR0327 {nteId, nteDesc, editType 0 edit / 1 delete}. */
    private JsonElement editNote(Call c) {
        JsonObject n = st.notes.get(c.s("nteId"));
        if (n == null) throw Fail.of("笔记不存在");
        myRole(c);
        if (!J.s(n, "rolId").equals(c.s("rolId"))) throw Fail.of("笔记不存在");
        if (c.i("editType") == 1) st.notes.remove(c.s("nteId"));
        else n.addProperty("nteDesc", c.s("nteDesc"));
        return ok();
    }

    // ---------------------------------------------------------------- feedback

    /** USR0345: the official games the caller played and has not rated yet. */
    private JsonElement toFeedback(Call c) {
        JsonArray l = new JsonArray();
        for (JsonObject g : J.list(J.a(c.me(), "games"))) if (!g.get("fed").getAsBoolean()) l.add(g.deepCopy());
        return J.o("waitFeedList", l);
    }

    /** USR0346 {looId or romId (conType), looGrade, looDesc, usrChannel}. */
    private JsonElement feedback(Call c) {
        for (JsonObject g : J.list(J.a(c.me(), "games")))
            if (J.s(g, "looId").equals(c.s("looId")) || J.s(g, "romId").equals(c.s("romId"))) g.addProperty("fed", true);
        st.reports.add(c.body.deepCopy());
        return toFeedback(c);
    }

    // ---------------------------------------------------------------- exp and defeat

    /** GAM0134 {romId, roleList: [{usrId, rolId, rolExp}]}: exp for each role, reported to the room. */
    private JsonElement awardExp(Call c) {
        JsonObject room = gmRoom(c);
        JsonArray report = new JsonArray();
        for (JsonObject e : J.list(c.a("roleList"))) {
            JsonObject r = st.role(J.s(e, "rolId"));
            int exp = J.i(e, "rolExp");
            if (exp > J.i(room, "romExpLimit") && J.i(room, "romExpLimit") > 0) throw Fail.of("超过房间经验上限");
            J.add(r, "rolExp", exp);
            report.add(J.o("rolId", J.s(r, "rolId"), "rolHead", J.s(r, "rolHead"), "rolName", J.s(r, "rolName"),
                    "looId", J.s(room, "looId"), "rolLevel", J.i(r, "rolLevel"), "rolExp", J.i(r, "rolExp"), "looPrice", 0,
                    "rolExpMax", 100 * J.i(r, "rolLevel"), "getExp", exp, "puaValue", 0));
        }
        st.notify(room, 201, J.o("roleList", report), c.me());
        return ok();
    }

    private static JsonObject defeatInfo(JsonObject r, int oldLevel, int oldPrice) {
        return J.o("usrId", J.s(r, "usrId"), "rolId", J.s(r, "rolId"), "rolName", J.s(r, "rolName"), "rolXp", J.i(r, "rolXp"),
                "rolPotential", J.i(r, "rolPotential"), "rolSkillPoint", J.i(r, "rolSkillPoint"), "rolLevel", J.i(r, "rolLevel"),
                "rolPrice", J.i(r, "rolPrice"), "attributeList", J.a(r, "attrList").deepCopy(), "oldRolLevel", oldLevel, "oldRolPrice", oldPrice);
    }

    /** GAM0136 / GAM0137 {usrId, rolId, romId}: a defeated role drops a level and half its money. */
    private JsonObject defeat(Call c, boolean apply) {
        JsonObject room = gmRoom(c);
        JsonObject r = st.role(c.s("rolId"));
        int level = J.i(r, "rolLevel"), price = J.i(r, "rolPrice");
        JsonObject after = r.deepCopy();
        after.addProperty("rolLevel", Math.max(1, level - 1));
        after.addProperty("rolPrice", price / 2);
        if (apply) {
            r.addProperty("rolLevel", Math.max(1, level - 1));
            r.addProperty("rolPrice", price / 2);
            r.addProperty("rolExp", 0);
            st.notify(room, 307, defeatInfo(r, level, price), c.me());
        }
        return J.o("oldGamRoleInfo", defeatInfo(r, level, price), "gamRoleInfo", defeatInfo(apply ? r : after, level, price));
    }
}
