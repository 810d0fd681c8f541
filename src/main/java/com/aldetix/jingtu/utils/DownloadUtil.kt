/*
 * Downloads a URL to a file and saves bitmaps to the gallery, doing the blocking work on
 * Dispatchers.IO. download streams the response into a .tmp file beside the target and renames it
 * over the target only once the whole body is written, so a failed transfer leaves any old target
 * in place. The companion holds one lazily built instance with its own OkHttpClient for callers
 * that have none.
 */
package com.aldetix.jingtu.utils

import android.graphics.Bitmap
import android.provider.MediaStore
import com.aldetix.jingtu.App
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * 文件下载（规则、剧本、安装包）与保存图片到相册。
 */
class DownloadUtil(private val okHttpClient: OkHttpClient) {

    /**
     * 下载 url 到 localPath（先写临时文件，成功后改名）；成功返回 true。
     */
    suspend fun download(url: String, localPath: String): Boolean = withContext(Dispatchers.IO) {
        val target = File(localPath)
        val temp = File("$localPath.tmp")
        try {
            target.parentFile?.mkdirs()
            okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    Timber.e("download failed: $url ${response.code()}")
                    // Returning from inside use still closes the response; nothing has been
                    // written to the temp file on this path.
                    return@withContext false
                }
                temp.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            if (target.exists()) target.delete()
            // The result of renameTo is the value of the try, so a failed rename reports false.
            temp.renameTo(target)
        } catch (e: IOException) {
            Timber.e(e, "download failed: $url")
            temp.delete()
            false
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "bad url: $url")
            // Request.Builder.url throws this for a malformed URL.
            false
        }
    }

    /**
     * 下载 url 到目录 dir 下的 fileName。
     */
    suspend fun download(url: String, dir: String, fileName: String): Boolean =
        download(url, dir.trimEnd('/') + "/" + fileName)

    companion object {
        private val default by lazy { DownloadUtil(OkHttpClient()) }

        @JvmStatic
        fun get(): DownloadUtil = default

        /**
         * 把图片存入系统相册，标题为 fileName；成功返回 true。
         */
        @JvmStatic
        suspend fun addPictureToAlbum(bitmap: Bitmap?, fileName: String): Boolean {
            if (bitmap == null) return false
            return withContext(Dispatchers.IO) {
                try {
                    MediaStore.Images.Media.insertImage(
                        App.appContext.contentResolver, bitmap, fileName, null
                    ) != null
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }
            }
        }
    }
}
