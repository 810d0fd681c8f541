/*
 * Renders official music entries as list rows and styles each row by the selection state that the
 * single-select base adapter tracks. The name is written in one callback, while the selected and
 * unselected callbacks each set both the text colour and the playing icon, so a row always ends up
 * with one consistent style.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list

import android.graphics.Color
import android.view.View
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import com.aldetix.jingtu.databinding.ItemOfficialMusicBinding

class GmMusicAdapter : SingleSelectBindingAdapter<OfficialMusicModel, ItemOfficialMusicBinding>(
    inflate = ItemOfficialMusicBinding::inflate, isAtLeastOneSelected = false
) {

    override fun convertSingle(
        holder: BaseBindingHolder,
        item: OfficialMusicModel
    ) {
        holder.viewBinding.run {
            tvName.text = item.name
        }
    }

    override fun convertSelected(
        holder: BaseBindingHolder,
        item: OfficialMusicModel
    ) {
        holder.viewBinding.run {
            tvName.setTextColor(Color.parseColor("#2097FA"))
            ivPlaying.visibility = View.VISIBLE
        }
    }

    /**
     * Resets both colour and icon, because a recycled row may still carry the selected styling.
     */
    override fun convertUnSelected(
        holder: BaseBindingHolder,
        item: OfficialMusicModel
    ) {
        holder.viewBinding.run {
            tvName.setTextColor(Color.parseColor("#111111"))
            ivPlaying.visibility = View.GONE
        }
    }
}
