/*
 * Creates a note through NoteRepo in a coroutine on the ViewModel's scope, with a global loading
 * indicator and toasts around the returned flow. onStart shows the indicator, catch and
 * onCompletion hide it, and collectLatest turns each DataResult into a toast built from the action
 * label.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail.child

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.data.repo.room.NoteRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class StoryChildViewModel @Inject constructor(
    private val repo: NoteRepo, private val sendIMRepo: SendIMMessageRepo) : BaseViewModel() {

    fun addNote(content: String){
        // These fixed flags choose the feedback: with a non-empty label and errorShowToast false,
        // both success and failure are toasted with the label.
        val showLoading = true
        val toastMsg = "笔记新建"
        val errorShowToast = false
        viewModelScope.launch {
            repo.addNote(content)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    // The label is non-empty, so any exception thrown by the flow shows "笔记新建失败".
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    // Each stack frame is logged as its own error line.
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    // This runs once the flow ends, whether it finished normally or an error was
                    // handled by catch above.
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { r ->
                    // Failure: show the server message, prefixed with the action name when one is given
                    if (r is DataResult.Failure) {
                        val errorMsg = r.errorMsg
                        // The label is constant and non-empty, so the else branch runs; for
                        // example, errorMsg "x" shows "笔记新建失败: x".
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast(toastMsg + "失败: " + errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (r is DataResult.Success) {
                        val value = r.value
                        // With errorShowToast false, every Success shows "笔记新建成功".
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        val model = value as NoteModel
                    }
                }
        }
    }
}
