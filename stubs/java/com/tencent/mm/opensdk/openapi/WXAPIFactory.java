// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory). There is no
// WeChat app here; the stand-in plays its part. A request answers the way WeChat does: it starts
// the app's <package>.wxapi.WXEntryActivity (sign-in, share) or .wxapi.WXPayEntryActivity (pay)
// with the answer in the Intent, which the activity hands to handleIntent -> onResp.
//  - Sign-in (SendAuth.Req) answers ERR_OK with code "wx_code_<openid>", the openid taken from the
//    system property "jingtu.wechat.openid" (default "wx_openid_1"); the property
//    "jingtu.wechat.auth" = cancel or denied answers ERR_USER_CANCEL or ERR_AUTH_DENIED instead.
//  - Share (SendMessageToWX.Req) answers ERR_OK.
//  - Pay (PayReq) always answers unpaid (ERR_USER_CANCEL).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored in this stub, while the SDK uses it to verify WeChat's signature
     * before talking to it.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandIn(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    private static final class StandIn implements IWXAPI {
        private final Context context;
        private String appId;
        private boolean detached;

        StandIn(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true in this stub, unlike the SDK, which checks the device for the WeChat
            // app.
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            // A fixed value in this stub; the SDK reads it from the installed WeChat app.
            return 0x27000D00;
        }

        @Override
        public boolean openWXApp() {
            // Launches nothing in this stub; the SDK starts the WeChat app.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (detached || req == null || !req.checkArgs()) return false;
            BaseResp resp;
            String activity;
            // Instead of handing the request to WeChat, the stub builds the answer itself and
            // delivers it straight to the app's entry activity.
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp r = new SendAuth.Resp();
                String answer = System.getProperty("jingtu.wechat.auth", "ok");
                String openId = System.getProperty("jingtu.wechat.openid", "wx_openid_1");
                if ("cancel".equals(answer)) {
                    r.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                } else if ("denied".equals(answer)) {
                    r.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
                } else {
                    r.errCode = BaseResp.ErrCode.ERR_OK;
                    r.code = "wx_code_" + openId;
                }
                r.state = ((SendAuth.Req) req).state;
                r.lang = "zh_CN";
                r.country = "CN";
                resp = r;
                activity = ".wxapi.WXEntryActivity";
            } else if (req instanceof SendMessageToWX.Req) {
                SendMessageToWX.Resp r = new SendMessageToWX.Resp();
                r.errCode = BaseResp.ErrCode.ERR_OK;
                resp = r;
                activity = ".wxapi.WXEntryActivity";
            } else if (req instanceof PayReq) {
                PayResp r = new PayResp();
                r.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                r.errStr = "";
                r.prepayId = ((PayReq) req).prepayId;
                r.extData = ((PayReq) req).extData;
                resp = r;
                activity = ".wxapi.WXPayEntryActivity";
            } else {
                return false;
            }
            resp.transaction = req.transaction;
            resp.openId = req.openId;
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + activity);
            intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            starter().startActivity(intent);
            return true;
        }

        /**
         * WeChat answers through the system, to the app's process as it runs now: its current
         * application (the one this API was created with may have been replaced since).
         */
        private Context starter() {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) return (Context) app;
            } catch (ReflectiveOperationException ignored) {
            }
            return context;
        }

        @Override
        public boolean sendResp(BaseResp resp) {
            // Does nothing but report success while not detached; the SDK hands the response to
            // WeChat.
            return !detached;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || intent.getExtras() == null
                    || !intent.hasExtra("_wxapi_command_type")) {
                return false;
            }
            Bundle extras = intent.getExtras();
            switch (extras.getInt("_wxapi_command_type")) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    handler.onResp(new SendAuth.Resp(extras));
                    return true;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    handler.onResp(new SendMessageToWX.Resp(extras));
                    return true;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    handler.onResp(new PayResp(extras));
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void detach() {
            detached = true;
        }
    }
}
