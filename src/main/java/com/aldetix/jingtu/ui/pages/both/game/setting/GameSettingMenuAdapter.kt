/*
 * Binds GameSettingItem entries into room setting menu cells, showing icon and title, and adds the
 * room id beside the entry whose title is "房间设置".
 */
package com.aldetix.jingtu.ui.pages.both.game.setting

import android.annotation.SuppressLint
import android.view.View
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.databinding.ItemRoomSettingMenuBinding

class GameSettingMenuAdapter(private val romId: String) : BaseBindingAdapter<GameSettingItem, ItemRoomSettingMenuBinding>({ l, p, b ->
    ItemRoomSettingMenuBinding.inflate(l, p, b)
}) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: GameSettingItem) {
        val binding = holder.viewBinding
        binding.ivTitle.setImageResource(item.icon)
        binding.tvTitle.text = item.title
        // Matching uses the exact title text, so changing that title in the item list hides the
        // id. The else branch resets visibility because a recycled holder can still be VISIBLE
        // from an earlier bind.
        if (item.title == "房间设置") {
            binding.tvHouseId.visibility = View.VISIBLE
            binding.tvHouseId.text = "($romId)"
        } else {
            binding.tvHouseId.visibility = View.GONE
        }
    }

}
