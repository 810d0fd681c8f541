/*
 * Shows a MoneyItem amount with the money unit. A tap opens an EditCountDialog titled with that
 * unit and capped at the room's current money. Confirming passes the chosen value to
 * RoleItemViewModel.pickMoney. The row text comes from the MoneyItem, while the cap is read from
 * roomMoney at tap time, so the two can differ.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel

class RolePickMoneyItemBinder(
    private val fragmentManager: FragmentManager,
    val roleItemVM: RoleItemViewModel
): QuickItemBinder<MoneyItem>() {

    override fun getLayoutId(): Int {
        return R.layout.item_item_money
    }

    override fun convert(holder: BaseViewHolder, data: MoneyItem) {
        holder.setText(R.id.tv_money_count, "x${data.money}")
        holder.setText(R.id.tv_money_unit, "${GameInfoData.getMoneyUnit()}")
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: MoneyItem, position: Int) {
        val title = "拾取${GameInfoData.getMoneyUnit()}"
        // If roomMoney holds no value yet, the cap falls back to 999.
        val count = roleItemVM.roomMoney.value ?: 999
        // the third and fourth parameters keep their defaults
        val dialog = EditCountDialog.getInstance(true, title, maxValue = count)
        dialog.setConfirmListener{
            // The dialog's value is read when confirm fires, not when the dialog is built.
            roleItemVM.pickMoney(dialog.value)
        }
        dialog.show(this.fragmentManager, "edit_count")
    }
}
