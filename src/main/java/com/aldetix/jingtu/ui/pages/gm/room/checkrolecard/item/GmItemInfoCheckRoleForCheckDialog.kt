/*
 * Shows a GM the details of a role-card item that is waiting for audit, drawing the item's history
 * copy into the views with the "1" suffix and attaching approve and reject buttons that depend on
 * the item's audit state. initView reads the chat-list position from the arguments, then registers
 * the observers and button handlers, and only then asks the view model for the item history.
 * Approvals and rejections go through the view model's checkRoleItem, auditMagicItem or
 * auditFixingItem. Each success callback runs afterAudit, which refreshes that chat entry in the
 * activity-scoped RoomChatViewModel and dismisses the dialog. Before an audit, edit or copy goes
 * ahead, SpUtil server flags and room-info module statuses are checked.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.FunctionPopup.FunctionPopupItem
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemLabelAdapter
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemTitleLabelAdapter
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialogForCheck

/**
 * Hilt generates the Hilt_GmItemInfoCheckRoleForCheckDialog superclass on top of
 * BaseItemInfoDialogForCheck, so the class has to extend that generated type for injection to
 * work.
 */
@AndroidEntryPoint(BaseItemInfoDialogForCheck::class)
class GmItemInfoCheckRoleForCheckDialog : Hilt_GmItemInfoCheckRoleForCheckDialog() {
    companion object {
        private const val ITEM_KEY = "item"
        private const val POSITION_KEY = "position"
        /**
         * Stores the item and its chat-list position in the arguments. The position is later
         * handed to the audit calls and to updateChatItem in afterAudit.
         */
        fun getInstance(itemModel: ItemModel, position: Int): GmItemInfoCheckRoleForCheckDialog {
            return GmItemInfoCheckRoleForCheckDialog().apply {
                setArguments(ITEM_KEY to itemModel, POSITION_KEY to position)
            }
        }

        /**
         * No position is stored here, so initView falls back to -1, and that -1 is what reaches
         * the audit calls and updateChatItem.
         */
        fun getInstance(itemModel: ItemModel): GmItemInfoCheckRoleForCheckDialog {
            return GmItemInfoCheckRoleForCheckDialog().apply {
                setArguments(ITEM_KEY to itemModel)
            }
        }
    }

    /**
     * Fragment-scoped view model that overrides the base dialog's one. It supplies the pending
     * item, its history copy, the official-text toggles and the audit calls.
     */
    override val itemInfoVM: GmItemInfoCheckRoleViewModel by viewModels()

    /**
     * Scoped to the activity so the chat screen sees the same instance, and afterAudit can refresh
     * the audited message there.
     */
    val chatVM by activityViewModels<RoomChatViewModel>()

    /**
     * Holds -1 until initView reads POSITION_KEY from the arguments.
     */
    var position = -1

    /**
     * Assigned only when a history emission carries labels.
     */
    private lateinit var labelAdapter1: BaseItemLabelAdapter

    /**
     * The base initialization runs first. The local setup then attaches the observers before
     * initData starts loading the history.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        position = requireArguments().getInt(POSITION_KEY, -1)
        initView()
        setClicks()
        initData()
    }

    /**
     * The history section is made visible before the request. The first callback hides it
     * entirely, and the second leaves it visible with a "no item history" text.
     */
    private fun initData() {
        binding.layoutHistoryItem.visibility = View.VISIBLE
        itemInfoVM.getItemHistory({
            binding.layoutHistoryItem.visibility = View.GONE
        }, {
            binding.tvHistoryItem.text = "无物品历史信息"
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.ivShowOfficial1.visibility = View.GONE
        binding.layoutDurable1.visibility = View.GONE
        // The description hint differs between the official server and other servers.
        binding.tvDesc1.hint = if (SpUtil.isOfficialServer()) {
            "描述该物品的样貌、故事。请避免出现具体效果: 【格斗+3D】、【召唤一个动物伙伴】、【可以在水下呼吸】等。"
        } else {
            "记录发生在物品背后的故事"
        }


        // Every itemHistory emission repaints all the history-side views, so each value here fully
        // replaces the previous one.
        itemInfoVM.itemHistory.observe(viewLifecycleOwner) { item ->
            binding.tvItemName1.text = item.name
            binding.tvItemCount1.text = item.count.toString()

            // The secret row appears only in GM mode and only when the secret is not blank after
            // trimming.
            if (SpUtil.isGmMode() && !StringUtils.isTrimEmpty(item.secret)) {
                binding.layoutSecret1.visibility = View.VISIBLE
            } else {
                binding.layoutSecret1.visibility = View.GONE
            }
            // There are three layouts. itmBelong 0 on the official server uses the item's mod
            // colour and background. itmBelong 1 on the official server shows the story notice.
            // Every other case uses the fixed pink header and white background, and shows the
            // explanation only on a free or custom server as judged from csiId.
            if (item.itmBelong == 0 && SpUtil.isOfficialServer()) {
                // Color.parseColor throws IllegalArgumentException if getModColor returns a string
                // it cannot parse.
                binding.ivTitle1.setBackgroundColor(Color.parseColor(item.getModColor()))
                binding.layoutRoot1.setBackgroundResource(item.getModBackGroundRes())
                binding.tvDescTitle1.visibility = View.GONE
                binding.layoutExplain1.visibility = View.VISIBLE
                // The official-text toggle for the history copy is offered only when isMagic is 0.
                if (item.isMagic == 0) {
                    binding.ivShowOfficial1.visibility = View.VISIBLE
                    binding.ivShowOfficial1.setOnClickListener {
                        itemInfoVM.changeIsShowOfficial1()
                    }
                }
            } else if (item.itmBelong == 1 && SpUtil.isOfficialServer()) {
                // Storys
                binding.layoutStoryNotice1.visibility = View.VISIBLE
                binding.ivTitle1.setBackgroundColor(Color.parseColor("#F88181"))
                binding.tvDescTitle1.visibility = View.VISIBLE
                binding.layoutRoot1.setBackgroundResource(R.drawable.background_ffffff_10)
                binding.layoutExplain1.visibility = View.VISIBLE
                binding.ivShowOfficial1.visibility = View.GONE
            } else {
                binding.ivTitle1.setBackgroundColor(Color.parseColor("#F88181"))
                binding.tvDescTitle1.visibility = View.VISIBLE
                binding.layoutRoot1.setBackgroundResource(R.drawable.background_ffffff_10)
                if (SpUtil.isFreeServerOrCustomServer(itemInfoVM.getLocalRoomInfo().csiId)) {
                    binding.layoutExplain1.visibility = View.VISIBLE
                } else {
                    binding.layoutExplain1.visibility = View.GONE
                }
                binding.ivShowOfficial1.visibility = View.GONE
            }

            // An empty explanation is shown as "-".
            binding.tvExplain1.text = item.explain.takeIf { it.isNotEmpty() } ?: "-"

            var desc = item.desc
            // An empty description is replaced with a "no story" placeholder before it is shown.
            if (desc.isEmpty()) {
                desc = "无故事"
            }
            binding.tvDesc1.setText(desc)
            // The !! throws if moneyUnit has no value yet when the history arrives.
            binding.tvPrice1.text = item.price.toFormatedMoney() + " " + itemInfoVM.moneyUnit.value!!

            binding.tvSecret1.text = item.secret

            // With no labels the flow layout is hidden. Otherwise a fresh adapter is built on each
            // emission.
            if (item.labels.isEmpty()) {
                binding.layoutFlow1.visibility = View.GONE
            } else {
                binding.layoutFlow1.visibility = View.VISIBLE
                labelAdapter1 = BaseItemLabelAdapter(item.labels)
                binding.layoutFlow1.adapter = labelAdapter1
            }

            // The title-label list is rebuilt from the history item with the argument 1, and the
            // adapter also gets the view model.
            val adapter1 = BaseItemTitleLabelAdapter(getItemTitleLabelList(item, 1), itemInfoVM)
            binding.rvItmeLabel1.adapter = adapter1
        }

        // Switches the history name and description between the official and normal texts. It
        // reads the current itemHistory value, so before any history has arrived both texts are
        // set to null.
        itemInfoVM.isShowOfficial1.observe(viewLifecycleOwner) {
            if (itemInfoVM.isShowOfficial1.value == true) {
                binding.ivShowOfficial1.setImageResource(R.drawable.ic_icon_show_item_magic)
                binding.tvItemName1.text = itemInfoVM.itemHistory.value?.nameOfficial
                binding.tvDesc1.text = itemInfoVM.itemHistory.value?.descOfficial
            } else {
                binding.ivShowOfficial1.setImageResource(R.drawable.ic_icon_show_item_official)
                binding.tvItemName1.text = itemInfoVM.itemHistory.value?.name
                binding.tvDesc1.text = itemInfoVM.itemHistory.value?.desc
            }
        }

        binding.apply {
            // Outside GM mode both buttons are hidden, and the return leaves initView itself,
            // because apply is inline. None of the audit wiring below is set up in that case.
            if (!SpUtil.isGmMode()) {
                includeConfirm.tvCancel.visibility = View.GONE
                includeConfirm.tvConfirm.visibility = View.GONE
                // 非GM模式 不允许操作
                return
            }
            // The audit state of the base dialog's itemModel decides which buttons and extra views
            // are wired.
            when (itemModel.auditState) {
                ItemAuditState.Checking -> {
                    showConfirmLayout()
                    includeConfirm.tvConfirm.setOnClickListener {
                        // 如果是GM，校验模块使用限制
                        if (SpUtil.isOfficialServer() && itemInfoVM.getRoomInfo().csiId == "0") {
                            if (itemInfoVM.getRoomInfo().getGmItemStatus() == 2) {
                                showToast("该功能已暂时关闭")
                                return@setOnClickListener
                            } else if (itemInfoVM.getRoomInfo().getGmItemStatus() == 3) {
                                if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                    showToast("当前仅能审核纪念品")
                                    return@setOnClickListener
                                }
                            }
                        }
                        // 如果是官服 且 当前拟魔物品小于3 需要提示是否确定
                        if (SpUtil.isOfficialServer() && SpUtil.gmPassMagicItemNum < 3) {
                            val confirmDialog = BaseConfirmDialogFragment.getInstance()
                            confirmDialog.title = "操作确认"
                            confirmDialog.content = "审核通过后，你将拥有该物品的唯一解释权，是否通过？"
                            confirmDialog.setConfirmListener {
                                SpUtil.gmPassMagicItemNum++
                                itemInfoVM.checkRoleItem(true, position) {
                                    afterAudit(position)
                                }
                            }
                            confirmDialog.show(childFragmentManager)
                        } else {
                            itemInfoVM.checkRoleItem(true, position) {
                                afterAudit(position)
                            }
                        }

                    }
                    // Rejection goes straight to the view model, with no module gate and no
                    // confirmation.
                    includeConfirm.tvCancel.setOnClickListener {
                        itemInfoVM.checkRoleItem(false, position) {
                            afterAudit(position)
                        }
                    }
                }

                // A magic audit shows the official-text toggle for the pending item as well, next
                // to the history toggle.
                ItemAuditState.MagicChecking -> {
                    ivShowOfficial.visibility = View.VISIBLE

                    showConfirmLayout()

                    ivShowOfficial.setOnClickListener {
                        itemInfoVM.changeIsShowOfficial()
                    }
                    ivShowOfficial1.setOnClickListener {
                        itemInfoVM.changeIsShowOfficial1()
                    }
                    // This observer, which swaps the pending item's name and description, is
                    // registered only in this state.
                    itemInfoVM.isShowOfficial.observe(viewLifecycleOwner) {
                        if (itemInfoVM.isShowOfficial.value == true) {
                            tvItemName.text = itemInfoVM.item.value?.nameOfficial
                            tvDesc.text = itemInfoVM.item.value?.descOfficial
                        } else {
                            tvItemName.text = itemInfoVM.item.value?.name
                            tvDesc.text = itemInfoVM.item.value?.desc
                        }
                    }

                    includeConfirm.tvConfirm.setOnClickListener {
                        // 如果是GM，校验模块使用限制
                        if (SpUtil.isOfficialServer()) {
                            if (itemInfoVM.getRoomInfo().getGmMagicStatus() == 2) {
                                showToast("该功能已暂时关闭")
                                return@setOnClickListener
                            } else if (itemInfoVM.getRoomInfo().getGmMagicStatus() == 3) {
                                if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                    showToast("该功能已暂时关闭")
                                    return@setOnClickListener
                                }
                            }
                        }
                        // This uses the same SpUtil counter as the Checking branch, so approvals
                        // in either state bring it toward 3.
                        if (SpUtil.gmPassMagicItemNum < 3) {
                            val confirmDialog = BaseConfirmDialogFragment.getInstance()
                            confirmDialog.title = "操作确认"
                            confirmDialog.content = "审核通过后，你将拥有该物品的唯一解释权，是否通过？"
                            confirmDialog.setConfirmListener {
                                SpUtil.gmPassMagicItemNum++
                                itemInfoVM.auditMagicItem(true, position) {
                                    afterAudit(position)
                                }
                            }
                            confirmDialog.show(childFragmentManager)
                        } else {
                            itemInfoVM.auditMagicItem(true, position) {
                                afterAudit(position)
                            }
                        }
                    }
                    includeConfirm.tvCancel.setOnClickListener {
                        itemInfoVM.auditMagicItem(false, position) {
                            afterAudit(position)
                        }

                    }
                }

                // The requested durability is drawn as secondary progress. For example, with
                // durableMax 100, durableValue 40 and itmDurTemp 70, the secondary bar reaches 70
                // and the label reads "+30".
                ItemAuditState.FixChecking -> {
                    pbDurable.max = itemModel.durableMax
                    pbDurable.secondaryProgress = itemModel.itmDurTemp
                    tvToFixingDurable.visibility = View.VISIBLE
                    tvToFixingDurable.text =
                        "+${(itemModel.itmDurTemp - itemModel.durableValue)}"
                    showConfirmLayout()
                    includeConfirm.tvConfirm.setOnClickListener {
                        // 如果是GM，校验模块使用限制
                        if (SpUtil.isOfficialServer()
                            && itemInfoVM.getRoomInfo().csiId == "0"
                            && (itemModel.itmBelong == 2 || itemModel.itmBelong == 3)
                        ) {
                            if (itemInfoVM.getRoomInfo().getGmItemStatus() == 2) {
                                showToast("该功能已暂时关闭")
                                return@setOnClickListener
                            } else if (itemInfoVM.getRoomInfo().getGmItemStatus() == 3) {
                                if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                    showToast("该功能已暂时关闭")
                                    return@setOnClickListener
                                }
                            }
                        }
                        // Fixing approvals have no confirmation prompt and do not touch the
                        // counter.
                        itemInfoVM.auditFixingItem(true, position) {
                            afterAudit(position)
                        }
                    }
                    includeConfirm.tvCancel.setOnClickListener {
                        itemInfoVM.auditFixingItem(false, position) {
                            afterAudit(position)
                        }
                    }
                }

                // Locked and any other state wire no buttons, and showConfirmLayout is not called
                // for them.
                ItemAuditState.Locked -> {}

                else -> {}
            }
        }
    }

    /**
     * Refreshes the chat entry at the given position first, then closes the dialog.
     */
    fun afterAudit(position: Int) {
        chatVM.updateChatItem(position)
        this.dismiss()
    }

    /**
     * Relabels the shared confirm include as approve and reject, and makes it visible. Only the
     * three auditable states call this.
     */
    private fun showConfirmLayout() {
        binding.includeConfirm.tvConfirm.text = "通过"
        binding.includeConfirm.tvCancel.text = "拒绝"
        binding.includeConfirm.root.visibility = View.VISIBLE
    }

    /**
     * Builds the edit and copy actions, but the popup is shown only in the final GM-mode branch.
     * The first two branches just hide the trigger icon.
     */
    private fun showFunctionPopup(anchorView: View) {
        val functionList = mutableListOf<FunctionPopupItem>()

        val editUser = FunctionPopupItem("编辑") {
            // Edit gating applies only on the official server with csiId "0". itmBelong 1 is
            // refused, item status 1 or 2 blocks the edit, and status 3 allows only Keepsake
            // items.
            if (SpUtil.isOfficialServer() && itemInfoVM.getRoomInfo().csiId == "0") {
                if (itemModel.itmBelong == 1) {
                    // Storys
                    showToast("剧本物品不可编辑")
                    return@FunctionPopupItem
                } else {
                    if (itemInfoVM.getRoomInfo().getGmItemStatus() == 1 || itemInfoVM.getRoomInfo().getGmItemStatus() == 2) {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.getRoomInfo().getGmItemStatus() == 3) {
                        if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                            showToast("当前仅能编辑纪念品")
                            return@FunctionPopupItem
                        }
                    }
                }
                // Both branches open the same edit screen and pass the base dialog's
                // onDismissFunction to it as the callback.
                route.toGmEditUserFragment(itemModel) {
                    onDismissFunction?.invoke()
                }
            } else {
                route.toGmEditUserFragment(itemModel) {
                    onDismissFunction?.invoke()
                }
            }
        }
        functionList.add(editUser)


        // On the official server, items with itmBelong 0 and isMagic 0 are gated by magic status 1
        // or 2. Items with itmBelong 2 or 3 under csiId "0" are gated by item status, where status
        // 3 allows only Keepsake items.
        val copyToGM = FunctionPopupItem("复制") {
            if (SpUtil.isOfficialServer()) {
                if (itemModel.itmBelong == 0) {
                    if (itemModel.isMagic == 0) {
                        if (itemInfoVM.getRoomInfo().getGmMagicStatus() == 1 || itemInfoVM.getRoomInfo().getGmMagicStatus() == 2) {
                            showToast("该功能已暂时关闭")
                            return@FunctionPopupItem
                        }
                    }
                } else if ((itemModel.itmBelong == 2 || itemModel.itmBelong == 3)
                    && itemInfoVM.getRoomInfo().csiId == "0"
                ) {
                    if (itemInfoVM.getRoomInfo().getGmItemStatus() == 1 || itemInfoVM.getRoomInfo().getGmItemStatus() == 2) {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    } else if (itemInfoVM.getRoomInfo().getGmItemStatus() == 3) {
                        if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                            showToast("该功能已暂时关闭")
                            return@FunctionPopupItem
                        }
                    }
                }
            }
            // Once the gates pass, the copy is requested and the dismiss callback is invoked right
            // away.
            itemInfoVM.copyUserItemToGm()
            onDismissFunction?.invoke()
        }

        // The icon is hidden on the official server for magic items with itmBelong 0 and for
        // itmBelong 1. It is also hidden in GM mode for non-magic items with itmBelong 0, so only
        // the remaining GM-mode cases reach the popup.
        if (SpUtil.isOfficialServer()
            && (itemModel.itmBelong == 0 && 1 == itemModel.isMagic
                    || itemModel.itmBelong == 1)
        ) {
            binding.ivShowPopup.visibility = View.GONE
        } else if (SpUtil.isOfficialServer() &&
            (itemModel.itmBelong == 0 && itemModel.isMagic == 0) &&
            SpUtil.isGmMode()
        ) {
            binding.ivShowPopup.visibility = View.GONE
        } else if (SpUtil.isGmMode()) {
            binding.ivShowPopup.visibility = View.VISIBLE
            functionList.add(copyToGM)
            val popup = FunctionPopup(requireContext())
            popup.setFunctionList(functionList)
            // The popup is offset 52 dp horizontally and 5 dp upward from the anchor, converted to
            // pixels with AutoSizeUtils.
            popup.show(
                anchorView,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 52),
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 5)
            )
        }
    }

    private fun setClicks() {
        binding.apply {
            // Tapping the popup icon builds the action list anew each time, so it reflects the
            // current server flags and room statuses.
            ivShowPopup.setOnClickListener { showFunctionPopup(ivShowPopup) }
        }
    }
}
