/*
 * Backs a note editing screen: it creates, changes or deletes a note through the flows that
 * NoteRepo returns, shows the app-wide loading indicator while each flow runs, and toasts the
 * outcome. On success it applies the same change to the NoteViewModel passed in, so the note list
 * matches the repository, and then navigates back through the route. notePosition names the note
 * that updateNote, deleteNote and the note getter work on, so it must be set first. setRoute must
 * also be called before any path that calls route.back(), since route is lateinit.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.editnote

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.data.repo.room.NoteRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class EditNoteViewModel @Inject constructor(
    val repo: NoteRepo,
    private val sendIMRepo: SendIMMessageRepo
) : BaseViewModel() {

    /**
     * Position passed to the repository to look up, update or delete a note, and to NoteViewModel
     * to update or remove the matching list entry.
     */
    var notePosition: Int = 0
    var openType: Int = 0
    private lateinit var route: EditNoteFragmentRoute

    fun setRoute(route: EditNoteFragmentRoute) {
        this.route = route
    }

    /**
     * Empty content counts as a cancel: it navigates back and sends no request.
     */
    fun addNote(noteContent: String, noteVM: NoteViewModel) {
        if (noteContent.isEmpty()) {
            route.back()
            return
        }

        viewModelScope.launch {
            // shows loading while the request runs and toasts its outcome
            repo.addNote(noteContent)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast("笔记新建失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        showToast("笔记新建失败: ${result.errorMsg}")
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    // The saved NoteModel from the result goes into noteVM, so the list shows the
                    // new note without reloading.
                    if (result is DataResult.Success) {
                        showToast("笔记新建成功")
                        noteVM.addNote(result.value)
                        // Only this success branch checks the route; the empty-content branch
                        // above calls back() without checking.
                        if (::route.isInitialized) {
                            route.back()
                        }
                    }
                }
        }
    }

    fun updateNote(newContent: String, noteVM: NoteViewModel) {
        // An empty edit, or text equal to the current desc, sends no request and just goes back.
        // For example, opening a note and saving it unchanged goes straight back.
        if (newContent.isEmpty() || newContent == note.desc) {
            route.back()
        } else {
            viewModelScope.launch {
                repo.updateNote(notePosition, newContent)
                    .onStart { (App.appContext as App).showLoading() }
                    .catch { e ->
                        (App.appContext as App).destroyLoading()
                        showToast("笔记修改失败")
                        Timber.e("catch: msg:$e")
                        e.stackTrace.forEach { Timber.e(it.toString()) }
                    }
                    .onCompletion { (App.appContext as App).destroyLoading() }
                    .collectLatest { result ->
                        if (result is DataResult.Failure) {
                            showToast("笔记修改失败: ${result.errorMsg}")
                            Timber.e("fail: ${result.errorMsg}")
                        }
                        if (result is DataResult.Success) {
                            showToast("笔记修改成功")
                            // Only the position is passed, so noteVM must get the new content some
                            // other way than from this call.
                            noteVM.updateNote(notePosition)
                            route.back()
                        }
                    }
            }
        }
    }

    /**
     * Deletes the note at notePosition with no confirmation step; on success the entry at that
     * same position is removed from noteVM.
     */
    fun deleteNote(noteVM: NoteViewModel) {
        viewModelScope.launch {
            repo.deleteNote(notePosition)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast("笔记删除失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        showToast("笔记删除失败: ${result.errorMsg}")
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    if (result is DataResult.Success) {
                        showToast("笔记删除成功")
                        noteVM.removeNote(notePosition)
                        route.back()
                    }
                }
        }
    }

    fun showNote(content: String): UnifiedMessage {
        return sendIMRepo.showNote(content)
    }

    /**
     * Read again from the repository on each access, so it always follows the current
     * notePosition.
     */
    val note: NoteModel
        get() = repo.getNote(notePosition)

}
