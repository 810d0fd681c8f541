/*
 * Keeps the role's note list as LiveData in step with the repository. Each call awaits a repo
 * request through getAsyncResult and changes the list only when VerifyResponseUtil accepts the
 * response. searchRoleNote replaces the list, while add and modify change it in place and reassign
 * it.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.NoteInfo
import com.aldetix.jingtu.data.repo.NoteRepo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlinx.coroutines.launch

class NoteViewModel(val repo: NoteRepo): BaseViewModel() {

    private val _noteList = MutableLiveData<MutableList<NoteInfo>>()
    val noteList: LiveData<MutableList<NoteInfo>> = _noteList

    init {
        // An empty starting list lets addNote append before any search has run.
        _noteList.value = mutableListOf()
    }

    fun addNote(noteInfo: NoteInfo) {
        viewModelScope.launch {
            val json = getAsyncResult(true) { repo.addNote(noteInfo) }
            if (VerifyResponseUtil.isJsonSuccess(json, "笔记新建失败：")) {
                showToast("笔记新建成功")
                val nteId = json?.body?.nteId
                // If the response has no id, the note keeps an empty string.
                noteInfo.nteId = nteId ?: ""
                // Reassigning the same list after add is what notifies observers.
                _noteList.value = noteList.value?.apply {
                    add(noteInfo)
                }
            }
        }
    }

    // editType 0 edits the note text, any other value deletes the note
    fun modifyNote(noteInfo: NoteInfo, noteId: String, text: String?, editType: Int) {
        viewModelScope.launch {
            val json = getAsyncResult(true) { repo.modifyNote(noteId, text ?: "", editType) }
            if (VerifyResponseUtil.isJsonSuccess(json, "笔记${if (editType == 0) "修改" else "删除"}失败：")) {
                showToast("笔记${if (editType == 0) "修改" else "删除"}成功")
                val value = _noteList.value
                // An edit changes the passed object itself; a delete removes it from the list by
                // equality.
                if (editType == 0) noteInfo.nteDesc = text ?: ""
                else value?.remove(noteInfo)
                _noteList.value = value
            }
        }
    }

    fun searchRoleNote() {
        viewModelScope.launch {
            val json = getAsyncResult(true) { repo.searchRoleNote() }
            if (VerifyResponseUtil.isJsonSuccess(json, "失败：")) {
                // A response without a note list sets the LiveData to null.
                _noteList.value = json?.body?.noteList?.toMutableList()
            }
        }
    }
}
