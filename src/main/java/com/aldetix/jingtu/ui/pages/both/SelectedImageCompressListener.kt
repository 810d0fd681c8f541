package com.aldetix.jingtu.ui.pages.both

import com.aldetix.jingtu.common.showToast
import timber.log.Timber
import top.zibin.luban.OnCompressListener
import java.io.File

class SelectedImageCompressListener(private val activity: RoomActivity) : OnCompressListener {
    override fun onStart() {

    }

    override fun onSuccess(file: File) {
        // The compressor's callback is not assumed to be on the main thread, so the role head
        // change is posted to the UI thread.
        activity.runOnUiThread {
            activity.roleInfoVM.changeRoleHeadTemp(file)
        }
    }

    override fun onError(e: Throwable) {
        Timber.d("CropUri: ${e.message}")
        "只允许上传jpg/png格式图片，请重新选择".showToast()
    }
}
