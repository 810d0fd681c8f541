/*
 * Part of the stand-in for the game's backend server (not the real server): the player's own
 * things outside rooms (mail, redeem codes, the player bag, wish pool, crafting, 镜尘 and 碎片,
 * supply cards, payments that stay unpaid, AI portraits, tips), AI stories, the data collections
 * and the guided role questionnaire.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class DataApi extends Api {
    private final GmApi questions;

    DataApi(State st, GmApi questions) {
        super(st);
        this.questions = questions;
    }

    @Override
    void register(Map<String, StandInServer.Handler> m) {
        m.put("USR0420", this::mails);
        m.put("USR0421", c -> mailCounts(c.me()));
        m.put("USR0423", this::starMail);
        m.put("USR0350", this::claim);
        m.put("USR0354", this::claimAll);
        m.put("USR0351", this::deleteMail);
        m.put("USR0356", this::redeem);
        m.put("USR0245", this::userBag);
        m.put("USR0353", c -> { JsonObject i = st.item(c.s("usrItmId", "rolItmId")); if (J.s(i, "bagId").equals("U" + c.uid())) st.items.remove(J.s(i, "rolItmId")); return ok(); });
        m.put("USR0422", this::raffles);
        m.put("USR0355", this::wish);
        m.put("USR0352", this::draw);
        m.put("USR0424", c -> { JsonObject o = pageOf("raffleLoglist", J.list(J.a(c.me(), "raffleLog")), c); return o; });
        m.put("USR0246", this::crafts);
        m.put("USR0360", this::craft);
        m.put("PAY2021", this::exchange);
        m.put("PAY2011", c -> pageOf("userAssetList", J.list(J.a(c.me(), "assetLog")), c));
        m.put("PAY1090", c -> J.obj(w.misc, "jingjing").deepCopy());
        m.put("PAY1010", this::payOrder);
        m.put("PAY1011", c -> { payOrder(c); return J.o("orderInfo", "standin-unpaid-order"); });
        m.put("PAY1020", this::payOrder);
        m.put("PAY1060", this::payRecords);
        m.put("USR0140", c -> J.o("cardInfoList", J.a(w.misc, "cards").deepCopy(), "usrCardNum", 0));
        m.put("USR0141", c -> pageOf("cardBuyedList", new ArrayList<>(), c));
        m.put("USR0142", c -> pageOf("usrCardInfoList", new ArrayList<>(), c));
        m.put("USR0139", c -> J.o("cardOwnList", J.a(w.misc, "headFrames").deepCopy(), "totalCount", J.a(w.misc, "headFrames").size()));
        m.put("USR0150", c -> pageOf("usrCardInfoList", new ArrayList<>(), c));
        m.put("USR0243", c -> pageOf("userRewardGmList", J.list(J.a(c.me(), "tipsGiven")), c));
        m.put("USR0239", this::officialGames);
        m.put("USR0620", this::aiImages);
        m.put("PAY2030", this::aiImageCreate);
        m.put("PAY2031", this::aiImageSelect);
        m.put("PAY2032", c -> { J.removeIf(J.a(c.me(), "aiImages"), i -> J.s(i, "gupId").equals(c.s("gupId"))); return J.o("gupId", c.s("gupId")); });
        m.put("PAY2033", c -> J.o("gupId", ""));
        m.put("USR0621", this::setAiHead);
        m.put("USR0610", c -> J.o("aiStoryList", copyAll(myStories(c))));
        m.put("USR0611", this::controlStory);
        m.put("USR0601", c -> J.o("msgList", J.a(story(c), "msgs").deepCopy()));
        m.put("USR0600", this::aiMessage);
        m.put("USR9010", this::dataList);
        m.put("USR9011", c -> dataResp("skillList", J.arr(w.of("skills", modOf(c)))));
        m.put("USR9012", c -> dataResp("itemList", J.arr(w.of("items", modOf(c)))));
        m.put("USR0504", c -> questions.questions(c, c.s("dqiType")));
        m.put("USR0505", this::guideAnswers);
        m.put("USR0335", this::guideImport);
    }

    // ---------------------------------------------------------------- mail

    private JsonObject mailCounts(JsonObject u) {
        int unread = 0;
        for (JsonObject m : J.list(J.a(u, "mails"))) if (J.i(m, "geiSts") == 1) unread++;
        return J.o("unreadNum", unread, "isPublicShop", J.i(u, "isPublicShop"), "msiName", J.s(u, "msiName"));
    }

    /** USR0420 {pageNum, pageSize}: the caller's mail, newest first. */
    private JsonElement mails(Call c) {
        List<JsonObject> l = new ArrayList<>(J.list(J.a(c.me(), "mails")));
        java.util.Collections.reverse(l);
        int fan = 0, bewin = 0, ss = 0;
        for (JsonObject m : l)      // attachments still to claim, by where 全部领取 puts them: a world's role storage or the player's bag
            for (JsonObject d : J.list(J.a(m, "emailDetailList"))) {
                if (J.i(d, "gemSts") != 1) continue;
                switch (J.i(d, "gemType") == 0 ? J.s(d, "modFlag") : "FAN") { case "BEWIN" -> bewin++; case "SAS_WZZF" -> ss++; default -> fan++; }
            }
        JsonObject o = pageOf("emailList", l, c);
        o.addProperty("fanNum", fan);
        o.addProperty("bewinNum", bewin);
        o.addProperty("ssNum", ss);
        return o;
    }

    private JsonObject mail(Call c) {
        JsonObject m = J.find(J.a(c.me(), "mails"), "geiId", c.s("geiId"));
        if (m == null) throw Fail.of("邮件不存在");
        m.addProperty("geiSts", 0);
        return m;
    }

    /** USR0423 {geiId, isCollect 0 starred / 1 not}. */
    private JsonElement starMail(Call c) {
        JsonObject m = mail(c);
        m.addProperty("isCollect", c.i("isCollect"));
        return m.deepCopy();
    }

    /** Gives one attachment: 0 镜尘, 1 item (role storage for gemType 0, else the player bag), 2 portrait; 4 big item. */
    private void give(Call c, JsonObject m, JsonObject d) {
        if (J.i(d, "gemSts") != 1) return;
        JsonObject u = c.me();
        int n = Math.max(1, J.i(d, "gemCount"));
        if (J.i(d, "geaType") == 0) asset(u, "puaValue", n, 1, "邮件领取");
        else {
            JsonObject item = J.s(d, "geaObjectStr").isEmpty() ? J.o("itmName", J.s(d, "geaName"))
                    : com.google.gson.JsonParser.parseString(J.s(d, "geaObjectStr")).getAsJsonObject();
            JsonObject r = c.has("rolId") && !"0".equals(c.s("rolId")) ? myRole(c) : null;
            if (J.i(d, "gemType") == 0 && r == null) throw Fail.of("请选择领取的角色");
            if (J.i(d, "gemType") == 0) st.giveItem(r, J.s(r, "storageId"), item, n);
            else st.giveItem(J.o("rolId", "", "modFlag", J.s(m, "modFlag")), "U" + c.uid(), item, n);
        }
        d.addProperty("gemSts", 0);
        J.add(m, "geiAnnexCount", 1);
    }

    /** USR0350 {geiId, gemId, rolId, reciveType}: claims one attachment (reciveType 0), every attachment of the
     *  mail (1, the mail's 全部领取), or none (-1: the mail is read). */
    private JsonElement claim(Call c) {
        JsonObject m = mail(c);
        if (c.i("reciveType") == -1) return mailCounts(c.me());   // opening a new mail only marks it read
        if (c.i("reciveType") == 1) {
            for (JsonObject d : J.list(J.a(m, "emailDetailList"))) give(c, m, d);
            return mailCounts(c.me());
        }
        JsonObject d = J.find(J.a(m, "emailDetailList"), "gemId", c.s("gemId"));
        if (d == null) throw Fail.of("附件不存在");
        if (J.i(d, "gemSts") != 1) throw Fail.of("附件已领取");
        give(c, m, d);
        return mailCounts(c.me());
    }

    /** USR0354 {rolId, modFlag}: claims every attachment of every mail. */
    private JsonElement claimAll(Call c) {
        for (JsonObject m : J.list(J.a(c.me(), "mails"))) {
            if (!c.s("modFlag").isEmpty() && !c.s("modFlag").equals("*") && !J.s(m, "modFlag").equals(c.s("modFlag")) && !J.s(m, "modFlag").isEmpty()) continue;
            for (JsonObject d : J.list(J.a(m, "emailDetailList"))) {
                if (J.i(d, "gemType") == 0 && (!c.has("rolId") || "0".equals(c.s("rolId")))) continue;
                give(c, m, d);
            }
            m.addProperty("geiSts", 0);
        }
        return mailCounts(c.me());
    }

    /** USR0351 {geiId, conType 1 this mail / 0 every read mail with nothing left to claim}. */
    private JsonElement deleteMail(Call c) {
        JsonArray mails = J.a(c.me(), "mails");
        if (c.i("conType") == 0) J.removeIf(mails, m -> J.i(m, "geiSts") == 0 && J.i(m, "geiAnnexCount") >= J.i(m, "geiAnnexMax"));
        else J.removeIf(mails, m -> J.s(m, "geiId").equals(c.s("geiId")));
        return mailCounts(c.me());
    }

    /** USR0356 {mecValue}: a right code mails its reward (mecFailNums 0); a wrong one answers its
     *  count of the day's wrong codes in mecFailNums; five wrong ones lock it for the day. */
    private JsonElement redeem(Call c) {
        JsonObject u = c.me();
        String today = State.date();
        if (!today.equals(J.s(u, "redeemDay"))) { u.addProperty("redeemDay", today); u.addProperty("redeemFails", 0); }
        if (J.i(u, "redeemFails") >= 5) throw Fail.of("今日兑换错误次数过多，请明天再试");
        String code = c.s("mecValue").trim();
        JsonElement reward = J.obj(w.misc, "redeemCodes").get(code);
        JsonArray used = J.a(u, "redeemed");
        if (reward == null || J.contains(used, code)) {
            if (reward != null) throw Fail.of("兑换码已使用");
            J.add(u, "redeemFails", 1);
            return J.o("mecFailNums", J.i(u, "redeemFails"));
        }
        used.add(code);
        st.mail(u, reward.getAsJsonObject().deepCopy());
        return J.o("mecFailNums", 0);
    }

    // ---------------------------------------------------------------- player bag, assets

    /** luaType 0 镜尘 / 10 碎片; luaSubType as the app names them: 1 mail, 2 碎片 exchanged, 201 镜尘 from the exchange, 101 draw, 102 AI portrait. */
    private void asset(JsonObject u, String key, int delta, int subType, String why) {
        if (J.i(u, key) + delta < 0) throw new Fail("GAM99994", key.equals("puaValue") ? "镜尘不足" : "碎片不足");
        J.add(u, key, delta);
        J.a(u, "assetLog").asList().add(0, J.o("luaId", st.id(), "usrId", J.s(u, "usrId"), "luaDate", State.date(), "luaTime", State.time(),
                "luaType", key.equals("puaValue") ? 0 : 10, "luaSubType", subType, "luaValue", delta, "luaSts", 0, "rmk", why));
    }

    private JsonObject dataResp(String key, JsonArray list) {
        JsonObject o = J.o("puaValue", 0, "puaValueDebris", 0, "jingtuDataList", new JsonArray(), "skillList", new JsonArray(),
                "itemList", new JsonArray(), "skillEnumList", J.a(w.enums, "skill").deepCopy(), "itemTypeEnumList", J.a(w.enums, "itemType").deepCopy(),
                "itemRarityEnumList", J.a(w.enums, "rarity").deepCopy(), "itemTagEnumList", J.a(w.enums, "itemTag").deepCopy());
        o.add(key, list.deepCopy());
        return o;
    }

    /** USR0245: the player bag (items not tied to a role) and the balances. */
    private JsonElement userBag(Call c) {
        JsonObject o = dataResp("itemList", J.arr(st.bagItems("U" + c.uid())));
        o.addProperty("puaValue", J.i(c.me(), "puaValue"));
        o.addProperty("puaValueDebris", J.i(c.me(), "puaValueDebris"));
        return o;
    }

    /** PAY2021 {conType 0 碎片 to 镜尘, conValue 10..9999}. */
    private JsonElement exchange(Call c) {
        int v = c.i("conValue");
        if (v < 10 || v > 9999) throw Fail.of("兑换数量须在10到9999之间");
        JsonObject u = c.me();
        asset(u, "puaValueDebris", -v, 2, "碎片兑换");
        asset(u, "puaValue", v, 201, "碎片兑换");
        return J.o("sourceValue", J.i(u, "puaValueDebris"), "targetValue", J.i(u, "puaValue"));
    }

    // ---------------------------------------------------------------- wish pool

    private JsonObject raffle(Call c) {
        JsonObject r = J.find(J.a(w.misc, "raffles"), "driId", c.s("driId"));
        if (r == null) r = J.list(J.a(w.misc, "raffles")).get(0);
        return r;
    }

    private JsonObject raffleOut(JsonObject u, JsonObject r) {
        JsonObject o = r.deepCopy();
        String wish = J.s(J.obj(u, "wishes"), J.s(r, "driId"));
        JsonObject item = wish.isEmpty() ? null : w.item(wish);
        o.add("wishItemInfo", item == null ? null : item.deepCopy());
        o.addProperty("gruValue", J.i(J.obj(u, "wishProgress"), J.s(r, "driId")));
        o.addProperty("itmId", wish);
        JsonArray ss = new JsonArray();
        for (JsonObject g : J.list(J.a(r, "raffleGoodList"))) { JsonObject i = w.item(J.s(g, "itmId")); if (i != null) ss.add(i.deepCopy()); }
        o.add("ssItemList", ss);
        return o;
    }

    /** USR0422: the wish pools with the caller's wish and progress. */
    private JsonElement raffles(Call c) {
        JsonObject u = c.me();
        JsonArray a = new JsonArray();
        for (JsonObject r : J.list(J.a(w.misc, "raffles"))) a.add(raffleOut(u, r));
        return J.o("officialNum", J.i(u, "usrOfficialNum"), "puaValue", J.i(u, "puaValue"), "puaValueDebris", J.i(u, "puaValueDebris"),
                "isActivity", 1, "userItemList", J.arr(st.bagItems("U" + c.uid())).deepCopy(), "raffleInfoList", a, "shopList", new JsonArray());
    }

    private JsonObject drawResp(JsonObject u, JsonObject r, JsonArray got) {
        return J.o("itemInfoList", got, "itemInfo", got.isEmpty() ? null : got.get(0), "drawResult", got.isEmpty() ? 0 : 1,
                "gruValue", J.i(J.obj(u, "wishProgress"), J.s(r, "driId")), "puaValue", J.i(u, "puaValue"),
                "puaValueDebris", J.i(u, "puaValueDebris"), "isWished", J.s(J.obj(u, "wishes"), J.s(r, "driId")).isEmpty() ? 0 : 1,
                "wishNum", J.i(r, "drmMax"), "itmNum", got.size());
    }

    /** USR0355 {driId, itmId}: sets the wish (an item of the pool). */
    private JsonElement wish(Call c) {
        JsonObject u = c.me();
        JsonObject r = raffle(c);
        if (J.find(J.a(r, "raffleGoodList"), "itmId", c.s("itmId")) == null) throw Fail.of("心愿物品不在奖池中");
        J.obj(u, "wishes").addProperty(J.s(r, "driId"), c.s("itmId"));
        return drawResp(u, r, new JsonArray());
    }

    /** USR0352 {driId, drawNum 1 or 5}: each draw costs driPrice 镜尘; drmMax draws in a row bring the wish. */
    private JsonElement draw(Call c) {
        JsonObject u = c.me();
        JsonObject r = raffle(c);
        int n = c.i("drawNum", c.i("drawType", c.i("num", 1))) >= 5 ? 5 : 1;
        asset(u, "puaValue", -J.i(r, "driPrice") * n, 101, "许愿池");
        List<JsonObject> goods = J.list(J.a(r, "raffleGoodList"));
        JsonObject progress = J.obj(u, "wishProgress");
        String wish = J.s(J.obj(u, "wishes"), J.s(r, "driId"));
        JsonArray got = new JsonArray();
        for (int k = 0; k < n; k++) {
            J.add(progress, J.s(r, "driId"), 1);
            String itmId;
            if (!wish.isEmpty() && J.i(progress, J.s(r, "driId")) >= J.i(r, "drmMax")) { itmId = wish; progress.addProperty(J.s(r, "driId"), 0); }
            else itmId = J.s(goods.get(st.random.nextInt(goods.size())), "itmId");
            JsonObject item = w.item(itmId);
            J.add(u, "puaValueDebris", 5);                 // every draw also leaves 5 碎片
            if (item == null) continue;
            got.add(st.giveItem(J.o("rolId", "", "modFlag", J.s(r, "modFlag")), "U" + c.uid(), item, 1).deepCopy());
            J.a(u, "raffleLog").asList().add(0, J.o("grlId", st.id(), "grlDate", State.date(), "grlTime", State.time(), "drlType", n == 5 ? 1 : 0,
                    "raffleResult", J.s(item, "itmName"), "modFlag", J.s(r, "modFlag"), "driName", J.s(r, "driName")));
        }
        return drawResp(u, r, got);
    }

    // ---------------------------------------------------------------- crafting

    private JsonObject craftOut(JsonObject t, JsonObject r) {
        JsonObject o = t.deepCopy();
        JsonObject item = w.item(J.s(t, "itmId"));
        o.add("itmInfo", item == null ? new JsonObject() : item.deepCopy());
        boolean enough = true;
        int buy = 0;                                   // a material not held is bought at its price, if it is for sale (isShop 0)
        for (JsonObject mt : J.list(J.a(o, "craftMaterialList"))) {
            int have = 0;
            if (r != null) for (JsonObject i : st.bagItems(J.s(r, "bagId"))) if (J.s(i, "itmId").equals(J.s(mt, "itmId"))) have += J.i(i, "itmCount");
            mt.addProperty("rolItemNum", have);
            JsonObject mi = w.item(J.s(mt, "itmId"));
            mt.add("itmInfo", mi == null ? new JsonObject() : mi.deepCopy());
            if (have < J.i(mt, "dcmNum") && (mi == null || J.i(mi, "isShop") != 0)) enough = false;
            else if (have < J.i(mt, "dcmNum")) buy += (J.i(mt, "dcmNum") - have) * J.i(mi, "itmPrice");
        }
        o.addProperty("dciItemPriceTotal", buy);
        o.addProperty("isEnough", enough && (r == null || J.i(r, "rolPrice") >= J.i(t, "dciMakePrice") + buy));
        return o;
    }

    /** USR0239 {year, month (0: all)}: the user's official games, each with the other players in it and the follow states (0 following). */
    private JsonElement officialGames(Call c) {
        JsonObject me = c.me();
        JsonArray l = new JsonArray();
        for (JsonObject g : J.list(J.a(me, "games"))) {
            String d = J.s(g, "msiDate");
            if (c.i("year") != 0 && !d.startsWith(Integer.toString(c.i("year")))) continue;
            if (c.i("month") != 0 && Integer.parseInt(d.substring(4, 6)) != c.i("month")) continue;
            JsonObject o = g.deepCopy();
            JsonObject gm = st.users.get(J.s(g, "gmId"));
            o.addProperty("followStt", gm != null && J.contains(J.a(me, "follows"), J.s(gm, "usrId")) ? 0 : 1);
            JsonArray users = new JsonArray();
            for (JsonObject u : st.users.values()) {
                if (u == me) continue;
                for (JsonObject og : J.list(J.a(u, "games"))) {
                    if (!J.s(og, "looId").equals(J.s(g, "looId"))) continue;
                    JsonObject r = st.roles.get(J.s(og, "rolId"));
                    users.add(J.o("usrId", J.s(u, "usrId"), "rolId", J.s(og, "rolId"), "rolName", r == null ? "" : J.s(r, "rolName"),
                            "rolHead", r == null ? "" : J.s(r, "rolHead"), "rolLevel", r == null ? 0 : J.i(r, "rolLevel"),
                            "followStt", J.contains(J.a(me, "follows"), J.s(u, "usrId")) ? 0 : 1));
                }
            }
            o.add("userList", users);
            l.add(o);
        }
        return pageOf("userOrdersList", J.list(l), c);
    }

    /** USR0246 {modFlag, rolId}: the recipes of a mod. */
    private JsonElement crafts(Call c) {
        JsonObject r = c.has("rolId") ? st.roles.get(c.s("rolId")) : null;
        JsonArray a = new JsonArray();
        for (JsonObject t : w.of("crafts", c.s("modFlag"))) a.add(craftOut(t, r));
        return J.o("craftInfoList", a, "craftVersion", "1", "itemTypeEnumList", J.a(w.enums, "itemType").deepCopy(),
                "itemRarityEnumList", J.a(w.enums, "rarity").deepCopy(), "itemTagEnumList", J.a(w.enums, "itemTag").deepCopy());
    }

    /** USR0360 {rolId, dciId}: uses the materials held and the money, with the price of the materials not held, puts the product into the bag. */
    private JsonElement craft(Call c) {
        JsonObject r = myRole(c);
        JsonObject t = J.find(J.a(w.cat, "crafts"), "dciId", c.s("dciId"));
        if (t == null) throw Fail.of("配方不存在");
        JsonObject o = craftOut(t, r);
        if (!o.get("isEnough").getAsBoolean()) throw Fail.of("材料或金钱不足");
        JsonObject u = c.me();
        if (st.craftsLeft(u) <= 0) throw Fail.of("今日合成次数已用完");
        JsonArray deleted = new JsonArray(), reduced = new JsonArray();
        for (JsonObject mt : J.list(J.a(t, "craftMaterialList"))) {
            int need = J.i(mt, "dcmNum");
            for (JsonObject i : st.bagItems(J.s(r, "bagId"))) {
                if (need <= 0 || !J.s(i, "itmId").equals(J.s(mt, "itmId"))) continue;
                int take = Math.min(need, J.i(i, "itmCount"));
                need -= take;
                st.takeItem(i, take);
                if (st.items.containsKey(J.s(i, "rolItmId"))) reduced.add(i.deepCopy()); else deleted.add(J.s(i, "rolItmId"));
            }
        }
        J.add(r, "rolPrice", -J.i(t, "dciMakePrice") - J.i(o, "dciItemPriceTotal"));
        JsonObject made = st.giveItem(r, J.s(r, "bagId"), w.item(J.s(t, "itmId")), 1);
        J.add(u, "craftsMade", 1);
        return J.o("rolItmId", J.s(made, "rolItmId"), "rolPrice", J.i(r, "rolPrice"), "puaDciNum", st.craftsLeft(u), "deleteItmIdList", deleted, "reduceItmIdList", reduced);
    }

    // ---------------------------------------------------------------- payments (never paid here)

    /** PAY1010 / PAY1020 {puoAmt, busId, payType, gmId}: an order that stays unpaid (the pay stand-ins answer "unpaid"). */
    private JsonElement payOrder(Call c) {
        String id = st.id();
        JsonObject o = J.o("puoId", id, "puoOrderNo", "SO" + State.now() + id, "puoAmt", c.s("puoAmt"), "puoChannel", c.code.equals("PAY1011") ? "ALI" : "WX",
                "puoChannelId", "", "puoStt", "0", "tranDate", State.date(), "tranTime", State.time(), "usrId", c.uid(), "code", c.code,
                "payType", c.s("payType"), "busId", c.s("busId"), "gmId", c.s("gmId"));
        st.payOrders.add(o);
        return J.o("sign", "standin", "mchId", "standin-mch", "orderId", J.s(o, "puoOrderNo"), "wxPackage", "Sign=WXPay",
                "nonceStr", Long.toHexString(st.random.nextLong()), "timeStamp", Long.toString(System.currentTimeMillis() / 1000), "signType", "MD5");
    }

    /** PAY1060 {puoStt, pageNum, pageSize}: the caller's donation orders. */
    private JsonElement payRecords(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject o : st.payOrders)
            if (J.s(o, "usrId").equals(c.uid()) && (!c.has("puoStt") || c.s("puoStt").equals("*") || c.s("puoStt").equals(J.s(o, "puoStt")))) a.add(o.deepCopy());
        return J.o("userOrderList", a);
    }

    // ---------------------------------------------------------------- AI portraits

    /** A path under the file storage (the app puts TEMP_FILE_URL in front). */
    private static String portrait(int n) { return "/PhoneUpFile/ai/portrait_" + n + ".png"; }

    /** USR0620 {queryType, modFlag}: the caller's portraits. */
    private JsonElement aiImages(Call c) {
        JsonObject u = c.me();
        if (J.i(u, "gptStt") == 3) u.addProperty("gptStt", 1);   // the order placed (3 generating) is done when the app asks again (1)
        return J.o("gupId", "", "puaValue", J.i(u, "puaValue"), "puaValueDebris", J.i(u, "puaValueDebris"), "gptStt", J.i(u, "gptStt"),
                "userImageList", J.a(u, "aiImages").deepCopy(), "lastImageList", J.a(u, "aiDraft").deepCopy());
    }

    /** PAY2030 {rolId, lrpContent, lrpSex, lrpImage, ...}: four drafts for 80 镜尘. */
    private JsonElement aiImageCreate(Call c) {
        JsonObject u = c.me();
        JsonObject r = myRole(c);
        asset(u, "puaValue", -80, 102, "AI形象");
        String gptId = st.id();
        JsonArray drafts = new JsonArray();
        byte[] png = World.bytes("PhoneUpFile/ai/portrait_1.png");
        for (int k = 1; k <= 4; k++) {
            drafts.add(J.o("gupId", st.id(), "lrpId", st.id(), "luaId", "", "usrId", c.uid(), "rolId", J.s(r, "rolId"), "rolName", J.s(r, "rolName"),
                    "lrpContent", c.s("lrpContent"), "lrpModel", "", "lrpImage", c.s("lrpImage"), "lrpSex", c.i("lrpSex"),
                    "imageString", png == null ? "" : Base64.getEncoder().encodeToString(png), "gupImage", portrait(k), "gptId", gptId,
                    "lrpPower", c.i("lrpPower"), "lrpStt", 0, "lrpIndex", k, "gptIndex", k));
        }
        u.add("aiDraft", drafts);
        u.addProperty("gptStt", 3);
        return J.o("puaValue", J.i(u, "puaValue"), "puaValueDebris", J.i(u, "puaValueDebris"), "gptId", gptId, "imageList", drafts.deepCopy());
    }

    /** PAY2031 {gptId, gupId, index (the draft's place in the list the app shows), conType 0 keep (收下) / 1 discard}: keeps a draft. */
    private JsonElement aiImageSelect(Call c) {
        JsonObject u = c.me();
        List<JsonObject> drafts = J.list(J.a(u, "aiDraft"));
        JsonObject d = c.i("index") >= 0 && c.i("index") < drafts.size() ? drafts.get(c.i("index")) : null;
        if (d != null && c.i("conType") == 0) { J.a(u, "aiImages").add(d.deepCopy()); }
        u.add("aiDraft", new JsonArray());
        u.addProperty("gptStt", 0);
        return J.o("gupId", d == null ? "" : J.s(d, "gupId"));
    }

    /** USR0621 {rolId, gupId, gupImage}: the portrait becomes the role's head. */
    private JsonElement setAiHead(Call c) {
        JsonObject r = myRole(c);
        r.addProperty("gupId", c.s("gupId"));
        r.addProperty("rolHeadAi", c.s("gupImage"));
        return ok();
    }

    // ---------------------------------------------------------------- AI stories

    private List<JsonObject> myStories(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : st.aiStories.values())
            if (J.s(s, "usrId").equals(c.uid())) l.add(J.o("daiId", J.s(s, "daiId"), "daiName", J.s(s, "daiName")));
        return l;
    }

    private JsonObject story(Call c) {
        JsonObject s = st.aiStories.get(c.s("daiId"));
        if (s == null || !J.s(s, "usrId").equals(c.uid())) throw Fail.of("故事不存在");
        return s;
    }

    /** USR0611 {conType 0 create / 1 rename / 2 delete, daiId, daiName}. */
    private JsonElement controlStory(Call c) {
        switch (c.i("conType")) {
            case 0 -> {
                if (c.s("daiName").isEmpty()) throw Fail.of("请输入故事名称");
                if (myStories(c).size() >= Math.max(1, J.i(State.auth(c.me()), "authAiNum")) * 5) throw Fail.of("故事数量已达上限");
                String id = st.id();
                JsonObject s = J.o("daiId", id, "daiName", c.s("daiName"), "usrId", c.uid());
                J.a(s, "msgs").add(J.o("userType", "BOT", "userName", "镜土主持人", "text", "《" + c.s("daiName") + "》开始了。", "isShow", 0));
                st.aiStories.put(id, s);
            }
            case 1 -> story(c).addProperty("daiName", c.s("daiName"));
            case 2 -> { story(c); st.aiStories.remove(c.s("daiId")); }
            default -> throw Fail.of("不支持的操作");
        }
        return ok();
    }

    /** USR0600 {daiId, content}: the host's answer, made from what the player said (no model behind it). */
    private JsonElement aiMessage(Call c) {
        JsonObject s = story(c);
        if (c.s("content").isEmpty()) throw Fail.of("请输入内容");
        JsonArray msgs = J.a(s, "msgs");
        msgs.add(J.o("userType", "USER", "userName", J.s(c.me(), "usrNickName"), "text", c.s("content"), "isShow", 0));
        String text = "（第" + msgs.size() / 2 + "轮）你：" + c.s("content");
        JsonObject reply = J.o("userType", "BOT", "userName", "镜土主持人", "text", text, "isShow", 0);
        msgs.add(reply);
        return reply.deepCopy();
    }

    // ---------------------------------------------------------------- data collections

    private static String modOf(Call c) {
        String t = c.s("redType");
        return t.equals("02") ? "BEWIN" : t.equals("03") ? "SAS_WZZF" : c.s("modFlag");
    }

    /** USR9010 {redType 01 rules / 02 拜温世界 / 03 超自然监管 / 04 GM guide, modFlag, userLevel}. */
    private JsonElement dataList(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject d : J.list(J.a(w.misc, "dataList"))) if (J.s(d, "redType").equals(c.s("redType"))) a.add(d.deepCopy());
        return dataResp("jingtuDataList", a);
    }

    // ---------------------------------------------------------------- guided questionnaire

    /** USR0505 {dqiType, answerList: [{dqdId, dqdAnswerList}]}: what the answers say, one line per question. */
    private JsonElement guideAnswers(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject part : J.list(J.a(J.obj(w.misc, "questions"), c.s("dqiType")))) {
            for (JsonObject q : J.list(J.a(part, "questionDetailList"))) {
                JsonObject a = J.find(c.a("answerList"), "dqdId", J.s(q, "dqdId"));
                List<String> sel = J.strings(J.a(q, "selectList"));
                List<String> picked = new ArrayList<>();   // the app sends the chosen options' positions in dqdAnswerList
                for (String k : J.strings(J.a(a, "dqdAnswerList"))) { int n = (int) Double.parseDouble(k); if (n >= 0 && n < sel.size()) picked.add(sel.get(n)); }
                String v = String.join("、", picked);
                out.add(J.o("answerTitle", J.s(q, "dqdName"), "answerValue", v, "answerDesc", v));
            }
        }
        return J.o("guideRoleAnswerList", out, "answerTitle", "", "answerValue", "", "answerDesc", "");
    }

    /** USR0335 {rolId, dqiType BKGD / ATTR, guideRoleAnswerList}: the answers written into the role. */
    private JsonElement guideImport(Call c) {
        JsonObject r = myRole(c);
        JsonObject o = J.o("returnId", "", "returnName", "", "returnDesc", "");
        if ("ATTR".equals(c.s("dqiType"))) {
            // an answer's option stands for the attribute in its place (力量, 敏捷, 智力, 魅力); each starts at 2 and the points the
            // level leaves (RoleInfoResp.getMaxAttrPoint: 9 at level 1) go to the (at most two) most chosen, the most chosen first, 5 at most
            List<JsonObject> attrs = new ArrayList<>();
            for (JsonObject a : J.list(J.a(r, "attrList"))) if ("03".equals(J.s(a, "atrType"))) attrs.add(a);
            int[] picks = new int[attrs.size()];
            for (JsonObject answer : J.list(c.a("guideRoleAnswerList")))
                for (JsonObject part : J.list(J.a(J.obj(w.misc, "questions"), "ATTR")))
                    for (JsonObject q : J.list(J.a(part, "questionDetailList")))
                        if (J.s(q, "dqdName").equals(J.s(answer, "answerTitle")))
                            for (String v : J.s(answer, "answerValue").split("、")) {
                                int n = J.strings(J.a(q, "selectList")).indexOf(v);
                                if (n >= 0 && n < picks.length) picks[n]++;
                            }
            List<Integer> chosen = new ArrayList<>();
            for (int k = 0; k < picks.length; k++) if (picks[k] > 0) chosen.add(k);
            chosen.sort((a, b) -> picks[b] - picks[a]);
            if (chosen.size() > 2) chosen = chosen.subList(0, 2);
            int lvl = J.i(r, "rolLevel"), extra = (lvl == 0 ? 8 : 9 + (lvl - 1) / 3) - 2 * attrs.size();
            for (int k = 0; k < attrs.size(); k++) {
                int j = chosen.indexOf(k), v = 2 + (j < 0 ? 0 : Math.min(3, extra / chosen.size() + (j < extra % chosen.size() ? 1 : 0)));
                attrs.get(k).addProperty("atrValueBase", v);
                attrs.get(k).addProperty("atrValueMax", v);
            }
            State.totals(r);
        } else {
            StringBuilder sb = new StringBuilder();
            for (JsonObject a : J.list(c.a("guideRoleAnswerList"))) sb.append(J.s(a, "answerTitle")).append("：").append(J.s(a, "answerValue")).append('\n');
            JsonObject b = J.o("rolBscId", st.id(), "bscType", "03", "bscName", "过往经历", "bscValue", sb.toString().trim(), "bscStt", 0, "bscUnlockGmId", "", "gmNickName", "");
            J.a(r, "roleBasicList").add(b);
            o = J.o("returnId", J.s(b, "rolBscId"), "returnName", J.s(b, "bscName"), "returnDesc", J.s(b, "bscValue"));
        }
        o.addProperty("rolXp", J.i(r, "rolXp"));
        o.addProperty("rolPotential", J.i(r, "rolPotential"));
        o.addProperty("rolSkillPoint", J.i(r, "rolSkillPoint"));
        o.addProperty("bagWeightMax", J.i(r, "bagWeightMax"));
        o.add("attrList", J.a(r, "attrList").deepCopy());
        o.add("attributeList", J.a(r, "attrList").deepCopy());
        o.add("pfcRoleOneList", J.a(r, "pfcs").deepCopy());
        return o;
    }
}
