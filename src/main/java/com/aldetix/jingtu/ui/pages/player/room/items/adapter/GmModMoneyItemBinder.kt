package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel

class GmModMoneyItemBinder(
    private val fragmentManager: FragmentManager,
    val gmItemVM: GmItemViewModel
) : QuickItemBinder<MoneyItem>() {
    override fun convert(holder: BaseViewHolder, data: MoneyItem) {
        // Placing money starts from no current amount, so the count is removed from the layout.
        holder.setGone(R.id.tv_money_count, true)
        holder.setText(R.id.tv_money_unit, GameInfoData.moneyUnit.toString())
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: MoneyItem, position: Int) {
        val dialog = EditCountDialog.getInstance(true, "放置${GameInfoData.moneyUnit}")
        // dialog.value is read when confirm is pressed, so it holds the amount entered, not the
        // value at creation.
        dialog.setConfirmListener {
            gmItemVM.placeMoney(dialog.value)
        }
        dialog.show(fragmentManager, "edit_count")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_item_money
    }
}
