/*
 * Shows an item from the player's storage on top of the shared item-info dialog, and lets the
 * player take it out, delete it, transfer it or restore its official look. The factory puts the
 * item and a take-out flag into the arguments. On each emission of the view model's item, the
 * observer sets which controls are visible. The confirm button and the overflow popup send actions
 * to the storage view model. The role-card check runs at setup and again after every emission, so
 * it overrides whatever the observer has just shown.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomItemCodeDialog
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemLabelAdapter
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemTitleLabelAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

/**
 * 玩家库里面的物品展示
 */
@AndroidEntryPoint
class UsStorageItemInfoDialog : BaseItemInfoDialog() {
    override val itemInfoVM: UsStorageItemInfoViewModel by viewModels()
    /**
     * Used only for its mode value, which decides whether role-card mode hides controls.
     */
    private val itemMyVM by viewModels<ItemMyViewModel>()

    /**
     * Overwritten in initView from the arguments. If the "takeOut" key is missing,
     * Bundle.getBoolean returns false, not this default of true.
     */
    private var isTakeOut: Boolean = true


    companion object {
        /**
         * The "takeOut" key must match the one read in initView.
         */
        fun getInstance(itemModel: ItemModel, takeOut: Boolean): UsStorageItemInfoDialog {
            return UsStorageItemInfoDialog().apply {
                setArguments("item" to itemModel, "takeOut" to takeOut)
            }
        }
    }

    /**
     * handleOutRoleCardMode runs here and again inside the item observer, so role-card hiding
     * holds before the first emission and after every later one.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
        handleOutRoleCardMode()
    }

    private fun initView() {
        // requireArguments throws when no arguments are set, so the let block below always runs.
        val bundle = requireArguments()
        bundle?.let {
            isTakeOut = it.getBoolean("takeOut")
        }

        // The large icon is enabled only when the item has a non-empty itmUrl and the app is on
        // the official server.
        itemInfoVM.changeBigItemState(itemModel.itmUrl.isNotEmpty() && SpUtil.isOfficialServer())

        itemInfoVM.item.observe(viewLifecycleOwner) {
            itemInfoVM.changeShowBigItemIconState()
            binding.layoutDurable.visibility = if (itemModel.useType == ItemModel.ItemUseType.Durables) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Both branches pass the same callbacks and differ only in the first argument, which
            // is true only on the official server when officialCheck is not -1.
            if (SpUtil.isOfficialServer() && -1 != itemModel.officialCheck) {
                showOfficialCheck(true, 1, closeOfficialCheckFun = {
                    itemInfoVM.coloseOfficialItem { dismiss() }
                }, closeFun = {
                    dismiss()
                })
            } else {
                showOfficialCheck(false, 1, closeOfficialCheckFun = {
                    itemInfoVM.coloseOfficialItem { dismiss() }
                }, closeFun = {
                    dismiss()
                })
            }

            // There are three cases. GM mode hides every control, including the popup icon. With
            // the storage open and the player in game, the count selector and a "取出" button show
            // only when isTakeOut is true, and the popup icon is left as it was. In every other
            // case the action controls are hidden, and the popup icon shows only outside the game.
            if (SpUtil.isGmMode()) {
                binding.layoutSelectCount.visibility = View.GONE
                binding.tvBuyDesc.visibility = View.GONE
                binding.btnConfirm.visibility = View.GONE
                binding.ivShowPopup.visibility = View.GONE
            } else if (itemInfoVM.isStorageOpen() && App.instance.isInGame) {
                // 仓库开启中
                // 在游戏中才有取出按钮
                if (isTakeOut) {
                    binding.layoutSelectCount.visibility = View.VISIBLE
                    binding.tvBuyDesc.visibility = View.GONE
                    binding.btnConfirm.visibility = View.VISIBLE
                    binding.btnConfirm.text = "取出"
                } else {
                    binding.layoutSelectCount.visibility = View.GONE
                    binding.tvBuyDesc.visibility = View.GONE
                    binding.btnConfirm.visibility = View.GONE
                }
            } else {
                binding.layoutSelectCount.visibility = View.GONE
                binding.tvBuyDesc.visibility = View.GONE
                binding.btnConfirm.visibility = View.GONE
                binding.ivShowPopup.visibility = if (App.instance.isInGame) View.GONE else View.VISIBLE
            }
            // The branches above may have made the confirm button visible, so role-card mode must
            // hide it again afterwards.
            handleOutRoleCardMode()
        }
    }

    private fun setClicks() {
        binding.ivShowPopup.setOnClickListener { showFunctionPopup(it) }
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            @SingleClick()
            override fun onClick(v: View?) {
                // The storage state is checked again at click time, because it may have changed
                // since the view was drawn.
                if (itemInfoVM.isStorageOpen()) {
                    itemInfoVM.moveItemFromStorageToBag()
                }
            }
        })
    }

    private fun showFunctionPopup(anchor: View) {
        // Deletion runs only after the confirmation from toDeleteItemDialog.
        val deleteItem = FunctionPopup.FunctionPopupItem("删除") {
            toDeleteItemDialog {
                itemInfoVM.deleteStorageItem()
            }
        }

        val changeTypeItem = FunctionPopup.FunctionPopupItem("物品转移") {
            // Transfer opens the code dialog only for these two modFlag values. Its last argument
            // is true when csiId is "0". Any other flag only shows a toast.
            if (itemModel.modFlag == "BEWIN" || itemModel.modFlag == "SAS_WZZF") {
                CustomItemCodeDialog.getInstance(itemModel.rolItmId, CustomItemCodeDialog.SINGLE_ITEM, itemModel.csiId == "0").show(parentFragmentManager)
            } else
                showToast("暂只支持拜温或超自然监管世设物品转移，敬请期待~")
        }

        val returnItem = FunctionPopup.FunctionPopupItem("还原") {
            val confirmDialog = BaseConfirmDialogFragment.getInstance("#000000").apply {
                title = "还原幻化"
                content = (
                    """
                    - 还原幻化不返还幻化消耗的经验。
                    - 还原幻化后，“名称”和“故事”的文字会恢复为官方物品的文字。
                    如需保留，请在还原前点击物品的“名称”或“故事”以复制需要的文字。
                """.trimIndent()
                )
                setConfirmListener {
                    // The callback gets the restored item, and its official name and description
                    // replace the ones on screen.
                    itemInfoVM.magicItemReturn {
                        // 更新界面
                        binding.tvItemName.text = it.nameOfficial
                        binding.tvDesc.text = it.descOfficial
                        binding.ivShowOfficial.visibility = View.INVISIBLE

                        // 本地也复原
                        itemModel.isMagic = 1
                        // 刷新标签，刷新描述
                        binding.rvItmeLabel.adapter = BaseItemTitleLabelAdapter(getItemTitleLabelList(it), itemInfoVM)
                        binding.rvItmeLabel.adapter.notifyDataChanged()

                        this@UsStorageItemInfoDialog.freshLabelAdapter(
                            BaseItemLabelAdapter(it.labels)
                        )
                        this@UsStorageItemInfoDialog.setLabelRv()
                        binding.layoutFlow.adapter.notifyDataChanged()
                        dismiss()
                    }
                }
            }
            // The confirm dialog is shown as a child of this dialog.
            confirmDialog.show(childFragmentManager)
        }

        // On the official server, an item with itmBelong 2 or 3 gets only delete while in game in
        // the room whose csiId matches, and transfer plus delete otherwise. Other official-server
        // items with isMagic 0 get restore plus delete. Everything else gets delete only. For
        // example, an official item with itmBelong 1 and isMagic 0 gives [restore, delete].
        val functionList = mutableListOf<FunctionPopup.FunctionPopupItem>()
        if (SpUtil.isOfficialServer()
            && (itemModel.itmBelong == 2 || itemModel.itmBelong == 3)
        ) {
            if (App.instance.isInGame && itemModel.csiId == itemInfoVM.getRoomInfo().csiId) {
                functionList.add(deleteItem)
            } else {
                functionList.add(changeTypeItem)
                functionList.add(deleteItem)
            }
        } else if (SpUtil.isOfficialServer() && (itemModel.isMagic == 0)) {
            functionList.add(returnItem)
            functionList.add(deleteItem)
        } else {
            functionList.add(deleteItem)
        }


        FunctionPopup(context).apply {
            setFunctionList(functionList)
            // The popup is offset 52dp to the side of the anchor and 5dp up, both converted to
            // pixels.
            show(anchor, AutoSizeUtils.dp2px(BaseApplication.appContext, 52), -AutoSizeUtils.dp2px(BaseApplication.appContext, 5))
        }
    }

    /**
     * 扮演卡模式下隐藏确认按钮和数量选择
     */
    private fun handleOutRoleCardMode() {
        // Mode 2 hides the confirm button and count selector. Any other mode leaves the visibility
        // set by the observer.
        if (itemMyVM.mode == 2) {
            binding.btnConfirm.visibility = View.GONE
            binding.layoutSelectCount.visibility = View.GONE
        }
    }
}
