/*
 * Holds the note list and one-shot UI events for a notes screen. searchNotes collects the
 * repository's note flow in viewModelScope and publishes each emitted list to notes, raising
 * toStopRefresh after every list and also on failure. addNote, removeNote and updateNote never
 * touch the repository; they only wrap their argument in a LiveEvent for observers to act on.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.mynotes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.data.repo.room.NoteRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class NoteViewModel @Inject constructor(val repo: NoteRepo) : BaseViewModel() {

    /**
     * 查询笔记
     */
    private val _notes = MutableLiveData<List<NoteModel>>()
    val notes: LiveData<List<NoteModel>> = _notes
    /**
     * Set to true after each emitted list and when the flow throws, so an observer can end its
     * refresh indicator either way.
     */
    val toStopRefresh = MutableLiveData<Boolean>()
    fun searchNotes() {
        // No loading indicator and no toast text for this query
        val showLoading = false
        val toastMsg = ""
        // The failure toast shows when toastMsg is non-empty or errorShowToast is true, while the
        // success toast needs a non-empty toastMsg and errorShowToast false, so with these values
        // neither appears.
        val errorShowToast = false
        viewModelScope.launch {
            repo.searchNotes()
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { err ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    // The error is only logged, one stack frame per Timber call, and is not
                    // rethrown; catching it ends the flow, so no further lists arrive.
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                    toStopRefresh.value = true
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { list ->
                    if (toastMsg.isNotEmpty() && !errorShowToast) {
                        showToast(toastMsg + "成功")
                    }
                    // Each list replaces the whole value; collectLatest cancels handling of an
                    // older list once a newer one is emitted.
                    _notes.value = list
                    // Also set when the query fails, so the refresh always finishes.
                    toStopRefresh.value = true
                }
        }
    }


    /**
     * 添加笔记
     */
    private val _addNote = MutableLiveData<LiveEvent<NoteModel>>()
    val addNote: LiveData<LiveEvent<NoteModel>> = _addNote
    fun addNote(noteModel: NoteModel) {
        // Every call emits a fresh wrapper, even for the same model.
        _addNote.value = LiveEvent(noteModel)
    }


    /**
     * 移除指定位置的笔记
     */
    private val _removeNote = MutableLiveData<LiveEvent<Int>>()
    val removeNote: LiveData<LiveEvent<Int>> = _removeNote
    fun removeNote(position: Int) {
        // The position is passed on unchecked, so observers must make sure it is within their
        // list's range.
        _removeNote.value = LiveEvent(position)
    }



    private val _updateNote = MutableLiveData<LiveEvent<Int>>()
    val updateNote: LiveData<LiveEvent<Int>> = _updateNote
    /**
     * The position is unchecked here too; nothing is written to the repository by this call.
     */
    fun updateNote(position: Int) {
        _updateNote.value = LiveEvent(position)
    }


    fun testReturnFlow(){
        // Any value returned by the repository call is discarded.
        repo.testReturnFlow()
    }
}
