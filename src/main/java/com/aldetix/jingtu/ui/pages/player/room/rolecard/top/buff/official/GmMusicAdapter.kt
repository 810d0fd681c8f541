/*
 * Shows each RoleInfoResp.Buff as a name-and-description row and styles it by whether it is the
 * single selected item. convertSingle fills the text, and the selected and unselected callbacks
 * each set both text colors and the background.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.official

import android.graphics.Color
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.databinding.ItemTraitBinding

class GmMusicAdapter : SingleSelectBindingAdapter<RoleInfoResp.Buff, ItemTraitBinding>(
    ItemTraitBinding::inflate,
    false
) {
    /**
     * Writes only the text; colors and background come from the selection callbacks, so both must
     * keep setting them.
     */
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: RoleInfoResp.Buff) {
        val binding = holder.getViewBinding<ItemTraitBinding>()
        binding.tvTraitName.text = item.bufName
        binding.tvTraitDesc.text = item.bufDesc

    }

    override fun convertSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: RoleInfoResp.Buff
    ) {
        val binding = holder.getViewBinding<ItemTraitBinding>()
        // Selected rows get white text on the 3d4456 background. Each state sets all three
        // properties, so a reused holder carries no style from its other state.
        val color = Color.parseColor("#FFFFFF")
        binding.tvTraitName.setTextColor(color)
        binding.tvTraitDesc.setTextColor(color)
        binding.layoutTrait.setBackgroundResource(R.drawable.background_3d4456_r8)

    }

    override fun convertUnSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: RoleInfoResp.Buff
    ) {
        val binding = holder.getViewBinding<ItemTraitBinding>()
        val color = Color.parseColor("#333333")
        binding.tvTraitName.setTextColor(color)
        binding.tvTraitDesc.setTextColor(color)
        binding.layoutTrait.setBackgroundResource(R.drawable.background_f3f4f5_r8)
    }
}
