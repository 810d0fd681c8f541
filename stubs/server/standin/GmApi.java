/*
 * Part of the stand-in for the game's backend server (not the real server): stories and the GM's
 * collection, the GM qualification test, official GMs and shops, the GM workbench, the shop
 * toolbox (schedule of sessions) and custom servers.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GmApi extends Api {
    GmApi(State st) { super(st); }

    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Override
    void register(Map<String, StandInServer.Handler> m) {
        m.put("USR0411", this::officialStories);
        m.put("GAM0150", c -> storyList(c, false));
        m.put("GAM0170", c -> storyList(c, true));
        m.put("GAM0171", this::collect);
        m.put("GAM0172", c -> { J.obj(c.me(), "collected").remove(c.s("styId")); return ok(); });
        m.put("GAM0152", this::storyContent);
        m.put("USR0500", c -> questions(c, "GM"));
        m.put("USR0501", this::gmTestResult);
        m.put("USR0650", this::gmList);
        m.put("USR0652", this::gmDetails);
        m.put("USR0651", c -> J.o("usrCityCode", J.s(c.me(), "msiCityCode"), "usrProvinceCode", J.s(c.me(), "msiProvinceCode"), "shopInfoList", cityShops(null)));
        m.put("USR0425", c -> J.o("shopInfoList", cityShops(null), "msiProvinceCode", J.s(c.me(), "msiProvinceCode")));
        m.put("USR0426", c -> J.o("shopInfoList", cityShops(c.s("styId", "msoId")), "msiProvinceCode", J.s(c.me(), "msiProvinceCode")));
        // workbench
        m.put("GAM0300", this::workPlan);
        m.put("GAM0301", c -> { J.obj(c.me(), "plan").add("list", c.a("gmWorkList").deepCopy()); return ok(); });
        m.put("GAM0302", this::onlineOrders);
        m.put("GAM0310", this::storyPlan);
        m.put("GAM0311", c -> { J.obj(c.me(), "storyPlan").addProperty(c.s("styId", "msoId"), c.i("stySts")); return ok(); });
        m.put("GAM0320", this::shopPlan);
        m.put("GAM0321", c -> { J.obj(c.me(), "shopPlan").addProperty(c.s("msiId"), c.i("msiStt")); return ok(); });
        m.put("GAM0330", c -> J.o("gmOrdersList", orders(o -> J.s(o, "gmId").equals(c.uid()) && J.s(o, "msiDate").startsWith(c.s("year") + pad(c.s("month"))))));
        m.put("GAM0332", this::otherGms);
        m.put("GAM0333", c -> pageOf("gmRewardList", J.list(J.a(c.me(), "tipsReceived")), c));
        // shop toolbox
        m.put("SHP0121", this::shops);
        m.put("SHP0122", this::shopInfo);
        m.put("SHP0120", c -> J.o("groupInfo", J.o("roomList", shopOrders(c.s("msiId"), c.s("queryStartDate"), c.s("queryEndDate")))));
        m.put("SHP0110", this::saveShopOrder);
        m.put("SHP0112", c -> { myShopOrder(c); st.shopOrders.remove(c.s("mriId")); return ok(); });
        m.put("SHP0111", this::assignGm);
        m.put("SHP0123", c -> J.o("roomList", copyAll(filter(o -> J.s(o, "gmId").equals(c.s("gmId")) && J.s(o, "msiDate").equals(c.s("msiDate"))))));
        m.put("SHP0130", c -> J.o("gmOrdersList", orders(o -> J.s(o, "gmId").isEmpty() && inRange(o, c))));
        // custom servers
        m.put("CUS0112", c -> myServers(c).get(0).deepCopy());
        m.put("CUS0110", c -> J.o("cusServerList", copyAll(myServers(c))));
        m.put("CUS0111", this::serverInfo);
        m.put("CUS0120", this::resetKey);
        m.put("CUS0121", this::editServer);
        m.put("CUS0130", c -> J.o("puaValue", 0, "puaValueDebris", 0, "jingtuDataList", new JsonArray(), "skillList", new JsonArray(),
                "itemList", J.a(server(c.s("csiId")), "items").deepCopy(), "skillEnumList", new JsonArray(), "itemTypeEnumList", new JsonArray(),
                "itemRarityEnumList", new JsonArray(), "itemTagEnumList", new JsonArray()));
        m.put("CUS0131", this::itemCode);
        m.put("CUS0132", this::itemsByCode);
        m.put("CUS0133", this::copyToServer);
        m.put("CUS0134", this::copyToServer);
        m.put("CUS0140", c -> J.o("gmOrdersList", orders(o -> J.s(o, "csiId").equals(c.s("csiId")) && inRange(o, c))));
        m.put("CUS0141", c -> J.o("storyList", officialList(w.stories.asList().stream().map(e -> e.getAsJsonObject()).toList()),
                "queryStartDate", State.date(), "queryEndDate", LocalDate.now().plusDays(6).format(YMD), "gmInfoList", gmInfos(c.me())));
    }

    private static String pad(String month) { return month.length() == 1 ? "0" + month : month; }

    // ---------------------------------------------------------------- stories

    private static JsonObject official(JsonObject s) {
        JsonObject o = J.o("msoId", J.s(s, "msoId"), "styId", J.s(s, "styId"), "styName", J.s(s, "styName"),
                "styTypeName", J.s(s, "styTypeName"), "styDesc", J.s(s, "styDesc"), "styDate", J.s(s, "styDate"),
                "modFlag", J.s(s, "modFlag"), "modName", J.s(s, "modName"), "styHead", J.s(s, "styHead"),
                "styLevel", J.i(s, "styLevel"), "styRealName", J.s(s, "styRealName"), "stySts", 0,
                "styMobile", J.s(s, "styMobile"), "styStar", J.i(s, "styStar"));
        return o;
    }

    private static JsonArray officialList(List<JsonObject> stories) {
        JsonArray a = new JsonArray();
        for (JsonObject s : stories) a.add(official(s));
        return a;
    }

    private boolean matches(JsonObject s, String modFlag, String query, int level) {
        if (!modFlag.isEmpty() && !modFlag.equals("*") && !List.of(modFlag.split(",")).contains(J.s(s, "modFlag"))) return false;
        if (!query.isEmpty() && !query.equals("*") && !J.s(s, "styName").contains(query)) return false;
        return level <= 0 || J.i(s, "styLevel") == level;
    }

    /** USR0411 {modFlag, queryString, styLevel, pageNum, pageSize, ...}: the official stories. */
    private JsonElement officialStories(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : J.list(w.stories)) if (matches(s, c.s("modFlag"), c.s("queryString"), c.i("styLevel", -1))) l.add(s);
        return J.o("storyList", officialList(J.page(l, c.i("pageNum"), c.i("pageSize"))), "totalCount", l.size());
    }

    /** GAM0150 / GAM0170 {modFlag, styName, isCollected, styLevel}: all stories, or the collected ones (the app reads isCollected 0 as collected, 1 as not). */
    private JsonElement storyList(Call c, boolean collectedOnly) {
        JsonObject collected = J.obj(c.me(), "collected");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : J.list(w.stories)) {
            boolean has = collected.has(J.s(s, "styId"));
            if ((collectedOnly || c.i("isCollected", -1) == 0) && !has) continue;
            if (!matches(s, c.s("modFlag"), c.s("styName"), c.i("styLevel", -1))) continue;
            JsonObject o = st.storyInfo(J.s(s, "styId"));
            o.addProperty("isCollected", has ? 0 : 1);
            o.addProperty("gmStyId", has ? J.s(collected, J.s(s, "styId")) : "");
            l.add(o);
        }
        return J.o("totalCount", l.size(), "storyList", J.arr(l));
    }

    /** GAM0171 {styId}: the story joins the GM's collection. */
    private JsonElement collect(Call c) {
        if (w.story(c.s("styId")) == null) throw Fail.of("剧本不存在");
        JsonObject collected = J.obj(c.me(), "collected");
        if (!collected.has(c.s("styId"))) collected.addProperty(c.s("styId"), st.id());
        JsonObject o = st.storyInfo(c.s("styId"));
        o.addProperty("isCollected", 0);
        o.addProperty("gmStyId", J.s(collected, c.s("styId")));
        return o;
    }

    /** GAM0152 {styId}: the story's chapters and links. */
    private JsonElement storyContent(Call c) {
        JsonObject s = w.story(c.s("styId"));
        if (s == null) throw Fail.of("剧本不存在");
        JsonArray pages = J.a(s, "pages").deepCopy(), links = J.a(s, "links").deepCopy();
        JsonObject map = new JsonObject();
        for (JsonObject l : J.list(links)) map.add(J.s(l, "sliName"), l.deepCopy());
        return J.o("detailCount", pages.size(), "linkCount", links.size(), "storyDetailList", pages, "storyLinkList", links,
                "storyLinkMap", map, "storyLink2JS", J.s(s, "storyLink2JS"));
    }

    // ---------------------------------------------------------------- GM test

    /** USR0500 {dqiType} / USR0504 {dqiType, modFlag}: a question paper, or none while a failed test cools down. */
    JsonObject questions(Call c, String type) {
        JsonObject u = c.me();
        long left = (J.s(u, "gmTestRetry").isEmpty() ? 0 : Long.parseLong(J.s(u, "gmTestRetry")) - System.currentTimeMillis()) / 1000;
        JsonArray parts = J.a(J.obj(w.misc, "questions"), type.equals("GM") ? "GM" : c.s("dqiType")).deepCopy();
        if (type.equals("GM") && left > 0) parts = new JsonArray();
        return J.o("answerNumsMax", 3, "lastAnswerTime", J.s(u, "gmTestTime"), "openTimeLeft", left > 0 ? (left / 60 + 1) + "分钟" : "",
                "openTimeLeftSecond", (int) Math.max(0, left), "questionList", parts);
    }

    /** Points of the right answers (answer = index of the right choice, dqdValue). */
    int score(Call c, String type) {
        int score = 0;
        List<JsonObject> answers = J.list(c.a("answerList"));
        for (JsonObject part : J.list(J.a(J.obj(w.misc, "questions"), type))) {
            for (JsonObject q : J.list(J.a(part, "questionDetailList"))) {
                JsonObject a = J.find(c.a("answerList"), "dqdId", J.s(q, "dqdId"));
                if (a != null && J.s(a, "dqdAnswer").equals(J.s(q, "dqdValue"))) score += J.i(q, "dqdScore");
            }
        }
        return answers.isEmpty() ? 0 : score;
    }

    /** USR0501 {dqiType, answerList: [{dqdId, dqdAnswer}]}: 80 points make the caller a free-server GM. */
    private JsonElement gmTestResult(Call c) {
        JsonObject u = c.me();
        if (!J.s(u, "gmTestRetry").isEmpty() && Long.parseLong(J.s(u, "gmTestRetry")) > System.currentTimeMillis())
            throw Fail.of("考核冷却中，请稍后再试");
        int score = score(c, "GM");
        u.addProperty("gmTestTime", State.now());
        if (score >= 80) J.obj(u, "userAuth").addProperty("privateGmLevel", Math.max(1, J.i(State.auth(u), "privateGmLevel")));
        else u.addProperty("gmTestRetry", Long.toString(System.currentTimeMillis() + 600_000L));
        return J.o("answerTime", J.s(u, "gmTestTime"), "answerScore", score);
    }

    // ---------------------------------------------------------------- official GMs and shops

    private JsonObject gmInfo(JsonObject g, JsonObject me) {
        int fans = 0;
        for (JsonObject o : st.users.values()) if (J.contains(J.a(o, "follows"), J.s(g, "usrId"))) fans++;
        JsonObject shop = J.find(J.a(w.shops, "shops"), "msiId", J.s(g, "usrMsiId"));
        return J.o("usrId", J.s(g, "usrId"), "usrNickName", J.s(g, "usrNickName"), "usrName", J.s(g, "usrNickName"),
                "usrHead", J.s(g, "usrHead"), "usrSex", J.s(g, "usrSex"), "usrMobileno", J.s(g, "usrMobileno"),
                "gmGrade", J.i(State.auth(g), "officialGmLevel"), "rgiCount", J.i(g, "usrOfficialNum"), "rgiAppointCount", 0,
                "gmPrice", J.i(g, "gmPrice"), "gmState", 1, "gmOnline", 1, "officialGmLevel", J.i(State.auth(g), "officialGmLevel"),
                "gmNickName", J.s(g, "usrNickName"), "gmHead", J.s(g, "gmHead"), "gmName", J.s(g, "usrNickName"),
                "msiId", J.s(g, "usrMsiId"), "usrLabel", J.s(g, "usrLabel"), "usrDesc", J.s(g, "usrDesc"), "msiType", 0,
                "msiName", shop == null ? "" : J.s(shop, "msiName"), "msiUrl", shop == null ? "" : J.s(shop, "msiUrl"),
                "isFlowwed", J.contains(J.a(me, "follows"), J.s(g, "usrId")) ? 0 : 1, "timeCreate", J.s(g, "openDate"),
                "rgiCountHalf", 0, "followedNum", J.a(g, "follows").size(), "fansNum", fans);
    }

    private JsonArray gmInfos(JsonObject me) {
        JsonArray a = new JsonArray();
        for (JsonObject g : st.users.values()) {
            int level = J.i(State.auth(g), "officialGmLevel");
            if (level > 0 && level < 10) a.add(gmInfo(g, me));
        }
        return a;
    }

    /** USR0650 {usrCityCode}: the official GMs. */
    private JsonElement gmList(Call c) { return J.o("gmInfoList", gmInfos(c.me())); }

    /** USR0652 {gmId}: a GM's profile and the stories the GM runs. */
    private JsonElement gmDetails(Call c) {
        JsonObject g = st.user(c.s("gmId"));
        JsonObject plan = J.obj(g, "storyPlan");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : J.list(w.stories)) if (plan.size() == 0 || J.i(plan, J.s(s, "styId")) == 1) l.add(s);
        return J.o("gmStoryList", officialList(l), "gmInfo", gmInfo(g, c.me()));
    }

    /** Shops grouped as the home page's shop lists show them (only those running the story, when given). */
    private JsonArray cityShops(String styId) {
        JsonArray a = new JsonArray();
        for (JsonObject s : J.list(J.a(w.shops, "shops"))) {
            if (styId != null && !styId.isEmpty() && !J.contains(J.a(s, "stories"), styId)) continue;
            a.add(J.o("msiId", J.s(s, "msiId"), "msiName", J.s(s, "msiName"), "msiCityCode", J.s(s, "msiCityCode"),
                    "mgiNameSimple", J.s(s, "msiNameSimple"), "msiUrl", J.s(s, "msiUrl"),
                    "shopList", J.arr(List.of(J.o("msiId", J.s(s, "msiId"), "msiName", J.s(s, "msiName")))), "cityName", J.s(s, "cityName")));
        }
        return a;
    }

    // ---------------------------------------------------------------- GM workbench

    private List<LocalDate> week() {
        List<LocalDate> d = new ArrayList<>();
        for (int i = 0; i < 7; i++) d.add(LocalDate.now().plusDays(i));
        return d;
    }

    /** GAM0300: the next seven days, three time slots each, with what the GM marked and the sessions assigned. */
    private JsonElement workPlan(Call c) {
        JsonObject u = c.me();
        JsonArray saved = J.a(J.obj(u, "plan"), "list");
        JsonArray list = new JsonArray(), days = new JsonArray();
        String[][] slots = {{"1", "上午", "10:00"}, {"2", "下午", "14:00"}, {"3", "晚上", "19:00"}};
        for (LocalDate d : week()) {
            String date = d.format(YMD);
            days.add(J.o("sviDate", date, "sviVacation", d.getDayOfWeek().getValue() >= 6 ? 1 : 0, "sviWeekNum", d.getDayOfWeek().getValue()));
            for (String[] s : slots) {
                JsonObject e = J.o("mgwDate", date, "timeTag", Integer.parseInt(s[0]), "timeName", s[1], "timeValue", s[2],
                        "mgwStartTime", s[2].replace(":", "") + "00", "mgwType", 1, "gmId", c.uid(), "mriId", "", "mriName", "", "msiName", "", "msiCount", 0);
                for (JsonObject p : J.list(saved))
                    if (J.s(p, "mgwDate").equals(date) && J.i(p, "timeTag") == J.i(e, "timeTag")) e.addProperty("mgwType", J.i(p, "mgwType"));
                for (JsonObject o : st.shopOrders.values()) {
                    if (J.s(o, "gmId").equals(c.uid()) && J.s(o, "msiDate").equals(date) && J.i(o, "timeTag") == J.i(e, "timeTag")) {
                        e.addProperty("mriId", J.s(o, "mriId"));
                        e.addProperty("mriName", J.s(o, "mriName"));
                        e.addProperty("msiName", J.s(o, "msiName"));
                        e.addProperty("msiCount", J.i(o, "msiGameCount"));
                    }
                }
                list.add(e);
            }
        }
        return J.o("gmWorkList", list, "officialTimeList", days);
    }

    private List<JsonObject> filter(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : st.shopOrders.values()) if (p.test(o)) l.add(o);
        return l;
    }

    private boolean inRange(JsonObject o, Call c) {
        String d = J.s(o, "msiDate"), a = c.s("queryStartDate"), b = c.s("queryEndDate");
        return (a.isEmpty() || d.compareTo(a) >= 0) && (b.isEmpty() || d.compareTo(b) <= 0);
    }

    /** Sessions as GmOrderResp. */
    private JsonArray orders(java.util.function.Predicate<JsonObject> p) {
        JsonArray a = new JsonArray();
        for (JsonObject o : filter(p)) {
            JsonObject g = J.o("mriId", J.s(o, "mriId"), "mriName", J.s(o, "mriName"), "msiId", J.s(o, "msiId"), "msiName", J.s(o, "msiName"),
                    "msiDate", J.s(o, "msiDate"), "msiStartTime", J.s(o, "msiStartTime"), "timeTag", J.i(o, "timeTag"), "timeName", J.s(o, "timeName"),
                    "usrStayNum", J.i(o, "usrStayNum"), "usrTotalNum", J.i(o, "mriMaxNum"), "orderLevel", J.i(o, "orderLevel"),
                    "msoId", J.s(o, "msoId"), "gmId", J.s(o, "gmId"), "gmNickName", J.s(o, "gmName"), "msiType", 0, "userList", new JsonArray());
            a.add(g);
        }
        return a;
    }

    /** GAM0302 {gmId}: the GM's upcoming online sessions by day. */
    private JsonElement onlineOrders(Call c) {
        JsonArray days = new JsonArray();
        for (LocalDate d : week()) {
            String date = d.format(YMD);
            JsonArray l = new JsonArray();
            for (JsonObject o : filter(o -> J.s(o, "gmId").equals(c.uid()) && J.s(o, "msiDate").equals(date) && J.i(o, "msiOnline") == 1)) {
                JsonObject m = o.deepCopy();
                m.addProperty("gmNickName", J.s(o, "gmName"));
                m.addProperty("looStt", 0);
                m.add("userList", new JsonArray());
                l.add(m);
            }
            if (!l.isEmpty()) days.add(J.o("dateName", date, "gmWorkList", l));
        }
        return J.o("gmOnlineOrdersList", days);
    }

    /** GAM0310 {queryType, msiId}: the official stories with the GM's choice (stySts 1 runs it). */
    private JsonElement storyPlan(Call c) {
        JsonObject plan = J.obj(c.me(), "storyPlan");
        JsonArray a = new JsonArray();
        for (JsonObject s : J.list(w.stories)) {
            JsonObject o = official(s);
            o.addProperty("stySts", J.i(plan, J.s(s, "styId")));
            a.add(o);
        }
        return J.o("gmStoryList", a);
    }

    /** GAM0320: the shops with the GM's choice (msiStt 1 works there). */
    private JsonElement shopPlan(Call c) {
        JsonObject plan = J.obj(c.me(), "shopPlan");
        JsonArray a = new JsonArray();
        for (JsonObject s : J.list(J.a(w.shops, "shops")))
            a.add(J.o("msiId", J.s(s, "msiId"), "msiName", J.s(s, "msiName"), "msiHead", J.s(s, "msiHead"), "msiLongitude", J.s(s, "msiLongitude"),
                    "msiLatitude", J.s(s, "msiLatitude"), "msiProvince", J.s(s, "msiProvince"), "msiCity", J.s(s, "msiCity"),
                    "msiAddress", J.s(s, "msiAddress"), "msiStt", J.i(plan, J.s(s, "msiId"))));
        return J.o("gmShopList", a);
    }

    /** GAM0332: the other official GMs. */
    private JsonElement otherGms(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject g : st.users.values()) {
            int level = J.i(State.auth(g), "officialGmLevel");
            if (level > 0 && level < 10 && !J.s(g, "usrId").equals(c.uid()))
                a.add(J.o("usrId", J.s(g, "usrId"), "usrNickName", J.s(g, "usrNickName"), "usrSex", J.i(g, "usrSex"), "usrHead", J.s(g, "gmHead"), "gmState", 1));
        }
        return J.o("gmInfoList", a);
    }

    // ---------------------------------------------------------------- shop toolbox

    private List<JsonObject> ownShops(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : J.list(J.a(w.shops, "shops")))
            if (superGm(u) || J.s(s, "msiId").equals(J.s(u, "usrMsiId"))) l.add(s);
        if (l.isEmpty() || J.i(State.auth(u), "busLevel") < 1 && !superGm(u)) throw Fail.of("没有店铺权限");
        return l;
    }

    private static JsonObject shopModel(JsonObject s) {
        return J.o("msiId", J.s(s, "msiId"), "msiName", J.s(s, "msiName"), "msiNameSimple", J.s(s, "msiNameSimple"), "msiType", J.i(s, "msiType"),
                "msiIsOnline", J.i(s, "msiIsOnline"), "msiLevel", J.i(s, "msiLevel"), "msiHead", J.s(s, "msiHead"),
                "msiCityCode", J.s(s, "msiCityCode"), "userList", new JsonArray());
    }

    /** SHP0121 {quryType}: the shops the caller runs. */
    private JsonElement shops(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject s : ownShops(c.me())) a.add(shopModel(s));
        return J.o("shopList", a, "queryStartDate", State.date(), "queryEndDate", LocalDate.now().plusDays(6).format(YMD), "gmInfoList", gmInfos(c.me()));
    }

    private JsonObject shop(Call c) {
        JsonObject s = J.find(J.a(w.shops, "shops"), "msiId", c.s("msiId"));
        if (s == null) throw Fail.of("店铺不存在");
        return s;
    }

    /** SHP0122 {msiId}: a shop with its GMs, stories and time slots. */
    private JsonElement shopInfo(Call c) {
        JsonObject s = shop(c);
        JsonArray stories = new JsonArray(), times = new JsonArray();
        for (String id : J.strings(J.a(s, "stories"))) {
            JsonObject y = w.story(id);
            if (y != null)
                stories.add(J.o("msoId", J.s(y, "msoId"), "styName", J.s(y, "styName"), "styRealName", J.s(y, "styRealName"), "modFlag", J.s(y, "modFlag"),
                        "styAuthor", J.s(y, "styAuthor"), "styDesc", J.s(y, "styDesc"), "styLevelName", J.s(y, "styLevelName"), "styLevel", J.i(y, "styLevel"),
                        "styHead", J.s(y, "styHead"), "styPerNum", J.s(y, "styPerNum"), "styTypeName", J.s(y, "styTypeName")));
        }
        for (LocalDate d : week()) {
            for (JsonObject t : J.list(J.a(s, "times"))) {
                JsonObject o = t.deepCopy();
                o.addProperty("mstId", J.s(s, "msiId") + d.format(YMD) + J.s(t, "timeTag"));
                o.addProperty("msiId", J.s(s, "msiId"));
                o.addProperty("sviDate", d.format(YMD));
                o.addProperty("sviVacation", d.getDayOfWeek().getValue() >= 6 ? 1 : 0);
                o.addProperty("sviWeekNum", d.getDayOfWeek().getValue());
                times.add(o);
            }
        }
        return J.o("shopInfo", shopModel(s), "queryStartDate", State.date(), "queryEndDate", LocalDate.now().plusDays(6).format(YMD),
                "gmInfoList", gmInfos(c.me()), "shopStoryLst", stories, "shopTimeList", times);
    }

    private JsonArray shopOrders(String msiId, String from, String to) {
        JsonArray a = new JsonArray();
        for (JsonObject o : st.shopOrders.values()) {
            String d = J.s(o, "msiDate");
            if (J.s(o, "msiId").equals(msiId) && (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0)) a.add(o.deepCopy());
        }
        return a;
    }

    private JsonObject myShopOrder(Call c) {
        JsonObject o = st.shopOrders.get(c.s("mriId"));
        if (o == null) throw Fail.of("场次不存在");
        ownShops(c.me());
        return o;
    }

    /** SHP0110 {mriId (empty: new), msiId, msoId, mriName, msiDate, msiStartTime, timeTag, msiOnline, mriMinNum, mriMaxNum, ...}. */
    private JsonElement saveShopOrder(Call c) {
        ownShops(c.me());
        JsonObject s = shop(c);
        JsonObject o = c.has("mriId") ? st.shopOrders.get(c.s("mriId")) : null;
        if (o == null) {
            String id = st.id();
            o = J.o("mriId", id, "mriName", "", "msiId", J.s(s, "msiId"), "romId", "0", "msiName", J.s(s, "msiName"), "msiDate", "",
                    "msiStartTime", "", "sviWeekNum", 0, "timeTag", 0, "usrStayNum", 0, "usrTotalNum", 0, "orderLevel", 0, "msiCount", 0,
                    "timeName", "", "mgwDate", "", "mgwStartTime", "", "msoId", "", "msiOnline", 0, "mriDesc", "", "msiGameCount", 1,
                    "msiMoneyBus", 0, "msiMoneyTip", 0, "isBusiness", 0, "isBusinessOld", 0, "isCollect", 0, "mriGroup", 0, "mriTemp", 0,
                    "gmId", "", "gmName", "", "gmMobileno", "", "isAppoint", 0, "msiGmPrice", 0, "msrId", "", "msrName", "",
                    "mriMinNum", 1, "mriMaxNum", 6, "csiId", "");
            st.shopOrders.put(id, o);
        }
        State.merge(o, c.body, "mriId", "msiId", "gmId");
        JsonObject y = J.find(w.stories, "msoId", J.s(o, "msoId"));
        if (y != null && J.s(o, "mriName").isEmpty()) o.addProperty("mriName", J.s(y, "styName"));
        o.addProperty("mgwDate", J.s(o, "msiDate"));
        o.addProperty("mgwStartTime", J.s(o, "msiStartTime"));
        o.addProperty("usrTotalNum", J.i(o, "mriMaxNum"));
        return J.o("mriId", J.s(o, "mriId"));
    }

    /** SHP0111 {mriId, gmId, gmName, gmMobileno, isAppoint, msiGmPrice, conType}: assigns (or, with no gmId, removes) the session's GM. */
    private JsonElement assignGm(Call c) {
        JsonObject o = myShopOrder(c);
        JsonObject g = c.has("gmId") ? st.user(c.s("gmId")) : null;
        o.addProperty("gmId", g == null ? "" : J.s(g, "usrId"));
        o.addProperty("gmName", g == null ? "" : J.s(g, "usrNickName"));
        o.addProperty("gmMobileno", g == null ? "" : J.s(g, "usrMobileno"));
        for (String k : List.of("isAppoint", "msiGmPrice")) if (c.has(k)) o.addProperty(k, c.i(k));
        return J.o("mriId", J.s(o, "mriId"));
    }

    // ---------------------------------------------------------------- custom servers

    JsonObject server(String csiId) {
        JsonObject s = st.servers.get(csiId);
        if (s == null) throw Fail.of("自定义服务器不存在");
        return s;
    }

    private static String key() { return Long.toString(Math.abs(System.nanoTime() * 2654435761L) % 100000000L, 36).toUpperCase(); }

    /** The caller's custom servers (one per mod, made on first use for GMs and shop owners). */
    private List<JsonObject> myServers(Call c) {
        JsonObject u = c.me();
        boolean shop = J.i(State.auth(u), "busLevel") >= 1;
        if (!State.isGm(u) && !shop) throw Fail.of("暂无自定义服务器权限");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : st.servers.values()) if (J.s(s, "usrId").equals(c.uid())) l.add(s);
        if (l.isEmpty()) {
            for (JsonObject mod : J.list(w.mods)) {
                if ("DULI".equals(J.s(mod, "modFlag"))) continue;
                String id = st.id();
                JsonObject s = J.o("csiId", id, "timeCreate", State.now(), "timeStamp", State.now(), "csiName", J.s(u, "usrNickName") + "的" + J.s(mod, "modName"),
                        "csiDesc", "", "csiGmKey", "G" + key(), "csiUsrKey", "P" + key(), "gmId", c.uid(), "gmNickName", J.s(u, "usrNickName"),
                        "usrId", c.uid(), "usrNickName", J.s(u, "usrNickName"), "modFlag", J.s(mod, "modFlag"), "modId", J.s(mod, "modId"),
                        "modName", J.s(mod, "modName"), "csiStt", 0, "gmUpdateTime", "", "gmUpdateTimeSecond", 0, "usrUpdateTime", "",
                        "msiId", J.s(u, "usrMsiId"), "msiName", J.s(u, "msiName"), "usrUpdateTimeSecond", 0,
                        "csiEndDate", LocalDate.now().plusYears(1).format(YMD));
                s.add("items", new JsonArray());
                st.servers.put(id, s);
                l.add(s);
            }
        }
        return l;
    }

    /** CUS0111 {queryValue (an id or a key), queryType, usrType 2 GM / 1 shop owner / else player}. */
    private JsonElement serverInfo(Call c) {
        String v = c.s("queryValue");
        for (JsonObject s : st.servers.values()) {
            if (v.equals(J.s(s, "csiId")) || v.equals(J.s(s, "csiGmKey")) || v.equals(J.s(s, "csiUsrKey"))) {
                JsonObject o = s.deepCopy();
                o.remove("items");
                if (!J.s(s, "usrId").equals(c.uid())) { if (!v.equals(J.s(s, "csiGmKey"))) o.addProperty("csiGmKey", ""); }
                return o;
            }
        }
        throw new Fail("GAM99992", c.i("usrType") == 2 ? "主持人密钥失效" : "玩家密钥失效");
    }

    private JsonObject ownServer(Call c) {
        JsonObject s = server(c.s("csiId"));
        if (!J.s(s, "usrId").equals(c.uid())) throw Fail.of("不是你的自定义服务器");
        return s;
    }

    /** CUS0120 {csiId, usrType 1 player key / 2 GM key}: a new key; rooms of the server follow a new player key, while a room's GM needs the new GM key to enter again (GAM0114). */
    private JsonElement resetKey(Call c) {
        JsonObject s = ownServer(c);
        boolean gm = c.i("usrType") == 2;
        s.addProperty(gm ? "csiGmKey" : "csiUsrKey", (gm ? "G" : "P") + key());
        s.addProperty(gm ? "gmUpdateTime" : "usrUpdateTime", State.now());
        for (JsonObject r : st.rooms.values())
            if (J.s(r, "csiId").equals(J.s(s, "csiId"))) r.addProperty("csiUsrKey", J.s(s, "csiUsrKey"));
        JsonObject o = s.deepCopy();
        o.remove("items");
        return o;
    }

    /** CUS0121 {csiId, csiName, csiDesc}. */
    private JsonElement editServer(Call c) {
        JsonObject s = ownServer(c);
        if (c.body.has("csiName")) s.addProperty("csiName", c.s("csiName"));
        if (c.body.has("csiDesc")) s.addProperty("csiDesc", c.s("csiDesc"));
        for (JsonObject r : st.rooms.values()) if (J.s(r, "csiId").equals(J.s(s, "csiId"))) { r.addProperty("csiName", J.s(s, "csiName")); r.addProperty("csiDesc", J.s(s, "csiDesc")); }
        return J.o("cusServerList", copyAll(List.of(s)));
    }

    /** CUS0131 {rolItmId or rolItmIdList}: a code other servers can copy the items with. */
    private JsonElement itemCode(Call c) {
        List<String> ids = new ArrayList<>(J.strings(c.a("rolItmIdList")));
        if (c.has("rolItmId")) ids.add(c.s("rolItmId"));
        JsonArray snapshot = new JsonArray();
        for (String id : ids) {
            JsonObject i = st.item(id);
            JsonObject r = st.roles.get(J.s(i, "rolId"));
            if (r == null || !J.s(r, "usrId").equals(c.uid())) throw Fail.of("物品不存在");
            snapshot.add(i.deepCopy());
        }
        if (snapshot.isEmpty()) throw Fail.of("请选择物品");
        String code = "ITM" + key();
        st.itemCodes.put(code, snapshot);
        return J.o("rolItmCode", code);
    }

    private JsonArray codeItems(Call c) {
        JsonArray e = st.itemCodes.get(c.s("rolItmCode"));
        if (e == null) throw Fail.of("物品码无效");
        return e;
    }

    /** CUS0132 {rolItmCode, modFlag}. */
    private JsonElement itemsByCode(Call c) {
        JsonArray items = codeItems(c);
        return J.o("returnType", items.size() == 1 ? 0 : 1, "itemInfo", items.get(0).deepCopy(), "itemList", items.deepCopy(),
                "itemTypeEnumList", J.a(w.enums, "itemType").deepCopy(), "itemRarityEnumList", J.a(w.enums, "rarity").deepCopy(),
                "itemTagEnumList", J.a(w.enums, "itemTag").deepCopy());
    }

    /** CUS0133 {rolItmCode, csiId} / CUS0134 {rolItmCode, csiId, rolItmIdList}: the coded items join the custom server's items; the code is one-time. */
    private JsonElement copyToServer(Call c) {
        JsonObject s = ownServer(c);
        List<String> only = J.strings(c.a("rolItmIdList"));
        JsonArray copied = new JsonArray();
        for (JsonObject i : J.list(codeItems(c))) {
            if (!only.isEmpty() && !only.contains(J.s(i, "rolItmId"))) continue;
            JsonObject n = i.deepCopy();
            n.addProperty("csiId", J.s(s, "csiId"));
            n.addProperty("csiName", J.s(s, "csiName"));
            n.addProperty("rolItmId", st.id());
            J.a(s, "items").add(n);
            copied.add(n.deepCopy());
        }
        st.itemCodes.remove(c.s("rolItmCode"));
        return J.o("returnType", copied.size() == 1 ? 0 : 1, "itemInfo", copied.isEmpty() ? new JsonObject() : copied.get(0), "itemList", copied,
                "itemTypeEnumList", new JsonArray(), "itemRarityEnumList", new JsonArray(), "itemTagEnumList", new JsonArray());
    }
}
