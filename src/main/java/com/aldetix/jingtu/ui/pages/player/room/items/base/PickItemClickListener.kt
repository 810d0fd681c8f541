package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.view.View
import com.aldetix.jingtu.databinding.FragmentItemInfoBinding

class PickItemClickListener(
    private val binding: FragmentItemInfoBinding,
    private val fragment: ItemInfoDialogFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        // An empty count skips the pick, but the dialog is dismissed either way. requireContext
        // needs the fragment attached.
        if (binding.edtCurrentCount.text.isNotEmpty()) {
            fragment.roleItemVM.pickItem(
                fragment.requireContext(),
                fragment.item!!,
                binding.edtCurrentCount!!.text.toString().toInt(),
            )
        }
        fragment.dismiss()
    }
}
