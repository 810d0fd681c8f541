/*
 * Part of the stand-in for the game's backend server (not the real server): everything it keeps
 * in memory (users, tokens, roles, items, rooms, stored files, ...) and the helpers that build the
 * answers shared by several operations. Records are kept as JSON objects under the app's field
 * names, so an answer is mostly the record itself.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class State {
    final World world;
    GroupPush push;
    final Random random = new Random();

    final Map<String, JsonObject> users = new LinkedHashMap<>();     // usrId
    final Map<String, String> tokens = new HashMap<>();              // tokenId -> usrId
    final Set<String> staleTokens = new HashSet<>();                 // replaced by a later login
    final Map<String, String> sms = new HashMap<>();                 // phone -> last code
    final Set<String> smsChecked = new HashSet<>();                  // phones whose code passed, no account yet
    final Map<String, JsonObject> roles = new LinkedHashMap<>();     // rolId
    final Map<String, JsonObject> items = new LinkedHashMap<>();     // rolItmId (bag, storage, user bag)
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();     // romId
    final Map<String, JsonObject> notes = new LinkedHashMap<>();     // nteId
    final Map<String, JsonObject> gmItems = new LinkedHashMap<>();   // gmItmId: GM custom items
    final Map<String, JsonObject> servers = new LinkedHashMap<>();   // csiId: custom servers
    final Map<String, JsonObject> shopOrders = new LinkedHashMap<>();// mriId: shop schedule
    final Map<String, JsonObject> aiStories = new LinkedHashMap<>(); // daiId
    final Map<String, byte[]> files = new HashMap<>();               // uploaded files by path
    final Map<String, JsonArray> itemCodes = new HashMap<>();        // CUS0131 codes -> item copies
    final List<JsonObject> payOrders = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    private long seq = 10000;
    private int roomSeq = 100000;

    State(World world) {
        this.world = world;
        for (JsonObject s : J.list(J.a(world.shops, "staff"))) {
            JsonObject u = newUser(J.s(s, "usrMobileno"), "86");
            for (String k : s.keySet()) u.add(k, s.get(k).deepCopy());
        }
    }

    String id() { return Long.toString(++seq); }

    String roomId() { return Integer.toString(++roomSeq); }

    static String now() { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()); }

    static String date() { return new SimpleDateFormat("yyyyMMdd").format(new Date()); }

    static String time() { return new SimpleDateFormat("HHmmss").format(new Date()); }

    // ---------------------------------------------------------------- users

    JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (J.s(u, "usrMobileno").equals(phone)) return u;
        return null;
    }

    JsonObject user(String usrId) {
        JsonObject u = users.get(usrId);
        if (u == null) throw new Fail("JUR99995", "用户不存在");
        return u;
    }

    JsonObject newUser(String phone, String area) {
        String id = id();
        String tail = phone.length() >= 4 ? phone.substring(phone.length() - 4) : phone;
        JsonObject u = J.o("usrId", id, "usrMobileno", phone, "usrArea", area, "usrNickName", "旅人" + tail,
                "usrHead", "$usr_head_1", "gmHead", "$usr_head_1", "usrSex", "0", "usrBirthday", "", "usrDesc", "",
                "usrLabel", "", "usrTxSig", "txsig-" + id, "isGm", "1", "wechatNickName", "", "qqNickName", "",
                "usrName", "", "usrEmail", "", "usrStt", "0", "openDate", date(), "openTime", time(),
                "usrMsiId", "", "usrMsiDate", date(), "usrMsiDays", 180, "msiProvinceCode", "310000",
                "msiCityCode", "310000", "usrOnlineGift", 0, "usrOfficialNum", 0, "usrOnlineNum", 0,
                "isPublicShop", 0, "msiName", "", "usrChannel", "", "puaValue", 0, "puaValueDebris", 0);
        u.add("userAuth", J.o("busLevel", 0, "authRolNum", 5, "authAiNum", 1, "officialGmLevel", 0,
                "privateGmLevel", 0, "userIdentityList", new JsonArray(), "usrHeadLevel", 0, "webAuthList", new JsonArray()));
        users.put(id, u);
        for (JsonObject welcome : J.list(J.a(world.misc, "welcomeMail"))) mail(u, welcome.deepCopy());   // one mail per kind: the player's bag, a world's role storage
        return u;
    }

    /** A new token for the user; the one it had before no longer works (single login). */
    String login(JsonObject u) {
        String old = J.s(u, "tokenId");
        if (!old.isEmpty()) { tokens.remove(old); staleTokens.add(old); }
        String token = "tk" + id() + Integer.toHexString(random.nextInt(0xffffff));
        tokens.put(token, J.s(u, "usrId"));
        u.addProperty("tokenId", token);
        return token;
    }

    static JsonObject auth(JsonObject u) { return J.obj(u, "userAuth"); }

    static boolean isGm(JsonObject u) {
        return J.i(auth(u), "officialGmLevel") > 0 || J.i(auth(u), "privateGmLevel") > 0;
    }

    void mail(JsonObject u, JsonObject m) {
        String geiId = id();
        m.addProperty("geiId", geiId);
        m.addProperty("usrId", J.s(u, "usrId"));
        if (J.s(m, "geiDate").isEmpty()) { m.addProperty("geiDate", date()); m.addProperty("geiTime", time()); }
        if (J.s(m, "geiUsrName").isEmpty()) m.addProperty("geiUsrName", "镜途");
        m.addProperty("geiSts", 1);                       // 1 new, 0 read (as the app reads it)
        m.addProperty("gemSts", 0);
        m.addProperty("isCollect", 1);                    // 0 starred
        int n = 0;
        for (JsonObject d : J.list(J.a(m, "emailDetailList"))) {
            d.addProperty("geiId", geiId);
            d.addProperty("gemId", id());
            d.addProperty("gemSts", 1);                   // 1 still to claim
            n++;
        }
        m.addProperty("geiAnnexMax", n);
        m.addProperty("geiAnnexCount", 0);                // claimed so far
        J.a(u, "mails").add(m);
    }

    // ---------------------------------------------------------------- roles

    JsonObject role(String rolId) {
        JsonObject r = roles.get(rolId);
        if (r == null) throw Fail.of("没有角色");
        return r;
    }

    /** A new level-1 role of a mod with the rule's attributes and proficiencies at zero. */
    JsonObject newRole(JsonObject u, String server, String modFlag) {
        JsonObject mod = world.mod(modFlag);
        String rolId = id();
        JsonObject r = J.o("rolId", rolId, "usrId", J.s(u, "usrId"), "usrNickName", J.s(u, "usrNickName"),
                "usrHead", J.s(u, "usrHead"), "rolName", "无名者", "rolSex", "0", "rolClass", "999", "rolClassName", "",
                "rolClassIdTemp", "", "rolHead", "$usr_head_2", "rolHeadId", "0", "rolHeadAi", "", "gupId", "",
                "rolLevel", 1, "rolExp", 0, "rolXp", 0, "rolPotential", 0, "rolSkillPoint", 0, "bagWeightMax", 50,
                "timeCreate", now(), "rolTime", now(), "romId", "", "romName", "", "rulId", J.s(mod, "rulId"),
                "rulName", J.s(mod, "rulName"), "modId", J.s(mod, "modId"), "modName", J.s(mod, "modName"),
                "modFlag", J.s(mod, "modFlag"), "modUi", J.s(mod, "modUi"), "modVersion", J.s(mod, "modVersion"),
                "bagId", id(), "storageId", id(), "rolPrice", 100, "rolBelong", 0, "rolFlag", 0,
                "isOfficialGm", false, "serverType", server);
        JsonArray attrs = new JsonArray();
        for (JsonObject a : J.list(J.a(world.cat, "attrs"))) {
            JsonObject c = a.deepCopy();
            c.addProperty("rolAtrId", id());
            if (!"01".equals(J.s(c, "atrType"))) c.addProperty("atrValueMax", 0);   // attributes start at zero (体力 and 精神, their sums, too); 潜力 keeps its own
            attrs.add(c);
        }
        r.add("attrList", attrs);
        r.add("attributeList", attrs);
        totals(r);
        r.add("buffList", new JsonArray());
        JsonArray basics = new JsonArray();   // every role holds one appearance entry; USR0310 edits it by id
        basics.add(J.o("rolBscId", id(), "bscType", "02", "bscName", "外貌", "bscValue", "", "bscStt", 0, "bscUnlockGmId", "", "gmNickName", ""));
        r.add("roleBasicList", basics);
        r.add("skills", new JsonArray());
        JsonArray pfcs = new JsonArray();
        for (JsonObject p : world.of("pfcs", J.s(mod, "modFlag"))) {
            JsonObject c = p.deepCopy();
            c.addProperty("rolPfoId", id());
            c.addProperty("usrId", J.s(u, "usrId"));
            pfcs.add(c);
        }
        r.add("pfcs", pfcs);
        roles.put(rolId, r);
        return r;
    }

    /** 体力 and 精神 as the app adds them up (current and maximum): 力量 + 敏捷, and the other attributes. */
    static void totals(JsonObject r) {
        for (String name : List.of("体力", "精神")) {
            int base = 0, max = 0;
            for (JsonObject a : J.list(J.a(r, "attrList")))
                if ("03".equals(J.s(a, "atrType")) && List.of("力量", "敏捷").contains(J.s(a, "atrName")) == name.equals("体力")) {
                    base += J.i(a, "atrValueBase");
                    max += J.i(a, "atrValueMax");
                }
            JsonObject total = J.find(J.a(r, "attrList"), "atrName", name);
            total.addProperty("atrValueBase", base);
            total.addProperty("atrValueMax", max);
        }
    }

    /** Copies the fields the app sent onto a role (only those the role already has, ids excepted). */
    static void merge(JsonObject target, JsonObject from, String... except) {
        Set<String> skip = new HashSet<>(List.of(except));
        for (String k : from.keySet()) {
            if (skip.contains(k) || !target.has(k) || from.get(k).isJsonNull()) continue;
            if (target.get(k).isJsonPrimitive() && from.get(k).isJsonPrimitive()) target.add(k, from.get(k));
        }
    }

    /** A role as RoleInfoResp. */
    JsonObject roleOut(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.add("attributeList", o.get("attrList"));
        o.remove("skills");
        o.remove("pfcs");
        JsonObject room = rooms.get(J.s(r, "romId"));
        if (room != null) o.addProperty("romName", J.s(room, "romName"));
        return o;
    }

    List<JsonObject> rolesOf(String usrId, String server) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : roles.values())
            if (J.s(r, "usrId").equals(usrId) && J.s(r, "serverType").equals(server)) l.add(r);
        return l;
    }

    List<JsonObject> members(String romId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : roles.values()) if (J.s(r, "romId").equals(romId)) l.add(r);
        return l;
    }

    // ---------------------------------------------------------------- items

    List<JsonObject> bagItems(String bagId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : items.values()) if (J.s(i, "bagId").equals(bagId)) l.add(i);
        l.sort(Comparator.comparingInt((JsonObject i) -> -J.i(i, "itmSort")));
        return l;
    }

    int load(String bagId) {
        int w = 0;
        for (JsonObject i : bagItems(bagId)) w += J.i(i, "itmWeight") * Math.max(1, J.i(i, "itmCount"));
        return w;
    }

    /** Puts count units of an item into a bag: stacks onto the same item (kind and name, not a durable one), else a new entry. */
    JsonObject giveItem(JsonObject r, String bagId, JsonObject item, int count) {
        if (!J.s(item, "itmId").isEmpty() && J.i(item, "itmDurMax") == 0) {
            for (JsonObject i : bagItems(bagId)) {
                if (J.s(i, "itmId").equals(J.s(item, "itmId")) && J.i(i, "itmBelong") == J.i(item, "itmBelong") && J.s(i, "itmName").equals(J.s(item, "itmName"))) {
                    J.add(i, "itmCount", count);
                    return i;
                }
            }
        }
        return newItem(r, bagId, item, count);
    }

    /** The entry of a role's own bag or storage that an item moved there joins, as the app lists the move (RoleItemRepo): on
     *  the official server an item with itmBelong 0 and itmMethod 0 joins the first of its itmId; anything else (null) is a row of its own. */
    JsonObject stackOf(JsonObject r, String bagId, JsonObject item) {
        if (!"O".equals(J.s(r, "serverType")) || J.i(item, "itmBelong") != 0 || J.i(item, "itmMethod") != 0) return null;
        for (JsonObject i : bagItems(bagId)) if (i != item && J.s(i, "itmId").equals(J.s(item, "itmId"))) return i;
        return null;
    }

    /** Puts count units of an item into a bag as a new entry. */
    JsonObject newItem(JsonObject r, String bagId, JsonObject item, int count) {
        JsonObject n = item.deepCopy();
        String id = id();
        n.addProperty("rolItmId", id);
        n.addProperty("usrItmId", id);
        n.addProperty("rolId", J.s(r, "rolId"));
        n.addProperty("bagId", bagId);
        n.addProperty("itmCount", count);
        n.addProperty("timeStamp", now());
        if (!n.has("itmStt")) n.addProperty("itmStt", 0);
        if (J.s(n, "itmId").isEmpty()) n.addProperty("itmId", id);
        if (J.s(n, "modFlag").isEmpty()) n.addProperty("modFlag", J.s(r, "modFlag"));
        items.put(id, n);
        return n;
    }

    /** Takes count units off an item (all of it when count is 0 or too large); returns what was taken. */
    JsonObject takeItem(JsonObject i, int count) {
        int have = Math.max(1, J.i(i, "itmCount"));
        if (count <= 0 || count >= have) { items.remove(J.s(i, "rolItmId")); return i; }
        i.addProperty("itmCount", have - count);
        JsonObject part = i.deepCopy();
        part.addProperty("itmCount", count);
        return part;
    }

    JsonObject item(String rolItmId) {
        JsonObject i = items.get(rolItmId);
        if (i == null) throw Fail.of("物品不存在");
        return i;
    }

    JsonObject bagInfo(JsonObject r, boolean storage) {
        String bagId = J.s(r, storage ? "storageId" : "bagId");
        JsonArray list = new JsonArray();
        for (JsonObject i : bagItems(bagId)) list.add(i.deepCopy());
        return J.o("bagId", bagId, "bagName", storage ? "仓库" : "背包", "bagCapacity", load(bagId),
                "bagCapacityMax", storage ? 9999 : J.i(r, "bagWeightMax"), "bagType", storage ? 1 : 0,
                "itemList", list, "otherServerItemList", new JsonArray());
    }

    // ---------------------------------------------------------------- rooms

    JsonObject room(String romId) {
        JsonObject r = rooms.get(romId);
        if (r == null) throw Fail.of("房间不存在");
        return r;
    }

    /** A room as RoomInfoResp. */
    JsonObject roomOut(JsonObject room) {
        JsonObject o = room.deepCopy();
        for (String k : List.of("pick", "shop", "bans")) o.remove(k);
        o.addProperty("romOnline", members(J.s(room, "romId")).size());
        JsonObject gm = users.get(J.s(room, "gmId"));
        if (gm != null) {
            o.addProperty("gmNickName", J.s(gm, "usrNickName"));
            o.addProperty("gmHead", J.s(gm, "gmHead"));
            o.addProperty("gmSex", J.i(gm, "usrSex"));
            o.addProperty("officialGmLevel", J.i(auth(gm), "officialGmLevel"));
            o.addProperty("privateGmLevel", J.i(auth(gm), "privateGmLevel"));
        }
        return o;
    }

    /** What a player may see of a room (or of the room in a GameInfoResp): no password, no GM key. */
    static JsonObject forPlayer(JsonObject o) {
        JsonObject room = o.has("roomInfo") ? o.getAsJsonObject("roomInfo") : o;
        room.remove("romPassword");
        room.remove("csiGmKey");
        return o;
    }

    JsonObject storyInfo(String styId) {
        JsonObject s = world.story(styId);
        if (s == null) return new JsonObject();
        JsonObject o = s.deepCopy();
        for (String k : List.of("pages", "links", "items")) o.remove(k);
        return o;
    }

    /** GameInfoResp of a role (may be null for a GM) in a room (may be null outside a room). */
    JsonObject gameInfo(JsonObject role, JsonObject room) {
        JsonObject g = new JsonObject();
        String modFlag = room != null ? J.s(room, "modFlag") : role != null ? J.s(role, "modFlag") : "";
        g.add("roleInfo", role == null ? new JsonObject() : roleOut(role));
        g.add("basicList", role == null ? new JsonArray() : J.a(role, "roleBasicList").deepCopy());
        g.add("roomInfo", room == null ? new JsonObject() : roomOut(room));
        g.add("storyInfo", room == null ? new JsonObject() : storyInfo(J.s(room, "styId")));
        g.add("traitList", J.a(world.cat, "traits").deepCopy());
        g.add("roomList", new JsonArray());
        JsonArray roleList = new JsonArray();
        if (room != null) for (JsonObject m : members(J.s(room, "romId"))) roleList.add(roleOut(m));
        g.add("roleList", roleList);
        g.add("bufRoleList", role == null ? new JsonArray() : J.a(role, "buffList").deepCopy());
        g.add("bufRoomList", J.arr(world.of("buffs", modFlag)).deepCopy());
        g.add("skillRoleOneList", role == null ? new JsonArray() : J.a(role, "skills").deepCopy());
        g.add("skillRoomOneList", J.arr(world.of("skills", modFlag)).deepCopy());
        g.add("pfcRoleOneList", role == null ? new JsonArray() : J.a(role, "pfcs").deepCopy());
        g.add("pfcRoomOneList", J.arr(world.of("pfcs", modFlag)).deepCopy());
        g.add("modItemList", J.arr(world.of("items", modFlag)).deepCopy());
        JsonObject story = room == null ? null : world.story(J.s(room, "styId"));
        g.add("storyItemList", story == null ? new JsonArray() : J.a(story, "items").deepCopy());
        JsonArray cust = new JsonArray();
        if (room != null) for (JsonObject i : gmItems.values()) if (J.s(i, "gmId").equals(J.s(room, "gmId"))) cust.add(i.deepCopy());
        g.add("custItemList", cust);
        g.add("bigitemList", J.a(world.cat, "bigItems").deepCopy());
        JsonArray bags = new JsonArray();
        if (role != null) { bags.add(bagInfo(role, false)); bags.add(bagInfo(role, true)); }
        g.add("bagInfoList", bags);
        g.add("looId", room == null || J.s(room, "looId").isEmpty() ? null : J.el(J.s(room, "looId")));
        g.add("msiDateTime", room == null || J.s(room, "msiDateTime").isEmpty() ? null : J.el(J.s(room, "msiDateTime")));
        g.addProperty("craftVersion", "1");
        JsonArray dciTypes = new JsonArray();   // the recipe types of the role's mod (the craft pages)
        if (role != null) for (JsonObject t : world.of("crafts", J.s(role, "modFlag"))) if (!J.contains(dciTypes, J.s(t, "dciType"))) dciTypes.add(J.s(t, "dciType"));
        g.add("dciTypeList", dciTypes);
        g.addProperty("puaDciNum", role == null ? 0 : craftsLeft(user(J.s(role, "usrId"))));
        return g;
    }

    /** Crafts the user may still make today: misc craftsPerDay less those made today. */
    int craftsLeft(JsonObject u) {
        if (!J.s(u, "craftDate").equals(date())) { u.addProperty("craftDate", date()); u.addProperty("craftsMade", 0); }
        return Math.max(0, J.i(world.misc, "craftsPerDay") - J.i(u, "craftsMade"));
    }

    /** Sends a room event to the room's IM group (UnifiedMessage as the app reads it). */
    void notify(JsonObject room, int busType, JsonObject msg, JsonObject actor) {
        push(room, busType, msg, "", actor);
    }

    /** A link (linkShow 100) to the room: [hrefs] the list of links, [content] the chat line. */
    void link(JsonObject room, String content, JsonArray hrefs, JsonObject actor) {
        push(room, 100, hrefs, content, actor);
    }

    private void push(JsonObject room, int busType, JsonElement msg, String content, JsonObject actor) {
        String funType = busType >= 300 ? "messageNotice" : busType >= 200 ? "itemShow" : "linkShow";
        JsonObject m = J.o("usrId", actor == null ? "" : J.s(actor, "usrId"), "usrType", "B",
                "usrNickName", actor == null ? "系统" : J.s(actor, "usrNickName"),
                "usrHead", actor == null ? "" : J.s(actor, "usrHead"), "modFlag", J.s(room, "modFlag"),
                "usrHeadId", "0", "content", content, "sendType", 0, "targetMap", new JsonObject(),
                "funType", funType, "busType", busType, "msgJson", StandInServer.GSON.toJson(msg), "rmk", "");
        pending.add(new String[] {J.s(room, "txRomId"), StandInServer.GSON.toJson(m)});
    }

    /** Room events of the call just answered; sent once the state is unlocked. */
    final List<String[]> pending = new ArrayList<>();

    void deliver(List<String[]> events) {
        for (String[] e : events) {
            if (push != null) push.push(e[0], e[1]);
            else System.out.println("[stand-in push " + e[0] + "] " + e[1]);
        }
    }

    // ---------------------------------------------------------------- files

    synchronized void putFile(String path, byte[] data) { files.put(path, data); }

    synchronized byte[] file(String path) {
        byte[] b = files.get(path);
        return b != null ? b : World.bytes(path.startsWith("/") ? path.substring(1) : path);
    }

    /** Keeps the file part of a multipart upload; returns its path for TEMP_FILE_URL. */
    synchronized String storeUpload(String contentType, byte[] body) {
        String ext = "jpg";
        byte[] data = body;
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b >= 0) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int f = part.indexOf("filename=\"");
                int start = part.indexOf("\r\n\r\n");
                if (f < 0 || start < 0) continue;
                String name = part.substring(f + 10, part.indexOf('"', f + 10));
                if (name.contains(".")) ext = name.substring(name.lastIndexOf('.') + 1);
                String content = part.substring(start + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                data = content.getBytes(StandardCharsets.ISO_8859_1);
                break;
            }
        }
        String path = "/PhoneUpFile/other/" + id() + "." + ext;
        files.put(path, data);
        return path;
    }
}
