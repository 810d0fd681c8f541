/*
 * Binds each ShopOrderModel into one row of a list that supports load-more, formatting the session
 * time, showing the online/total count and switching between the GM details and the add-GM button
 * based on gmId. Taps on three child views are handed to the adapter's child-click listener rather
 * than handled here.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemShopOrderBinding

/**
 *    desc   : 门店预定
 */
class ShopOrderAdapter : BaseBindingAdapter<ShopOrderModel, ItemShopOrderBinding>(
    ItemShopOrderBinding::inflate), LoadMoreModule {

    init {
        // These ids must exist in ItemShopOrderBinding, or their clicks never reach the
        // child-click listener.
        addChildClickViewIds(R.id.tv_add_gm, R.id.layout_show_gm, R.id.layout_order_info)
    }

    override fun convert(holder: BaseBindingHolder, item: ShopOrderModel) {
        holder.viewBinding.apply {
            // Reads characters 4–7 of msiDate as month and day and characters 0–3 of msiStartTime
            // as hour and minute, giving "MM-DD HH:mm". Shorter strings make substring throw.
            tvOrderDate.text = item.msiDate.substring(4, 6) + "-" + item.msiDate.substring(6,8) + "-" +
                item.msiStartTime.substring(0, 2) + ":" + item.msiStartTime.substring(2, 4)
            tvOrderStory.text = item.mriName
            tvOrderId.text = item.mriId
            tvOrderOnline.text = "${item.msiOnline}/${item.msiGameCount}"
            tvOrderGm.text = item.gmName
            layoutShowGm.visibility = if (item.gmId.isNotEmpty()) View.VISIBLE else View.GONE
            tvAddGm.visibility = if (item.gmId.isEmpty()) View.VISIBLE else View.GONE
        //    锁门状态图标

            if (StringUtils.isTrimEmpty(item.gmId)){
                ivIsLocked.visibility = View.GONE
            }else{
                ivIsLocked.visibility = View.VISIBLE
                // Any romId other than "0" shows the lock icon. Exactly "0" shows the open icon.
                if ("0" != item.romId){
                    ivIsLocked.setBackgroundResource(R.drawable.ic_shop_lock)
                }else{
                    ivIsLocked.setBackgroundResource(R.drawable.ic_shop_open)
                }
            }
        }
    }
}
