package com.aldetix.jingtu.ui.pages.both

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loader only when asked; onCompletion and onCatch hide it under the same flag.
 */
suspend fun FlowCollector<DataResult<NoteModel>>.addNoteOnStart(showLoading: Boolean) {
    if (showLoading)
        (App.appContext as App).showLoading()
}
