/*
 * Shows report reasons, one string per row, using the item_report_reason layout.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

/**
 * 举报原因列表：每行一个原因文字。
 */
class ReportReasonAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_reason, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The reason string is shown as given, in tv_title.
        holder.setText(R.id.tv_title, item)
    }
}
