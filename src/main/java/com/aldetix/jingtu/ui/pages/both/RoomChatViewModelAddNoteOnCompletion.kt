package com.aldetix.jingtu.ui.pages.both

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * e is unused, so the loader is hidden whether or not the flow failed.
 */
suspend fun FlowCollector<DataResult<NoteModel>>.addNoteOnCompletion(e: Throwable?, showLoading: Boolean) {
    if (showLoading)
        (App.appContext as App).destroyLoading()
}
