/*
 * Shows an item's details in a read-only dialog built on BaseItemInfoDialog. Each time the item
 * LiveData emits, the purchase, count-selection and confirm controls are hidden. Instances come
 * from getInstance, which puts the item into the fragment arguments.
 */
package com.aldetix.jingtu.ui.pages.both.data.item

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmModItemInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseItemInfoDialog::class)
class DataModItemInfoDialog : Hilt_DataModItemInfoDialog() {

    /**
     * Fragment-scoped through viewModels(), so each dialog instance holds its own item state.
     */
    override val itemInfoVM: GmModItemInfoViewModel by viewModels()

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val chatVM by activityViewModels<RoomChatViewModel>()

    companion object {

        fun getInstance(itemModel: ItemModel): DataModItemInfoDialog {
            // The item travels in the fragment arguments under the key "item".
            return DataModItemInfoDialog().apply { setArguments("item" to itemModel) }
        }

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Base setup runs first, then the read-only adjustments and click wiring.
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
    }

    private fun initView() {
        val binding = this.binding

        // Read-only view: hide purchase and count controls
        itemInfoVM.item.observe(viewLifecycleOwner) { item ->

            binding.ivShowPopup.isVisible = false
            binding.layoutSelectCount.isVisible = false
            binding.tvBuyDesc.isVisible = false
            binding.btnConfirm.isVisible = false
            // isInvisible keeps the count's space in the layout, while the views above collapse
            // entirely.
            binding.tvItemCount.isInvisible = true

        }

    }


    private fun setClicks() {
        // The tapped icon is passed on as the anchor for the popup.
        binding.ivShowPopup.setOnClickListener {
            showFunctionPopup(it)
        }
    }

    private fun showFunctionPopup(anchorView: View) {
    }


}
