/*
 * Turns a file or content Uri into a path that can be opened as a File. getFileAbsolutePath
 * chooses by scheme; for content Uris it tries the media store path first and falls back to
 * copying the data into the app's cache.
 */
package com.aldetix.jingtu.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Uri 与本地文件路径。
 */
object PathUtil {

    /**
     * Uri 对应的本地绝对路径：file:// 直接取路径；content:// 先查媒体库的 DATA 列，
     * 查不到时复制到缓存目录再返回副本的路径。失败返回 null。
     */
    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A Uri without a scheme is taken as a plain path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        // The DATA column can name a file that is missing or unreachable, so it is used only when
        // the file exists.
        queryDataColumn(context, uri)?.let { if (File(it).exists()) return it }
        return copyToCache(context, uri)
    }

    private fun queryDataColumn(context: Context, uri: Uri): String? =
        try {
            @Suppress("DEPRECATION")
            val column = MediaStore.MediaColumns.DATA
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(column)
                    if (index >= 0) cursor.getString(index) else null
                } else null
            }
        } catch (e: Exception) {
            null
        }

    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
                ?: System.currentTimeMillis().toString()
            // The same last path segment maps to the same cache file, so a later copy overwrites
            // an earlier one.
            val file = File(context.cacheDir, "uri_$name")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
