/*
 * Initializes the Alibaba feedback SDK off the main thread with the app key and secret read from
 * this package's manifest meta-data.
 */
package com.aldetix.jingtu.sys.startup

import android.content.pm.PackageManager
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.aldetix.jingtu.App
import com.aldetix.jingtu.sys.startup.ApplicationTaskCreator.Companion.TASK_FEEDBACK
import com.xj.anchortask.library.AnchorTask

/**
 * 注册Feedback开源库的任务
 */
class FeedbackTask : AnchorTask(TASK_FEEDBACK) {

    override fun run() {
        try {
            val context = App.appContext
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val metaData = applicationInfo.metaData
            // The string template turns any stored value into text, so a numeric meta-data value
            // still becomes a key string, and a missing entry becomes the text "null".
            val appkey = "${metaData["com.alibaba.app.appkey"]}"
            val appSecret = "${metaData["com.alibaba.app.appsecret"]}"
            FeedbackAPI.init(App.instance, appkey, appSecret)
        } catch (ignore: PackageManager.NameNotFoundException) {
            ignore.printStackTrace()
        }
    }

    override fun isRunOnMainThread(): Boolean {
        // 不在主线程中运行
        return false
    }
}
