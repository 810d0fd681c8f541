/*
 * Binds the money row with its amount and currency unit, and forwards each tap to onClickFun,
 * which receives neither the row's data nor its position.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View


import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage

class GmPickMoneyItemBinder(
    private val onClickFun: () -> Unit
) : QuickItemBinder<MoneyItem>() {
    override fun convert(holder: BaseViewHolder, data: MoneyItem) {
        // For example, a MoneyItem holding 50 shows "x50" next to the unit.
        holder.setText(R.id.tv_money_count, "x${data.money}")
        holder.setText(R.id.tv_money_unit, GameInfoLocalStorage.moneyUnit.toString())
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: MoneyItem, position: Int) {
        onClickFun()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_item_money
    }
}
