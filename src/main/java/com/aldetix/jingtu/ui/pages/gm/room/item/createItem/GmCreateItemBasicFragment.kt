/*
 * Adapts the shared basic item-creation page to the view model's mode by choosing which count and
 * durability sections each use type shows. On the official server, room "0" with GM item status 3
 * locks the use type to keepsake. In that case the other options are disabled, and tapping the
 * method area only shows a toast. Each update*Layout override switches on mode 0, 1 or 2. Any
 * other mode leaves visibility unchanged, except for keepsakes, which hide both sections in every
 * mode.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem

import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemBasicFragment

@AndroidEntryPoint
class GmCreateItemBasicFragment
    : BaseCreateItemBasicFragment() {

    override val createItemVM: GmCreateItemViewModel by activityViewModels()


    override fun initViews() {
        super.initViews()

        // The use-type selector appears only in mode 1.
        binding.layoutItemMethod.visibility =
            if (createItemVM.mode == 1) View.VISIBLE else View.GONE

        if (SpUtil.isOfficialServer()){
            if (createItemVM.roomInfo.csiId == "0"){
                //官方服0号房间在物品状态为3时，只能创建和修改纪念品
                if (createItemVM.roomInfo.getGmItemStatus() == 3){
                    // Sets the use type on the item directly, so it is keepsake even if the user
                    // never touches the radio group.
                    createItemVM.editedItem.useType = ItemModel.ItemUseType.Keepsake
                    //禁用其他使用方式，并固定为纪念品类型
                    binding.rbConsumable.isEnabled = false
                    binding.rbDurable.isEnabled = false
                    binding.rbKeepsake.visibility = View.VISIBLE
                    binding.groupItemMethod.check(R.id.rb_keepsake)
                    // Applies the keepsake layout so count and durability are hidden to match the
                    // forced type.
                    updateKeepsakeItemLayout()

                    // While locked, tapping the method area shows a toast saying that only
                    // keepsakes can be created or edited for now.
                    binding.layoutItemMethod.setOnClickListener {
                        showToast("该功能已暂时关闭，当前仅能创建和修改纪念品")
                    }
                }
            }
        }

    }

    override fun updateCosumableItemLayout() {
        // Consumables hide the count only in mode 0; durability stays hidden in every listed mode.
        when(createItemVM.mode){
            0 -> {
                binding.layoutCount.visibility = View.GONE
                binding.layoutDurable.visibility = View.GONE
            }
            1 -> {
                binding.layoutCount.visibility = View.VISIBLE
                binding.layoutDurable.visibility = View.GONE
            }
            2 -> {
                binding.layoutCount.visibility = View.VISIBLE
                binding.layoutDurable.visibility = View.GONE
            }
        }
    }

    override fun updateDurableItemLayout() {
        // In modes 0 and 1 the count field is set to "1" and hidden, so a durable item carries a
        // count of one there. Mode 2 shows the count without resetting it.
        when(createItemVM.mode){
            0 -> {
                binding.edtCount.setText("1")
                binding.layoutCount.visibility = View.GONE
                binding.layoutDurable.visibility = View.VISIBLE
            }
            1 -> {
                binding.edtCount.setText("1")
                binding.layoutCount.visibility = View.GONE
                binding.layoutDurable.visibility = View.VISIBLE
            }
            2 -> {
                binding.layoutCount.visibility = View.VISIBLE
                binding.layoutDurable.visibility = View.VISIBLE
            }
        }
    }

    override fun updateKeepsakeItemLayout() {
        when(createItemVM.mode){
            0 -> {
                binding.layoutCount.visibility = View.GONE
                binding.layoutDurable.visibility = View.GONE
            }
            1 -> {
                binding.layoutCount.visibility = View.GONE
                binding.layoutDurable.visibility = View.GONE
            }
            2 -> {
                binding.layoutCount.visibility = View.GONE
                binding.layoutDurable.visibility = View.GONE
            }
            else -> {
                binding.layoutCount.visibility = View.GONE
                binding.layoutDurable.visibility = View.GONE
            }
        }
    }

}
