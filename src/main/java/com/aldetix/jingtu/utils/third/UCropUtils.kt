/*
 * Builds and launches a UCrop square crop of a gallery image, writing the result under the app's
 * files directory. getUCrop resolves the source path and names the output after the current time
 * with the source's extension. It also sets the aspect ratio, the size and the UI options. The two
 * startUCrop overloads launch it from an activity or a fragment.
 */
package com.aldetix.jingtu.utils.third

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.aldetix.jingtu.App
import com.aldetix.jingtu.utils.AnimationUtil
import com.yalantis.ucrop.UCrop

import java.io.File

import timber.log.Timber

class UCropUtils private constructor() {
    companion object{
        /**
         * Resolves to <filesDir>/CropImage/, and getUCrop creates the directory on demand.
         */
        private val uCropDirPath = App.appContext.filesDir.path + File.separator + CROPPED_IMAGE_NAME + File.separator
        /**
         * Equal ratios give a 1:1 crop box.
         */
        private const val ratioX = 16f
        private const val ratioY = 16f
        private const val maxWidth = 500
        private const val maxHeight = 500

        private const val CROPPED_IMAGE_NAME = "CropImage"

        private fun getUCrop(sourceUri: Uri): UCrop {
            val sourcePath = AnimationUtil.getRealPathFromSystemGallery(sourceUri)

            //设置图片格式
            var cropedFileName = "CropImage" + System.currentTimeMillis()
            // For example, a source ending in .png yields CropImage<millis>.png, while any other
            // ending leaves the name without an extension.
            cropedFileName = when {
                sourcePath.endsWith(".jpg") -> "$cropedFileName.jpg"
                sourcePath.endsWith(".jpeg") -> "$cropedFileName.jpeg"
                sourcePath.endsWith(".png") -> "$cropedFileName.png"
                else -> cropedFileName
            }

            //设置图片路径
            val uCropDir = File(uCropDirPath)
            if (!uCropDir.exists()) uCropDir.mkdirs()
            val croppedFile = File(uCropDir, cropedFileName)//保存图片的文件
            val croppedUri = Uri.fromFile(croppedFile)//保存图片的Uri
            Timber.d("CropUri: ${croppedFile.path}")
            return UCrop.of(sourceUri, croppedUri)
                //设置裁剪框比例
                .withAspectRatio(ratioX, ratioY)
                //设置最终图片分辨率
                .withMaxResultSize(maxWidth, maxHeight)
                .withOptions(UCrop.Options().apply {
                    setAllowedGestures(1, 2, 3)
                    setShowCropGrid(false)
                    setCircleDimmedLayer(true)
                    setShowCropFrame(false)
                })
        }

        fun startUCrop(sourceUri: Uri,activity:AppCompatActivity){
            getUCrop(sourceUri).start(activity)
        }

        fun startUCrop(sourceUri: Uri,fragment: Fragment){
            // This overload passes the fragment so that the crop result returns to it.
            getUCrop(sourceUri).start(fragment.requireContext(), fragment)
        }

    }
}
