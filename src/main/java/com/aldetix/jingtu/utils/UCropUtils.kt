/*
 * Builds a UCrop request for a picked image and opens the crop screen from an activity or a
 * fragment. Both startUCrop overloads go through getUCrop. It creates a new output file in the
 * app's files directory, keeps a jpg, jpeg or png extension, and applies fixed gesture, overlay,
 * square-ratio and size settings.
 */
package com.aldetix.jingtu.utils

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.aldetix.jingtu.App
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import timber.log.Timber

/**
 * 图片裁切相关
 */
class UCropUtils {
    companion object{
        private const val CROPPED_IMAGE_NAME = "CropImage"
        /**
         * Result is capped at 500 by 500 pixels.
         */
        private const val maxWidth = 500
        private const val maxHeight = 500
        /**
         * A 16 to 16 ratio equals 1 to 1, so the crop box is square.
         */
        private const val ratioX = 16.0f
        private const val ratioY = 16.0f
        /**
         * Computed once, when the companion object is first used, so App.appContext must already
         * be set.
         */
        private val uCropDirPath = App.appContext.filesDir.path+File.separator+CROPPED_IMAGE_NAME+File.separator

        private fun getUCrop(sourceUri: Uri): UCrop {
            //设置裁剪配置
            var filePath:String = AnimationUtil.getRealPathFromSystemGallery(sourceUri)
            // The millisecond timestamp gives each crop its own name, e.g. CropImage123 plus an
            // extension.
            val fileName = CROPPED_IMAGE_NAME+System.currentTimeMillis()
            // Matching is case-sensitive, so a path ending ".JPG" gets no extension.
            val realFileName = when {
                filePath.endsWith(".jpg") -> "$fileName.jpg"
                filePath.endsWith(".jpeg") -> "$fileName.jpeg"
                filePath.endsWith(".png") -> "$fileName.png"
                else -> "$fileName"
            }
            val uCropDir = File(uCropDirPath)
            if (!uCropDir.exists()) uCropDir.mkdirs()
            //构建存储的文件
            val cropFile = File(uCropDir, realFileName)
            //构建文件的uri
            val destinationUri: Uri = Uri.fromFile(cropFile)
            Timber.d("CropUri: ${cropFile.path}")
            val options = UCrop.Options()
            options.setAllowedGestures(
                UCropActivity.SCALE,  // 缩放时的手势状态
                UCropActivity.ROTATE,  // 旋转时的手势状态
                UCropActivity.ALL
            )         // 裁剪比例时的手势状态
            options.setShowCropGrid(false)  //裁切的边框和线
            options.setCircleDimmedLayer(true) //虚化
            options.setShowCropFrame(false)    //裁切边框
            return UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .withAspectRatio(ratioX,ratioY)
                .withMaxResultSize(maxWidth,maxHeight)
        }
        fun startUCrop(sourceUri: Uri, activity: AppCompatActivity) {
            getUCrop(sourceUri).start(activity)
        }
        fun startUCrop(sourceUri: Uri, fragment: Fragment) {
            // requireContext throws if the fragment is not attached.
            getUCrop(sourceUri).start(fragment.requireContext(),fragment)
        }
    }
}
