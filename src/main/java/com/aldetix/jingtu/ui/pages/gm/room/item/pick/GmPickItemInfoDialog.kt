/*
 * Reuses the base item info dialog to let a GM remove a picked item. Each time the view model's
 * item emits, it hides the count selector, the popup icon and the buy description, and shows the
 * confirm button with a removal label. Tapping confirm asks the view model to delete the item.
 * getInstance passes the item in through the fragment arguments.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.model.both.ItemModel
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

@AndroidEntryPoint(BaseItemInfoDialog::class)
class GmPickItemInfoDialog: Hilt_GmPickItemInfoDialog() {
    override val itemInfoVM by viewModels<GmPickItemInfoViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
    }

    private fun initView(){
        binding.apply {
            // This runs on every emission while the view lifecycle is active, so the layout
            // changes are applied again after each item update.
            itemInfoVM.item.observe(viewLifecycleOwner){
                layoutSelectCount.visibility = View.GONE
                ivShowPopup.visibility = View.GONE
                tvBuyDesc.visibility = View.GONE
                btnConfirm.visibility = View.VISIBLE
                btnConfirm.text = "移除"
            }
        }
    }

    private fun setClicks(){
        binding.apply {
            btnConfirm.setOnClickListener {
                itemInfoVM.deletePickItemByGm()
            }
        }
    }


    companion object {
        fun getInstance(itemModel: ItemModel): GmPickItemInfoDialog {
            return GmPickItemInfoDialog().apply {
                // The item is stored under the key "item", and any reader of these arguments must
                // use that same key.
                setArguments("item" to itemModel)
            }
        }
    }
}
