/*
 * Shows a dialog for adding or editing one room note, with an extra text-selection action that
 * broadcasts the selected text. getInstance stores the mode and the note in the arguments, and the
 * view hook binds the layout, reads them back, sets the title and delete button, then wires the
 * clicks. Confirm and delete both go through an activity-scoped NoteViewModel and then close the
 * dialog. The custom selection menu pushes the chosen text as a game message through RongYunUtil.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottompopop

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.BaseConfirmDialogFragment
import com.aldetix.jingtu.data.bean.game.NoteInfo
import com.aldetix.jingtu.data.repo.NoteRepo
import com.aldetix.jingtu.databinding.FragmentRoomNoteEditBinding
import com.aldetix.jingtu.thirdPart.rongyun.RongYunUtil
import com.aldetix.jingtu.ui.viewmodel.NoteViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.NoteViewModel

import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

class EditNoteFragment : BaseDialogFragment(0) {
    companion object {
        const val MODE_ADD_NOTE = 0
        const val MODE_EDIT_NOTE = 1
        /**
         * oldNote defaults to an empty NoteInfo, so add-mode instances still carry a note under
         * "oldNote".
         */
        fun getInstance(
            openType: Int,
            oldNote: NoteInfo = NoteInfo()
        ): EditNoteFragment {
            return EditNoteFragment().apply {
                setArguments(
                    "openType" to openType,
                    "oldNote" to oldNote
                )
            }
        }
    }

    lateinit var binding: FragmentRoomNoteEditBinding
    private var openType = MODE_ADD_NOTE
    private lateinit var oldNote: NoteInfo
    override val layoutId: Int? = R.layout.fragment_room_note_edit
    /**
     * Scoped to the host activity, so any caller in that activity that requests NoteViewModel the
     * same way gets the same instance; it is built lazily on first use, which here is a click.
     */
    internal val noteVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            NoteViewModelFactory(NoteRepo.getInstance())
        ).get(NoteViewModel::class.java)
    }

    private fun initData() {
        openType = requireArguments().getInt("openType", MODE_ADD_NOTE)
        // If the key is absent, oldNote stays unset, and edit mode would throw
        // UninitializedPropertyAccessException when it reads the note.
        requireArguments().getSerializable("oldNote")?.let {
            oldNote = it as NoteInfo
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomNoteEditBinding.bind(view)
        // initData must run first, because initView and the click handlers read openType and
        // oldNote.
        initData()
        initView()
        setClicks()
    }

    fun initView() {
        when (openType) {
            MODE_ADD_NOTE -> {
                binding.tvDeleteNote.setGone()
                binding.layoutTitle.updateTitle("新增笔记")
            }
            MODE_EDIT_NOTE -> {
                binding.tvDeleteNote.setVisible()
                binding.layoutTitle.updateTitle("编辑笔记")
                binding.edtContent.setText(oldNote.nteDesc)
            }
        }
    }

    fun setClicks() = with(binding) {
        layoutTitle.setBackListener { back() }
        tvDeleteNote.setOnClickListener {
            BaseConfirmDialogFragment.getInstance().apply {
                this.title = "操作确认"
                this.content = "确认删除当前笔记？"
                this.confirm = "删除"
                this.cancel = "取消"
                // Deletion passes the note id, no text and 1 as the last argument, whereas editing
                // passes the new text and 0.
                this.confrimListener = {
                    noteVM.modifyNote(oldNote, oldNote.nteId, null, 1)
                    this@EditNoteFragment.dismiss()
                }
            }.show(childFragmentManager, "confrim_note")
        }
        tvConfirm.setOnClickListener {
            when (openType) {
                MODE_ADD_NOTE -> {
                    val content = edtContent.text.toString()
                    // Empty input adds nothing, yet the dialog still closes below.
                    if (content.isNotEmpty()) {
                        NoteInfo().apply {
                            this.nteDesc = content
                        }.run { noteVM.addNote(this) }
                    }
                }
                MODE_EDIT_NOTE -> {
                    // Unchanged text skips the update, so opening "abc" and confirming "abc" sends
                    // nothing.
                    if (oldNote.nteDesc != edtContent.text.toString()) {
                        noteVM.modifyNote(
                            oldNote,
                            oldNote.nteId,
                            edtContent.text.toString(),
                            0,
                        )
                    }
                }
            }
            dismiss()
        }
        customEditTextClicks()
    }
    override var onBackPressed: () -> Unit = ::dismiss
    private fun customEditTextClicks() = with(binding.edtContent) {
        customSelectionActionModeCallback = object : ActionMode.Callback2() {
            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                val builtSet = setOf("剪切", "复制", "粘贴", "全选")
                // Keep only the standard edit actions, then add the "show" entry
                for (menuItem in menu.children.toList()) {
                    Timber.d(
                        "testmenu: ${menuItem.title} ___${menuItem.groupId} " +
                                "___ ${menuItem.itemId}___ ${menuItem.order}"
                    )
                    // Items are matched by their title text, so an entry whose label differs from
                    // these strings is removed.
                    if (!builtSet.contains(menuItem.title)) {
                        menu.removeItem(menuItem.itemId)
                    }
                }
                // Item id 99 is the id onActionItemClicked checks before calling show.
                menu.add(0, 99, 0, "展示")
                return true
            }

            override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
                val startIndex = selectionStart
                val endIndex = selectionEnd
                // min/max puts a backwards selection in order, so start 7 and end 3 give
                // subSequence(3, 7). The outer max(0, …) turns a -1 from an absent selection into
                // 0, which yields an empty string.
                val content = if (isFocused)
                    text.subSequence(
                        max(0, min(startIndex, endIndex)), max(
                            0,
                            max(startIndex, endIndex)
                        )
                    ).toString()
                else ""
                // Returning false for other ids leaves cut, copy, paste and select all to the
                // default handling.
                return when (menuItem.itemId) {
                    99 -> {
                        show(content)
                        actionMode.finish()
                        true
                    }
                    else -> false
                }
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {
            }

            // Returning false tells the framework the menu was not changed here.
            override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }
        }
    }

    /**
     * Sends a one-entry list whose map holds the name, the text and type "01", then shows a toast
     * and closes the dialog. Empty content is sent as is.
     */
    private fun show(content: String) {
        val msgList = mutableListOf<HashMap<String, String>>()
        val gameMsg = hashMapOf("msgName" to "笔记", "msgInfo" to content, "msgType" to "01")
        msgList.add(gameMsg)
        RongYunUtil.pushGameMsg("展示【笔记】", msgList, "0", "", "")
        showToast("【笔记】展示成功")
        dismiss()
    }
}
