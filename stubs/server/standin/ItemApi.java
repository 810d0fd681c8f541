/*
 * Part of the stand-in for the game's backend server (not the real server): a role's items and
 * money (bag, storage, the room's pick-up area and shop, custom items, audits) and its role card
 * (basic info, attributes, level and exp, buffs, background, proficiencies, skills).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps request codes to handlers that read and change the in-memory JSON objects held by the
 * shared State: roles, their bag and storage items, rooms with their pick-up list, shop list and
 * money, and the GM's custom items. Handlers change these objects in place and often return deep
 * copies, so later edits to the stored objects do not reach a response already built. A broken
 * rule, such as too little money or load, a wrong owner or a missing target, aborts the request
 * with a Fail. Changes that other room members should see are sent to the room through
 * State.notify, and money or items a GM sends are also posted to the room through State.link.
 */
final class ItemApi extends Api {
    ItemApi(State st) { super(st); }

    /** The ItemResp fields an item record copies from a request. */
    private static final List<String> ITEM_KEYS = List.of("itmName", "itmDesc", "itmExplain", "itmPrice", "itmType",
            "itmWeight", "itmRarity", "itmMethod", "itmDurValue", "itmDurMax", "itmDescSecret", "isShop", "itmTag",
            "isMagic", "itmNameMagic", "itmDescMagic", "itmNameOfficial", "itmDescOfficial", "itmFixPrice", "itmLevel");

    @Override
    void register(Map<String, StandInServer.Handler> m) {
        m.put("USR0211", c -> { JsonObject r = myRole(c); return J.o("bagList", J.arr(List.of(st.bagInfo(r, false), st.bagInfo(r, true))), "queryBagId", J.s(r, "bagId")); });
        m.put("USR0212", this::bagItems);
        m.put("USR0213", this::roomItems);
        m.put("GAM0140", c -> roomItemList(gmRoom(c), null, c.i("quryType")));
        m.put("USR0311", this::useItem);
        m.put("USR0316", this::buyOrPick);
        m.put("USR0318", this::createCustomItem);
        m.put("USR0330", this::money);
        m.put("USR0331", this::moveItem);
        m.put("USR0334", this::moveItems);
        m.put("USR0336", this::sendMoney);
        m.put("USR0333", this::submit);
        m.put("USR0337", this::revertMagic);
        m.put("USR0338", this::fixAll);
        m.put("USR0370", c -> { JsonObject i = st.item(c.s("rolItmId")); for (String k : List.of("gubId", "dbiId", "itmUrl")) i.addProperty(k, c.s(k)); return ok(); });
        m.put("USR9998", c -> { JsonObject i = st.item(c.s("rolItmId")); i.addProperty("officialCheck", c.i("officialCheck")); i.addProperty("officialRefuseReason", c.s("officialApplyReason")); return ok(); });
        m.put("USR0307", c -> { JsonObject i = st.items.get(c.s("rolItmId")); return J.o("lastItemInfo", i == null ? new JsonObject() : i.deepCopy()); });
        m.put("GAM0132", this::gmPlaceItem);
        m.put("GAM0133", this::addShopGoods);
        m.put("GAM0135", this::audit);
        m.put("GAM0142", this::gmCreateItem);
        m.put("GAM0143", this::gmDeleteItems);
        m.put("GAM0144", this::gmRemoveRoomItem);
        m.put("GAM0145", c -> {   // conType 1 empties the shop, 0 the pick-up area with its money
            JsonObject room = gmRoom(c);
            J.a(room, c.i("conType") == 1 ? "shop" : "pick").asList().clear();
            if (c.i("conType") != 1) room.addProperty("romPrice", 0);
            return ok();
        });
        m.put("GAM0146", this::gmMoney);
        m.put("GAM0147", this::gmCopyItem);
        m.put("GAM0149", this::gmSendMoney);
        // role card
        m.put("USR0308", this::editBasic);
        m.put("USR0309", this::editAttrs);
        m.put("USR0310", this::editRole);
        m.put("USR0312", this::learnSkill);
        m.put("USR0314", this::forget);
        m.put("USR0315", this::editSkill);
        m.put("USR0323", this::addBuff);
        m.put("USR0324", this::changeBuff);
        m.put("USR0325", this::learnPfc);
        m.put("USR0326", this::editPfcs);
        m.put("USR0332", this::editPfcs);
        m.put("USR0328", this::addBasic);
        m.put("USR0329", c -> { JsonObject r = myRole(c); J.removeIf(J.a(r, "roleBasicList"), b -> J.s(b, "rolBscId").equals(c.s("rolBscId"))); return ok(); });
    }

    // ---------------------------------------------------------------- bag and storage

    /** USR0212 {rolId, bagId, isEquip, romId}: the items of the bag or storage. */
    private JsonElement bagItems(Call c) {
        JsonObject r = myRole(c);
        String bagId = c.s("bagId").isEmpty() ? J.s(r, "bagId") : c.s("bagId");
        boolean storage = bagId.equals(J.s(r, "storageId"));
        JsonObject b = st.bagInfo(r, storage);
        return J.o("rolPrice", J.i(r, "rolPrice"), "rolExp", J.i(r, "rolExp"), "bagCapacity", J.i(b, "bagCapacity"),
                "bagCapacityMax", J.i(b, "bagCapacityMax"), "bagInfoList", b.get("itemList"), "otherServerBagInfoList", new JsonArray());
    }

    private JsonObject ownedItem(Call c, JsonObject r) {
        JsonObject i = st.item(c.s("rolItmId"));
        if (!J.s(i, "rolId").equals(J.s(r, "rolId"))) throw Fail.of("物品不存在");
        return i;
    }

    private void checkLoad(JsonObject r, int extra) {
        if (st.load(J.s(r, "bagId")) + extra > J.i(r, "bagWeightMax")) throw Fail.of("背包负重不足");
    }

    /** USR0311 {rolId, rolItmId, useType 1 use / 2 consume / 4 sell / 5 place / 7 delete / 8 repair / 9 pin, itmCount, ...}. */
    private JsonElement useItem(Call c) {
        JsonObject r = myRole(c);
        JsonObject i = ownedItem(c, r);
        int n = Math.max(1, c.i("itmCount", 1));
        switch (c.i("useType")) {
            case 1 -> {
                if (J.i(i, "itmMethod") == 1) {
                    if (J.i(i, "itmDurValue") <= 0) throw Fail.of("物品耐久不足");
                    J.add(i, "itmDurValue", -1);
                } else st.takeItem(i, 1);
            }
            case 2 -> st.takeItem(i, n);
            case 4 -> {
                if (J.i(i, "isShop") == 1) throw Fail.of("该物品不可出售");
                if (n > Math.max(1, J.i(i, "itmCount"))) throw Fail.of("物品数量不足");
                int price = J.i(i, "itmPrice") / 2;
                if (J.i(i, "itmMethod") == 1 && J.i(i, "itmDurMax") > 0) {
                    int rar = Math.max(1, J.i(i, "itmRarity"));
                    double day = J.i(i, "itmPrice") / 3 * Math.pow(1 - rar * 0.03, rar);
                    price -= (int) Math.ceil(day / J.i(i, "itmDurMax") * (J.i(i, "itmDurMax") - J.i(i, "itmDurValue")));
                }
                st.takeItem(i, n);
                J.add(r, "rolPrice", price * n);
            }
            case 5 -> {
                if (n > Math.max(1, J.i(i, "itmCount"))) throw Fail.of("物品数量不足");
                JsonObject room = st.room(J.s(r, "romId"));
                JsonObject part = st.takeItem(i, n).deepCopy();
                addRoomItem(room, "pick", part, n);
            }
            case 7 -> st.takeItem(i, 0);
            case 8 -> {
                int dur = Math.min(J.i(i, "itmDurMax"), c.i("itmDurValue", J.i(i, "itmDurMax")));
                int cost = J.i(i, "itmFixPrice") * Math.max(0, dur - J.i(i, "itmDurValue"));
                if (J.i(r, "rolPrice") < cost) throw Fail.of("金钱不足");
                J.add(r, "rolPrice", -cost);
                i.addProperty("itmDurValue", dur);
            }
            case 9 -> i.addProperty("itmSort", c.i("itmSort"));
            default -> throw Fail.of("不支持的操作");
        }
        return st.roleOut(r);
    }

    /** USR0331 {rolId, rolItmId, bagId, toBagId, toBagType 0 bag / 1 storage / 2 another role (toRolId), itmCount}. */
    private JsonElement moveItem(Call c) {
        JsonObject r = myRole(c);
        JsonObject i = ownedItem(c, r);
        int n = c.i("itmCount", J.i(i, "itmCount"));
        if (n > Math.max(1, J.i(i, "itmCount"))) throw Fail.of("物品数量不足");
        JsonObject target = r;
        String toBag;
        if (c.i("toBagType") == 2) {
            target = st.role(c.s("toRolId"));
            if (!J.s(target, "romId").equals(J.s(r, "romId")) || J.s(r, "romId").isEmpty()) throw Fail.of("对方不在同一房间");
            toBag = J.s(target, "bagId");
        } else {
            toBag = c.i("toBagType") == 1 ? J.s(r, "storageId") : J.s(r, "bagId");
        }
        if (toBag.equals(J.s(target, "bagId"))) checkLoad(target, J.i(i, "itmWeight") * n);
        JsonObject part = st.takeItem(i, n), same = target == r ? st.stackOf(r, toBag, part) : null;
        if (same != null) J.add(same, "itmCount", n);
        JsonObject moved = same != null ? same : target == r ? st.newItem(r, toBag, part, n) : st.giveItem(target, toBag, part, n);
        if (target != r) {
            JsonObject room = st.rooms.get(J.s(r, "romId"));
            if (room != null) st.notify(room, 306, J.o("usrId", J.s(target, "usrId")), c.me());
        }
        return J.o("rolItmId", J.s(moved, "rolItmId"));
    }

    /** USR0334 {rolId, bagId, toBagId, rolItmIdList}: same bag deletes them, another bag moves them. */
    private JsonElement moveItems(Call c) {
        JsonObject r = myRole(c);
        String to = c.s("toBagId");
        boolean delete = to.isEmpty() || to.equals(c.s("bagId"));
        for (String id : J.strings(c.a("rolItmIdList"))) {
            JsonObject i = st.items.get(id);
            if (i == null || !J.s(i, "rolId").equals(J.s(r, "rolId"))) continue;
            if (delete) st.takeItem(i, 0);
            else {
                if (to.equals(J.s(r, "bagId"))) checkLoad(r, J.i(i, "itmWeight") * Math.max(1, J.i(i, "itmCount")));
                JsonObject same = st.stackOf(r, to, i);   // stacked where the app merges it, else the same row in the other bag
                if (same != null) { J.add(same, "itmCount", Math.max(1, J.i(i, "itmCount"))); st.items.remove(id); }
                else i.addProperty("bagId", to);
            }
        }
        return J.o("bagCapacity", st.load(J.s(r, "bagId")));
    }

    // ---------------------------------------------------------------- the room's pick-up area and shop

    private void addRoomItem(JsonObject room, String where, JsonObject item, int count) {
        JsonObject n = item.deepCopy();
        String id = st.id();
        n.addProperty(where.equals("pick") ? "romItmId" : "shpItmId", id);
        n.addProperty("itmCount", count);
        n.remove("rolItmId");
        n.remove("bagId");
        n.remove("rolId");
        J.a(room, where).add(n);
    }

    private JsonObject roomItemList(JsonObject room, JsonObject r, int queryType) {
        return J.o("rolExp", r == null ? 0 : J.i(r, "rolExp"), "romPrice", J.i(room, "romPrice"), "shopOpen", J.s(room, "shopOpen"),
                "romItmList", J.a(room, queryType == 1 ? "shop" : "pick").deepCopy());
    }

    /** USR0213 {rolId, romId, quryType 0 pick-up area / 1 shop}. */
    private JsonElement roomItems(Call c) {
        JsonObject r = myRole(c);
        return roomItemList(st.room(J.s(r, "romId")), r, c.i("quryType"));
    }

    /** USR0316 {rolId, bagId, buyType 0 buy (shpItmId) / 1 pick up (romItmId), itmCount}. */
    private JsonElement buyOrPick(Call c) {
        JsonObject r = myRole(c);
        JsonObject room = st.room(J.s(r, "romId"));
        boolean buy = c.i("buyType") == 0;
        JsonObject src = buy ? J.find(J.a(room, "shop"), "shpItmId", c.s("shpItmId")) : J.find(J.a(room, "pick"), "romItmId", c.s("romItmId"));
        if (src == null) throw buy ? Fail.of("商品已下架") : new Fail("JUR99996", "该物品已被拾取");
        if (buy && !"0".equals(J.s(room, "shopOpen"))) throw Fail.of("商店未开放");
        int n = Math.max(1, Math.min(c.i("itmCount", 1), Math.max(1, J.i(src, "itmCount"))));
        String bag = c.s("bagId").isEmpty() ? J.s(r, "bagId") : c.s("bagId");
        if (bag.equals(J.s(r, "bagId"))) checkLoad(r, J.i(src, "itmWeight") * n);
        if (buy) {
            int cost = J.i(src, "itmPrice") * n;
            if (J.i(r, "rolPrice") < cost) throw Fail.of("金钱不足");
            J.add(r, "rolPrice", -cost);
        } else {
            if (n >= J.i(src, "itmCount")) J.a(room, "pick").remove(src);
            else J.add(src, "itmCount", -n);
        }
        JsonObject item = src.deepCopy();
        item.remove("romItmId");
        item.remove("shpItmId");
        return st.giveItem(r, bag, item, n).deepCopy();
    }

    /** USR0330 {rolId, romId, conType -1 pick up / 0 spend / 1 place, price}. */
    private JsonElement money(Call c) {
        JsonObject r = myRole(c);
        int p = Math.abs(c.i("price"));
        int type = c.i("conType");
        JsonObject room = st.rooms.get(J.s(r, "romId"));
        if (type == -1) {
            if (room == null || J.i(room, "romPrice") < p) throw new Fail("JUR99996", "可拾取的金钱不足");
            J.add(room, "romPrice", -p);
            J.add(r, "rolPrice", p);
        } else {
            if (J.i(r, "rolPrice") < p) throw Fail.of("金钱不足");
            J.add(r, "rolPrice", -p);
            if (type == 1) { if (room == null) throw Fail.of("不在房间内"); J.add(room, "romPrice", p); }
        }
        return moneyResp(room);
    }

    private static JsonObject moneyResp(JsonObject room) {
        return J.o("itmCountMax", 0, "romPrice", room == null ? 0 : J.i(room, "romPrice"), "romPriceLimit", room == null ? 0 : J.i(room, "romPriceLimit"));
    }

    /** USR0336 {rolId, price, roleInfoList: [{rolId, ...}]}: the same amount to each role. */
    private JsonElement sendMoney(Call c) {
        JsonObject r = myRole(c);
        int p = Math.abs(c.i("price"));
        List<JsonObject> to = J.list(c.a("roleInfoList"));
        if (J.i(r, "rolPrice") < p * to.size()) throw Fail.of("金钱不足");
        JsonObject room = st.rooms.get(J.s(r, "romId"));
        for (JsonObject t : to) {
            JsonObject other = st.role(J.s(t, "rolId"));
            J.add(r, "rolPrice", -p);
            J.add(other, "rolPrice", p);
            if (room != null) st.notify(room, 306, J.o("usrId", J.s(other, "usrId")), c.me());
        }
        return moneyResp(room);
    }

    /** GAM0146 {romId, conType -1 take back / 0 spend / 1 place, price}: money in the pick-up area. */
    private JsonElement gmMoney(Call c) {
        JsonObject room = gmRoom(c);
        int p = Math.abs(c.i("price"));
        if (c.i("conType") == 1) J.add(room, "romPrice", p);
        else room.addProperty("romPrice", Math.max(0, J.i(room, "romPrice") - p));
        return moneyResp(room);
    }

    /** GAM0149 {romId, price, roleInfoList}: the GM gives money to roles; the room gets the gift link (showType 3, its text who got how much). */
    private JsonElement gmSendMoney(Call c) {
        JsonObject room = gmRoom(c);
        JsonArray given = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonObject t : J.list(c.a("roleInfoList"))) {
            JsonObject other = st.role(J.s(t, "rolId"));
            names.append(names.length() == 0 ? "" : "、").append(J.s(other, "rolName"));
            J.add(other, "rolPrice", Math.abs(c.i("price")));
            st.notify(room, 306, J.o("usrId", J.s(other, "usrId")), c.me());
            given.add(J.o("rolId", J.s(other, "rolId"), "usrId", J.s(other, "usrId"), "rolName", J.s(other, "rolName"),
                    "rolPrice", Math.abs(c.i("price"))));
        }
        JsonObject info = J.o("showType", 3, "showText", names + " 获得 " + Math.abs(c.i("price")), "showObj", given);
        st.link(room, "私发" + Math.abs(c.i("price")), J.arr(List.of(J.o("msgName", "私发", "msgInfo", info))), c.me());
        return moneyResp(room);
    }

    /** The item a GM request means: a custom item (gmItmId), a story item or an official one (itmId), else the body's fields. */
    private JsonObject gmSource(Call c, JsonObject room, String itmId, String gmItmId) {
        JsonObject i = gmItmId.isEmpty() ? null : st.gmItems.get(gmItmId);
        if (i == null && !itmId.isEmpty()) i = st.gmItems.get(itmId);
        if (i == null) {
            JsonObject story = w.story(J.s(room, "styId"));
            if (story != null) i = J.find(J.a(story, "items"), "itmId", itmId);
        }
        if (i == null) i = w.item(itmId);
        if (i == null) {
            i = J.o("itmId", itmId.isEmpty() ? st.id() : itmId, "itmBelong", c.i("itemBelong"), "itmStt", 0, "modFlag", J.s(room, "modFlag"));
            for (String k : ITEM_KEYS) if (c.body.has(k)) i.add(k, c.body.get(k));
        }
        return i.deepCopy();
    }

    /** GAM0132 {romId, itmId, gmItmId, itmCount, pushType 0 pick-up area / 2 to a role (toRolId, the room gets its link, showType 2), ...}. */
    private JsonElement gmPlaceItem(Call c) {
        JsonObject room = gmRoom(c);
        JsonObject item = gmSource(c, room, c.s("itmId"), c.s("gmItmId"));
        int n = Math.max(1, c.i("itmCount", 1));
        item.addProperty("itmUnlockGmId", c.uid());
        item.addProperty("gmNickName", J.s(c.me(), "usrNickName"));
        if (c.i("pushType") == 2) {
            JsonObject r = st.role(c.s("toRolId"));
            st.giveItem(r, J.s(r, "bagId"), item, n);
            st.notify(room, 306, J.o("usrId", J.s(r, "usrId")), c.me());
            JsonObject shown = item.deepCopy();
            shown.addProperty("rolId", J.s(r, "rolId"));
            String name = "【" + J.s(item, "itmName") + "】";
            st.link(room, "私发" + name, J.arr(List.of(J.o("msgName", name, "msgInfo", J.o("showType", 2, "showText", "", "showObj", shown)))), c.me());
        } else {
            addRoomItem(room, "pick", item, n);
        }
        return moneyResp(room);
    }

    /** GAM0133 {romId, itemBelong, itmIdList}: goods for the room's shop. */
    private JsonElement addShopGoods(Call c) {
        JsonObject room = gmRoom(c);
        for (String id : J.strings(c.a("itmIdList"))) addRoomItem(room, "shop", gmSource(c, room, id, id), 999);
        return ok();
    }

    /** GAM0144 {romId, romItmId or itmIdList, conType 0 pick-up area / 1 shop}. */
    private JsonElement gmRemoveRoomItem(Call c) {
        JsonObject room = gmRoom(c);
        boolean shop = c.i("conType") == 1;
        List<String> ids = new ArrayList<>(J.strings(c.a("itmIdList")));
        if (c.has("romItmId")) ids.add(c.s("romItmId"));
        J.removeIf(J.a(room, shop ? "shop" : "pick"), i -> ids.contains(J.s(i, shop ? "shpItmId" : "romItmId")));
        return ok();
    }

    /** GAM0142 {itmName, ..., gmItmId (edit when known), conType, itmCount}: the GM's own custom item. */
    private JsonElement gmCreateItem(Call c) {
        JsonObject old = st.gmItems.get(c.s("gmItmId"));
        JsonObject i = old != null ? old : J.o("gmItmId", st.id(), "gmId", c.uid(), "itmBelong", 2, "itmStt", 0, "itmCount", 999,
                "modFlag", c.s("modFlag"), "styName", "", "gmNickName", J.s(c.me(), "usrNickName"), "gmHead", J.s(c.me(), "gmHead"));
        for (String k : ITEM_KEYS) if (c.body.has(k)) i.add(k, c.body.get(k));
        if (old == null) { i.addProperty("itmId", J.s(i, "gmItmId")); st.gmItems.put(J.s(i, "gmItmId"), i); }
        return J.o("gmItmId", J.s(i, "gmItmId"), "rolItmId", "", "itmId", J.s(i, "itmId"), "pushType", c.i("pushType"));
    }

    /** GAM0143 {gmItmId or gmItmIdList}. */
    private JsonElement gmDeleteItems(Call c) {
        List<String> ids = new ArrayList<>(J.strings(c.a("gmItmIdList")));
        if (c.has("gmItmId")) ids.add(c.s("gmItmId"));
        for (String id : ids) { JsonObject i = st.gmItems.get(id); if (i != null && J.s(i, "gmId").equals(c.uid())) st.gmItems.remove(id); }
        return ok();
    }

    /** GAM0147 {romId, itmId (a gmItmId for conType 5, a player's rolItmId with usrId), conType, itmNameMagic, itmDescMagic}: copy into the GM's custom items. */
    private JsonElement gmCopyItem(Call c) {
        JsonObject room = gmRoom(c);
        JsonObject src = st.items.containsKey(c.s("itmId")) ? st.items.get(c.s("itmId")).deepCopy() : gmSource(c, room, c.s("itmId"), c.i("conType") == 5 ? c.s("itmId") : "");
        String id = st.id();
        for (String k : List.of("rolItmId", "bagId", "rolId", "romItmId", "shpItmId")) src.remove(k);
        src.addProperty("gmItmId", id);
        src.addProperty("itmId", id);
        src.addProperty("gmId", c.uid());
        src.addProperty("itmBelong", 2);
        src.addProperty("itmCount", 999);
        if (c.i("conType") == 3) {
            src.addProperty("isMagic", 0);
            if (c.has("itmNameMagic")) src.addProperty("itmName", c.s("itmNameMagic"));
            if (c.has("itmDescMagic")) src.addProperty("itmDesc", c.s("itmDescMagic"));
        } else src.addProperty("itmPrice", 0);   // as the app keeps its copy (GmItemRepo.copyItems): no price of its own yet
        st.gmItems.put(id, src);
        return J.o("itmId", id, "gmItmId", id);
    }

    // ---------------------------------------------------------------- custom items and audits

    /** USR0318 {rolId, bagId, useType 0 create / 1 edit (rolItmId), itmName, itmDesc, itmCount, itmWeight, ...}. */
    private JsonElement createCustomItem(Call c) {
        JsonObject r = st.role(c.s("rolId"));
        JsonObject me = c.me();
        JsonObject room = st.rooms.get(J.s(r, "romId"));
        boolean byGm = room != null && J.s(room, "gmId").equals(c.uid());
        if (!byGm && !J.s(r, "usrId").equals(c.uid())) throw Fail.of("没有角色");
        if (c.s("itmName").isEmpty()) throw Fail.of("物品名称不能为空");
        JsonObject i;
        if (c.i("useType") == 1) {
            i = st.item(c.s("rolItmId"));
            for (String k : ITEM_KEYS) if (c.body.has(k)) i.add(k, c.body.get(k));
            i.addProperty("itmCount", c.i("itmCount", J.i(i, "itmCount")));
            if (!byGm) i.addProperty("itmStt", 2);
        } else {
            JsonObject n = J.o("itmBelong", 2, "itmStt", byGm ? 0 : 2, "usrNickName", J.s(me, "usrNickName"), "usrHead", J.s(me, "usrHead"));
            for (String k : ITEM_KEYS) if (c.body.has(k)) n.add(k, c.body.get(k));
            if (byGm) { n.addProperty("itmUnlockGmId", c.uid()); n.addProperty("gmNickName", J.s(me, "usrNickName")); }
            if (J.s(r, "serverType").equals("O")) n.addProperty("officialCheck", 3);   // official server: 3 未审核, open to 申请 (USR9998)
            String bag = c.s("bagId").isEmpty() ? J.s(r, "bagId") : c.s("bagId");
            n.addProperty("itmId", "");
            i = st.giveItem(r, bag, n, Math.max(1, c.i("itmCount", 1)));
        }
        return J.o("gmItmId", "", "rolItmId", J.s(i, "rolItmId"), "itmId", J.s(i, "itmId"));
    }

    /** The role's thing an audit is about: 0 item / 3 magic item (rolItmId), 1 skill (rolSkoId), 2 trait (rolBscId). */
    private JsonObject auditTarget(JsonObject r, int type, String id) {
        JsonObject t = switch (type) {
            case 1 -> J.find(J.a(r, "skills"), "rolSkoId", id);
            case 2 -> J.find(J.a(r, "roleBasicList"), "rolBscId", id);
            default -> st.items.get(id);
        };
        if (t == null) throw Fail.of("审核对象不存在");
        return t;
    }

    private static String sttKey(int type) { return type == 1 ? "skoStt" : type == 2 ? "bscStt" : "itmStt"; }

    /** USR0333 {rolId, romId, gmId, unlockType, unlockId, unlockName, unlockStt 1 check / 3 repair / 4 magic, unlockNewValue, unlockNewDesc}. */
    private JsonElement submit(Call c) {
        JsonObject r = myRole(c);
        int type = c.i("unlockType");
        JsonObject t = auditTarget(r, type, c.s("unlockId"));
        if (type == 3 && c.i("unlockStt", 1) == 4) {   // each 幻化 costs 10 experience
            if (J.i(r, "rolExp") < 10) throw Fail.of("经验不足，每次幻化消耗10点经验");
            J.add(r, "rolExp", -10);
        }
        t.addProperty(sttKey(type), c.i("unlockStt", 1));
        if (c.has("unlockNewValue")) t.addProperty("itmDurTemp", c.i("unlockNewValue"));
        if (type == 3) { t.addProperty("itmNameMagic", c.s("unlockName")); t.addProperty("itmDescMagic", c.s("unlockNewDesc")); }
        JsonObject room = st.rooms.get(J.s(r, "romId"));
        return room == null ? J.o("rolExp", J.i(r, "rolExp"), "romPrice", 0, "shopOpen", "1", "romItmList", new JsonArray())
                : roomItemList(room, r, 0);
    }

    /** GAM0135 {usrId, romId, unlockType, unlockId, unlockStt 0 pass / 2 reject, unlockNewValue (a repair: -1 reject)}: the GM's verdict, told to the room. */
    private JsonElement audit(Call c) {
        JsonObject room = gmRoom(c);
        int type = c.i("unlockType");
        JsonObject r = null;
        for (JsonObject m : st.members(J.s(room, "romId"))) {
            if (!J.s(m, "usrId").equals(c.s("usrId"))) continue;
            try { auditTarget(m, type, c.s("unlockId")); r = m; } catch (Fail ignored) { }
        }
        if (r == null) throw Fail.of("审核对象不存在");
        JsonObject t = auditTarget(r, type, c.s("unlockId"));
        int stt = c.i("unlockStt");
        int was = J.i(t, sttKey(type));
        t.addProperty(sttKey(type), stt);
        if (stt == 0 && c.i("unlockNewValue") != -1) {
            t.addProperty(type == 1 ? "skoUnlockGmId" : type == 2 ? "bscUnlockGmId" : "itmUnlockGmId", c.uid());
            t.addProperty("gmNickName", J.s(c.me(), "usrNickName"));
            if (was == 3 || c.has("unlockNewValue")) t.addProperty("itmDurValue", c.i("unlockNewValue", J.i(t, "itmDurTemp")));
            if (type == 3) {
                t.addProperty("isMagic", 0);   // the app reads isMagic 0 as transformed (1, its default, as not)
                t.addProperty("itmNameOfficial", J.s(t, "itmName"));
                t.addProperty("itmDescOfficial", J.s(t, "itmDesc"));
                t.addProperty("itmName", J.s(t, "itmNameMagic"));
                t.addProperty("itmDesc", J.s(t, "itmDescMagic"));
                J.add(t, "itmNumMagic", 1);
            }
        } else if (was == 3 || was == 4) {
            t.addProperty(sttKey(type), 0);   // a refused repair or transformation leaves the item as it was
        }
        st.notify(room, 301, J.o("usrId", J.s(r, "usrId"), "gmId", c.uid(), "gmNickName", J.s(c.me(), "usrNickName"),
                "unlockType", type, "unlockId", c.s("unlockId"), "unlockStt", stt, "rolExp", J.i(r, "rolExp"),
                "unlockNewValue", c.i("unlockNewValue")), c.me());
        return ok();
    }

    /** USR0337 {rolId, rolItmId}: a transformed item back to what it was. */
    private JsonElement revertMagic(Call c) {
        JsonObject r = myRole(c);
        JsonObject i = ownedItem(c, r);
        if ("0".equals(J.s(i, "isMagic"))) {
            i.addProperty("itmName", J.s(i, "itmNameOfficial"));
            i.addProperty("itmDesc", J.s(i, "itmDescOfficial"));
            i.addProperty("isMagic", 1);
        }
        return J.o("returnType", 0, "itemInfo", i.deepCopy(), "itemList", new JsonArray(), "itemTypeEnumList", new JsonArray(),
                "itemRarityEnumList", new JsonArray(), "itemTagEnumList", new JsonArray());
    }

    /** USR0338 {rolId, bagId, conType 0 list what needs repair / 1 repair it, rolItmIdList}. */
    private JsonElement fixAll(Call c) {
        JsonObject r = myRole(c);
        List<String> ids = J.strings(c.a("rolItmIdList"));
        List<JsonObject> worn = new ArrayList<>();
        int cost = 0;
        for (JsonObject i : st.bagItems(J.s(r, "bagId"))) {
            if (J.i(i, "itmMethod") == 1 && J.i(i, "itmDurValue") < J.i(i, "itmDurMax") && (ids.isEmpty() || ids.contains(J.s(i, "rolItmId")))) {
                worn.add(i);
                cost += J.i(i, "itmFixPrice") * (J.i(i, "itmDurMax") - J.i(i, "itmDurValue"));
            }
        }
        if (c.i("conType") == 1) {
            if (J.i(r, "rolPrice") < cost) throw Fail.of("金钱不足");
            J.add(r, "rolPrice", -cost);
            for (JsonObject i : worn) i.addProperty("itmDurValue", J.i(i, "itmDurMax"));
        }
        return J.o("rolPrice", J.i(r, "rolPrice"), "fixItemList", copyAll(worn));
    }

    // ---------------------------------------------------------------- role card

    private JsonObject attrResp(JsonObject r) {
        return J.o("rolXp", J.i(r, "rolXp"), "rolPotential", J.i(r, "rolPotential"), "rolSkillPoint", J.i(r, "rolSkillPoint"), "bagWeightMax", J.i(r, "bagWeightMax"));
    }

    private void changed(Call c, JsonObject r) {
        JsonObject room = st.rooms.get(J.s(r, "romId"));
        if (room != null)
            st.notify(room, 305, J.o("usrId", J.s(r, "usrId"), "rolId", J.s(r, "rolId"), "rolName", J.s(r, "rolName"),
                    "rolHead", J.s(r, "rolHead"), "rolHeadId", J.s(r, "rolHeadId"), "rolHeadAi", J.s(r, "rolHeadAi"), "gupId", J.s(r, "gupId")), c.me());
    }

    /** USR0308 {rolId, rolName, rolSex, rolHead, rolHeadId, rolClassName}. */
    private JsonElement editBasic(Call c) {
        JsonObject r = myRole(c);
        for (String k : List.of("rolName", "rolSex", "rolHead", "rolHeadId", "rolClassName")) if (c.body.has(k)) r.addProperty(k, c.s(k));
        changed(c, r);
        return ok();
    }

    /** USR0309 {rolId, rulEditType, editList: [AttrResp]}: new values of attributes (HP, MP, potential or the four). */
    private JsonElement editAttrs(Call c) {
        JsonObject r = myRole(c);
        JsonArray edited = new JsonArray();   // the push carries only what changed (the app takes a 精神 entry as the new MP)
        for (JsonObject e : J.list(c.a("editList"))) {
            for (JsonObject a : J.list(J.a(r, "attrList"))) {
                boolean same = !J.s(e, "rolAtrId").isEmpty() ? J.s(e, "rolAtrId").equals(J.s(a, "rolAtrId")) : J.s(e, "atrId").equals(J.s(a, "atrId"));
                if (!same) continue;
                a.addProperty("atrValueBase", J.i(e, "atrValueBase"));
                if (e.has("atrValueMax")) a.addProperty("atrValueMax", J.i(e, "atrValueMax"));
                edited.add(a.deepCopy());
            }
        }
        // 体力 and 精神 follow the attributes; an HP (001) or MP (002) pair's edit pushes the one it changed, as the app reads it
        State.totals(r);
        JsonObject total = J.find(J.a(r, "attrList"), "atrName", "001".equals(c.s("rulEditType")) ? "体力" : "002".equals(c.s("rulEditType")) ? "精神" : "");
        if (total != null) edited.add(total.deepCopy());
        JsonObject room = st.rooms.get(J.s(r, "romId"));
        if (room != null)
            st.notify(room, 302, J.o("usrId", J.s(r, "usrId"), "rolId", J.s(r, "rolId"), "attrList", edited), c.me());
        return attrResp(r);
    }

    /** USR0310 {rolId, editType 02 level / 03 exp / 12 background entry (editId, editName, editValueBase) / 0x name or sex, editValueBase}. */
    private JsonElement editRole(Call c) {
        JsonObject r = myRole(c);
        String v = c.s("editValueBase");
        switch (c.s("editType")) {
            case "02" -> {   // levels are bought with exp by the room's table (a level given back refunds it); skill points follow the level as the app counts them
                int from = J.i(r, "rolLevel"), to = J.i(c.body, "editValueBase"), cost = 0;
                JsonObject table = J.obj(st.room(J.s(r, "romId")), "expMap");
                for (int l = Math.min(from, to); l < Math.max(from, to); l++) cost += J.i(table, Integer.toString(l));
                r.addProperty("rolExp", Math.max(0, J.i(r, "rolExp") + (to > from ? -cost : cost)));
                r.addProperty("rolSkillPoint", Math.max(0, J.i(r, "rolSkillPoint") + (to <= 2 ? 0 : to / 3) - (from <= 2 ? 0 : from / 3)));
                r.addProperty("rolLevel", to);
            }
            case "03" -> r.addProperty("rolExp", Math.max(0, J.i(c.body, "editValueBase")));
            case "12" -> {
                JsonObject b = J.find(J.a(r, "roleBasicList"), "rolBscId", c.s("editId"));
                if (b == null) throw Fail.of("背景条目不存在");
                if (!c.s("editName").isEmpty() && !"外貌".equals(J.s(b, "bscName"))) b.addProperty("bscName", c.s("editName"));
                b.addProperty("bscValue", v);
            }
            case "01" -> r.addProperty("rolName", v);
            case "04" -> r.addProperty("rolSex", v);
            default -> {
                JsonObject a = J.find(J.a(r, "attrList"), "atrId", c.s("editId"));
                if (a != null) a.addProperty("atrValueBase", J.i(c.body, "editValueBase"));
            }
        }
        return attrResp(r);
    }

    /** USR0312 {rolId, skoId (empty for a custom skill, kept as "0", the app's mark of one), skoName, skoDesc, skoType, skoLevel, ...}. */
    private JsonElement learnSkill(Call c) {
        JsonObject r = myRole(c);
        if (J.i(r, "rolSkillPoint") <= 0) throw Fail.of("技能点不足（3级起每3级得1点）");
        JsonObject base = c.has("skoId") ? J.find(J.a(w.cat, "skills"), "skoId", c.s("skoId")) : null;
        JsonObject s = base != null ? base.deepCopy() : J.o("skoId", "0", "skoLevel", 1, "skoType", "", "skoTypeName", "",
                "consumeType", "", "consumeValue", 0, "isHaveSkt", 0, "skillTowList", new JsonArray(), "skoStt", 2,
                "skoUnlockGmId", "", "gmNickName", "", "skoExplain", "", "skoSecret", "", "isStudy", 0, "skoClass", 0,
                "skoItem", "", "skoItemNum", 0, "skoLastId", "", "skoLastNum", 0, "modFlag", J.s(r, "modFlag"));
        for (String k : List.of("skoName", "skoDesc", "skoType", "skoExplain", "skoSecret")) if (c.has(k)) s.addProperty(k, c.s(k));
        if (c.has("skoLevel")) s.addProperty("skoLevel", c.i("skoLevel"));
        String id = st.id();
        s.addProperty("rolSkoId", id);
        s.addProperty("isLearned", 1);
        J.add(r, "rolSkillPoint", -1);
        J.a(r, "skills").add(s);
        return J.o("rolSkoId", id, "rolXp", J.i(r, "rolXp"), "rolPotential", J.i(r, "rolPotential"), "rolSkillPoint", J.i(r, "rolSkillPoint"));
    }

    /** USR0314 {rolId, delType 0 skill / 1 proficiency, delOneId}. */
    private JsonElement forget(Call c) {
        JsonObject r = myRole(c);
        if (c.i("delType") == 1) {
            JsonObject p = J.find(J.a(r, "pfcs"), "rolPfoId", c.s("delOneId"));
            if (p != null) p.addProperty("pfoLevel", 0);
        } else if (!J.removeIf(J.a(r, "skills"), s -> J.s(s, "rolSkoId").equals(c.s("delOneId")))) throw Fail.of("技能不存在");
        return ok();
    }

    /** USR0315 {rolId, rolSkoId, skoType, skoName, skoDesc, skoExplain}. */
    private JsonElement editSkill(Call c) {
        JsonObject s = J.find(J.a(myRole(c), "skills"), "rolSkoId", c.s("rolSkoId"));
        if (s == null) throw Fail.of("技能不存在");
        for (String k : List.of("skoName", "skoDesc", "skoType", "skoExplain")) if (c.body.has(k)) s.addProperty(k, c.s(k));
        if (J.s(s, "skoId").equals("0")) s.addProperty("skoStt", 2);
        return ok();
    }

    /** USR0323 {rolId, bufId, bufName, bufDesc}. */
    private JsonElement addBuff(Call c) {
        JsonObject r = myRole(c);
        JsonObject base = c.has("bufId") ? J.find(J.a(w.cat, "buffs"), "bufId", c.s("bufId")) : null;
        JsonObject b = base != null ? base.deepCopy() : J.o("bufId", "", "bufType", "0", "bufColor", "#7B68EE", "bufLevel", 1, "isLearned", 1, "bufLevelMax", 1);
        if (c.has("bufName")) b.addProperty("bufName", c.s("bufName"));
        if (c.has("bufDesc")) b.addProperty("bufDesc", c.s("bufDesc"));
        b.addProperty("rolBufId", st.id());
        J.a(r, "buffList").add(b);
        return b.deepCopy();
    }

    /** USR0324 {rolId, rolBufId, colType 3 edit / 2 delete, bufLevel, bufName, bufDesc}. */
    private JsonElement changeBuff(Call c) {
        JsonObject r = myRole(c);
        JsonObject b = J.find(J.a(r, "buffList"), "rolBufId", c.s("rolBufId"));
        if (b == null) throw Fail.of("状态不存在");
        if (c.i("colType") == 2) J.a(r, "buffList").remove(b);
        else {
            for (String k : List.of("bufName", "bufDesc")) if (c.body.has(k)) b.addProperty(k, c.s(k));
            if (c.has("bufLevel")) b.addProperty("bufLevel", c.i("bufLevel"));
        }
        return ok();
    }

    /** USR0325 {rolId, pfoId, pfoName, pfoDesc, pfoLevel}. */
    private JsonElement learnPfc(Call c) {
        JsonObject r = myRole(c);
        JsonObject p = J.find(J.a(r, "pfcs"), "pfoId", c.s("pfoId"));
        if (p == null) {
            p = J.o("usrId", c.uid(), "rolPfoId", st.id(), "pfoId", c.s("pfoId"), "pfoType", "", "pfoTypeName", "", "pfoName", c.s("pfoName"),
                    "pfoDesc", c.s("pfoDesc"), "pfoLevel", 0, "oldPfoLevel", 0, "pfoLevelExt", 0, "pfoLevelCon", 0, "pfoLevelMax", 5,
                    "isHavePft", 0, "pfcTwoList", new JsonArray(), "pfoMark", "", "levelDesc", "");
            J.a(r, "pfcs").add(p);
        }
        p.addProperty("pfoLevel", Math.max(1, c.i("pfoLevel", 1)));
        return p.deepCopy();
    }

    /** USR0332 / USR0326 {rolId, pfcRoleOneList: [{rolPfoId or pfoId, pfoLevel}]}. */
    private JsonElement editPfcs(Call c) {
        JsonObject r = myRole(c);
        List<JsonObject> list = J.list(c.a("pfcRoleOneList"));
        if (list.isEmpty() && c.has("pfoId")) list = List.of(c.body);
        for (JsonObject e : list) {
            JsonObject p = J.find(J.a(r, "pfcs"), "rolPfoId", J.s(e, "rolPfoId"));
            if (p == null) p = J.find(J.a(r, "pfcs"), "pfoId", J.s(e, "pfoId"));
            if (p != null) {
                p.addProperty("oldPfoLevel", J.i(p, "pfoLevel"));
                p.addProperty("pfoLevel", J.i(e, "pfoLevel"));
            }
        }
        return attrResp(r);
    }

    /** USR0328 {rolId, bscType 02 looks / 03 experience / 04 trait, bscName, bscValue, isOfficial 0 official trait}. */
    private JsonElement addBasic(Call c) {
        JsonObject r = myRole(c);
        boolean trait = "04".equals(c.s("bscType"));
        JsonObject b = J.o("rolBscId", st.id(), "bscType", c.s("bscType"), "bscName", c.s("bscName"), "bscValue", c.s("bscValue"),
                "bscStt", trait && c.i("isOfficial", 0) == 1 ? 2 : 0, "bscUnlockGmId", "", "gmNickName", "");
        if ("02".equals(c.s("bscType"))) J.removeIf(J.a(r, "roleBasicList"), o -> "02".equals(J.s(o, "bscType")));
        J.a(r, "roleBasicList").add(b);
        return b.deepCopy();
    }
}
