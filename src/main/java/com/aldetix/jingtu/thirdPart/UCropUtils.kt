/*
 * Builds UCrop requests that crop a source image into a new JPEG under the app's internal
 * CropImage folder, using a square ratio, a 500 by 500 cap and a circular overlay. The start
 * methods launch the crop from an activity or a fragment, and only the fragment form catches
 * failures, showing a toast.
 */
package com.aldetix.jingtu.thirdPart

import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import timber.log.Timber
import java.io.File

class UCropUtils {
    companion object {
        private const val CROPPED_IMAGE_NAME = "CropImage"
        /**
         * The result is <filesDir>/CropImage/.
         */
        private val uCropDirPath =
            App.appContext.filesDir.path + File.separator + CROPPED_IMAGE_NAME + File.separator

        /**
         * Equal ratios give a square crop, which the circular dimmed layer presents as a circle.
         */
        private const val ratioX = 16f
        private const val ratioY = 16f
        private const val maxWidth = 500
        private const val maxHeight = 500


        /**
         * Each call names its file with the current millisecond time, as CropImage<millis>.jpg, so
         * earlier results are not overwritten. The three gesture values in the options apply in
         * order to the scale, rotate and aspect-ratio tabs of UCropActivity.
         */
        fun getUCrop(sourceUri: Uri): UCrop {
            //裁剪后图片的绝对路径 --- App 内部存储
            val cropImageName = CROPPED_IMAGE_NAME + System.currentTimeMillis() + ".jpg"
            // The folder is created here if absent, so the destination file's parent exists before
            // UCrop writes to it.
            val uCropDir = File(uCropDirPath)
            if (!uCropDir.exists()) uCropDir.mkdirs()
            val cropImageFile = File(uCropDir, cropImageName)
            val destinationUri = Uri.fromFile(cropImageFile)
            Timber.d("CropUri: ${cropImageFile.path}")
            //初始化，传递参数
            return UCrop.of(sourceUri, destinationUri)
                //比例为16:16
                .withAspectRatio(ratioX, ratioY)
                //最大尺寸
                .withMaxResultSize(maxWidth, maxHeight)
                .withOptions(UCrop.Options().apply {
                    //控制用户手势
                    setAllowedGestures(
                        UCropActivity.SCALE,
                        UCropActivity.ROTATE,
                        UCropActivity.ALL
                    )
                    // 关闭网格线
                    setShowCropGrid(false)
                    // 开启圆形
                    setCircleDimmedLayer(true)
                    // 关闭裁剪框
                    setShowCropFrame(false)
                    // JPEG output matches the .jpg name given to the destination file.
                    setCompressionFormat(Bitmap.CompressFormat.JPEG)
                })
        }

        fun startUCrop(sourceUri: Uri, activity: AppCompatActivity) {
            getUCrop(sourceUri).start(activity)
        }

        fun startUCrop(sourceUri: Uri, fragment: Fragment) {
            try {
                // requireContext throws when the fragment is not attached; that error and any
                // other is reported as a toast instead of propagating.
                getUCrop(sourceUri).start(fragment.requireContext(), fragment)
            } catch (e: Exception) {
                showToast("传入图像错误")
            }
        }

    }
}
