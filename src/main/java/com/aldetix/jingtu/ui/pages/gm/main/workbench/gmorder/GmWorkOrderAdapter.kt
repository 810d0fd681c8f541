/*
 * Binds each GmWorkOrderModel to an order row, with load-more support from LoadMoreModule. All
 * rows show a date/time label, the story name and the shop name. When openType is 0, the row shows
 * retained/total player counts, hides the GM line, and takes its colours from changeViewState. Any
 * other openType shows only the total player count, the GM nickname and fixed grey colours.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemGmOrderBinding
import com.aldetix.jingtu.utils.DateUtils

/**
 * openType defaults to 0, which selects the retention view.
 */
class GmWorkOrderAdapter(private val openType: Int = 0) : BaseBindingAdapter<GmWorkOrderModel, ItemGmOrderBinding>(
    ItemGmOrderBinding::inflate), LoadMoreModule {
    override fun convert(holder: BaseBindingHolder, item: GmWorkOrderModel) {
        val viewBinding = holder.viewBinding
        // msiDate needs at least 8 characters and msiStartTime at least 4, otherwise substring
        // throws. The label uses msiDate characters 4–5 and 6–7; for example, an msiStartTime of
        // "1930" becomes "19:30".
        viewBinding.tvOrderDate.text = "${item.msiDate.substring(4,6)}-${item.msiDate.substring(6,8)}-${item.msiStartTime.substring(0,2)}:" +
                "${item.msiStartTime.substring(2,4)} (${item.timeName})"
        viewBinding.tvOrderStory.text = item.mriName
        viewBinding.tvOrderShop.text = item.msiName
        if (openType ==0){
            viewBinding.tvPeopleNum.text = "${item.usrStayNum}/${item.usrTotalNum}"
            //根据开团天数和留存等级改变状态
            changeViewState(viewBinding,item)
            viewBinding.layoutOrderGm.visibility = View.GONE

        }else{
            viewBinding.tvPeopleTitle.text = "玩家"
            viewBinding.tvPeopleNum.text = "${item.usrTotalNum}"
            viewBinding.ivOrderDate.setBackgroundColor(Color.parseColor("#c5c5c5"))
            viewBinding.laoutUserList.setBackgroundResource(R.drawable.background_c5c5c5_r10_down)
            viewBinding.layoutOrderGm.visibility = View.VISIBLE
            viewBinding.tvOrderGm.text = "${item.gmNickName}"
        }
    }

    /**
     * Every branch sets both the date header colour and the user-list background. This means a
     * recycled row never keeps colours left over from a previous item. The branches are checked in
     * order, and the first match wins.
     */
    fun changeViewState(binding: ItemGmOrderBinding,item:GmWorkOrderModel){
        // getDay compares msiDate with today's yyyyMMdd date. A result above 0 gives the "not
        // started" title and grey colours.
        if (DateUtils.getDay(item.msiDate,DateUtils.getCurrentDateYYYYMMDD()) >0){
            binding.tvPeopleTitle.text = "未开始"
            binding.ivOrderDate.setBackgroundColor(Color.parseColor("#c5c5c5"))
            binding.laoutUserList.setBackgroundResource(R.drawable.background_c5c5c5_r10_down)
        }else if (DateUtils.getDay(item.msiDate,DateUtils.getCurrentDateYYYYMMDD()) > -7){
            binding.tvPeopleTitle.text = "刚刚开始"
            binding.ivOrderDate.setBackgroundColor(Color.parseColor("#c5c5c5"))
            binding.laoutUserList.setBackgroundResource(R.drawable.background_c5c5c5_r10_down)
        }else{
            binding.tvPeopleTitle.text = "玩家留存"
            // orderLevel 1 and 2 each have their own colour pair. Any other level, including 0,
            // uses the else colours.
            when(item.orderLevel){
                1->{
                    binding.ivOrderDate.setBackgroundColor(Color.parseColor("#928454"))
                    binding.laoutUserList.setBackgroundResource(R.drawable.background_928454_r10_down)
                }
                2->{
                    binding.ivOrderDate.setBackgroundColor(Color.parseColor("#71A15C"))
                    binding.laoutUserList.setBackgroundResource(R.drawable.background_71a15c_r10_down)
                }
                else->{
                    binding.ivOrderDate.setBackgroundColor(Color.parseColor("#7E4242"))
                    binding.laoutUserList.setBackgroundResource(R.drawable.background_7e4242_r10_down)
                }
            }
        }
    }


}
