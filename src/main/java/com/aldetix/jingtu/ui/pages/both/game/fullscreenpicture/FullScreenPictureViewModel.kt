/*
 * Downloads a remote picture through Glide into a local file and later saves that file into the
 * photo album. downloadPicture keeps the result in openedPictureFile, which savePicture reads, so
 * saving only does anything after a download has succeeded. While a download runs, istoShowLoading
 * is true.
 */
package com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.utils.DownloadUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FullScreenPictureViewModel @Inject constructor(
    val roleItemListRepo: RoleItemRepo
) : BaseViewModel() {

    var openedPictureFile: File? = null
    val istoShowLoading = MutableLiveData<Boolean>()

    /**
     * 下载图片
     */
    suspend fun downloadPicture(remoteUri: String):File?{
        var pictureFile: File? = null
        // Cleared before the download starts, so a failed download leaves nothing to save instead
        // of the previous picture.
        openedPictureFile = null
        // Runs in viewModelScope so the LiveData writes happen on that scope's dispatcher, and
        // join() makes the suspending caller wait for the result.
        val job = viewModelScope.launch{
            istoShowLoading.value = true
            try {
                pictureFile = withContext(Dispatchers.IO) {
                    Glide.with(App.appContext)
                        .downloadOnly()
                        .load(remoteUri)
                        .submit()
                        .get()
                }
                openedPictureFile = pictureFile
            } catch (e: Exception) {
                // Any failure from Glide gives a null result; the loading flag is still switched
                // off afterwards.
                pictureFile = null
            }
            istoShowLoading.value = false
        }
        job.join()
        return pictureFile
    }


    /**
     * 保存图片到相册
     */
    fun savePicture() {
        // Does nothing when no download has succeeded yet.
        openedPictureFile?.let {
            viewModelScope.launch{
                val bitmap = BitmapFactory.decodeFile(it.path)
                // The current time in milliseconds is the second argument, so each save passes a
                // different value.
                val time = System.currentTimeMillis().toString()
                val isSavePictureSuccess = DownloadUtil.addPictureToAlbum(
                    bitmap,
                    time)
                if(isSavePictureSuccess) showToast("保存图片成功")
                else showToast("保存图片失败")

            }
        }

    }

}
