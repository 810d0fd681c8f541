/*
 * Builds Luban image compression requests that write their results into a COMPRESSED_DIR folder
 * under the app's internal files directory. The folder is created on first use.
 */
package com.aldetix.jingtu.thirdPart

import android.content.Context
import com.aldetix.jingtu.App
import top.zibin.luban.Luban
import java.io.File

object LubanUtils {
    var compressedImageFilePath: String = ""
    const val COMPRESSED_DIR = "COMPRESSED_DIR"

    fun setLubanFile() {
        compressedImageFilePath = App.appContext.filesDir.path + File.separator + COMPRESSED_DIR + File.separator
        val compressionFilesDir = File(compressedImageFilePath)
        if (!compressionFilesDir.exists()) compressionFilesDir.mkdirs()
    }

    fun getCustomLubanBuilder(context: Context, path: String): Luban.Builder {
        // An empty path means setLubanFile has not run yet, so the directory is prepared here
        // before the first request.
        if (compressedImageFilePath.isEmpty()) setLubanFile()
        return Luban.with(context)
            .load(path)
            .ignoreBy(100)
            .setTargetDir(compressedImageFilePath)
    }

}
