/*
 * Converts bitmaps to JPEG bytes small enough for a share thumbnail and loads bitmaps from assets.
 */
package com.aldetix.jingtu.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import timber.log.Timber

/**
 * 图片转换。
 */
object ImageUtil {

    /** 微信分享缩略图不能超过 32KB */
    private const val MAX_THUMB_BYTES = 32 * 1024

    /**
     * 压成 JPEG 字节，质量从 100 逐步降低直到不超过 32KB（或降到 10）。
     */
    @JvmStatic
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        var quality = 100
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > MAX_THUMB_BYTES && quality >= 10)
        return bytes
    }

    /** 读取 assets 下的图片，失败返回 null */
    @JvmStatic
    fun decodeImageFromAssets(context: Context, fileName: String): Bitmap? =
        try {
            // decodeStream can also return null, without throwing, for data it cannot decode.
            context.assets.open(fileName).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
}
