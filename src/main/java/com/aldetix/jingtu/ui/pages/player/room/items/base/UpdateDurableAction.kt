package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.graphics.Color
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentItemInfoBinding

/**
 * Callable as a plain function or through refreshDurable. Both redraw durability from
 * fragment.item, which must be non-null.
 */
class UpdateDurableAction(
    private val binding: FragmentItemInfoBinding,
    private val fragment: ItemInfoDialogFragment
): () -> Unit{
    override fun invoke() {
        refreshDurable()
    }
    fun refreshDurable() {
        binding.seekbarDurable.max = fragment.item!!.itmDurMax
        binding.seekbarDurable.progress = fragment.item!!.itmDurValue

        binding.tvDurable.text = "${fragment.item!!.itmDurValue}/${fragment.item!!.itmDurMax}"
        // Zero durability disables and greys the confirm button. Any other value re-enables it, so
        // a later refresh restores it.
        if (fragment.item!!.itmDurValue == 0) {
            binding.btnConfirm.setEnabled(false)
            binding.btnConfirm.setBackgroundResource(R.drawable.background_ffffff_21_stoke_999999)
            binding.btnConfirm.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.btnConfirm.setEnabled(true)
            binding.btnConfirm.setBackgroundResource(R.drawable.background_ffffff_21_stoke_3f3d56)
            binding.btnConfirm.setTextColor(Color.parseColor("#3F3D56"))
        }
    }
}
