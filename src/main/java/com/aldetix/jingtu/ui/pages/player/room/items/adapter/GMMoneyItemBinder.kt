/*
 * Binds money entries in a multi-type list for the GM side: each row shows its amount, and tapping
 * a row opens a count dialog whose confirmed number is sent to the view model's placeMoney.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel

class GMMoneyItemBinder(
    private val fragmentManager: FragmentManager,
    val gmItemVM: GmItemViewModel
): QuickItemBinder<MoneyItem>() {
    override fun convert(holder: BaseViewHolder, data: MoneyItem) {
        // The amount is prefixed with x, so a money value of 250 renders as x250.
        holder.setText(R.id.tv_money_count, "x${data.money}")
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: MoneyItem, position: Int) {
        // A new dialog is built on every tap and shown under the tag edit_count; the data and
        // position of the tapped row are not used.
        EditCountDialog.getInstance(true, "放置金币").apply {
            setConfirmListener {
                // Passes value as it stands when confirm fires, not the row's own money amount.
                gmItemVM.placeMoney(value)
            }
        }.show(fragmentManager,"edit_count")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_item_money
    }
}
