/*
 * Binds each retention work order to a list row showing its start date and time, story name, shop
 * name, GM nickname and stay/total player count, then tints the row by how far its date lies from
 * today. convert fills the text fields and passes the same binding to changeViewState, which picks
 * a title and a matching pair of background colours. LoadMoreModule lets the list append further
 * pages.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemShopOrderRetentionBinding
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import com.aldetix.jingtu.utils.DateUtils

class ShopOrderRetentionAdapter :
    BaseBindingAdapter<GmWorkOrderModel, ItemShopOrderRetentionBinding>(ItemShopOrderRetentionBinding::inflate),
    LoadMoreModule {

    override fun convert(
        holder: BaseBindingHolder,
        item: GmWorkOrderModel,
    ) {
        with(holder.viewBinding) {
            // Month and day are cut from positions 4–7 of msiDate and hour and minute from
            // positions 0–3 of msiStartTime, so a start time "1930" gives "19:30 " with a trailing
            // space; shorter strings make substring throw.
            tvOrderDate.text =
                "${item.msiDate.substring(4, 6)}-" + "${item.msiDate.substring(6, 8)}-" + "${
                    item.msiStartTime.substring(
                        0,
                        2
                    )
                }:" +
                        "${item.msiStartTime.substring(2, 4)} "
            tvOrderStory.text = item.mriName
            tvOrderShop.text = item.msiName
            tvOrderGm.text = item.gmNickName
            // Shows stayed players over total, e.g. 3 and 8 give "3/8".
            tvPeopleNum.text = item.usrStayNum.toString() + "/" + item.usrTotalNum.toString()
            changeViewState(this, item)
        }
    }

    fun changeViewState(binding: ItemShopOrderRetentionBinding, item: GmWorkOrderModel) {
        // The getDay result against today's date splits rows into three bands: above 0, above -7
        // up to 0, and -7 or below; both early bands use the same grey.
        if (DateUtils.getDay(
                item.msiDate,
                DateUtils.getCurrentDateYYYYMMDD()
            ) > 0
        ) {    //未开始
            binding.tvPeopleTitle.text = "未开始"
            binding.ivOrderDate.setBackgroundColor(Color.parseColor("#c5c5c5"))
            binding.laoutUserList.setBackgroundResource(R.drawable.background_c5c5c5_r10_down)
        } else if (DateUtils.getDay(
                item.msiDate,
                DateUtils.getCurrentDateYYYYMMDD()
            ) > -7
        ) {    //还未结束一周
            binding.tvPeopleTitle.text = "刚刚开始"
            binding.ivOrderDate.setBackgroundColor(Color.parseColor("#c5c5c5"))
            binding.laoutUserList.setBackgroundResource(R.drawable.background_c5c5c5_r10_down)
        } else {
            binding.tvPeopleTitle.text = "玩家留存"
            // Only the last band is coloured by orderLevel: 1 and 2 get their own colours, and any
            // other value, including 0 or 3, falls to the dark red branch.
            when (item.orderLevel) {
                1 -> {
                    binding.ivOrderDate.setBackgroundColor(Color.parseColor("#928454"))
                    binding.laoutUserList.setBackgroundResource(R.drawable.background_928454_r10_down)
                }

                2 -> {
                    binding.ivOrderDate.setBackgroundColor(Color.parseColor("#71A15C"))
                    binding.laoutUserList.setBackgroundResource(R.drawable.background_71a15c_r10_down)
                }

                else -> {
                    binding.ivOrderDate.setBackgroundColor(Color.parseColor("#7E4242"))
                    binding.laoutUserList.setBackgroundResource(R.drawable.background_7e4242_r10_down)
                }
            }
        }
    }
}
