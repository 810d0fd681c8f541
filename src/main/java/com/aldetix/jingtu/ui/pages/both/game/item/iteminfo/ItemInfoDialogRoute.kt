/*
 * Opens item dialogs on the given FragmentManager and passes their dismiss or confirm results back
 * to the caller. Edit and magic flows choose a Gm or Us fragment based on SpUtil.isGmMode(). Count
 * dialogs set their upper bound from the item's methodId, and role pickers will not accept an
 * empty selection. back() runs the constructor's backFun: some methods call it right after showing
 * a dialog, while toMagicFragment calls it only on dismissal.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.game.item.selectrole.SelectRoleDialog
import com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.ui.pages.player.room.items.base.createitem.UsCreateItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem.GmMagicItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem.UsMagicItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.fix.FixItemFragment
import com.aldetix.jingtu.utils.SpUtil

/**
 * The backFun parameters of the methods below shadow the constructor's backFun, so only back()
 * reaches the constructor one.
 */
class ItemInfoDialogRoute(
    private val fm: FragmentManager,
    private val backFun: () -> Unit,
    navController: NavController? = null
) : BasePageRoute(navController) {

    fun toMagicFragment(
        item: ItemModel,
        openType: Int,
        backFun: () -> Unit
    ) {
        val magicFragment = if (SpUtil.isGmMode()) {
            GmMagicItemFragment.getEditInstance(item, openType = openType)
        } else {
            UsMagicItemFragment.getEditInstance(item)
        }

        // On dismiss, the caller's callback runs first and then back(), so both callbacks fire.
        magicFragment.setOnDismissListener {
            backFun.invoke()
            back()
        }
        magicFragment.show(fm)
    }

    fun toEditFragment(
        item: ItemModel,
        backFun: () -> Unit
    ) {
        //显示自定义信息编辑框
        val createFragment = if (SpUtil.isGmMode()) {
            GmCreateItemFragment.getEditInstance(item)
        } else {
            UsCreateItemFragment.getEditInstance(item)
        }
        createFragment.setOnDismissListener {
            backFun.invoke()
        }
        createFragment.show(fm)
        // back() runs right after show(), not on dismiss, so the caller's back action fires while
        // the edit fragment is still open.
        back()
    }

    fun toGmEditUserFragment(
        item: ItemModel,
        backFun: () -> Unit
    ) {
        GmCreateItemFragment.getEditUserInstance(item).apply {
            setOnDismissListener {
                backFun.invoke()
            }
            show(fm)
        }
        // Same ordering as toEditFragment: back() runs at once, and the passed backFun runs only
        // on dismiss.
        back()
    }

    fun toFixFragment(
        item: ItemModel,
        dismissFun: () -> Unit
    ) {
        //显示修理道具页面
        FixItemFragment.getInstance(item).apply {
            // No back() call is made here; only dismissFun reports the close.
            setOnDismissListener { dismissFun.invoke() }
        }.show(fm)
    }

    fun toGmPlaceEditCountFragment(
        item: ItemModel,
        onConfirmFun: (Int) -> Unit
    ) {
        val sendDialog = EditCountDialog.getInstance(
            isEditable = true,
            item.name,
            currentValue = 1,
            minValue = 1,
            maxValue = 999
        ).apply {
            // value is read from the dialog at confirm time, so the callback gets the number the
            // user settled on, between 1 and 999.
            setConfirmListener {
                onConfirmFun.invoke(value)
                dismiss()
            }
        }
        sendDialog.show(fm)
    }

    fun toGmGiveEditCountFragment(
        item: ItemModel,
        onConfirmFun: (Int) -> Unit
    ) {
        // methodId 0 gives a range of 1 to 999. Any other methodId caps the maximum at 1, which
        // with minValue 1 always yields 1, and isEdit is false in that case.
        val num = EditCountDialog.getInstance(
            isEditable = true,
            title = item.name + " 私发数量",
            currentValue = 1,
            minValue = 1,
            maxValue = if (item.methodId == 0) 999 else 1,
            lockTip = "只有消耗品可以调整数量",
            isEdit = item.methodId == 0
        ).apply {
            setConfirmListener {
                onConfirmFun.invoke(value)
                dismiss()
            }
        }
        num.show(fm)
    }

    fun toUserGiveRoleItemFragment(
        itemModel: ItemModel,
        value: Int,
        onConfirmFun: (List<RoleInfoResp>) -> Unit
    ) {
        val giveRoleDialog = SelectRoleDialog.getInstance(
            "给予 【${itemModel.name}】",
            value,
            1
        ).apply {
            setConfirmListener {
                // An empty selection shows a toast and keeps the dialog open; the callback and
                // dismiss happen only when at least one role is chosen.
                if (this.roleList.size == 0) {
                    showToast("请选择给予对象")
                } else {
                    onConfirmFun(this.roleList)
                    dismiss()
                }
            }
        }
        giveRoleDialog.show(fm)
    }

    fun toGmGiveRoleItemFragment(
        itemModel: ItemModel,
        value: Int,
        onConfirmFun: (List<RoleInfoResp>) -> Unit
    ) {
        val giveRoleDialog = SelectRoleDialog.getInstance(
            "【${itemModel.name}】 私发对象",
            value,
            1
        ).apply {
            setConfirmListener {
                if (this.roleList.size == 0) {
                    showToast("请选择私发对象")
                } else {
                    onConfirmFun(this.roleList)
                    dismiss()
                }
            }
        }
        giveRoleDialog.show(fm)
    }

    fun toUsPlaceEditCountFragment(
        item: ItemModel,
        titlePre: String,
        onConfirmFun: (Int) -> Unit
    ) {
        // For methodId 0 the upper bound is the item's own count, so a count of 5 allows 1 to 5.
        // Other items are fixed at 1. isEdit is false in both cases.
        val sendDialog = EditCountDialog.getInstance(
            isEditable = true,
            title = "$titlePre 【${item.name}】",
            currentValue = 1,
            minValue = 1,
            maxValue = if (item.methodId == 0) item.count else 1,
            lockTip = if (item.methodId == 0) "无法超出已有数量上限" else "只有消耗品可以调整数量",
            isEdit = false
        ).apply {
            setConfirmListener {
                onConfirmFun.invoke(value)
                dismiss()
            }
        }
        sendDialog.show(fm)
    }

    fun toShowGmNameDescDialog(
        item: ItemModel,
    ) {
        // The three description helpers share ItemGmNameDescDialog and differ only in the text and
        // the trailing int (0, 1 or 2).
        ItemGmNameDescDialog.getInstance(
            item.gmNickName,
            0
        ).show(fm)
    }

    fun toShowMagicItemDescDialog(
        item: ItemModel
    ) {
        ItemGmNameDescDialog.getInstance(
            item.gmNickName, 1
        ).show(fm)
    }

    fun toShowCustomItemDescDialog(
        csiName: String
    ) {
        ItemGmNameDescDialog.getInstance(
            csiName,
            2
        ).show(fm)
    }


    /**
     * Delegates to the constructor's backFun, never to a method's backFun parameter.
     */
    override fun back() {
        backFun.invoke()
    }
}
