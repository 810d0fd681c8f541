/*
 * Writes a bitmap into the shared image collection through the MediaStore content resolver. It
 * inserts a row to get a Uri, opens that Uri for writing, and compresses the bitmap into it as
 * JPEG. The outcome is reported by a toast and a log line.
 */
package com.aldetix.jingtu.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Log

import com.example.common_base.ext.showToast

import java.io.FileNotFoundException
import java.io.OutputStream

class SavePicUtils private constructor() {

    fun saveImage29(context: Context, toBitmap: Bitmap) {
        // 设置保存参数到ContentValues中
        val contentValues = ContentValues()

        // 执行insert操作，向系统文件夹中添加文件
        // EXTERNAL_CONTENT_URI代表外部存储器，该值不变
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        try {
            // 获得系统文件夹的输出流
            val os: OutputStream? = context.contentResolver.openOutputStream(uri!!, "rw")
            // 若生成的图片成功写到OutputStream则返回true
            if (toBitmap.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                showToast("分享图片已成功保存至手机图册")
                Log.e("保存成功", "success")
            }else{
                showToast("分享图片保存失败，请检查手机权限状态")
                Log.e("保存失败", "fail")
            }
            os?.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The getter builds a new instance on every access, so no state is shared between callers.
         */
        val instance: SavePicUtils
            get() = SavePicUtils()

    }
}
