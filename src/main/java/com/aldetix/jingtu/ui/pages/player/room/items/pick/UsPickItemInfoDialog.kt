/*
 * Shows an item as something to pick up, reusing the base item-info dialog but swapping its buy
 * layout for a count selector and a confirm button labeled for picking. getInstance stores the
 * item under the "item" argument, initView runs the base setup before the layout changes and click
 * wiring, and confirm hands the pick to the view model.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

/**
 * 可以拾取的东西
 *
 */
@AndroidEntryPoint
class UsPickItemInfoDialog : BaseItemInfoDialog() {
    companion object {
        /**
         * 拾取的Dialog
         *
         */
        fun getInstance(itemModel: ItemModel) =
            UsPickItemInfoDialog().apply { setArguments("item" to itemModel) }
    }

    override val itemInfoVM: UsPickItemInfoViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Base setup runs first, so the layout changes and listeners below are applied on top of
        // it.
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
    }

    private fun initView() {
        binding.run {
            // Runs again on every emission, so the pick layout holds whenever the item value
            // changes.
            itemInfoVM.item.observe(viewLifecycleOwner) {
                layoutSelectCount.visibility = View.VISIBLE
                tvBuyDesc.visibility = View.GONE
                btnConfirm.visibility = View.VISIBLE
                ivShowPopup.visibility = View.GONE
                btnConfirm.text = "拾取"
            }
        }
    }

    private fun setClicks() {
        //---拾取---------------------------------------------

        //耐用品 纪念品一次只能拾取一个
        if (itemModel.useType == ItemModel.ItemUseType.Durables || itemModel.useType == ItemModel.ItemUseType.Keepsake) {
            val message =
                if (itemModel.useType == ItemModel.ItemUseType.Durables) "耐用品" else "纪念品"
            // setOnClickListener replaces any earlier listener, so here the count buttons only
            // show a toast.
            binding.ivReduce.setOnClickListener { showToast("${message}一次只能拾取一个") }
            binding.ivIncrease.setOnClickListener { showToast("${message}一次只能拾取一个") }
        }
        binding.btnConfirm.setOnClickListener @SingleClick {
            //真正的确认拾取
            itemInfoVM.pickItem(childFragmentManager, 0)
        }
    }

}
