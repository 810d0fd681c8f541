/*
 * Builds the camera and gallery Intents for picking a picture. For a full-size photo, getCameraUri
 * first creates an empty MediaStore image row, and its Uri is then passed to getCameraIntent as
 * the output.
 */
package com.aldetix.jingtu.utils

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.aldetix.jingtu.App

/**
 * 拍照、选图的 Intent。
 */
object IntentUtils {

    /**
     * 在媒体库里新建一条图片记录，作为拍照结果的保存位置。
     */
    @JvmStatic
    fun getCameraUri(): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // insert returns null when the row cannot be created; the current milliseconds in the name
        // give repeated shots distinct names.
        return App.appContext.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
    }

    /** 拍照，照片写到 output */
    @JvmStatic
    fun getCameraIntent(output: Uri?): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // With no output Uri, the camera app returns only a small thumbnail in the result's
            // data extra.
            if (output != null) {
                putExtra(MediaStore.EXTRA_OUTPUT, output)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

    /** 从图库选一张图片 */
    @JvmStatic
    fun getGalleryIntent(): Intent =
        Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
}
