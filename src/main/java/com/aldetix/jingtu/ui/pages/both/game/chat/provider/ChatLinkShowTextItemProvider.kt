/*
 * Renders a chat bubble whose text holds clickable link segments, plus an optional image taken
 * from the first link entry's payload. convertContainer inflates the text layout into the
 * container and shows the image when the first entry's show type is 1 or 2. It then styles the
 * bubble by sender, builds the spanned text and installs a text-selection menu. Taps on the image
 * or on a link segment go to clickFun with the matching entry, and the selection menu sends the
 * selected text to addNoteFun.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.databinding.ItemChatTextBinding
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.FromWho
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import com.aldetix.jingtu.utils.SpUtil

/**
 * Both callbacks come from the owner and are only invoked from listeners attached to views built
 * during binding.
 */
open class ChatLinkShowTextItemProvider(
    private val addNoteFun: (String) -> Unit,
    private val clickFun: (IMLinkShowMessage.Href) -> Unit,
) : BaseChatItemProvider() {
    override val itemViewType: Int = ChatItemType.LinkShowText.value

    override fun convertContainer(
        holder: BaseViewHolder,
        container: ViewGroup,
        item: IMMessage,
    ) {
        // Inflated with attachToRoot true, so the layout is added directly into the container on
        // each bind.
        val binding = ItemChatTextBinding.inflate(LayoutInflater.from(context), container, true)

        // Smart-casts item for the rest of the method; a message of any other type throws
        // ClassCastException here.
        item as IMLinkShowMessage
        if (item.msgList[0].msgInfo.showType == 2 || item.msgList[0].msgInfo.showType == 1) {
            // Round-trips showObj through JSON so that whatever shape Gson gave it is rebound as
            // an ItemResp.
            val data = GsonUtil.gson.fromJson(
                GsonUtil.gson.toJson(item.msgList[0].msgInfo.showObj),
                ItemResp::class.java,
            )
            if (data.itmUrl.isNotEmpty()) {
                binding.ivContent.visibility = View.VISIBLE
                val imgView = binding.ivContent
                // 以 $ 开头表示本地资源 id
                if (data.itmUrl.startsWith("$")) {
                    // For example "$123" becomes the integer 123 passed to setImageResource; a
                    // suffix that is not a number throws NumberFormatException.
                    imgView.setImageResource(data.itmUrl.replaceFirst("$", "")
                        .toInt())
                } else {
                    Glide.with(imgView.context)
                        .load(data.itmUrl)
                        .into(imgView)
                }
                // The image tap reports the first entry, the same one whose payload supplied the
                // image.
                binding.ivContent.setOnClickListener {
                    clickFun.invoke(item.msgList[0])
                }
            } else {
                // When showType is neither 1 nor 2 this block is skipped and the image keeps
                // whatever visibility the layout defines.
                binding.ivContent.visibility = View.GONE
            }
        }
        val tvContent = binding.tvContent
        // Without LinkMovementMethod the ClickableSpan segments built in getHandledHrefString
        // would not receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        val layoutContent = binding.layoutHole
        handleFromWho(item, tvContent, layoutContent)

        tvContent.text = getHandledHrefString(item)
        setActionMode(tvContent)
    }

    /**
     * White text on the user's own messages, dark grey on messages from others and from GMs, and
     * no change for system messages.
     */
    private fun handleFromWho(
        item: IMLinkShowMessage,
        tvContent: TextView,
        layoutContent: LinearLayout,
    ) {
        when (item.fromWho) {
            FromWho.FromSystem -> {
                // 系统消息不做处理
            }

            FromWho.FromMe -> {
                layoutContent.setBackgroundResource(R.drawable.backbround_ichat)
                tvContent.setTextColor(Color.parseColor("#FFFFFF"))
            }

            FromWho.FromOther -> {
                layoutContent.setBackgroundResource(R.drawable.backbround_otherchat)
                tvContent.setTextColor(Color.parseColor("#333333"))
            }

            FromWho.FromGm, FromWho.FromSuperGm -> {
                layoutContent.setBackgroundResource(R.drawable.backbround_gmchat)
                tvContent.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    /**
     * Adds one entry with id 99 to the text-selection menu and passes the selected text to
     * addNoteFun. Below API level N nothing is installed and the default menu stays.
     */
    fun setActionMode(tv: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.customSelectionActionModeCallback = object : ActionMode.Callback2() {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    menu.add(0, 99, 0, "加入笔记")
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                    // Returning false tells the framework the menu was not changed when it is
                    // refreshed.
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    // Defaults to the whole text, which is what gets sent when the view is not
                    // focused.
                    var start = 0
                    var end = tv.length()
                    if (tv.isFocused) {
                        val selStart: Int = tv.selectionStart
                        val selEnd: Int = tv.selectionEnd

                        // Orders the two ends so that a backward drag still gives start ≤ end, and
                        // clamps at 0 because the selection indices are -1 when there is none;
                        // e.g. selStart 8 and selEnd 3 give the range 3..8.
                        start = Math.max(0, Math.min(selStart, selEnd))
                        end = Math.max(0, Math.max(selStart, selEnd))
                    }
                    val selectedText: String = tv.text
                        .subSequence(start, end)
                        .toString()


                    // Any other menu item returns false, so the framework handles it itself.
                    if (item.itemId == 99) {
                        addNoteFun(selectedText)
                        mode.finish() // 结束 Action Mode
                        return true
                    }
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode) {

                }
            }
        }
    }

    /**
     * The text is originalTextCenter followed by a recipient suffix, which is added only for
     * private messages sent by the current user. A ClickableSpan is then laid over the first
     * occurrence of each entry's msgName.
     */
    private fun getHandledHrefString(item: IMLinkShowMessage): SpannableStringBuilder {
        var dsc = ""
        if (item.isPrivate) {
            when (item.fromWho) {
                FromWho.FromSystem -> {
                }

                FromWho.FromMe -> {
                    // Recipients come from privateTargetMap, skipping the current user's own id
                    // and, in GM mode, the key "0".
                    if (item.privateTargetMap != null && item.privateTargetMap!!.isNotEmpty()) {
                        var targets = "\n(To："
                        var index = 0
                        item.privateTargetMap!!.forEach { entry ->
                            if (entry.key != SpUtil.getId()) {
                                if (!SpUtil.isGmMode || entry.key != "0") {
                                    index++
                                    targets += "[${entry.value}]、"
                                }
                            }
                        }
                        // Drops the trailing separator before closing the bracket; recipients A
                        // and B give "\n(To：[A]、[B])".
                        targets = targets.substring(0, targets.length - 1) + ")"
                        // index counts only the entries added, so it is 0 when every entry was
                        // skipped.
                        if (index != 0) {
                            dsc = targets
                        }
                    }
                }

                FromWho.FromOther -> {
                    item.nickName
                }

                FromWho.FromGm, FromWho.FromSuperGm -> {
                    item.nickName
                }
            }
        }
        // The recipient suffix is placed after the message text, so link positions found below are
        // unaffected by it.
        dsc = item.originalTextCenter + dsc
        val spannableString = SpannableStringBuilder(dsc)

        item.msgList.forEach {
            val data = it.msgInfo
            val hrefText = it.msgName
            // Entries whose name does not appear in the text get no span.
            val index = dsc.indexOf(hrefText)
            if (index == -1) return@forEach
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickFun.invoke(it)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Link colour matches the bubble: white on the user's own messages, blue
                    // otherwise, and always underlined.
                    if (item.fromWho == FromWho.FromMe) {
                        ds.setColor(0xffffffff.toInt())
                    } else ds.color = 0xFF76A7E8.toInt()
                    ds.isUnderlineText = true
                }
            }

            // indexOf finds the first match, so two entries with the same name both span the same
            // range. EXCLUSIVE_INCLUSIVE extends the span over text inserted right after it.
            spannableString.setSpan(
                clickableSpan,
                spannableString.indexOf(hrefText),
                spannableString.indexOf(hrefText) + hrefText.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannableString
    }
}
