/*
 * Binds each work order to a row that shows its name, its date formatted with the weekday, its
 * start time and its count.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline

import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.databinding.ItemGmOrderOnlineBinding
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import com.aldetix.jingtu.utils.DateUtils

class GmWorkOrderOnlineAdapter :
    BaseBindingAdapter<GmWorkOrderModel, ItemGmOrderOnlineBinding>(ItemGmOrderOnlineBinding::inflate),
    LoadMoreModule {

    override fun convert(
        holder: BaseBindingHolder,
        item: GmWorkOrderModel
    ) {
        val binding = holder.viewBinding
        binding.tvOrderStory.text = item.mriName
        // mgwDate is read as four year digits, two month digits and two day digits, joined with 年,
        // 月 and 日 and followed by the WEEK_MAP entry for sviWeekNum. Fewer than eight characters
        // throws.
        binding.tvDate.text =
            item.mgwDate.substring(0, 4) + "年" + item.mgwDate.substring(4, 6) + "月" + item.mgwDate.substring(
                6,
                8
            )+"日 "+ DateUtils.WEEK_MAP[item.sviWeekNum].toString()
        // mgwStartTime is read as HHmm, so "0930" shows as 09:30. Fewer than four characters
        // throws.
        binding.tvTime.text =
            item.mgwStartTime.substring(0, 2) + ":" + item.mgwStartTime.substring(2, 4)
        binding.tvPeopleNum.text = item.msiCount.toString()
    }
}
