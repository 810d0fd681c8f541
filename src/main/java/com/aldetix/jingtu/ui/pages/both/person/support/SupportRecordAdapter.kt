/*
 * Renders paged support records, each showing a date, an amount and a description. LoadMoreModule
 * gives the owning screen a load-more footer and callback. Both formatters work on raw strings
 * from the record and do no parsing or validation.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.sys.SupportRecord

class SupportRecordAdapter(list: MutableList<SupportRecord>)
    : BaseQuickAdapter<SupportRecord, BaseViewHolder>(R.layout.item_support_record, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SupportRecord) {
        holder.setText(R.id.tv_support_time, getFormatedDate(item.tranDate))
        holder.setText(R.id.tv_support_value, getFormatedMoney(item.puoAmt))
        holder.setText(R.id.tv_support_desc, item.getDesc())
    }

    /**
     * Expects at least 8 characters laid out as year(4), month(2), day(2); a shorter string throws
     * StringIndexOutOfBoundsException. Only the month loses a leading zero, so month "07" with day
     * "05" gives "7.05" after the year.
     */
    fun getFormatedDate(date: String): String {
        val year = date.substring(0, 4)
        var month = date.substring(4, 6)
        if (month.startsWith("0")) {
            month = month.substring(1, 2)
        }
        var day = date.substring(6, 8)
        return "${year}.${month}.${day}"
    }

    /**
     * Treats the string as an amount in hundredths and inserts the decimal point before the last
     * two digits. For example, "12345" becomes "¥123.45", "45" becomes "¥0.45", "5" becomes
     * "¥0.05" and "" becomes "¥0.0".
     */
    fun getFormatedMoney(puoAmt: String): String {
        val len = puoAmt.length
        var yuan = "0"
        var jiao = "0"
        if (len >= 3) {
            yuan = puoAmt.substring(0, len - 2)
        }

        if (len >= 3) {
            jiao = puoAmt.substring(len - 2, len)
        } else if (len == 2) {
            jiao = puoAmt
        } else {
            jiao = "0$puoAmt"
        }

        return "¥$yuan.$jiao"
    }
}
