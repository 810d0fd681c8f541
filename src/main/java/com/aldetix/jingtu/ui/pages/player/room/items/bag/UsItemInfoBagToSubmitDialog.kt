/*
 * Shows a bag item that has not passed audit, and lets the user submit it for audit, edit it or
 * delete it. The base dialog's initView runs first. After it, the item observer, the click
 * handlers and the mode-2 override are applied in that order. Visibility comes from the shared
 * itemModel and its audit state. Submit and edit are gated, on the official server only, by status
 * codes from the dialog view model's room info. Activity-scoped view models supply the mode and
 * relay the submit result to the room chat.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Hilt generates the Hilt_ parent class, which is what lets the by viewModels() delegates below
 * receive injected view models.
 */
@AndroidEntryPoint(BaseItemInfoDialog::class)
class UsItemInfoBagToSubmitDialog: Hilt_UsItemInfoBagToSubmitDialog() {

    companion object {
        /**
         * Puts the model into the fragment arguments under the key "item", so it is still there
         * when the system recreates the dialog.
         */
        fun getInstance(itemModel: ItemModel): UsItemInfoBagToSubmitDialog {
            val dialog = UsItemInfoBagToSubmitDialog()
            dialog.setArguments("item" to itemModel)
            return dialog
        }
    }

    /**
     * 初始化VM
     *
     * */

    override val itemInfoVM: UsItemInfoBagToSubmitViewModel by viewModels()

    /**
     * Scoped to the activity, so its mode is shared with the other screens in the same activity
     * rather than owned by this dialog.
     */
    private val itemMyVM: ItemMyViewModel by activityViewModels()
    private val chatVM: RoomChatViewModel by activityViewModels()


    /**
     * 开始实际逻辑
     */

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // handleOutRoleCardMode must run after setClicks: in mode 2 it replaces the ivShowPopup
        // listener that setClicks installs.
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
        handleOutRoleCardMode()
    }

    /**
     * 额外逻辑
     */

    private fun initView() = binding.run {
        // The UI is re-applied on every emission, so a refreshed item also refreshes the button
        // and the durability display.
        itemInfoVM.item.observe(viewLifecycleOwner) {
            layoutSelectCount.isVisible = true
            tvBuyDesc.isVisible = false
            // Only durable items get the extra confirm-button update; every other use type skips
            // it.
            when (itemModel.useType) {
                ItemModel.ItemUseType.Durables -> updateBagConfirmBtnByDurable()
                else -> {}
            }
            layoutSelectCount.isGone = true
            updateAuditState()
        }
    }

    /**
     * Passed keeps the button as earlier steps left it. Checking and MagicChecking hide it, and
     * Locked shows it labelled "提交" (submit). FixChecking hides it and shows the pending repair.
     * For example, with durableMax 100, durableValue 60 and itmDurTemp 80, the secondary bar
     * reaches 80 of 100 and the label reads "+20".
     */
    private fun updateAuditState() = binding.run {
        when (itemModel.auditState) {
            ItemAuditState.Passed -> {}
            ItemAuditState.Checking -> {
                btnConfirm.isGone = true
            }
            ItemAuditState.Locked -> {
                btnConfirm.isVisible = true
                btnConfirm.text = "提交"
            }
            ItemAuditState.FixChecking -> {
                btnConfirm.isGone = true
                pbDurable.max = itemModel.durableMax
                pbDurable.secondaryProgress = itemModel.itmDurTemp
                tvToFixingDurable.isVisible = true
                tvToFixingDurable.text = "+${itemModel.itmDurTemp - itemModel.durableValue}"
            }
            ItemAuditState.MagicChecking -> {
                btnConfirm.isGone = true
            }
        }
    }

    private fun setClicks() = binding.run {
        ivShowPopup.setOnClickListener {
            showFunctionPopup(it)
        }
        // An anonymous object is used because the @SingleClick annotation has to sit on a named
        // onClick method, which a lambda cannot carry.
        btnConfirm.setOnClickListener(object: View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {

                // Stays true unless a rule below shows a toast and blocks the submit. Off the
                // official server, no rule applies.
                var isContinue = true

                if (SpUtil.isOfficialServer()) {
                    // For non-magic items, userMagicStatus 2 blocks everything and 3 allows only
                    // keepsakes. For magic items of any itmBelong other than 0 or 1,
                    // userItemStatus applies the same 2/3 rule, but only when csiId is "0". For
                    // example, status 3 with a Keepsake item goes ahead.
                    if (itemModel.isMagic == 0) {
                        when (itemInfoVM.getRoomInfo().userMagicStatus) {
                            2 -> {
                                showToast("该主持人目前未开通此功能，敬请谅解")
                                isContinue = false
                            }
                            3 -> {
                                if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                    showToast("该主持人目前未开通此功能，敬请谅解")
                                    isContinue = false
                                }
                            }
                        }
                    } else if (itemInfoVM.item.value?.itmBelong != 0 && itemInfoVM.item.value?.itmBelong != 1) {
                        if (itemInfoVM.getRoomInfo().csiId == "0") {

                            when (itemInfoVM.getRoomInfo().userItemStatus) {
                                2 -> {
                                    showToast("该主持人目前未开通此功能，敬请谅解")
                                    isContinue = false
                                }
                                3 -> {
                                    if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                        showToast("该主持人目前自定义物品只能审核纪念品，敬请谅解")
                                        isContinue = false
                                    }
                                }
                            }
                        }

                    }
                }
                // The callback hands its result to the room chat view model, which sends it as a
                // unified message.
                if (isContinue) itemInfoVM.submitUncheckedItem { chatVM.sendUnifiedMsg(it) }
            }
        })
    }

    private fun showFunctionPopup(anchorView: View) = binding.run {
        val list = arrayListOf<FunctionPopup.FunctionPopupItem>()
        // Edit is offered only when the item is in none of the three review states, so Passed and
        // Locked items can be edited.
        if (itemModel.auditState != ItemAuditState.MagicChecking &&
            itemModel.auditState != ItemAuditState.Checking &&
            itemModel.auditState != ItemAuditState.FixChecking &&
            !(itemModel.itmBelong == 0 && 1 == itemModel.itmBelong && SpUtil.isOfficialServer())) {
            val edit = FunctionPopup.FunctionPopupItem("编辑", {
                var isContinue = true
                // On the official server with csiId "0", itmBelong 0 is blocked and 1 is refused
                // as a script item. For 2 or 3, userItemStatus 1 or 2 blocks, and 3 allows only
                // keepsakes. For example, itmBelong 2 with status 3 and a Keepsake item is allowed
                // to edit. Any other itmBelong value is not checked.
                if (SpUtil.isOfficialServer() && itemInfoVM.getRoomInfo().csiId == "0") {
                    when (itemModel.itmBelong) {
                        0 -> {
                            showToast("该主持人目前未开通此功能，敬请谅解")
                            isContinue = false
                        }
                        1 -> {
                            showToast("剧本物品不可编辑")
                            isContinue = false
                        }
                        2, 3 -> {
                            when (itemInfoVM.getRoomInfo().userItemStatus) {
                                1, 2 -> {
                                    showToast("该主持人目前未开通此功能，敬请谅解")
                                    isContinue = false
                                }
                                3 -> {
                                    if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                        showToast("该主持人目前未开通此功能，敬请谅解")
                                        isContinue = false
                                    }
                                }
                            }
                        }
                    }

                }
                // The callback closes the dialog by invoking onDismissFunction, if one is set.
                if (isContinue) itemInfoVM.editItem { onDismissFunction?.invoke() }
            })
            list.add(edit)
        }

        // Delete is offered in every audit state. It is passed as the action of toDeleteItemDialog
        // rather than run directly.
        val delete = FunctionPopup.FunctionPopupItem("删除", {
            toDeleteItemDialog {
                itemInfoVM.deleteBagUnCheckedItem()
            }
        })

        list.add(delete)

        FunctionPopup(context).let {
            it.setFunctionList(list)
            // The offsets of 52 dp and -5 dp are converted to pixels for the current screen before
            // the popup is shown.
            it.show(anchorView, AutoSizeUtils.dp2px(BaseApplication.appContext, 52), -AutoSizeUtils.dp2px(
                BaseApplication.appContext, 5))
        }
    }
    
    private fun handleOutRoleCardMode() = binding.run {
        // In mode 2 the dialog becomes delete-only: the confirm button and the count selector are
        // hidden, and the popup button opens the reduced menu.
        if (itemMyVM.mode == 2) {
            btnConfirm.isGone = true
            ivShowPopup.setOnClickListener {
                showOutRoleCardPopup(it)
            }
            layoutSelectCount.isGone = true
        }
    }

    /**
     * Same placement and delete action as showFunctionPopup, but with no edit entry and no
     * audit-state checks.
     */
    private fun showOutRoleCardPopup(anchorView: View) {
        val list = mutableListOf<FunctionPopup.FunctionPopupItem>()

        val delete = FunctionPopup.FunctionPopupItem("删除", {
            toDeleteItemDialog {
                itemInfoVM.deleteBagUnCheckedItem()
            }
        })

        list.add(delete)

        FunctionPopup(context).let {
            it.setFunctionList(list)
            it.show(anchorView, AutoSizeUtils.dp2px(BaseApplication.appContext, 52), -AutoSizeUtils.dp2px(
                BaseApplication.appContext, 5))
        }
    }

}
