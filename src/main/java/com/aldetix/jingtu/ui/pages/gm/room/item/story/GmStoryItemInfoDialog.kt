/*
 * Shows a story item's details in the GM room by reusing a base item-info dialog, hiding its buy
 * and count controls and adding a popup menu of item actions. The menu is rebuilt on each click of
 * the popup button. Whether the magic entry appears depends on the item's use type, its itmBelong
 * value and the server type. Each action calls the fragment-scoped GmStoryItemInfoViewModel, while
 * the show action sends its message through the activity-scoped RoomChatViewModel. Place and give
 * first call with flag 0; if the view model reports a limit through its callback, a confirmation
 * dialog retries with flag 1.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.commondialog.MagicItemNoticeDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

/**
 * The class extends the generated Hilt_GmStoryItemInfoDialog, which in turn extends
 * BaseItemInfoDialog.
 */
@AndroidEntryPoint(BaseItemInfoDialog::class)
class GmStoryItemInfoDialog : Hilt_GmStoryItemInfoDialog() {

    /**
     * Overrides the base dialog's view model with one scoped to this fragment, created on first
     * access.
     */
    override val itemInfoVM by viewModels<GmStoryItemInfoViewModel>()

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this same chat
     * instance.
     */
    private val chatVM by activityViewModels<RoomChatViewModel>()

    companion object {

        fun getInstance(itemModel: ItemModel): GmStoryItemInfoDialog {
            // The item goes into the arguments bundle under the key "item", so it survives
            // fragment recreation.
            return GmStoryItemInfoDialog().apply { setArguments("item" to itemModel) }
        }

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The base setup runs first, then the private overload hides the views the base shows.
        initView()
        setClicks()
    }

    private fun initView() = binding.run {
        // Runs on every item emission, so the views are hidden again whenever the item changes;
        // the emitted value is not read.
        itemInfoVM.item.observe(viewLifecycleOwner) { item ->
            layoutSelectCount.visibility = View.GONE
            tvBuyDesc.visibility = View.GONE
            btnConfirm.visibility = View.GONE
            // INVISIBLE keeps the count's space in the layout, while GONE removes the others
            // entirely.
            tvItemCount.visibility = View.INVISIBLE
        }
    }

    private fun setClicks() {
        binding.run {
            ivShowPopup.setOnClickListener { showFunctionPopup(it) }
        }
    }

    /**
     * The action list is rebuilt on every click, so the server, status and item checks below read
     * current values.
     */
    private fun showFunctionPopup(view: View) {
        val showItem = FunctionPopup.FunctionPopupItem(
            "展示",
            {
                chatVM.sendUnifiedMsg(itemInfoVM.showItemMsg)
                showToast("【${itemModel.name}】展示成功")
                this.dismiss()
            }
        )
        val placeItem = FunctionPopup.FunctionPopupItem(
            "放置",
            {
                // Over the limit: ask for confirmation, then place again with the force flag
                itemInfoVM.placeItem(0) { limitNum ->
                    val dialog = BaseConfirmDialogFragment.getInstance()
                    dialog.title = "操作确认"
                    dialog.content = "【${itemInfoVM.item.value?.name}】限定发放${limitNum}个，继续发放将超额，请确认是否继续？"
                    dialog.setConfirmListener { itemInfoVM.placeItem(1) { } }
                    dialog.show(childFragmentManager)
                }
            }
        )
        val giveItem = FunctionPopup.FunctionPopupItem(
            "私发",
            {
                // Over the limit: ask for confirmation, then give again with the force flag
                itemInfoVM.giveItem(0) { limitNum ->
                    val dialog = BaseConfirmDialogFragment.getInstance()
                    dialog.title = "操作确认"
                    dialog.content = "【${itemInfoVM.item.value?.name}】限定发放${limitNum}个，继续发放将超额，请确认是否继续？"
                    dialog.setConfirmListener { itemInfoVM.giveItem(1) { } }
                    dialog.show(childFragmentManager)
                }
            }
        )
        val magicItem = FunctionPopup.FunctionPopupItem(
            "幻化",
            {
                // On the official server, a magic status of 1 or 2 shows a toast and returns
                // early, so the notice dialog never opens.
                if (SpUtil.isOfficialServer() && (itemInfoVM.roomInfo.getGmMagicStatus() == 1 || itemInfoVM.roomInfo.getGmMagicStatus() == 2)){
                    showToast("该功能已暂时关闭")
                    return@FunctionPopupItem
                }
                // The cost text shown in the notice depends on the room's mod flag; any flag other
                // than the two listed falls back to the last string.
                val coin = when (itemInfoVM.roomInfo.modFlag) {
                    "BEWIN" -> "50拜尔"
                    "SAS_WZZF" -> "250SSC"
                    else -> "5金币"
                }
                val dialog = MagicItemNoticeDialog.getInstance().apply {
                    setText("物品幻化规则")
                    setMoneyStr(coin)
                    setConfirmListener {
                        // Confirming calls openMagicItem with 0, and its callback runs
                        // onDismissFunction only if that is set.
                        itemInfoVM.openMagicItem(0){
                            onDismissFunction?.invoke()
                        }
                    }
                }
                dialog.show(childFragmentManager)
            }
        )
        val copyItem = FunctionPopup.FunctionPopupItem(
            "创建副本",
            {
                // These checks apply only on the official server with csiId "0". Status 1 or 2
                // always blocks, status 3 blocks everything except Keepsake items, and any other
                // status reaches copyItem.
                if (SpUtil.isOfficialServer() && itemInfoVM.roomInfo.csiId == "0"){
                    val itemStatus = itemInfoVM.roomInfo.getGmItemStatus()
                    if (itemStatus == 1 || itemStatus == 2){
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    }else if (itemStatus == 3){
                        if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                            showToast("该功能已暂时关闭")
                            return@FunctionPopupItem
                        }
                    }
                }
                itemInfoVM.copyItem()
            }
        )
        val functionList =
            if ((itemModel.useType == ItemModel.ItemUseType.Durables || itemModel.useType == ItemModel.ItemUseType.Keepsake) && itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                mutableListOf(showItem, placeItem, giveItem, magicItem, copyItem)
            } else {
                mutableListOf(showItem, placeItem, giveItem, copyItem)
            }
        val popup = FunctionPopup(this@GmStoryItemInfoDialog.requireContext())
        popup.setFunctionList(functionList)
        // The offsets of 52dp horizontally and -5dp vertically are converted to pixels before the
        // popup is placed at the anchor.
        popup.show(
            view,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 52f),
            -AutoSizeUtils.dp2px(BaseApplication.appContext, 5f)
        )
    }

}
