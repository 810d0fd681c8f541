package com.aldetix.jingtu.ui.pages.both

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

suspend fun FlowCollector<DataResult<NoteModel>>.addNoteOnCatch(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (showLoading)
        (App.appContext as App).destroyLoading()
    // With an empty toastMsg, errorShowToast still forces a toast, which then reads only 失败.
    if (toastMsg.isNotEmpty() || errorShowToast)
        showToast(toastMsg + "失败")
    Timber.e("catch: msg:${e}")
    // Logs each stack frame on its own line.
    e.stackTrace.forEach {
        Timber.e(it.toString())
    }
}
