/*
 * Binds each recharge card record to a row of a paged list that supports load-more, showing the
 * card name, a signed amount, a timestamp and a type label.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemUserCardBuyedBinding

/**
 * @desc 用户充值卡记录
 */
class UserCardBuyedListAdapter(list: MutableList<UserCardBuyedListModel>,fragmentManager: FragmentManager) :
    BaseQuickAdapter<UserCardBuyedListModel, BaseViewHolder>(R.layout.item_user_card_buyed, list), LoadMoreModule {

    /**
     * Registers the button as a child click target, so the fragment's item-child click listener
     * receives its taps.
     */
    init {
        addChildClickViewIds(R.id.btn_followed)
    }

    // 当前fragment的fragmentManager
    val fragmentManager:FragmentManager = fragmentManager

    override fun convert(holder: BaseViewHolder, item: UserCardBuyedListModel) {
        val binding = ItemUserCardBuyedBinding.bind(holder.itemView)
        binding.apply {
            // 显示充值卡描述
            tvTitle.text = "【${item.dciName}】"
            // 显示充值金额
            tvPrice.text = if (item.puoAmt < 0) "- ¥${0 - item.puoAmt / 100}" else "+ ¥${item.puoAmt / 100}"
            // The amount is divided by 100 for display, and a negative amount has its sign moved
            // into the "- ¥" prefix. tranDate must hold at least 8 characters and tranTime at
            // least 6, or substring throws; yyyyMMdd and HHmmss become yyyy.MM.dd HH:mm:ss.
            val date = item.tranDate

            // 时间
            val time = item.tranTime
            //日期
            tvDate.text = "${date.substring(0, 4)}.${date.substring(4, 6)}.${date.substring(6, 8)} ${time.substring(0, 2)}:${time.substring(2, 4)}:${time.substring(4, 6)}"
            // 类型
            tvType.text = if(item.puoAmt < 0) "" else "退款"
        }


    }


}
