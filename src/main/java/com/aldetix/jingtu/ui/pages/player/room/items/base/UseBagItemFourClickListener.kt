package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.view.View
import com.aldetix.jingtu.databinding.FragmentItemInfoBinding

class UseBagItemFourClickListener(
    private val binding: FragmentItemInfoBinding,
    private val fragment: ItemInfoDialogFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        // An empty count skips useBagItem, but the dialog is dismissed either way. The final
        // argument 4 is the only difference from the Two variant.
        if (binding.edtCurrentCount.text.isNotEmpty()) {
            fragment.roleItemVM.useBagItem(
                fragment.item,
                binding.edtCurrentCount!!.text.toString().toInt(),
                4
            )
        }
        fragment.dismiss()
    }
}
