/*
 * Downloads a remote picture through Glide on the IO dispatcher, keeps the resulting file and
 * saves it to the album on request. downloadPicture has to finish first, because savePicture reads
 * the file it records. The loading LiveData is raised and lowered around each download.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.utils.DownloadUtil
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FullScreenPictureViewModel : BaseViewModel() {

    /**
     * Holds the file from the last download, and stays null after a failed download, so a save
     * does nothing then.
     */
    var openedPictureFile: File? = null
    val istoShowLoading = MutableLiveData<Boolean>()

    /**
     * 下载图片
     */
    suspend fun downloadPicture(remoteUri: String): File? {
        // Cleared first so that a save during a new download cannot use the previous picture.
        openedPictureFile = null
        var file: File? = null
        viewModelScope.launch {
            istoShowLoading.value = true
            try {
                file = withContext(Dispatchers.IO) {
                    Glide.with(App.appContext)
                        .downloadOnly()
                        .load(remoteUri)
                        .submit()
                        .get()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the job stops instead of counting as a failed
                // download.
                throw e
            } catch (e: Exception) {
                file = null
            }
            openedPictureFile = file
            istoShowLoading.value = false
        }.join()
        return file
    }

    /**
     * 保存图片
     */
    fun savePicture() {
        openedPictureFile?.let {
            viewModelScope.launch {
                val bitmap = BitmapFactory.decodeFile(it.path)
                // Millisecond time gives each save a distinct name.
                val fileName = System.currentTimeMillis().toString()
                if (DownloadUtil.addPictureToAlbum(bitmap, fileName)) {
                    "保存图片成功".showToast()
                } else {
                    "保存图片失败".showToast()
                }
            }
        }
    }
}
