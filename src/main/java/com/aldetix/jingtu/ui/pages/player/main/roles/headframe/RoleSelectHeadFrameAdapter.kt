/*
 * Binds head-frame choices into a single-select list, showing each item's name and frame icon, and
 * publishes the adapter position of the row drawn as selected through selectIndex so the hosting
 * dialog can react. The base class picks, row by row, whether the selected or unselected styling
 * hook runs.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.headframe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemRoleSelectHeadFrameBinding
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardOwnModel

class RoleSelectHeadFrameAdapter(var selectFlag: Boolean) :
    SingleSelectBindingAdapter<UserCardOwnModel, ItemRoleSelectHeadFrameBinding>(
        ItemRoleSelectHeadFrameBinding::inflate, true
    ) {

    /**
     * Written only from convertSelected, so a new value arrives each time a selected row is bound,
     * including repeats of the same position.
     */
    private val _selectIndex = MutableLiveData<Int>()

    val selectIndex: LiveData<Int> = _selectIndex

    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: UserCardOwnModel) {
        with(holder.viewBinding) {
            tvFrameName.text = item.dcoName.toString()
            // The "-1" id gets the default head drawable instead of a frame icon from
            // getFrameIconRes.
            if (item.dcoId == "-1") {
                ivUnselect.setBackgroundResource(R.drawable.icon_head_default)
            } else {
                ivUnselect.setBackgroundResource(item.getFrameIconRes())
            }
        }
    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: UserCardOwnModel) {
        holder.viewBinding.layoutItem.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r6s2)
        // This emission is what drives the fragment's preview and its confirm button.
        _selectIndex.value = holder.bindingAdapterPosition
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: UserCardOwnModel) {
        // Resource 0 removes the selection outline set in convertSelected.
        holder.viewBinding.layoutItem.setBackgroundResource(0)
    }
}
