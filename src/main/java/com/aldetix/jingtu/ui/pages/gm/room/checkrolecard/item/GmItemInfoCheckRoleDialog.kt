/*
 * Shows an item's details to a GM and lets them approve or reject it, or open an edit/copy menu
 * for it. The dialog reads a chat-list position from its arguments and observes the item from its
 * own view model. On each item emission it hides the purchase controls, then wires the pass and
 * reject buttons according to the item's audit state. Every audit call gets a callback that
 * refreshes the chat row at that position through the activity-scoped chat view model and then
 * dismisses. Server-side GM status values from the room info gate the approve, edit and copy
 * actions, but only on the official server.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

@AndroidEntryPoint
class GmItemInfoCheckRoleDialog : BaseItemInfoDialog() {
    /**
     * Scoped to this dialog, so audit state and the official/user text toggle are dropped when the
     * dialog goes away.
     */
    override val itemInfoVM by viewModels<GmItemInfoCheckRoleViewModel>()
    /**
     * Activity-scoped, so it is the same instance the chat screen uses, which lets afterAudit
     * refresh that screen's list.
     */
    val chatVM by activityViewModels<RoomChatViewModel>()

    /**
     * Runs the base setup first, so binding and itemModel are ready before the local initView and
     * setClicks use them.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // With the single-argument factory no "position" key exists, so this yields -1.
        position = requireArguments().getInt("position", -1)
        initView()
        setClicks()
    }

    /**
     * Chat-list index of the message holding this item; -1 means the dialog was opened without
     * one.
     */
    var position = -1
    private fun initView() {
        // The large item view is enabled only when the item has a non-empty image URL and the app
        // is on the official server.
        itemInfoVM.changeBigItemState(itemModel.itmUrl.isNotEmpty() && SpUtil.isOfficialServer)
        itemInfoVM.item.observe(viewLifecycleOwner) {
            binding.apply {
                layoutSelectCount.visibility = View.GONE
                tvBuyDesc.visibility = View.GONE
                tvItemCount.visibility = View.GONE
                btnConfirm.visibility = View.GONE
                // The second assignment below wins, so the popup icon's visibility ends up
                // depending only on whether a position was passed.
                ivShowPopup.isVisible =
                    SpUtil.isOfficialServer && (itemModel.itmBelong == 0 && 1 == itemModel.isMagic || itemModel.itmBelong == 1)
                ivShowPopup.isVisible = position != -1
            }
            // Outside GM mode the dialog is view-only: the confirm buttons are hidden and no audit
            // listeners are attached.
            if (!SpUtil.isGmMode) {
                binding.includeConfirm.tvCancel.visibility = View.GONE
                binding.includeConfirm.tvConfirm.visibility = View.GONE
                return@observe
            }
            when (itemModel.auditState) {
                ItemAuditState.Passed -> {

                }

                // Magic items under review get an extra toggle that switches the name and
                // description between the official text and the user's own text.
                ItemAuditState.MagicChecking -> {
                    binding.ivShowOfficial.visibility = View.VISIBLE
                    showConfirmLayout()
                    binding.ivShowOfficial.setOnClickListener {
                        itemInfoVM.changeIsShowOfficial()
                    }
                    itemInfoVM.isShowOfficial.observe(viewLifecycleOwner) {
                        // Reads the current LiveData value rather than the lambda argument, and
                        // treats null as false, so the user's text is shown until the toggle is
                        // set.
                        val isShowOfficial = itemInfoVM.isShowOfficial.value == true
                        if (isShowOfficial) {
                            binding.tvItemName.text = itemInfoVM.item.value?.nameOfficial
                            binding.tvDesc.text = itemInfoVM.item.value?.descOfficial
                        } else {
                            binding.tvItemName.text = itemInfoVM.item.value?.name
                            binding.tvDesc.text = itemInfoVM.item.value?.desc
                        }
                    }
                    binding.includeConfirm.tvConfirm.setOnClickListener {
                        if (SpUtil.isOfficialServer) {
                            // Only on the official server: status 2 blocks approval with a
                            // "temporarily closed" toast, and status 3 allows approval only of
                            // Keepsake items; any other status passes through.
                            when (itemInfoVM.getRoomInfo().getGmMagicStatus()) {
                                2 -> {
                                    showToast("该功能已暂时关闭")
                                    return@setOnClickListener
                                }

                                3 -> {
                                    if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                        showToast("当前仅能审核纪念品")
                                        return@setOnClickListener
                                    }
                                }

                                else -> {}
                            }
                        }

                        // The first three approvals ask for confirmation, and the counter rises
                        // only when the GM confirms. For example, at 2 a confirmed approval makes
                        // it 3, and later approvals call the view model directly.
                        if (SpUtil.gmPassMagicItemNum < 3) {
                            BaseConfirmDialogFragment.getInstance().apply {
                                title = "操作确认"
                                content = "审核通过后，你将拥有该物品的唯一解释权，是否通过？"
                                setConfirmListener {
                                    SpUtil.gmPassMagicItemNum++
                                    itemInfoVM.auditMagicItem(true, position) {
                                        afterAudit(position)
                                    }
                                }
                                show(this@GmItemInfoCheckRoleDialog.childFragmentManager)
                            }
                        } else {
                            itemInfoVM.auditMagicItem(true, position) {
                                afterAudit(position)
                            }
                        }
                    }
                    binding.includeConfirm.tvCancel.setOnClickListener {
                        itemInfoVM.auditMagicItem(false, position) {
                            afterAudit(position)
                        }
                    }
                }

                ItemAuditState.Checking -> {
                    showConfirmLayout()
                    binding.includeConfirm.tvConfirm.setOnClickListener {
                        // Unlike the magic branch, this gate also requires the room's csiId to be
                        // "0", so other rooms skip the status check.
                        if (SpUtil.isOfficialServer && itemInfoVM.getRoomInfo().csiId == "0") {
                            when (itemInfoVM.getRoomInfo().getGmItemStatus()) {
                                2 -> {
                                    showToast("该功能已暂时关闭")
                                    return@setOnClickListener
                                }

                                3 -> {
                                    if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                        showToast("当前仅能审核纪念品")
                                        return@setOnClickListener
                                    }
                                }

                                else -> {}
                            }
                        }
                        // The same persisted counter as the magic branch, so confirmations made in
                        // either branch count toward the shared limit of three; here the dialog
                        // appears only on the official server.
                        if (SpUtil.isOfficialServer && SpUtil.gmPassMagicItemNum < 3) {
                            BaseConfirmDialogFragment.getInstance().apply {
                                title = "操作确认"
                                content = "审核通过后，你将拥有该物品的唯一解释权，是否通过？"
                                setConfirmListener {
                                    SpUtil.gmPassMagicItemNum++
                                    itemInfoVM.checkRoleItem(true, position) {
                                        afterAudit(position)
                                    }

                                }
                                show(this@GmItemInfoCheckRoleDialog.childFragmentManager)
                            }
                        } else {
                            itemInfoVM.checkRoleItem(true, position) {
                                afterAudit(position)
                            }
                        }
                    }
                    // Rejection has no gate or confirmation and goes straight to the view model.
                    binding.includeConfirm.tvCancel.setOnClickListener {
                        itemInfoVM.checkRoleItem(false, position) {
                            afterAudit(position)
                        }
                    }
                }


                ItemAuditState.Locked -> {

                }

                ItemAuditState.FixChecking -> {
                    // The bar's secondary progress shows the durability the item would have after
                    // the repair; the label shows the gain. For example, itmDurTemp 70 with
                    // durableValue 40 gives "+30".
                    binding.pbDurable.max = itemModel.durableMax
                    binding.pbDurable.secondaryProgress = itemModel.itmDurTemp
                    binding.tvToFixingDurable.visibility = View.VISIBLE
                    binding.tvToFixingDurable.text =
                        "+" + (itemModel.itmDurTemp - itemModel.durableValue)
                    showConfirmLayout()
                    binding.includeConfirm.tvConfirm.setOnClickListener {
                        if (SpUtil.isOfficialServer && itemInfoVM.getRoomInfo().csiId == "0") {
                            // The status gate applies only to items whose itmBelong is 2 or 3;
                            // other items are approved without checking status.
                            when (itemModel.itmBelong) {
                                2, 3 -> {

                                    when (itemInfoVM.getRoomInfo().getGmItemStatus()) {
                                        2 -> {
                                            showToast("该功能已暂时关闭")
                                            return@setOnClickListener
                                        }

                                        3 -> {
                                            if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                                showToast("该功能已暂时关闭")
                                                return@setOnClickListener
                                            }
                                        }

                                        else -> {}
                                    }
                                }

                                else -> {}
                            }
                        }

                        itemInfoVM.auditFixingItem(true, position) {
                            afterAudit(position)
                        }
                    }
                    binding.includeConfirm.tvCancel.setOnClickListener {
                        itemInfoVM.auditFixingItem(false, position) {
                            afterAudit(position)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Refreshes only the chat row at the given position, then closes the dialog; it is the shared
     * completion path for every audit call.
     */
    fun afterAudit(position: Int) {
        chatVM.updateChatItem(position)
        // 更新列表项
        dismiss()
    }

    /**
     * Relabels the shared confirm/cancel pair as pass/reject and reveals it, since that layout is
     * hidden by default for item info.
     */
    private fun showConfirmLayout() {
        binding.includeConfirm.tvConfirm.text = "通过"
        binding.includeConfirm.tvCancel.text = "拒绝"
        binding.includeConfirm.root.visibility = View.VISIBLE
    }

    /**
     * Builds the GM action menu on demand each time the icon is tapped, anchored to that icon.
     */
    private fun showFunctionPopup(anchorView: View) {
        val option2 = FunctionPopup.FunctionPopupItem("编辑") {
            // Edit is gated like the Checking approval, except that status 1 also blocks it here.
            if (SpUtil.isOfficialServer && itemInfoVM.getRoomInfo().csiId == "0") {
                when (itemInfoVM.getRoomInfo().getGmItemStatus()) {
                    2, 1 -> {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    }

                    3 -> {
                        if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                            showToast("当前仅能编辑纪念品")
                            return@FunctionPopupItem
                        }
                    }

                    else -> {}
                }
            }
            // Opens the GM edit page for this item; the callback runs the dismiss hook the caller
            // may have supplied.
            route.toGmEditUserFragment(itemModel) {
                onDismissFunction?.invoke()
            }
        }
        val option3 = FunctionPopup.FunctionPopupItem("复制") {
            // The copy gate depends on the item's owner type: for 2 or 3 it uses the item status
            // in csiId "0" rooms; for 0 with isMagic 0 it uses the magic status in any room; other
            // values skip the check.
            if (SpUtil.isOfficialServer) {
                when (itemModel.itmBelong) {
                    2, 3 -> {
                        if (itemInfoVM.getRoomInfo().csiId == "0") {
                            when (itemInfoVM.getRoomInfo().getGmItemStatus()) {
                                2, 1 -> {
                                    showToast("该功能已暂时关闭")
                                    return@FunctionPopupItem
                                }

                                3 -> {
                                    if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                        showToast("该功能已暂时关闭")
                                        return@FunctionPopupItem
                                    }
                                }

                                else -> {}
                            }
                        }
                    }

                    0 -> {
                        if (itemModel.isMagic == 0) {
                            when (itemInfoVM.getRoomInfo().getGmMagicStatus()) {
                                2, 1 -> {
                                    showToast("该功能已暂时关闭")
                                    return@FunctionPopupItem
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
            // Copies the user's item into the GM's items, then runs the optional dismiss hook.
            itemInfoVM.copyUserItemToGm()
            onDismissFunction?.invoke()
        }
        val option4 = FunctionPopup.FunctionPopupItem("副本创建") {
            itemInfoVM.copyUserItem()
            onDismissFunction?.invoke()
        }
        val items = arrayListOf<FunctionPopup.FunctionPopupItem>()
        // On the official server, magic items with itmBelong 0 and items with itmBelong 1 get no
        // menu; the icon is hidden instead.
        if (SpUtil.isOfficialServer && (itemModel.itmBelong == 0 && 1 == itemModel.isMagic || 1 == itemModel.itmBelong)) {
            binding.ivShowPopup.visibility = View.GONE
        } else
            if (SpUtil.isOfficialServer && itemModel.itmBelong == 0 && itemModel.isMagic == 0) {
                // 官服普通物品 只能查看
                binding.ivShowPopup.visibility = View.GONE
            } else {
                // Only this branch adds Edit and Copy and shows the menu.
                binding.ivShowPopup.visibility = View.VISIBLE
                items.add(option2)
                items.add(option3)
                val functionPopup = FunctionPopup(requireContext()).apply {
                    setFunctionList(items)
                }
                // Shown 52dp to the side of the anchor and 5dp up, converted to pixels through
                // AutoSize using the application context.
                functionPopup.also {
                    it.show(
                        anchorView,
                        AutoSizeUtils.dp2px(
                            BaseApplication.appContext,
                            56f - 4f
                        ),
                        -AutoSizeUtils.dp2px(BaseApplication.appContext, 5f)
                    )
                }
            }
    }

    private fun setClicks() {
        binding.apply {
            // The menu is built on each tap, so item and status checks use the values current at
            // that moment.
            ivShowPopup.setOnClickListener {
                showFunctionPopup(it)
            }
        }
    }

    companion object {
        /**
         * Use this factory when the item comes from a chat row, so the audit results can refresh
         * that row.
         */
        fun getInstance(
            itemModel: ItemModel,
            position: Int
        ) =
            GmItemInfoCheckRoleDialog().apply {
                setArguments(
                    "item" to itemModel,
                    "position" to position
                )
            }

        /**
         * Without a position, the dialog sees -1 and never shows the menu icon.
         */
        fun getInstance(itemModel: ItemModel) =
            GmItemInfoCheckRoleDialog().apply {
                setArguments(
                    "item" to itemModel
                )
            }
    }
}
