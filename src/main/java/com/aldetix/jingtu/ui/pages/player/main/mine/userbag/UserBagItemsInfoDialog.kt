/*
 * Shows a bag item's details in a dialog built on BaseItemInfoDialog, hiding the buy, count and
 * info sections each time the item-info view model emits an item. The factory stores the item and
 * a flag as fragment arguments, and initView reads the flag after the base setup. A popup on the
 * popup icon offers deletion through the activity-scoped bag view model, and the dialog closes
 * from that call's callback.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

@AndroidEntryPoint
class UserBagItemsInfoDialog : BaseItemInfoDialog() {

    companion object {
        fun getInstance(
            itemModel: ItemModel,
            showJingchenCount: Boolean = false
        ): UserBagItemsInfoDialog {
            return UserBagItemsInfoDialog().apply {
                // These keys must match the ones read back from the arguments, such as
                // "showJingchenCount" in initView.
                setArguments("item" to itemModel, "showJingchenCount" to showJingchenCount)
            }
        }
    }

    var showJingchenCount = false

    /**
     * Activity-scoped, so the deletion acts on the view model the host activity shares, while
     * itemInfoVM below belongs to this dialog alone.
     */
    private val itemsVM by activityViewModels<UserBagItemsViewModel>()
    override val itemInfoVM by viewModels<UserBagItemInfoViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so binding and itemModel are ready before the observer below
        // uses them.
        super.initView(view, savedInstanceState)
        showJingchenCount = requireArguments().getBoolean("showJingchenCount")
        initView()
        setClicks()
    }

    private fun initView() {
        binding.apply {
            itemInfoVM.item.observe(viewLifecycleOwner) {
                layoutSelectCount.visibility = View.GONE
                tvBuyDesc.visibility = View.GONE
                btnConfirm.visibility = View.GONE
                tvItemCount.visibility = View.GONE
                layoutItemInfo1.visibility = View.GONE
                layoutItemInfo2.visibility = View.GONE
                // INVISIBLE keeps the icon's space in the layout, unlike the GONE views around it.
                binding.ivShowOfficial.visibility = View.INVISIBLE
                layoutDurable.visibility = View.GONE
                ivShowPopup.visibility = View.GONE
                // The durable text is shown only when methodId is 1.
                layoutDurableTextNew.visibility =
                    if (itemModel.methodId == 1) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setClicks() {
        binding.ivShowPopup.setOnClickListener {
            showFunctionPopup(it)
        }
    }

    private fun showFunctionPopup(anchorView: View) {
        val popupItem = mutableListOf(
            FunctionPopup.FunctionPopupItem(
                "删除",
                {
                    itemsVM.deleteUserItem(itemModel) {
                        dismiss()
                    }
                }
            )
        )
        val popup = FunctionPopup(context)
        popup.setFunctionList(popupItem)
        // The popup is shifted 52dp sideways and 0dp vertically from the anchor, converted to
        // pixels.
        popup.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 52),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0)
        )
    }
}
