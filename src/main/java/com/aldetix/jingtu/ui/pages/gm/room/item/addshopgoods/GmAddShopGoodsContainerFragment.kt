/*
 * Hosts the add-goods page as a child fragment of a dialog fragment and adds it into
 * layout_add_shop_goods_container only when that slot is empty.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseDialogFragment
import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 全屏弹窗，里面放添加商品页（GmAddShopGoodsFragment）；添加成功或点返回时由添加商品页关闭这个弹窗。
 */
@AndroidEntryPoint
class GmAddShopGoodsContainerFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_gm_add_shop_goods_container

    override val dialogType: Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 重建时子页面由 childFragmentManager 恢复，不再重复添加
        if (childFragmentManager.findFragmentById(R.id.layout_add_shop_goods_container) == null) {
            // commit() runs later on the main thread, so the new child is not returned by
            // findFragmentById until the transaction has executed.
            childFragmentManager.beginTransaction()
                .replace(R.id.layout_add_shop_goods_container, GmAddShopGoodsFragment())
                .commit()
        }
    }
}
