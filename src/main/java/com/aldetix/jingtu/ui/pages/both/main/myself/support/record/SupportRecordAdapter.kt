/*
 * Fills paged support-history rows with a date, an amount and a description, reformatting the raw
 * date and amount strings from SupportRecordResp; LoadMoreModule adds load-more paging to the
 * list.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.SupportRecordResp

/**
 * 描述：历史支持项适配器
 */
class SupportRecordAdapter(list: MutableList<SupportRecordResp>) :
    BaseQuickAdapter<SupportRecordResp, BaseViewHolder>(R.layout.item_support_record, list),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: SupportRecordResp
    ) {
        //支持时间
        holder.setText(R.id.tv_support_time, getFormatedDate(item.tranDate))
        //支持金额
        holder.setText(R.id.tv_support_value, getFormatedMoney(item.puoAmt))
        //支持描述
        holder.setText(R.id.tv_support_desc, item.getDesc())
    }

    /**
     * Expects a yyyyMMdd string of at least 8 characters and drops only the month's leading zero,
     * so "20240305" becomes "2024.3.05".
     */
    fun getFormatedDate(date: String): String {
        val year = date.substring(0, 4)
        var month = date.substring(4, 6)
        if (month.startsWith("0")) {
            month = month.substring(1, 2)
        }
        val day = date.substring(6, 8)
        return "$year.$month.$day"
    }

    fun getFormatedMoney(puoAmt: String): String {
        //如果长度大于2,则要减去后两位
        val len = puoAmt.length
        // Treats the amount as fen and puts a point before the last two digits: "12345" gives
        // "¥123.45", "50" gives "¥0.50" and "5" gives "¥0.05".
        var integer = if (len >= 3) puoAmt.substring(0, len - 2) else "0"
        var decimal = if (len >= 3) puoAmt.substring(len - 2, len) else if (len == 2) puoAmt else "0$puoAmt"
        return "¥$integer.$decimal"
    }
}
