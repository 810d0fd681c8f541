/*
 * Renders an ordinary text chat message. The bubble is styled by sender, sensitive words in the
 * body are masked with "*", and for private messages the user sent, a recipient suffix is
 * appended. A custom text-selection menu entry sends the selected text to addNoteFun. The class is
 * open, so other providers can extend it.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.graphics.Color
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemChatTextBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.thirdPart.im.message.FromWho
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.textmsg.IMTextMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import com.aldetix.jingtu.utils.SpUtil

open class ChatTextItemProvider(
    private val addNoteFun: (String) -> Unit
) : BaseChatItemProvider() {
    override val itemViewType = ChatItemType.CommonText.value

    override fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: IMMessage) {
        val binding = ItemChatTextBinding.inflate(
            LayoutInflater.from(context), container, true
        )
        val chatItem = item as IMTextMessage
        val tvContent = binding.tvContent
        // LinkMovementMethod lets clickable spans in the text react to taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        val layoutHole = binding.layoutHole
        // This call must run before the text is set, because it both styles the bubble and returns
        // the suffix that is appended below.
        val whoMsg = handleFromWho(chatItem, tvContent, layoutHole)

        // 过滤敏感词
        val text = SensitiveWordFilter.getInstance().replaceSensitiveWord(
            chatItem.text, SensitiveWordFilter.maxMatchType, "*"
        )

        // Only chatItem.text goes through the filter, so recipient names in the suffix are never
        // masked.
        tvContent.text = text + whoMsg

        setActionMode(tvContent)
    }

    /**
     * Only FromMe private messages with at least one listed recipient can produce a non-empty
     * suffix. Every other case returns an empty string. FromSystem leaves the background and text
     * colour exactly as the layout defines them.
     */
    private fun handleFromWho(chatItem: IMTextMessage, tv: TextView, layout: LinearLayout): String {
        when (chatItem.fromWho) {
            FromWho.FromMe -> {
                layout.setBackgroundResource(R.drawable.backbround_ichat)
                tv.setTextColor(Color.parseColor("#FFFFFF"))
                // 私聊信息
                if (chatItem.isPrivate && !chatItem.privateTargetMap.isNullOrEmpty()) {
                    var tmpCount = 0
                    var tmpMsg = "\n(To："
                    for (value in chatItem.privateTargetMap.entries) {
                        // The user's own id is skipped. In GM mode the entry keyed "0" is skipped
                        // as well.
                        if (value.key == SpUtil.getId()) continue
                        if (SpUtil.isGmMode() && value.key == "0") continue
                        tmpCount++
                        tmpMsg += "[${value.value}]、"
                    }
                    // If every entry was skipped, no suffix is shown at all, rather than an empty
                    // "(To：)".
                    if (tmpCount == 0) return ""
                    // This drops the trailing "、". Example: with the map {"7" to "X", "9" to "Y"}
                    // and an own id of "7", the loop builds "\n(To：[Y]、", and the result becomes
                    // "\n(To：[Y])".
                    tmpMsg = tmpMsg.substring(0, tmpMsg.length - 1)
                    tmpMsg += ")"
                    return tmpMsg
                }
            }
            FromWho.FromSystem -> {}
            FromWho.FromOther -> {
                layout.setBackgroundResource(R.drawable.backbround_otherchat)
                tv.setTextColor(Color.parseColor("#333333"))
            }
            FromWho.FromGm, FromWho.FromSuperGm -> {
                layout.setBackgroundResource(R.drawable.backbround_otherchat)
                tv.setTextColor(Color.parseColor("#333333"))
            }
        }
        return ""
    }

    private fun setActionMode(tv: TextView) {
        // Below API N no callback is installed, and the system's default selection menu is used
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        tv.customSelectionActionModeCallback = object : ActionMode.Callback2() {
            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                // Item id 99 is the value onActionItemClicked checks to recognise the note action.
                menu.add(0, 99, 0, "加入笔记")
                return true
            }

            override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                // Returning false tells the framework the menu was not changed.
                return false
            }

            override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
                // The defaults cover the whole text when the view has no focus. Ordering with min
                // and max handles a selection dragged backwards, and clamping at 0 covers a
                // selection offset of -1.
                var min = 0
                var max: Int = tv.getText().length
                if (tv.isFocused) {
                    val selStart: Int = tv.selectionStart
                    val selEnd: Int = tv.selectionEnd
                    min = Math.max(0, Math.min(selStart, selEnd))
                    max = Math.max(0, Math.max(selStart, selEnd))
                }
                // Because the displayed text includes the recipient suffix, an unfocused view
                // passes the body plus the "(To：…)" part.
                val selectedText = tv.text.subSequence(min, max).toString()
                if (menuItem.itemId == 99) {
                    addNoteFun(selectedText)
                    actionMode.finish()    // 点击在笔记后，关闭ActionMode
                    return true
                }
                // Items other than the note entry return false, so the system handles them as
                // usual.
                return false
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {
            }
        }
    }

}
