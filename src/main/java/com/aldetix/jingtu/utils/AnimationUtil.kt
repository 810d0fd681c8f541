package com.aldetix.jingtu.utils

import android.net.Uri
import com.aldetix.jingtu.App

/**
 * 图库选图相关。
 */
object AnimationUtil {

    /**
     * 系统图库返回的 Uri 对应的文件路径；取不到时为空串。
     */
    @JvmStatic
    fun getRealPathFromSystemGallery(uri: Uri): String =
        PathUtil.getFileAbsolutePath(App.appContext, uri) ?: ""
}
