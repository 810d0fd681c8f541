package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel

class GmPickMoneyItemBinder(
    private val fragmentManager: FragmentManager,
    val gmItemVM: GmItemViewModel
) : QuickItemBinder<MoneyItem>() {
    override fun convert(holder: BaseViewHolder, data: MoneyItem) {
        // Shows the amount with an x prefix, so 50 becomes "x50".
        holder.setText(R.id.tv_money_count, "x${data.money}")
        holder.setText(R.id.tv_money_unit, GameInfoData.moneyUnit.toString())
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: MoneyItem, position: Int) {
        // roomMoney must hold a value whenever a row is tapped, or this throws. The dialog is
        // built with this amount as its limit.
        val max = gmItemVM.roomMoney.value!!.toInt()
        val dialog =
            EditCountDialog.getInstance(false, "移除${GameInfoData.moneyUnit}", max, max, max)
        dialog.setConfirmListener {
            gmItemVM.pickMoney(dialog.value)
        }
        dialog.show(fragmentManager, "edit_count")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_item_money
    }
}
