/*
 * Binds text messages. After the shared header, it puts a fresh text view into the content frame,
 * sets the message text with tappable links, installs a custom selection menu, then lets
 * subclasses restyle the view through updateView. The setCustomClick extension swaps the
 * text-selection menu for copy and add-to-note actions, which act on the current selection or,
 * when the view lacks focus, on the whole text.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.item.ChatItem
import com.aldetix.jingtu.ui.item.ChatTextItem
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.NoteInfo
import com.aldetix.jingtu.data.repo.NoteRepo
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.viewmodel.NoteViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.NoteViewModel

open class ChatTextItemProvider : BaseChatItemProvider() {
    override fun convert(helper: BaseViewHolder, data: ChatItem) {
        super.convert(helper, data)
        val root = helper.getView<FrameLayout>(R.id.chat_content)
        // Clearing first keeps a recycled row from also showing the previous message's view.
        root.removeAllViews()
        val tv_content = LayoutInflater.from(context).inflate(R.layout.item_chat_text,null, false) as TextView
        root.addView(tv_content)
        tv_content.text = (data as ChatTextItem).text
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        tv_content.setCustomClick()
        // Called last, so subclass styling applies to the fully populated view.
        updateView(tv_content)

    }
    /**
     * Does nothing by default; ChatTextGMItemProvider overrides it to restyle the bubble.
     */
    open fun  updateView(tv: TextView){

    }
}

/**
 * On API 23 and above, this replaces the selection action menu with two entries, id 1 for copy and
 * id 2 for add to note; older versions keep the default menu.
 */
fun TextView.setCustomClick(){
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        this.customSelectionActionModeCallback = object : ActionMode.Callback2() {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                // Clearing removes the system entries so that only these two items appear.
                menu.clear()
                menu.add(0, 1, 0, "复制")
                menu.add(0, 2, 0, "加入笔记")
                return true
            }
            // Returning false tells the system that the menu was not changed here.
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                //获取选中文本
                var start = 0
                // Without focus, the selection is ignored and the whole text is used.
                var end = this@setCustomClick.length()
                if(this@setCustomClick.isFocused){
                    val s1 = this@setCustomClick.selectionStart
                    val s2 = this@setCustomClick.selectionEnd
                    // Selection ends can arrive reversed, so start 8 and end 3 give the range 3 to
                    // 8; -1 for no selection clamps to 0 and gives empty text.
                    start = Math.max(0, Math.min(s1, s2))
                    end = Math.max(0, Math.max(s1, s2))
                }
                val selectString = this@setCustomClick.text.subSequence(start, end).toString()
                when(item.itemId) {
                    1->{
                        // 将选中的内容放到剪切板
                        val copy = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The selected text serves as both the clip label and its content.
                        copy.setPrimaryClip(
                            ClipData.newPlainText(
                                selectString,
                                selectString
                            )
                        )
                        showToast("完成复制")
                        mode.finish()
                        return true
                    }
                    2->{
                        // Notes are added only when the host is a RoomActivity; elsewhere, the
                        // action just closes the menu.
                        if(context is RoomActivity){
                            // Gets the NoteViewModel from the activity's store, so it is the same
                            // instance that other users of that store receive.
                            val noteViewModel = ViewModelProvider(context as ViewModelStoreOwner, NoteViewModelFactory(NoteRepo.getInstance())).get(NoteViewModel::class.java)
                            noteViewModel.addNote(NoteInfo().apply {
                                nteDesc = selectString
                            })
                        }
                        mode.finish()
                        return true
                    }
                    else-> return false
                }

            }

            override fun onDestroyActionMode(mode: ActionMode) {


            }
        }




    }
}
