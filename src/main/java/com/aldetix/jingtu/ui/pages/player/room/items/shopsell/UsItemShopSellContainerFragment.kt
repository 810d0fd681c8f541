/*
 * Hosts the sell page as a child fragment of a dialog fragment and adds it into
 * layout_shop_sell_container only when that slot is empty.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseDialogFragment
import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 全屏弹窗，里面放出售页（UsItemShopSellFragment）；从商店页的“卖出”打开，关闭时商店页刷新金钱和负重。
 */
@AndroidEntryPoint
class UsItemShopSellContainerFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_us_items_shop_sell_container

    override val dialogType: Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 重建时子页面由 childFragmentManager 恢复，不再重复添加
        if (childFragmentManager.findFragmentById(R.id.layout_shop_sell_container) == null) {
            // commit() runs later on the main thread, so the new child is not returned by
            // findFragmentById until the transaction has executed.
            childFragmentManager.beginTransaction()
                .replace(R.id.layout_shop_sell_container, UsItemShopSellFragment())
                .commit()
        }
    }
}
