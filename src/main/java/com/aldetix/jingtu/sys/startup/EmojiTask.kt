/*
 * Initializes the DongtuStore library off the main thread, taking its app id and secret from the
 * manifest meta-data of this app's own package.
 */
package com.aldetix.jingtu.sys.startup

import android.content.pm.PackageManager
import com.dongtu.store.DongtuStore
import com.aldetix.jingtu.App
import com.aldetix.jingtu.sys.startup.ApplicationTaskCreator.Companion.TASK_EMOJI
import com.xj.anchortask.library.AnchorTask

class EmojiTask : AnchorTask(TASK_EMOJI) {
    override fun run() {
        // Only NameNotFoundException is caught here; it is printed and startup continues without
        // initConfig having been called.
        try {
            val context = App.appContext
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val metaData = applicationInfo.metaData
            DongtuStore.initConfig(context, metaData.getString("dtstore_app_id"),//获取dtstore_app_id
                metaData.getString("dtstore_app_secret"))//获取dtstore_app_secret
        } catch (ignore: PackageManager.NameNotFoundException) {
            ignore.printStackTrace()
        }
    }

    override fun isRunOnMainThread(): Boolean {
        // 不在主线程中运行
        return false
    }
}
