package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.view.View
import com.aldetix.jingtu.databinding.FragmentItemInfoBinding

class MoveFromStorageClickListener(
    private val binding: FragmentItemInfoBinding,
    private val fragment: ItemInfoDialogFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        // An empty count skips the move from storage, but the dialog is dismissed either way.
        if (binding.edtCurrentCount.text.isNotEmpty()) {
            fragment.roleItemVM.moveItemFromStorageToBag(
                fragment.item!!,
                binding.edtCurrentCount!!.text.toString().toInt()
            )
        }
        fragment.dismiss()
    }
}
