/*
 * Binds each GmWorkOrderModel to an item_user_order row in a list that supports load-more paging.
 * It formats the session date and start time, styles the evaluate control by looStt, and fills in
 * the story, host and shop names. Taps on the two registered child views go to the adapter's
 * child-click listener.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.order

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemUserOrderBinding
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel

class MyOrderAdapter(list: MutableList<GmWorkOrderModel>, val fragmentManager: FragmentManager) :
    BaseQuickAdapter<GmWorkOrderModel, BaseViewHolder>(
        R.layout.item_user_order, list
    ), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.laout_user_list, R.id.layout_order)
    }

    override fun convert(holder: BaseViewHolder, item: GmWorkOrderModel) {
        // The date text comes out as yyyy-MM-dd-HH:mm, then a space and timeName in parentheses.
        // substring throws if msiDate has fewer than 8 characters or msiStartTime has fewer than
        // 4.
        val order:ItemUserOrderBinding = ItemUserOrderBinding.bind(holder.itemView)
        // msiDate is yyyyMMdd and msiStartTime is HHmm
        order.tvOrderDate.setText( item.msiDate.substring(0, 4)+"-" +item.msiDate.substring(4, 6)+"-" + item.msiDate.substring(6, 8)
            +"-"+item.msiStartTime.substring(0, 2) + ":" + item.msiStartTime.substring(2, 4) +
                    " "+"(" + item.timeName+")")
        // Only looStt 0 gives grey text and removes the icon from layout. Every other value gives
        // black text with the icon shown.
        if(item.looStt ==0){
            order.tvEvaluate.setTextColor(Color.parseColor("#C5C5C5"))
            order.ivEvaluate.visibility=View.GONE
        }
        else{
            order.tvEvaluate.setTextColor(Color.parseColor("#000000"))
            order.ivEvaluate.visibility=View.VISIBLE
        }
        order.tvStoryName.setText(item.mriName)
        order.tvOrderGm.setText(item.gmNickName)
        order.tvOrderShop.setText(item.msiName)

    }


}
