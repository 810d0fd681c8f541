/*
 * Drives the magic-item edit dialog: it shows the secret section and relabels the confirm button
 * for transforming an item. The "openType" argument picks the submit path. With 0, the typed name
 * and description go into the view model's editedItem and then to modMagicItem. Any other value
 * first prefills the fields from the current item and submits through customMagicItem. Both paths
 * reject an empty name with a toast and refocus, and close the dialog only in the success
 * callback.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.FragmentMagicItemBinding
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.item.magicitem.BaseMagicItemFragment

class GmMagicItemFragment:BaseMagicItemFragment() {

    /**
     * Activity-scoped, so the same view model instance is shared with other fragments of this
     * activity.
     */
    override val magicItemVM:GmMagicItemViewModel by activityViewModels()
    private val chatVM:RoomChatViewModel by activityViewModels()

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        // A missing key reads as 0 and takes the modMagicItem path; requireArguments throws if no
        // arguments were set, so create instances through getEditInstance.
        val openType = requireArguments().getInt("openType")
        val binding: FragmentMagicItemBinding = binding
        binding.layoutSecret.isVisible = true
        binding.btnConfirm.text = "确定幻化"
        when(openType){
            0->{
                binding.btnConfirm.setOnClickListener {
                    if (StringUtils.isEmpty(binding.edtName.text.toString())){
                        showToast("物品名称不可为空")
                        binding.edtName.requestFocus()
                    }else{
                        magicItemVM.editedItem.nameMagic = binding.edtName.text.toString()
                        magicItemVM.editedItem.descMagic = binding.edtDesc.text.toString()
                        // The dialog stays open until the view model invokes this callback.
                        magicItemVM.modMagicItem(magicItemVM.editedItem){
                            dismiss()
                            dialog?.dismiss()
                        }
                    }
                }
            }
            else->{
                // Prefill comes from the observed item's nameMagic and descMagic, and only on this
                // path; path 0 starts from whatever the layout holds.
                binding.edtName.setText(magicItemVM.item.value?.nameMagic)
                binding.edtDesc.setText(magicItemVM.item.value?.descMagic)
                binding.btnConfirm.setOnClickListener {
                    if (StringUtils.isEmpty(binding.edtName.text.toString())){
                        showToast("物品名称不可为空")
                        binding.edtName.requestFocus()
                    }else{
                        magicItemVM.editedItem.nameMagic = binding.edtName.text.toString()
                        magicItemVM.editedItem.descMagic = binding.edtDesc.text.toString()
                        // The original item is passed along with editedItem, so the view model
                        // gets both the source item and the new name and description.
                        magicItemVM.customMagicItem(magicItemVM.item.value!!, magicItemVM.editedItem){
                            dialog?.dismiss()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun toSubmitItemDialog(newItem:ItemModel){
    }

    override fun confirmEdit() {

    }

    companion object{
        /**
         * The argument keys must match the ones read in initView.
         */
        fun getEditInstance(item:ItemModel, openType:Int) = GmMagicItemFragment().apply {
            setArguments("item" to item,"openType" to openType)
        }
    }
}
