/*
 * Binds each invite code record into a history list row. Used codes show as plain dark text, and
 * unused codes show as underlined blue text that copies itself to the clipboard when tapped.
 * convert runs on every bind, so each branch resets the color, underline and click listener the
 * other branch may have left on a recycled row. The adapter also implements LoadMoreModule for
 * BaseQuickAdapter's load-more support.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Paint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.InviteCodeDetailModel
import com.aldetix.jingtu.databinding.ItemInviteCodeHistoryBinding

import java.util.Locale

class InviteCodeHistoryAdapter(list: MutableList<InviteCodeDetailModel>) :
    BaseQuickAdapter<InviteCodeDetailModel, BaseViewHolder>(
        R.layout.item_invite_code_history,
        list
    ),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: InviteCodeDetailModel) {
        val view = ItemInviteCodeHistoryBinding.bind(holder.itemView)
        view.apply {
            // Uppercases with the device locale, and this displayed form is also what gets copied.
            tvCode.text = item.code.uppercase(Locale.getDefault())
            tvNickname.text = item.userNickName.ifEmpty { "-" }
            // An empty phone falls back to a dash, just as an empty nickname does above.
            tvPhone.text = item.userPhone.takeIf { it.isNotEmpty() } ?: "-"
            tvStatus.text = if (item.isUsed) "已激活" else "未使用"
            if (item.isUsed) {
                tvCode.setTextColor(Color.parseColor("#333333"))
                // And-ing with the inverted flag clears only the underline bit and keeps the other
                // paint flags as they were.
                tvCode.paint.flags = tvCode.paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
                // Recycled views may still carry the copy listener of an unused code
                tvCode.setOnClickListener(null)
            } else {
                tvCode.setTextColor(Color.parseColor("#76A7E8"))
                tvCode.paint.flags = tvCode.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                tvCode.setOnClickListener {
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).also {
                        // Reads the shown, uppercased text and uses it as both the clip label and
                        // the clip content.
                        val data = ClipData.newPlainText(tvCode.text.toString(), tvCode.text.toString())
                        it.setPrimaryClip(data)
                    }
                    // The toast is shown only after the clip has been set.
                    showToast("复制成功")
                }
            }
        }
    }
}
