/*
 * Shows a dialog for writing a new note or editing an existing one, with the mode chosen by an
 * openType argument set in getInstance. On start it copies the arguments into EditNoteViewModel
 * and hands that view model the route. It then sets the title and the delete button by mode and
 * wires the clicks. Confirm runs the text through the sensitive word filter, then passes it with
 * the activity-scoped NoteViewModel to addNote or updateNote. On API 24 and above, a custom text
 * selection menu adds a 展示 item that sends the selected text to the room chat.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.editnote

import com.example.common_base.base.BaseDialogFragment
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentRoomNoteEditBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

@AndroidEntryPoint
class EditNoteFragment : BaseDialogFragment() {
    /**
     * Back, from the title bar or the base class, asks for confirmation first. Nothing is saved
     * until the confirm dialog's confirm button is pressed.
     */
    override var onBackPressed: (() -> Unit)? = {
        val dialog = BaseConfirmDialogFragment.getInstance().apply {
            title = "确认返回"
            cancel = "留在这里"
            content = "修改的文字不会保存。是否确认返回？"
            setConfirmListener {
                // Inside apply, dismiss() refers to the confirm dialog itself, so the fragment is
                // closed separately through thisDismiss.
                dismiss()
                thisDismiss()
            }
        }
        dialog.show(childFragmentManager)
    }

    ////////////////////////////////////
    /////////// 内容 ///////////////////
    ////////////////////////////////////

    @Inject
    lateinit var IMUtil: IMUtil

    override val layoutId: Int = R.layout.fragment_room_note_edit
    override val dialogType: Int = 0
    private val binding: FragmentRoomNoteEditBinding by viewBinding()
    val editNoteVM: EditNoteViewModel by viewModels()
    val noteVM: NoteViewModel by activityViewModels()
    private val chatVM: RoomChatViewModel by activityViewModels()

    /**
     * The route is lazy so that childFragmentManager is only read once the fragment is attached.
     * Its backFun closes this dialog.
     */
    private val route: EditNoteFragmentRoute by lazy {
        EditNoteFragmentRoute(childFragmentManager, backFun = {
            this.dismiss()
        })
    }

    /**
     * initData must run first, because initView branches on the openType it stores.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initBindings()
        initView()
        setClicks()
    }

    private fun initData() {
        // A missing openType defaults to 0, which is MODE_ADD_NOTE. A missing notePosition is -1.
        editNoteVM.openType = requireArguments().getInt("openType", 0)
        editNoteVM.notePosition =
            requireArguments().getInt("notePosition", -1)
    }

    private fun initBindings() {
        editNoteVM.setRoute(route)
    }

    fun initView() {
        // An openType other than the two modes matches no branch, so the title and delete button
        // keep their layout defaults.
        when (editNoteVM.openType) {
            MODE_ADD_NOTE -> {
                binding.tvDeleteNote.visibility = View.GONE
                binding.layoutTitle.updateTitle("新增笔记")
            }
            MODE_EDIT_NOTE -> {
                binding.tvDeleteNote.visibility = View.VISIBLE
                binding.layoutTitle.updateTitle("编辑笔记")
                // Prefills the editor with the desc of the note held by the view model.
                binding.edtContent.setText(editNoteVM.note.desc)
            }
        }
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }
        binding.tvDeleteNote.setOnClickListener {
            // Deletion goes through the route's delete screen, and deleteNote runs only inside the
            // callback passed to it.
            route.toDeleteNoteFragment{
                editNoteVM.deleteNote(noteVM)
            }
        }
        binding.tvConfirm.setOnClickListener {
            // The text is filtered before either branch, so a sensitive word is stored with each
            // character replaced by "*".
            val content = binding.edtContent.text.toString()
            //敏感词过滤
            val filterString = SensitiveWordFilter.getInstance().replaceSensitiveWord(content, SensitiveWordFilter.maxMatchType, "*");

            when (editNoteVM.openType) {
                MODE_ADD_NOTE -> {
                    // 新增
                    editNoteVM.addNote(filterString, noteVM);
                }
                MODE_EDIT_NOTE -> {
                    // 编辑
                    editNoteVM.updateNote(filterString, noteVM)
                }
            }
        }
        customEditTextClicks()
    }

    /**
     * 自定义文本选择菜单
     */
    private fun customEditTextClicks() {
        // Below API 24 the system selection menu is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 为EditText设置自定义的ActionMode.Callback2，以实现自定义显示隐藏“选择文本”的功能
            binding.edtContent.customSelectionActionModeCallback =
                object : ActionMode.Callback2() {
                    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                        // Items are matched by their displayed title, so only system items titled
                        // exactly 剪切, 复制, 粘贴 or 全选 are kept. The added item uses id 99, which
                        // onActionItemClicked matches.
                        val menuItemNames = setOf("剪切", "复制", "粘贴", "全选")

                        // 剔除其他选项
                        for (item in menu.children.toList()) {
                            Timber.d("testmenu: ${item.title} ___${item.groupId} ___ ${item.itemId}___ ${item.order}")
                            if (!menuItemNames.contains(item.title)) {
                                menu.removeItem(item.itemId)
                                continue
                            }
                        }

                        // 添加自定义菜单项
                        menu.add(0, 99, 0, "展示")
                        return true
                    }

                    override fun onActionItemClicked(
                        actionMode: ActionMode,
                        menuItem: MenuItem
                    ): Boolean {
                        val mEditText = binding.edtContent
                        binding.edtContent.length()

                        // 获取当前选中的文本
                        var selStr = if (binding.edtContent.isFocused) {
                            // If the cursor was dragged backwards, start is greater than end. For
                            // example, start 8 and end 3 give subSequence(3, 8). With no
                            // selection, both can be -1, which clamps to (0, 0) and gives "".
                            val start = mEditText.selectionStart
                            val end = mEditText.selectionEnd
                            val min = max(0, min(start, end))
                            val max = max(0, max(start, end))
                            mEditText.text.subSequence(min, max).toString()
                        } else {
                            ""
                        }
                        when (menuItem.itemId) {
                            99 -> {
                                // The selected text, or "" when the editor is unfocused, is turned
                                // into a message by showNote and sent through the activity-scoped
                                // chat view model.
                                chatVM.sendUnifiedMsg(
                                    editNoteVM.showNote(selStr)
                                )
                                showToast("【笔记】展示成功")

                                // Closes the selection menu. Returning true marks the click as
                                // handled, while any other id returns false so the system handles
                                // it.
                                actionMode.finish()
                                return true
                            }
                            else -> return false
                        }
                    }

                    override fun onDestroyActionMode(actionMode: ActionMode) {}
                    override fun onPrepareActionMode(
                        actionMode: ActionMode,
                        menu: Menu
                    ): Boolean {
                        // Returning false tells the system the menu built in onCreateActionMode
                        // needs no update.
                        return false
                    }
                }
        }
    }

    /**
     * Lets code whose receiver is another object, such as the confirm dialog's apply block, close
     * this fragment.
     */
    fun thisDismiss() {
        this.dismiss()
    }

    companion object {
        const val MODE_ADD_NOTE = 0
        const val MODE_EDIT_NOTE = 1

        /**
         * @param openType 新增或编辑 MODE_ADD_NOTE or MODE_EDIT_NOTE
         * @param notePosition 编辑时对应笔记的索引
         */
        fun getInstance(
            openType: Int,
            notePosition: Int = -1
        ): EditNoteFragment {
            // The argument keys must match those read in initData.
            return EditNoteFragment().apply {
                setArguments(
                    "openType" to openType,
                    "notePosition" to notePosition
                )
            }
        }
    }
}
