/*
 * Starts Bugly crash reporting on the main thread with the app id from string resources. It then
 * tags reports with the stored user's id and phone when a user model is saved.
 */
package com.aldetix.jingtu.sys.startup

import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.startup.ApplicationTaskCreator.Companion.TASK_BUGLY
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport
import com.xj.anchortask.library.AnchorTask

class BuglyTask : AnchorTask(TASK_BUGLY) {
    override fun run() {
        App.appContext.apply context@{
            //异常捕获平台
            Bugly.init(
                this,
                getString(R.string.bugly_app_id),
                false
            )
            // Inside this block `this` is the user model, so the labelled context is needed for
            // putUserData; when no user is stored, nothing is tagged.
            SpUtil.getUserInfoModel()?.apply {
                CrashReport.putUserData(this@context, "id", id)
                CrashReport.putUserData(this@context, "phone", phone)
            }
        }
    }

    override fun isRunOnMainThread(): Boolean {
        // 在主线程中运行
        return true
    }
}
