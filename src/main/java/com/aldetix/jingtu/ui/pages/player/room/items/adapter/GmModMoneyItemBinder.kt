/*
 * Binds the money row with layout item_item_money, which GmPickMoneyItemBinder also uses. A tap
 * runs placeMoneyAction, which receives neither the row's data nor its position.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View


import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage

class GmModMoneyItemBinder(
    private val placeMoneyAction: () -> Unit
) : QuickItemBinder<MoneyItem>() {
    override fun convert(holder: BaseViewHolder, data: MoneyItem) {
        // The amount is hidden and only the currency unit is shown, so data.money has no effect on
        // this row.
        holder.setGone(R.id.tv_money_count, true)
        holder.setText(R.id.tv_money_unit, GameInfoLocalStorage.moneyUnit.toString())
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: MoneyItem, position: Int) {
        placeMoneyAction()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_item_money
    }
}
