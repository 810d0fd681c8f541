/*
 * Customizes the basic page of the item create/edit form, sharing the activity-scoped view model
 * with the other pages. Init seeds the count with 1, then hides the method and durable sections
 * when updating. On the official server it forces keepsake mode when all three room checks hold.
 * The three layout hooks pick which of the count and durable sections appear for the consumable,
 * durable or keepsake type. Validation runs the base checks first, then adds count rules only for
 * consumables.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.createitem

import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemBasicFragment
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemFragment.Companion.TYPE_UPDATE
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.showToast
import com.example.common_base.ext.trimedString
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsCreateItemBasicFragment : BaseCreateItemBasicFragment() {

    override val createItemVM : UsCreateItemViewModel by activityViewModels()

    override fun initViews() {
        // Set before the base init so the count field already holds 1 when it runs.
        binding.edtCount.setText("1")
        super.initViews()
        if (createItemVM.openType == TYPE_UPDATE){
            binding.layoutItemMethod.visibility = View.GONE
            binding.layoutDurable.visibility = View.GONE
        }

        //考虑到官服，若为未开通扩展功能的主持人，限制成只能创建纪念品
        if (SpUtil.isOfficialServer() && createItemVM.roomInfo.csiId == "0" && createItemVM.roomInfo.userItemStatus == 3) {
            createItemVM.editedItem.useType = ItemModel.ItemUseType.Keepsake
            binding.rbConsumable.isEnabled = false
            binding.rbDurable.isEnabled = false
            binding.rbKeepsake.visibility = View.VISIBLE
            binding.groupItemMethod.check(R.id.rb_keepsake)
            // Applies the keepsake layout directly, hiding both the count and durable sections.
            updateKeepsakeItemLayout()
            // Tapping the method area only explains the restriction; the radio buttons stay
            // disabled.
            binding.layoutItemMethod.setOnClickListener { showToast("该主持人未开通此功能,目前只能创建和编辑纪念品，敬请谅解") }
        }
    }

    override fun updateCosumableItemLayout() {
        binding.layoutCount.visibility = View.VISIBLE
        binding.layoutDurable.visibility = View.GONE
    }

    override fun updateDurableItemLayout() {
        // The hidden count is reset to 1 when switching to durable.
        binding.edtCount.setText("1")
        binding.layoutCount.visibility = View.GONE
        binding.layoutDurable.visibility = View.VISIBLE

        binding.tvWeight.trimedString.toInt()
        val itemOrgDurable = createItemVM.editedItem.durableMax
        // The durability field starts from the edited item's durableMax.
        binding.edtDurable.setText(itemOrgDurable.toString())
    }


    override fun updateKeepsakeItemLayout() {
        binding.layoutCount.visibility = View.GONE
        binding.layoutDurable.visibility = View.GONE
    }



    override fun isInputValid(): Boolean {
        if (!super.isInputValid()) {
            return false
        }

        // Count rules apply only when the consumable option is checked.
        if(binding.groupItemMethod.checkedRadioButtonId == R.id.rb_consumable){
            val newItemCount = binding.edtCount.text

            if (newItemCount.isBlank()) {
                showToast("物品数量不可为空")
                binding.edtCount.requestFocus()
                return false
            }

            // Blank text is rejected above, so toInt never gets an empty string here; "0" or "00"
            // both parse to 0 and fail.
            if (binding.edtCount.text.toString().toInt() == 0) {
                showToast("物品数量不可为0")
                binding.edtCount.requestFocus()
                return false
            }
        }
        return true

    }
}
