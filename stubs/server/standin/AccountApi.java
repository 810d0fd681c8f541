/*
 * Part of the stand-in for the game's backend server (not the real server): start and account
 * operations (SMS code, login, third-party accounts, profile, enums, version, notices, invite codes,
 * follows, the mine page counts).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountApi extends Api {
    AccountApi(State st) { super(st); }

    @Override
    void register(Map<String, StandInServer.Handler> m) {
        m.put("SYS0110", this::smsCode);
        m.put("USR0110", this::login);
        m.put("USR0116", this::phoneRegistered);
        m.put("USR0117", this::loginByThird);
        m.put("USR0118", this::bindThird);
        m.put("USR0115", this::userInfo);
        m.put("USR0111", c -> J.o("usrTxSig", J.s(c.me(), "usrTxSig")));
        m.put("USR0112", this::modifyPersonInfo);
        m.put("USR0119", this::modifyUserInfo);
        m.put("SYS0191", this::enums);
        m.put("USR9090", c -> J.o("modInfoList", w.mods.deepCopy()));
        m.put("SYS0194", c -> w.version.deepCopy());
        m.put("SYS0195", c -> J.o("usrCityCode", c.user() == null ? "310000" : J.s(c.user(), "msiCityCode")));
        m.put("USR9999", c -> J.o("tmpSecretId", "standin-id", "tmpSecretKey", "standin-key", "sessionToken",
                "standin-" + c.uid(), "startTime", System.currentTimeMillis(), "expiredTime", System.currentTimeMillis() + 1800_000L));
        m.put("USR0410", this::notices);
        m.put("USR0502", this::newInviteCode);
        m.put("USR0503", this::inviteCodes);
        m.put("USR0135", c -> J.o("invteUrl", "https://jingtu.example/invite?code=" + c.uid()));
        m.put("USR0136", c -> J.o("shopList", J.a(w.shops, "shops").deepCopy(), "endDate", J.s(w.misc, "inviteEndDate")));
        m.put("USR0137", c -> J.o("usrInviteOne", invitees(c.uid()).size(), "usrInviteTwo", 0, "usrInviteThree", 0,
                "usrInviteGet", invitees(c.uid()).size() * 10));
        m.put("USR0138", this::inviteList);
        m.put("USR0240", c -> homepage(c, c.me()));
        m.put("USR0244", c -> homepage(c, st.user(c.s("toUsrId", "otherUsrId", "targetUsrId", "gmId", "usrId"))));
        m.put("USR0241", this::follow);
        m.put("USR0242", this::followList);
    }

    // ---------------------------------------------------------------- login

    /** SYS0110 {mobileNo, sendType}: "sends" a 6-digit code, printed on standard output. */
    private JsonElement smsCode(Call c) {
        String phone = c.s("mobileNo", "usrMobileno", "phone");
        if (phone.isEmpty()) throw Fail.of("手机号不能为空");
        String code = String.format("%06d", st.random.nextInt(1_000_000));
        st.sms.put(phone, code);
        System.out.println("[stand-in SMS] code for " + phone + ": " + code);
        return ok();
    }

    /**
     * USR0110 {usrMobileno, usrVercode, drcValue, loginType MB|WX|QQ, wxCode|openId}: checks the
     * SMS code; an unknown phone needs an invite code (drcValue) to register, else "用户不存在".
     */
    private JsonElement login(Call c) {
        String phone = c.s("usrMobileno", "mobileNo", "phone");
        String code = c.s("usrVercode", "verCode", "vercode");
        // the invite-code step sends no code: the phone's code passed in the step before
        boolean checked = code.isEmpty() && st.smsChecked.contains(phone) && !c.s("drcValue").isEmpty();
        if (!checked && (code.isEmpty() || !code.equals(st.sms.get(phone)))) throw Fail.of("验证码错误");
        JsonObject u = st.byPhone(phone);
        if (u == null) {
            String drc = c.s("drcValue");
            if (drc.isEmpty()) {
                st.smsChecked.add(phone);
                throw new Fail("JUR99995", "用户不存在");
            }
            for (JsonObject owner : st.users.values())        // a code handed out registers one player
                if ("1".equals(J.s(J.find(J.a(owner, "drcCodes"), "drcValue", drc), "drcSts"))) throw Fail.of("邀请码已被使用");
            u = st.newUser(phone, c.s("usrArea", "area", "phoneArea").isEmpty() ? "86" : c.s("usrArea", "area", "phoneArea"));
            u.addProperty("drcValue", drc);
            for (JsonObject owner : st.users.values()) {
                JsonObject dc = J.find(J.a(owner, "drcCodes"), "drcValue", drc);
                if (dc != null && "0".equals(J.s(dc, "drcSts"))) {
                    dc.addProperty("drcSts", "1");
                    dc.addProperty("usrId", J.s(u, "usrId"));
                    dc.addProperty("usrNickName", J.s(u, "usrNickName"));
                    dc.addProperty("usrMobileno", phone);
                    u.addProperty("invitedBy", J.s(owner, "usrId"));
                }
            }
        }
        st.sms.remove(phone);
        st.smsChecked.remove(phone);
        String type = c.s("loginType");
        if ("WX".equals(type) && c.has("wxCode")) { u.addProperty("wxId", c.s("wxCode")); u.addProperty("wechatNickName", "微信用户"); }
        if ("QQ".equals(type) && c.has("openId")) { u.addProperty("qqId", c.s("openId")); u.addProperty("qqNickName", "QQ用户"); }
        return J.o("usrId", J.s(u, "usrId"), "tokenId", st.login(u));
    }

    /** USR0116 {usrMobileno|mobileNo}: isRegister 0 when the phone has an account, else 1. */
    private JsonElement phoneRegistered(Call c) {
        return J.o("isRegister", st.byPhone(c.s("usrMobileno", "mobileNo", "phone")) != null ? 0 : 1);
    }

    /** USR0117 {loginType WX (code) | QQ (openId)}: isBindMbl 0 with a token when an account has it. */
    private JsonElement loginByThird(Call c) {
        boolean qq = "QQ".equals(c.s("loginType"));
        String id = qq ? c.s("openId") : c.s("code", "wxCode");
        for (JsonObject u : st.users.values()) {
            if (!id.isEmpty() && id.equals(J.s(u, qq ? "qqId" : "wxId")))
                return J.o("isBindMbl", 0, "usrId", J.s(u, "usrId"), "tokenId", st.login(u));
        }
        return J.o("isBindMbl", 1, "usrId", "", "tokenId", "");
    }

    /** USR0118 {useType 0 bind / 1 unbind, loginType WX (code) | QQ (openId)}. */
    private JsonElement bindThird(Call c) {
        JsonObject u = c.me();
        boolean qq = "QQ".equals(c.s("loginType"));
        String name = qq ? "QQ用户" : "微信用户";
        if (c.i("useType") == 1) name = "";
        u.addProperty(qq ? "qqId" : "wxId", name.isEmpty() ? "" : qq ? c.s("openId") : c.s("code", "wxCode"));
        u.addProperty(qq ? "qqNickName" : "wechatNickName", name);
        return J.o("thirdNickName", name);
    }

    /** USR0115 {usrId}: the caller's profile (GetUserInfoResp). */
    private JsonElement userInfo(Call c) {
        JsonObject u = c.me().deepCopy();
        u.addProperty("isGm", State.isGm(c.me()) ? "0" : "1");
        for (String k : List.copyOf(u.keySet()))      // only the profile: no token, mail, lists
            if (k.equals("tokenId") || k.equals("wxId") || k.equals("qqId") || !k.equals("userAuth") && !u.get(k).isJsonPrimitive()) u.remove(k);
        return u;
    }

    /** USR0112 {editType 01 head / 02 nickname / 03 gm head / 04 sex, editValue}. */
    private JsonElement modifyPersonInfo(Call c) {
        JsonObject u = c.me();
        String v = c.s("editValue");
        switch (c.s("editType")) {
            case "01" -> u.addProperty("usrHead", v);
            case "02" -> u.addProperty("usrNickName", v);
            case "03" -> u.addProperty("gmHead", v);
            case "04" -> u.addProperty("usrSex", v);
            default -> throw Fail.of("修改类型错误");
        }
        return ok();
    }

    /** USR0119: the edited profile, under UserInfoModel or GetUserInfoResp names. */
    private JsonElement modifyUserInfo(Call c) {
        JsonObject u = c.me();
        String[][] keys = {{"usrNickName", "nickName"}, {"usrHead", "headUri"}, {"gmHead", "gmHeadUri"},
                {"usrSex", "sex"}, {"usrBirthday", "usrBirthday"}, {"usrDesc", "usrDesc"}, {"usrLabel", "usrLabel"}};
        for (String[] k : keys) if (c.body.has(k[0]) || c.body.has(k[1])) u.addProperty(k[0], c.s(k[0], k[1]));
        return ok();
    }

    // ---------------------------------------------------------------- world lists

    /** SYS0191 {enumList: [{listId, lastListId, rulId, modId}]}: one list per entry, in order. */
    private JsonElement enums(Call c) {
        JsonArray asked = c.a("enumList");
        if (asked.isEmpty()) {   // the room enums, when only {rulId, modId} came
            for (String id : List.of("attr", "profType", "skill", "itemType", "rarity", "useType", "basicInfo",
                    "itemTag", "musicTheme", "musicScene")) asked.add(J.o("listId", id, "lastListId", "*"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : J.list(asked)) {
            String id = J.s(q, "listId");
            JsonElement list = w.enums.get(id + "|" + J.s(q, "lastListId"));
            if (list == null) list = w.enums.get(id);
            JsonArray info = list == null ? new JsonArray() : list.getAsJsonArray().deepCopy();
            if (id.equals("lastNotice")) info = lastNotice();
            out.add(J.o("listId", id, "listType", 0, "listCode", State.date() + "01", "listInfo", info));
        }
        return J.o("enumListInfo", out);
    }

    private JsonArray lastNotice() {
        JsonArray a = new JsonArray();
        List<JsonObject> ns = J.list(J.a(w.misc, "notices"));
        if (!ns.isEmpty()) {
            JsonObject n = ns.get(0);
            a.add(J.o("listName", J.s(n, "gniId"), "listValue", J.s(n, "gniDesc"), "listValueTemp", ""));
        }
        return a;
    }

    /** USR0410 {pageNum, pageSize}: the notice board, newest first. */
    private JsonElement notices(Call c) {
        JsonObject o = pageOf("noticeInfoList", J.list(J.a(w.misc, "notices")), c);
        return o;
    }

    // ---------------------------------------------------------------- invite

    /** USR0502: a new registration invite code (five per user). */
    private JsonElement newInviteCode(Call c) {
        JsonObject u = c.me();
        JsonArray codes = J.a(u, "drcCodes");
        if (codes.size() >= 5) throw new Fail("GAM00042", "所有邀请码已失效");
        String code = Integer.toString(36 * 36 * 36 * 36 * 36 + st.random.nextInt(34 * 36 * 36 * 36 * 36 * 36), 36).toUpperCase();   // six characters, as the invite page takes
        codes.add(J.o("usrId", "", "drcValue", code, "usrNickName", "", "usrMobileno", "", "drcSts", "0"));
        return J.o("drcValue", code, "leftCount", 5 - codes.size());
    }

    private JsonElement inviteCodes(Call c) {
        return pageOf("drcValueList", J.list(J.a(c.me(), "drcCodes")), c);
    }

    private List<JsonObject> invitees(String usrId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : st.users.values()) if (J.s(u, "invitedBy").equals(usrId)) l.add(u);
        return l;
    }

    private JsonElement inviteList(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : invitees(c.uid()))
            l.add(J.o("usrNickName", J.s(u, "usrNickName"), "usrMobileno", J.s(u, "usrMobileno"), "rgiCount", J.i(u, "usrOfficialNum")));
        return pageOf("inviteUserList", l, c);
    }

    // ---------------------------------------------------------------- follows, homepage

    private boolean follows(JsonObject a, JsonObject b) { return J.contains(J.a(a, "follows"), J.s(b, "usrId")); }

    /** USR0240 / USR0244: counts of a user's page (follows, fans, games). */
    private JsonElement homepage(Call c, JsonObject u) {
        int fans = 0;
        for (JsonObject o : st.users.values()) if (follows(o, u)) fans++;
        List<JsonObject> games = J.list(J.a(u, "games"));
        JsonObject me = c.me();
        return J.o("userOrdersList", copyAll(games), "userOrderNum", games.size(), "totalCount", games.size(),
                "followedNum", J.a(u, "follows").size(), "fansNum", fans, "followStt", follows(me, u) ? 0 : 1,
                "fanStt", follows(u, me) ? 0 : 1, "looId", "", "looPrice", 0, "usrNickName", J.s(u, "usrNickName"),
                "usrHead", J.s(u, "usrHead"), "gmHead", J.s(u, "gmHead"), "usrSex", J.s(u, "usrSex"),
                "msiType", 0, "officialGmLevel", J.i(State.auth(u), "officialGmLevel"));
    }

    /** USR0241 {toUsrId|gmId|usrId (the other user), stt 0 follow / 1 unfollow; followStt, fanStt and isFlowwed answer 0 for following}. */
    private JsonElement follow(Call c) {
        JsonObject me = c.me();
        String other = c.s("toUsrId", "followUsrId", "targetUsrId", "gmId");
        if (other.isEmpty()) other = c.s("usrId");
        st.user(other);
        if (other.equals(c.uid())) throw Fail.of("不能关注自己");
        JsonArray f = J.a(me, "follows");
        J.removeValue(f, other);
        if (c.i("followStt", c.i("stt", c.i("conType", 1))) == 0) f.add(other);   // 0 follows, 1 unfollows
        return ok();
    }

    /** USR0242 {queryType 0 follows / 1 fans, pageNum, pageSize}. */
    private JsonElement followList(Call c) {
        JsonObject me = c.me();
        List<JsonObject> l = new ArrayList<>();
        boolean fans = c.i("queryType", c.i("conType")) == 1;
        for (JsonObject u : st.users.values()) {
            if (fans ? follows(u, me) : follows(me, u))
                l.add(J.o("usrId", J.s(u, "usrId"), "usrHead", J.s(u, "usrHead"), "gmHead", J.s(u, "gmHead"),
                        "officialGmLevel", J.i(State.auth(u), "officialGmLevel"), "usrNickName", J.s(u, "usrNickName"),
                        "followStt", follows(me, u) ? 0 : 1, "usrSex", J.i(u, "usrSex"), "fanStt", follows(u, me) ? 0 : 1));
        }
        return pageOf("gamUserList", l, c);
    }
}
