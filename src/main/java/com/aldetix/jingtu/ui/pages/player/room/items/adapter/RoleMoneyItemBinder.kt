/*
 * Binds money entries for the role side with the same layout and row text as the GM binder, but a
 * confirmed count from the tap dialog goes to the view model's pickMoney instead.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel

class RoleMoneyItemBinder(
    private val fragmentManager: FragmentManager,
    val roleItemVM: RoleItemViewModel
): QuickItemBinder<MoneyItem>() {
    override fun convert(holder: BaseViewHolder, data: MoneyItem) {
        // Row text is x followed by data.money, so 40 coins show as x40.
        holder.setText(R.id.tv_money_count, "x${data.money}")
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: MoneyItem, position: Int) {
        // The tapped row's data is ignored; each click shows a fresh dialog tagged edit_count
        // through the supplied fragment manager.
        EditCountDialog.getInstance(true, "拾取金币").apply {
            setConfirmListener {
                // The count picked up is value read when the listener runs, so it can differ from
                // the amount shown on the row.
                roleItemVM.pickMoney(value)
            }
        }.show(fragmentManager,"edit_count")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_item_money
    }
}
