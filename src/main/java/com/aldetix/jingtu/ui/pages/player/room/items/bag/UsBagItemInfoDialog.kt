/*
 * Shows one bag item's details in a dialog and lets the player act on it. initView reads the
 * arguments, sets the official-check and big-image state, and binds views to the item and
 * secret-use LiveData. setClicks then wires the secret toggle, the more button and the confirm
 * button, and handleOutRoleCardMode may override some of these when itemMyVM.mode is 2. The more
 * button builds a FunctionPopup whose entries depend on whether the dialog is in a room, the
 * official-server flag, and the item's csiId, itmBelong, useType and isMagic. Each entry checks
 * the room host's status codes before it calls itemInfoVM, the activity-scoped chat view model or
 * a helper action object.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.commondialog.MagicItemNoticeDialog
import com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomItemCodeDialog
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class UsBagItemInfoDialog : BaseItemInfoDialog() {

    companion object {
        /**
         * Builds the dialog without an isChat entry. Bundle.getBoolean returns false for a missing
         * key, so initView then reads isChat as false.
         */
        fun getInstance(
            itemModel: ItemModel,
            isInRoom: Boolean
        ): UsBagItemInfoDialog {
            val fragment = UsBagItemInfoDialog()
            fragment.setArguments(
                "item" to itemModel,
                "isInRoom" to isInRoom,
            )
            return fragment
        }
        /**
         * Same as the overload above, but also stores isChat. These keys must match the strings
         * initView reads back.
         */
        fun getInstance(
            itemModel: ItemModel,
            isInRoom: Boolean,
            isChat:Boolean,
        ): UsBagItemInfoDialog {
            val fragment = UsBagItemInfoDialog()
            fragment.setArguments(
                "item" to itemModel,
                "isInRoom" to isInRoom,
                "isChat" to isChat
            )
            return fragment
        }
    }

    /**
     * Read from the arguments in initView. It decides whether the item observer shows the in-room
     * confirm layout and which branch the popup builder takes.
     */
    private var isInRoom = false
    private var isChat: Boolean = false

    /**
     * Overrides the base dialog's view model with the bag-specific one. viewModels() scopes it to
     * this fragment, so it lives only as long as this dialog.
     */
    override val itemInfoVM: UsBagItemInfoViewModel by viewModels()

    /**
     * Fragment-scoped, so the secret-use state, public-use flag, mode and close signal read here
     * belong to this dialog's own instance.
     */
    internal val itemMyVM: ItemMyViewModel by viewModels()

    /**
     * Activity-scoped, so show messages go through the same chat view model instance that other
     * fragments of this activity get.
     */
    internal val chatVM: RoomChatViewModel by activityViewModels()

    /**
     * Order matters here. setClicks installs the full more-button menu, and handleOutRoleCardMode
     * may then replace that listener. Running them the other way round would leave mode 2 with the
     * full menu.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
        //局外背包道具弹窗特殊处理
        handleOutRoleCardMode()
    }

    private fun initView() {
        // A missing key reads false for both flags, for example when the two-argument getInstance
        // was used.
        isInRoom = requireArguments().getBoolean("isInRoom")
        isChat = requireArguments().getBoolean("isChat")
        // The flag passed is true only on the official server when officialCheck is not -1. Both
        // branches pass the same close and dismiss callbacks, so only the flag differs. For
        // example, officialCheck -1 on the official server gives false.
        if (SpUtil.isOfficialServer() && -1 != itemModel.officialCheck) {
            showOfficialCheck(true, 0, {
                itemInfoVM.coloseOfficialItem {
                    dismiss()
                }
            }) {
                dismiss()
            }
        } else {
            showOfficialCheck(false, 0, {
                itemInfoVM.coloseOfficialItem {
                    dismiss()
                }
            }) {
                dismiss()
            }
        }



        // Turns the big image on only when the item has a URL and the server is official. An empty
        // itmUrl, or any URL off the official server, hits the first branch and gives false. Every
        // later branch gives true.
        itemInfoVM.changeBigItemState(
            when {
                itemModel.itmUrl.isEmpty() || !SpUtil.isOfficialServer() -> {
                    false
                }
                itemModel.itmUrl.isNotEmpty() -> {
                    true
                }
                else -> {
                    true
                }
            }
        )
        /**************
         * 更新大图icon显示模式
         ********************/
        itemInfoVM.changeShowBigItemIconState()

        // The purchase description is always hidden in this bag dialog, whatever the room or
        // server.
        binding.tvBuyDesc.visibility = View.GONE
        if (SpUtil.isOfficialServer()) {
            // On the official server, an item whose csiId differs from the room's and whose
            // itmBelong is 2 or 3 loses its confirm button. The popup builder likewise limits such
            // in-room items to transfer and delete.
            if (itemModel.csiId != itemInfoVM.roomInfo.csiId) {
                if (itemModel.itmBelong == 2 || itemModel.itmBelong == 3) {
                    binding.btnConfirm.visibility = View.GONE
                }
            }
        }
        // Runs on every emission of item but branches on itemModel.useType. In a room it relabels
        // confirm and switches the count, secret and durability rows per use type. Outside a room
        // it hides confirm and count for every type.
        itemInfoVM.item.observe(viewLifecycleOwner) {
            if (isInRoom) {
                when (itemModel.useType) {
                    ItemModel.ItemUseType.Consumables -> {
                        binding.btnConfirm.text = "消耗"
                        binding.layoutSelectCount.visibility = View.VISIBLE
                        // The secret-use toggle appears only when itemMyVM is not in public-use
                        // mode. The same rule is repeated for durables below.
                        if (!itemMyVM.isPublicUse) {
                            binding.laoutSecret.visibility = View.VISIBLE
                        } else {
                            binding.laoutSecret.visibility = View.GONE
                        }
                        binding.tvSecretDesc.text = "秘密消耗"
                        binding.layoutDurableTextNew.visibility = View.GONE
                        binding.layoutSelectCount.visibility = View.VISIBLE
                    }
                    ItemModel.ItemUseType.Durables -> {
                        binding.btnConfirm.text = "使用"
                        binding.layoutSelectCount.visibility = View.GONE
                        // Durables never get the count picker. updateBagConfirmBtnByDurable then
                        // also adjusts the confirm button, and the newer durability row replaces
                        // the older one.
                        updateBagConfirmBtnByDurable()
                        //新版本耐久度显示样式
                        if (!itemMyVM.isPublicUse) {
                            binding.laoutSecret.visibility = View.VISIBLE
                        } else {
                            binding.laoutSecret.visibility = View.GONE
                        }
                        binding.layoutDurableText.visibility = View.GONE
                        binding.tvSecretDesc.text = "秘密使用"
                        binding.layoutDurableTextNew.visibility = View.VISIBLE
                        binding.layoutSelectCount.visibility = View.GONE
                    }
                    // Keepsakes get a show label on confirm, with no count, secret or durability
                    // rows.
                    ItemModel.ItemUseType.Keepsake -> {
                        binding.btnConfirm.text = "展示"
                        binding.layoutSelectCount.visibility = View.GONE
                        binding.layoutSelectCount.visibility = View.GONE
                        binding.laoutSecret.visibility = View.GONE
                        binding.layoutDurableTextNew.visibility = View.GONE
                        binding.layoutSelectCount.visibility = View.GONE
                    }
                }
            } else {
                binding.btnConfirm.visibility = View.GONE
                binding.layoutSelectCount.visibility = View.GONE
            }
        }

        /**************
         * 更新秘密使用交互
         ********************/
        itemMyVM.isSecret.observe(viewLifecycleOwner) {
            // A filled select icon means secret use is on. An outlined circle means it is off.
            if (it) {
                binding.ivSecretBtn.setBackgroundResource(R.drawable.ic_select_role)
            } else {
                binding.ivSecretBtn.setBackgroundResource(R.drawable.circle_stoke_3f3d56)
            }
        }
        // Dismisses this dialog when itemMyVM's toCloseItemIndoDialog source fires, observed
        // through runOnce against the view lifecycle.
        runOnce(itemMyVM.toCloseItemIndoDialog, viewLifecycleOwner) {
            dismiss()
        }
    }

    private fun setClicks() {
        /**************
         * 更新秘密使用交互
         ********************/
        binding.laoutSecret.setOnClickListener {
            // Only flips the state in itemMyVM. The isSecret observer in initView then redraws the
            // icon.
            itemMyVM.setSecretState()
        }

        /**************
         * 显示更多按钮
         ********************/
        binding.ivShowPopup.setOnClickListener {
            // For mode 2, handleOutRoleCardMode later replaces this listener with the delete-only
            // popup.
            showFunctionPopup(it)
        }

        // What confirm does is left to BagItemClickListener, which is handed this dialog.
        binding.btnConfirm.setOnClickListener(BagItemClickListener(this))
    }

    /**************
     * 更多功能列表
     ********************/
    private fun showFunctionPopup(
        anchorView: View
    ) {

        // These closures run at click time, so the gates read roomInfo and item as they are when
        // tapped, not when the popup was built.
        val itemShow = FunctionPopup.FunctionPopupItem(
            "展示"
        ) {
            // Show gate on the official server. For an item with itmBelong 2 or 3 in a room whose
            // csiId is "0", userItemStatus 2 blocks and 3 allows keepsakes only. Any other value,
            // 1 included, passes. Items with isMagic 0 then face the same test on userMagicStatus.
            if (SpUtil.isOfficialServer()) {
                //检查是否是本作者其他剧本的道具
                if ((itemModel.itmBelong == 2 || itemModel.itmBelong == 3) && itemInfoVM.roomInfo.csiId == "0") {
                    //只有设定为不管则能展示
                    if (itemInfoVM.roomInfo.userItemStatus == 2) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.roomInfo.userItemStatus == 3) {
                        // If item.value is null, this comparison is false, so a missing item falls
                        // into the refusing branch and returns with a toast.
                        if (itemInfoVM.item.value?.useType == ItemModel.ItemUseType.Keepsake) {
                            //纪念品
                        } else {
                            showToast("该主持人目前自定义物品只能展示纪念品，敬请谅解")
                            return@FunctionPopupItem
                        }
                    }
                }

                //检查剧本物品
                if (itemModel.isMagic == 0) {
                    //幻化物品
                    if (itemInfoVM.roomInfo.userMagicStatus == 2) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.roomInfo.userMagicStatus == 3) {
                        if (itemInfoVM.item.value?.useType == ItemModel.ItemUseType.Keepsake) {
                            //纪念品
                        } else {
                            showToast("该主持人目前只能幻化纪念品，敬请谅解")
                            return@FunctionPopupItem
                        }
                    }
                }
            }
            // Runs only after every gate passes. It sends the show message through the shared chat
            // view model, toasts the item name and closes the dialog.
            chatVM.sendUnifiedMsg(itemInfoVM.getShowItemMsg())
            showToast("【${itemModel.name}】展示成功")
            dismiss()
        }

        val itemPlace = FunctionPopup.FunctionPopupItem(
            "放置"
        ) {
            // Place is stricter than show: status 1 also blocks. For example, userItemStatus 1
            // lets show through but refuses place, while 3 still allows keepsakes.
            if (SpUtil.isOfficialServer()) {
                //检查是否是本作者其他剧本的道具
                if ((itemModel.itmBelong == 2 || itemModel.itmBelong == 3) && itemInfoVM.roomInfo.csiId == "0") {
                    //只有设定为不管则能放置
                    if (itemInfoVM.roomInfo.userItemStatus == 1 || itemInfoVM.roomInfo.userItemStatus == 2) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.roomInfo.userItemStatus == 3) {
                        if (itemInfoVM.item.value?.useType == ItemModel.ItemUseType.Keepsake) {
                            //纪念品
                        } else {
                            showToast("该主持人目前自定义物品只能放置纪念品，敬请谅解")
                            return@FunctionPopupItem
                        }
                    }
                }
                //检查剧本物品
                if (itemModel.isMagic == 0) {
                    //幻化物品
                    if (itemInfoVM.roomInfo.userMagicStatus == 1 || itemInfoVM.roomInfo.userMagicStatus == 2) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.roomInfo.userMagicStatus == 3) {
                        if (itemInfoVM.item.value?.useType == ItemModel.ItemUseType.Keepsake) {
                            //纪念品
                        } else {
                            showToast("该主持人目前只能幻化纪念品，敬请谅解")
                            return@FunctionPopupItem
                        }
                    }
                }
            }
            // Only items with isTrade 0 are placed. Any other value just toasts that the item
            // cannot be placed.
            if (itemModel.isTrade == 0) {
                itemInfoVM.placeItem()
            } else {
                showToast("此物品不可放置")
            }
        }

        val itemGive = FunctionPopup.FunctionPopupItem(
            "给予"
        ) {
            // Give uses the same gates as place: 1 or 2 blocks, 3 allows keepsakes only, for both
            // userItemStatus and userMagicStatus.
            if (SpUtil.isOfficialServer()) {
                //检查是否是本作者其他剧本的道具
                if ((itemModel.itmBelong == 2 || itemModel.itmBelong == 3) && itemInfoVM.roomInfo.csiId == "0") {
                    //只有设定为不管则能给予
                    if (itemInfoVM.roomInfo.userItemStatus == 1 || itemInfoVM.roomInfo.userItemStatus == 2) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.roomInfo.userItemStatus == 3) {
                        if (itemInfoVM.item.value?.useType == ItemModel.ItemUseType.Keepsake) {
                            //纪念品
                        } else {
                            showToast("该主持人目前自定义物品只能给予纪念品，敬请谅解")
                            return@FunctionPopupItem
                        }
                    }
                }
                //检查剧本物品
                if (itemModel.isMagic == 0) {
                    //幻化物品
                    if (itemInfoVM.roomInfo.userMagicStatus == 1 || itemInfoVM.roomInfo.userMagicStatus == 2) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.roomInfo.userMagicStatus == 3) {
                        if (itemInfoVM.item.value?.useType == ItemModel.ItemUseType.Keepsake) {
                            //纪念品
                        } else {
                            showToast("该主持人目前只能幻化纪念品，敬请谅解")
                            return@FunctionPopupItem
                        }
                    }
                }
            }
            // Same trade rule as place: isTrade 0 gives, anything else only toasts.
            if (itemModel.isTrade == 0) {
                itemInfoVM.giveItem()
            } else {
                showToast("此物品不可给予")
            }
        }

        val itemEdit = FunctionPopup.FunctionPopupItem(
            "编辑"
        ) {
            // Edit on the official server refuses itmBelong 1 outright. The userItemStatus gate
            // then applies whenever roomInfo csiId is "0", whatever the item's itmBelong, unlike
            // the other entries.
            if (SpUtil.isOfficialServer()) {
                if (itemModel.itmBelong == 1) {
                    showToast("剧本物品不可编辑")
                    return@FunctionPopupItem
                }
                if (itemInfoVM.roomInfo.csiId == "0") {
                    //只有设定为不管则能编辑
                    if (itemInfoVM.roomInfo.userItemStatus == 1 || itemInfoVM.roomInfo.userItemStatus == 2) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.roomInfo.userItemStatus == 3) {
                        if (itemInfoVM.item.value?.useType == ItemModel.ItemUseType.Keepsake) {
                            //纪念品
                        } else {
                            showToast("该主持人目前自定义物品只能编辑纪念品，敬请谅解")
                            return@FunctionPopupItem
                        }
                    }
                }

                //检查剧本物品
                if (itemModel.isMagic == 0) {
                    //幻化物品
                    if (itemInfoVM.roomInfo.userMagicStatus == 1 || itemInfoVM.roomInfo.userMagicStatus == 2) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.roomInfo.userMagicStatus == 3) {
                        if (itemInfoVM.item.value?.useType == ItemModel.ItemUseType.Keepsake) {
                            //纪念品
                        } else {
                            showToast("该主持人目前只能幻化纪念品，敬请谅解")
                            return@FunctionPopupItem
                        }
                    }
                }
            }
            // This dialog is already closed by then: the bag reloads through its dismiss hook.
            itemInfoVM.editItem(EditItemDismissAction(this))
        }

        val itemFix = FunctionPopup.FunctionPopupItem(
            "修复"
        ) {

            // The fix gate treats status 3 as blocking. 2 or 3 refuse, other values pass, and
            // there is no keepsake exception for either userItemStatus or userMagicStatus.
            if (SpUtil.isOfficialServer()) {
                //检查是否是本作者其他剧本的道具
                if ((itemModel.itmBelong == 2 || itemModel.itmBelong == 3) && itemInfoVM.roomInfo.csiId == "0") {
                    //只有设定为不管,或者棒客可以修复
                    if (itemInfoVM.roomInfo.userItemStatus == 2 || itemInfoVM.roomInfo.userItemStatus == 3) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    }
                }

                //检查剧本物品
                if (itemModel.isMagic == 0) {
                    //幻化物品
                    if (itemInfoVM.roomInfo.userMagicStatus == 2 || itemInfoVM.roomInfo.userMagicStatus == 3) {
                        showToast("该主持人目前未开通此功能，敬请谅解")
                        return@FunctionPopupItem
                    }
                }
            }


            // Only fixPrice -2 refuses. Both -1 and every other value call fixItem the same way.
            when (itemModel.fixPrice) {
                -2 -> {
                    showToast("此物品不可修复")
                }
                -1 -> {
                    itemInfoVM.fixItem()
                }
                else -> {
                    itemInfoVM.fixItem()
                }
            }
        }

        val itemMagic = FunctionPopup.FunctionPopupItem(
            "幻化"
        ) {
            // The magic gate checks userMagicStatus for every item, not only those with isMagic 0.
            // 1 or 2 block, and 3 allows keepsakes only.
            if (SpUtil.isOfficialServer()) {
                if (itemInfoVM.roomInfo.userMagicStatus == 1 || itemInfoVM.roomInfo.userMagicStatus == 2) {
                    showToast("该主持人目前未开通此功能，敬请谅解")
                    return@FunctionPopupItem
                } else if (itemInfoVM.roomInfo.userMagicStatus == 3) {
                    if (itemInfoVM.item.value?.useType == ItemModel.ItemUseType.Keepsake) {
                        //纪念品
                    } else {
                        showToast("该主持人目前只能幻化纪念品，敬请谅解")
                        return@FunctionPopupItem
                    }
                }
            }
            // The notice is shown on childFragmentManager, so it is a child of this dialog.
            // OpenMagicItemAction gets both this dialog and the notice for the confirm step.
            val dialog = MagicItemNoticeDialog.getInstance()
            dialog.setText("是否以10经验提交幻化审核？")
            dialog.setConfirmListener(OpenMagicItemAction(this, dialog))
            dialog.show(childFragmentManager)

        }

        val itemMagicReturn = FunctionPopup.FunctionPopupItem(
            "还原"
        ) {
            // Restore asks first. The text warns that spent experience is not refunded and that
            // name and story revert. MagicItemReturnAction receives this dialog and the confirm
            // dialog. No host-status gate applies here.
            val dialog = BaseConfirmDialogFragment.getInstance("#000000")
            dialog.title = "还原幻化"
            dialog.content = "- 还原幻化不返还幻化消耗的经验。\n" +
                    "- 还原幻化后，“名称”和“故事”的文字会恢复为官方物品的文字。\n" +
                    "如需保留，请在还原前点击物品的“名称”或“故事”以复制需要的文字。"
            dialog.setConfirmListener(MagicItemReturnAction(this, dialog))
            dialog.show(childFragmentManager)
        }

        val itemDelete = FunctionPopup.FunctionPopupItem(
            "删除"
        ) {
            // Deletion goes through toDeleteItemDialog with a DeleteBagItemAction bound to this
            // dialog, with no host-status gate.
            toDeleteItemDialog(DeleteBagItemAction(this))
        }

        val authorCode = FunctionPopup.FunctionPopupItem(
            "物品转移"
        ) {
            // Transfer is offered only for modFlag "BEWIN" or "SAS_WZZF". Any other flag only
            // toasts.
            if(itemModel.modFlag != "BEWIN" && itemModel.modFlag != "SAS_WZZF"){
                showToast("暂只支持拜温或超自然监管世设物品转移，敬请期待~")
            }else{
                // Shown on parentFragmentManager, so the code dialog is not a child of this one.
                // The last argument is true when the item's csiId is "0".
                val dialog = CustomItemCodeDialog.getInstance(itemModel.rolItmId,CustomItemCodeDialog.SINGLE_ITEM,itemModel.csiId == "0")
                dialog.show(parentFragmentManager)
            }

        }
        // The label and the sent value both flip on itmSort. 0 shows the pin label and sends 1,
        // and any other value shows the unpin label and sends 0.
        val settingTop = FunctionPopup.FunctionPopupItem(
            if (itemModel.itmSort == 0) "置顶" else "取消置顶"
        ) {
            itemInfoVM.sortBagItem(if (itemModel.itmSort == 0) 1 else 0)
        }
        val moveItem = FunctionPopup.FunctionPopupItem(
            "移入仓库"
        ) {
            // Moving to storage checks isStorageOpen at click time. When it is false, only a toast
            // appears.
            if (itemInfoVM.isStorageOpen) {
                itemInfoVM.moveItemFromBagToStorage()
            } else {
                showToast("仓库功能已关闭，请联系主持人~")
            }

        }

        // Every branch below adds into this one list and yields it, so list and functionList are
        // the same object. The when blocks must cover every useType, since their value becomes
        // list.
        val functionList: MutableList<FunctionPopup.FunctionPopupItem> =
            mutableListOf()

        // In a room on the official server, when the room and item csiId differ and itmBelong is 2
        // or 3, only transfer and delete are offered. Otherwise the list depends on use type, and
        // both csiId branches build the same lists for those cases.
        val list = if (isInRoom) {
            if (SpUtil.isOfficialServer()) {
                //检查是否是本作者其他剧本的道具
                if (itemInfoVM.roomInfo.csiId != itemModel.csiId) {
                    if (itemModel.itmBelong == 2 || itemModel.itmBelong == 3) {
                        functionList.add(authorCode)
                        functionList.add(itemDelete)
                        functionList
                    } else {
                        when (itemModel.useType) {
                            ItemModel.ItemUseType.Consumables -> {
                                // On the official server, itmBelong 0 drops edit. Other itmBelong
                                // values get edit between move and delete.
                                if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                                    functionList.add(itemShow)
                                    functionList.add(itemPlace)
                                    functionList.add(itemGive)
                                    functionList.add(moveItem)
                                    functionList.add(itemDelete)
                                    functionList
                                } else {
                                    functionList.add(itemShow)
                                    functionList.add(itemPlace)
                                    functionList.add(itemGive)
                                    functionList.add(moveItem)

                                    functionList.add(itemEdit)
                                    functionList.add(itemDelete)
                                    functionList
                                }
                            }
                            // Durables add fix, and itmBelong 0 with isMagic 0 also gets restore
                            // before magic. For example, Durables, itmBelong 0, isMagic 0 gives
                            // pin, show, place, give, fix, move, restore, magic, delete: nine
                            // entries.
                            ItemModel.ItemUseType.Durables -> {
                                if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                                    if (itemModel.isMagic == 0) {
                                        functionList.add(itemShow)
                                        functionList.add(itemPlace)
                                        functionList.add(itemGive)
                                        functionList.add(itemFix)
                                        functionList.add(moveItem)
                                        functionList.add(itemMagicReturn)
                                        functionList.add(itemMagic)
                                        functionList.add(itemDelete)
                                        functionList
                                    } else {
                                        functionList.add(itemShow)
                                        functionList.add(itemPlace)
                                        functionList.add(itemGive)
                                        functionList.add(itemFix)
                                        functionList.add(moveItem)
                                        functionList.add(itemMagic)
                                        functionList.add(itemDelete)
                                        functionList
                                    }
                                } else {
                                    functionList.add(itemShow)
                                    functionList.add(itemPlace)
                                    functionList.add(itemGive)
                                    functionList.add(moveItem)
                                    functionList.add(itemEdit)
                                    functionList.add(itemFix)
                                    functionList.add(itemDelete)
                                    functionList
                                }
                            }
                            // Keepsakes follow the same pattern as durables but never get fix.
                            ItemModel.ItemUseType.Keepsake -> {
                                if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                                    if (itemModel.isMagic == 0) {
                                        functionList.add(itemShow)
                                        functionList.add(itemPlace)
                                        functionList.add(itemGive)
                                        functionList.add(moveItem)
                                        functionList.add(itemMagicReturn)
                                        functionList.add(itemMagic)
                                        functionList.add(itemDelete)
                                        functionList
                                    } else {
                                        functionList.add(itemShow)
                                        functionList.add(itemPlace)
                                        functionList.add(itemGive)
                                        functionList.add(moveItem)
                                        functionList.add(itemMagic)
                                        functionList.add(itemDelete)
                                        functionList
                                    }

                                } else {
                                    functionList.add(itemShow)
                                    functionList.add(itemPlace)
                                    functionList.add(itemGive)
                                    functionList.add(moveItem)
                                    functionList.add(itemEdit)
                                    functionList.add(itemDelete)
                                    functionList
                                }
                            }
                        }
                    }
                } else {
                    when (itemModel.useType) {
                        ItemModel.ItemUseType.Consumables -> {
                            if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                                functionList.add(itemShow)
                                functionList.add(itemPlace)
                                functionList.add(itemGive)
                                functionList.add(moveItem)
                                functionList.add(itemDelete)
                                functionList
                            } else {
                                functionList.add(itemShow)
                                functionList.add(itemPlace)
                                functionList.add(itemGive)
                                functionList.add(moveItem)
                                functionList.add(itemEdit)
                                functionList.add(itemDelete)
                                functionList
                            }
                        }
                        ItemModel.ItemUseType.Durables -> {
                            if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                                if (itemModel.isMagic == 0) {
                                    functionList.add(itemShow)
                                    functionList.add(itemPlace)
                                    functionList.add(itemGive)
                                    functionList.add(itemFix)
                                    functionList.add(moveItem)
                                    functionList.add(itemMagicReturn)
                                    functionList.add(itemMagic)
                                    functionList.add(itemDelete)
                                    functionList
                                } else {
                                    functionList.add(itemShow)
                                    functionList.add(itemPlace)
                                    functionList.add(itemGive)
                                    functionList.add(itemFix)
                                    functionList.add(moveItem)
                                    functionList.add(itemMagic)
                                    functionList.add(itemDelete)
                                    functionList
                                }

                            } else {
                                functionList.add(itemShow)
                                functionList.add(itemPlace)
                                functionList.add(itemGive)
                                functionList.add(moveItem)
                                functionList.add(itemEdit)
                                functionList.add(itemFix)
                                functionList.add(itemDelete)
                                functionList
                            }
                        }
                        ItemModel.ItemUseType.Keepsake -> {
                            if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                                if (itemModel.isMagic == 0) {
                                    functionList.add(itemShow)
                                    functionList.add(itemPlace)
                                    functionList.add(itemGive)
                                    functionList.add(moveItem)
                                    functionList.add(itemMagicReturn)
                                    functionList.add(itemMagic)
                                    functionList.add(itemDelete)
                                    functionList
                                } else {
                                    functionList.add(itemShow)
                                    functionList.add(itemPlace)
                                    functionList.add(itemGive)
                                    functionList.add(moveItem)
                                    functionList.add(itemMagic)
                                    functionList.add(itemDelete)
                                    functionList
                                }

                            } else {
                                functionList.add(itemShow)
                                functionList.add(itemPlace)
                                functionList.add(itemGive)
                                functionList.add(moveItem)
                                functionList.add(itemEdit)
                                functionList.add(itemDelete)
                                functionList
                            }
                        }
                    }
                }

            } else {
                // Off the official server in a room, every use type gets edit, and only durables
                // get fix. No magic or restore entries appear.
                when (itemModel.useType) {
                    ItemModel.ItemUseType.Consumables -> {
                        functionList.add(itemShow)
                        functionList.add(itemPlace)
                        functionList.add(itemGive)
                        functionList.add(moveItem)
                        functionList.add(itemEdit)
                        functionList.add(itemDelete)
                        functionList
                    }
                    ItemModel.ItemUseType.Durables -> {
                        functionList.add(itemShow)
                        functionList.add(itemPlace)
                        functionList.add(itemGive)
                        functionList.add(moveItem)
                        functionList.add(itemEdit)
                        functionList.add(itemFix)
                        functionList.add(itemDelete)
                        functionList
                    }
                    ItemModel.ItemUseType.Keepsake -> {
                        functionList.add(itemShow)
                        functionList.add(itemPlace)
                        functionList.add(itemGive)
                        functionList.add(moveItem)
                        functionList.add(itemEdit)
                        functionList.add(itemDelete)
                        functionList
                    }
                }
            }


        } else {
            // Outside a room on the official server, isMagic 0 is checked first. An item with
            // isMagic 0 and itmBelong 2 therefore gets restore and delete, not transfer. Off the
            // official server, only delete is offered.
            if (SpUtil.isOfficialServer() && itemModel.isMagic == 0) {
                functionList.add(itemMagicReturn)
                functionList.add(itemDelete)
                functionList
            } else if (SpUtil.isOfficialServer() && (itemModel.itmBelong == 2 || itemModel.itmBelong == 3)) {
                functionList.add(authorCode)
                functionList.add(itemDelete)
                functionList
            }else {
                functionList.add(itemDelete)
                functionList
            }
        }
        // The pin or unpin entry is always inserted first, after whichever branch built the list.
        list.add(0, settingTop)
        val popup = FunctionPopup(context)
        popup.setFunctionList(list)
        // Anchored to the tapped view, with 52dp and -5dp offsets converted to pixels through
        // AutoSizeUtils against the application context.
        popup.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 52f),
            -AutoSizeUtils.dp2px(BaseApplication.appContext, 5f)
        )
    }

    /**************
     * 局外背包道具弹窗内按钮处理
     ********************/
    private fun handleOutRoleCardMode() {
        // Mode 2 hides confirm and count and points the more button at a delete-only popup.
        // Because this runs after setClicks, its listener replaces the full menu.
        if (itemMyVM.mode == 2) {
            binding.btnConfirm.visibility = View.GONE
            binding.ivShowPopup.setOnClickListener {
                showOutRoleCardPopup(it)
            }
            binding.layoutSelectCount.visibility = View.GONE
        }

    }

    /**
     * A delete-only menu with no pin entry, shown at the same offsets as the main popup.
     */
    private fun showOutRoleCardPopup(anchorView: View) {
        val itemDelete = FunctionPopup.FunctionPopupItem(
            "删除"
        ) {
            toDeleteItemDialog(DeleteBagItemAction(this))
        }
        val functionList: MutableList<FunctionPopup.FunctionPopupItem> =
            mutableListOf()
        functionList.add(itemDelete)
        val popup = FunctionPopup(context)
        popup.setFunctionList(functionList)
        popup.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 52f),
            -AutoSizeUtils.dp2px(BaseApplication.appContext, 5f)
        )
    }


}
