// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent). There is no QQ app here; the stand-in
// plays its part. Sign-in answers the IUiListener on the main thread with the JSON object QQ gives
// (ret 0, openid, access_token, expires_in ...); the openid comes from the system property
// "jingtu.qq.openid" (default "qq_openid_1") and the token is "qq_token_<openid>"; the property
// "jingtu.qq.auth" = cancel answers onCancel instead. A result handed back through
// onActivityResult reaches the listener through onActivityResultData, as with the SDK. Share to QQ
// answers ret 0.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    /** Each operation (sign-in, bind, unbind) asks QQ again, so the app always gets an answer. */
    public boolean isSessionValid() {
        return false;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String token, String expiresIn) {
        this.accessToken = token;
        try {
            this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        } catch (NumberFormatException e) {
            this.expiresAt = 0;
        }
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        if (listener == null) return -1;
        if ("cancel".equals(System.getProperty("jingtu.qq.auth"))) {
            post(listener::onCancel);
            return 0;
        }
        final JSONObject response = loginResponse();
        openId = response.optString("openid");
        accessToken = response.optString("access_token");
        expiresAt = System.currentTimeMillis() + 7776000L * 1000;
        post(() -> listener.onComplete(response));
        return 0;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
        expiresAt = 0;
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        if (listener == null) return;
        if (params == null || params.getString("targetUrl") == null && params.getString("imageLocalUrl") == null) {
            post(() -> listener.onError(new UiError(-6, "share parameters missing", null)));
            return;
        }
        final JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
        } catch (JSONException ignored) {
        }
        post(() -> listener.onComplete(response));
    }

    /** Hands a sign-in or share result that came back through onActivityResult to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null || data == null) return false;
        if (requestCode != Constants.REQUEST_LOGIN && requestCode != Constants.REQUEST_QQ_SHARE
                && requestCode != Constants.REQUEST_QZONE_SHARE) {
            return false;
        }
        if (resultCode != Constants.ACTIVITY_OK) {
            listener.onCancel();
            return true;
        }
        String response = data.getStringExtra(Constants.KEY_RESPONSE);
        if (response == null) {
            listener.onError(new UiError(-4, "no response", null));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }

    private static JSONObject loginResponse() {
        String openId = System.getProperty("jingtu.qq.openid", "qq_openid_1");
        JSONObject o = new JSONObject();
        try {
            o.put("ret", 0);
            o.put("openid", openId);
            o.put("access_token", "qq_token_" + openId);
            o.put("pay_token", "qq_pay_" + openId);
            o.put("expires_in", "7776000");
            o.put("pf", "desktop_m_qq-10000144-android-2002-");
            o.put("pfkey", "");
            o.put("msg", "");
            o.put("login_cost", 10);
            o.put("query_authority_cost", 10);
            o.put("authority_cost", 0);
        } catch (JSONException ignored) {
        }
        return o;
    }

    private static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main != null) new Handler(main).post(r); else r.run();
    }
}
