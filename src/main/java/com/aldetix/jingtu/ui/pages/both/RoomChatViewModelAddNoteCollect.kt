package com.aldetix.jingtu.ui.pages.both

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.network.data.DataResult

import timber.log.Timber

suspend fun DataResult<NoteModel>.addNoteCollect(toastMsg: String, errorShowToast: Boolean) {
    when (this) {
        is DataResult.Success -> {
            // errorShowToast suppresses the success toast, so only failures are announced.
            if (toastMsg.isNotEmpty() && !errorShowToast)
                showToast(toastMsg + "成功")
        }
        is DataResult.Failure -> {
            val msg = errorMsg
            // Without toastMsg, the server message shows alone, or nothing at all if it is empty
            // too.
            if (toastMsg.isEmpty()) {
                if (msg.isNotEmpty()) {
                    showToast(msg)
                }
            } else {
                showToast(toastMsg + "失败: $msg")
            }
            Timber.e("fail: $msg")
        }
    }
}
