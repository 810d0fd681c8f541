// Stand-in for Alibaba's feedback SDK (com.alibaba.sdk.android.feedback.impl.FeedbackAPI). There is
// no feedback service here: the page is not opened; the calls are only recorded.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public class FeedbackAPI {
    /** The feedback page while it is open; it never opens here. */
    public static Activity activity;

    private static Application application;
    private static String appKey;
    private static String userNick;
    private static int openCount;

    public static void init(Application app, String key, String secret) {
        application = app;
        appKey = key;
    }

    public static void openFeedbackActivity() {
        openCount++;
        Log.i("FeedbackAPI", "stand-in: feedback page requested (" + openCount + "), user " + userNick);
    }

    public static void setUserNick(String nick) {
        userNick = nick;
    }

    public static String getUserNick() {
        return userNick;
    }

    public static int getOpenCount() {
        return openCount;
    }

    public static boolean isInitialized() {
        return application != null;
    }
}
