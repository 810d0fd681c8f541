/*
 * Shows an item's details in sell mode. Each time the view model publishes the item, the base
 * dialog's layout is switched to show the count selector, the sale description and the confirm
 * button. The description carries the computed sale price. Pressing confirm hands the sale to the
 * view model's sellItem.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil
import kotlin.math.pow
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

@AndroidEntryPoint
class UsItemShopSellItemInfoDialog : BaseItemInfoDialog() {
    companion object {
        /**
         * Passes the item through the fragment arguments under the key "item" instead of a
         * constructor parameter, so it comes back when the system recreates the fragment.
         */
        fun getInstance(itemModel: ItemModel): UsItemShopSellItemInfoDialog {
            return UsItemShopSellItemInfoDialog().apply {
                setArguments("item" to itemModel)
            }
        }
    }

    override val itemInfoVM: UsItemShopSellInfoViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        initView()
        setClicks()
    }

    private fun initView() {
        // Runs again on every item emission, so the sell layout and price text are reapplied
        // whenever the item changes; durability is shown as text and its progress bar is hidden.
        itemInfoVM.item.observe(viewLifecycleOwner) {
            binding.layoutSelectCount.visibility = View.VISIBLE
            binding.tvBuyDesc.visibility = View.VISIBLE
            binding.btnConfirm.visibility = View.VISIBLE

            binding.ivShowPopup.visibility = View.GONE

            binding.btnConfirm.text = "确认卖出"
            updateBuyDesc()
            binding.layoutDurableText.visibility = View.VISIBLE
            binding.pbDurable.visibility = View.GONE
        }
    }

    private fun setClicks() {
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                itemInfoVM.sellItem()
            }
        })
    }

    /**
     * The base sale price is half the item price. For example, with methodId 1, price 300,
     * itmRarity 1, durableMax 100 and durableValue 80: minus is 0.97, the deduction is ceil(20 ×
     * 0.97 × 100 / 100) = ceil(19.4) = 20, and the text offers 130. In the other branch, half the
     * price is multiplied by dealCount, so price 300 and count 3 gives 450.
     */
    private fun updateBuyDesc() {
        val count = itemInfoVM.dealCount
        var tipCount = itemModel.price / 2

        //methodId 为 1 时，用剩余耐久来折价
        if (1 == itemModel.methodId) {
            // The factor (1 − 0.03·rarity)^rarity shrinks as rarity rises (0.97, then 0.8836, then
            // about 0.7536), so rarer items lose less for each missing durability point.
            val minus = (1 - 0.03 * itemModel.itmRarity.toDouble()).pow(
                itemModel.itmRarity.toDouble()
            )

            tipCount -= ceil(
                (itemModel.durableMax - itemModel.durableValue) *
                        (minus * (itemModel.price / 3) / itemModel.durableMax)
            ).toInt()
        } else {
            tipCount *= count
        }

        binding.tvBuyDesc.text =
            "以" + (tipCount).toFormatedMoney() + GameInfoLocalStorage.moneyUnit + "卖出" + count + itemModel.name + "?"
    }
}
