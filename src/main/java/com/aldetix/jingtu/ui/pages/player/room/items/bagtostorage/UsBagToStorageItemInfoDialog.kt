/*
 * Item details dialog for moving an item from bag to storage. Each time the view model's item
 * emits, it hides the popup icon and shows the count selector and confirm button only while
 * storage is open. Confirm then asks the view model to move the item.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

@AndroidEntryPoint
class UsBagToStorageItemInfoDialog : BaseItemInfoDialog() {
    companion object {
        fun getInstance(itemModel: ItemModel): UsBagToStorageItemInfoDialog {
            return UsBagToStorageItemInfoDialog().also {
                // The item travels in the fragment arguments under the key "item".
                it.setArguments("item" to itemModel)
            }
        }
    }

    /**
     * Scoped to this dialog, so the view model lives and dies with it.
     */
    override val itemInfoVM: UsBagToStorageItemInfoViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
    }


    private fun initView() {
        // Storage state is read only when item emits, so a later storage change alone does not
        // update these views.
        itemInfoVM.item.observe(viewLifecycleOwner) {
            binding.ivShowPopup.visibility = View.GONE
            if (itemInfoVM.isStorageOpen()) {
                binding.layoutSelectCount.visibility = View.VISIBLE
                binding.btnConfirm.visibility = View.VISIBLE
                binding.btnConfirm.text = "放入"
            } else {
                binding.layoutSelectCount.visibility = View.GONE
                binding.tvBuyDesc.visibility = View.GONE
                binding.btnConfirm.visibility = View.GONE
            }
        }
    }

    private fun setClicks() {
        // Guarded against fast double clicks by the SingleClick aspect
        binding.btnConfirm.setOnClickListener @SingleClick {
            // Checked again at click time, because storage may have closed since the last item
            // emission.
            if (itemInfoVM.isStorageOpen()) {
                itemInfoVM.moveItemFromBagToStorage()
            }
        }
    }
}
