/*
 * Binds official start-game entries into list rows and reflects the base adapter's
 * single-selection state on each row's checkbox. Each row shows the story name in 《》 brackets, the
 * date, the start time, and a "name|online人" label.
 */
package com.aldetix.jingtu.ui.pages.both.game.startgame

import androidx.core.view.isGone
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.data.dto.response.OfficialStartGameDetailResp
import com.aldetix.jingtu.databinding.ItemOfficialStartGameBinding

class OfficialStartGameAdapter :
    SingleSelectBindingAdapter<OfficialStartGameDetailResp, ItemOfficialStartGameBinding>(
        ItemOfficialStartGameBinding::inflate, false
    ) {
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: OfficialStartGameDetailResp) {
        val binding = holder.viewBinding
        binding.tvStoryName.text = "《${item.mriName}》"
        binding.tvDate.text = item.msiDate
        binding.tvTime.text = item.msiStartTime
        binding.tvPlacePeople.text = "${item.msiName}|${item.msiOnline}人"

        //最后一条隐藏分割线
        val isNotLastItem = holder.adapterPosition != data.size - 1
        binding.ivDivider.isGone = !isNotLastItem
    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: OfficialStartGameDetailResp) {
        val binding = holder.viewBinding
        // Writes to the checkbox only when its state would change.
        if (binding.cbSelect.isChecked) return
        binding.cbSelect.isChecked = true
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: OfficialStartGameDetailResp) {
        val binding = holder.viewBinding
        // Mirrors convertSelected: unchecks only a checked box.
        if (!binding.cbSelect.isChecked) return
        binding.cbSelect.isChecked = false
    }

}
