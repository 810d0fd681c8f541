// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). There is no Alipay here: every payment
// answers unpaid, as when the user leaves the cashier (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String RESULT_CANCELED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELED);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + RESULT_CANCELED + "};memo={用户中途取消};result={}";
    }

    public String getVersion() {
        return "15.8.0-standin";
    }
}
