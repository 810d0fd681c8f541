package com.aldetix.jingtu.ui.pages.gm.room.item.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.model.both.ItemModel
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

/**
 * Hilt generates Hilt_GmShopItemInfoDialog as a subclass of BaseItemInfoDialog, so this dialog
 * inherits the base layout and binding through it.
 */
@AndroidEntryPoint(BaseItemInfoDialog::class)
class GmShopItemInfoDialog:Hilt_GmShopItemInfoDialog() {
    /**
     * Overriding the view model lets the inherited dialog logic run against the GM shop variant,
     * scoped to this fragment.
     */
    override val itemInfoVM : GmShopItemInfoViewModel by viewModels()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Calls the private no-argument overload below, not this override again.
        initView()
        setClicks()
    }

    private fun initView(){
        binding.apply {
            // Runs on every item emission, so the count, popup and buy text stay hidden and the
            // confirm button reads as a remove action.
            itemInfoVM.item.observe(viewLifecycleOwner){
                layoutSelectCount.visibility = View.GONE
                ivShowPopup.visibility = View.GONE
                tvBuyDesc.visibility = View.GONE
                tvItemCount.visibility = View.GONE
                btnConfirm.visibility = View.VISIBLE
                btnConfirm.text = "移除"
                layoutDurableText.visibility = View.VISIBLE
                pbDurable.visibility = View.GONE
            }
        }
    }

    private fun setClicks(){
        binding.apply {
            btnConfirm.setOnClickListener {

                // Confirming deletes the shown item from the shop.
                itemInfoVM.deleteShopItemByGm()
            }

        }
    }
    companion object{
        fun getInstance(itemModel: ItemModel):GmShopItemInfoDialog{
            val dialog = GmShopItemInfoDialog()
            // Passing the model as fragment arguments rather than a constructor parameter keeps it
            // available when the fragment is recreated.
            dialog.setArguments("item" to itemModel)


            return dialog
        }
    }
}
