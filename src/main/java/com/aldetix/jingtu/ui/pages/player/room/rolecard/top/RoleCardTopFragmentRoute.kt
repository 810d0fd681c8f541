/*
 * Opens the role card's dialogs on one FragmentManager. These are editing basic info, a buff's
 * detail, the HP, MP and potential editors, and the official or custom buff pickers. Each call
 * builds a new fragment and shows it right away, so repeated calls stack new dialogs. The two
 * buff-selection methods differ only in their popup options. The limited one offers only the
 * official list, and the full one adds custom buff creation. refreshDataFun is the only state kept
 * between calls.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.BuffDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.CustomBuffFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.official.OfficialBuffFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdateHpDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdateMpDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.UpdatePotentialDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic.EditBasicInfoFragment

/**
 * navController only goes to BasePageRoute, and every dialog here is shown on fm.
 */
class RoleCardTopFragmentRoute(private val fm: FragmentManager, navController: NavController? = null): BasePageRoute(navController) {
    fun toUpdateBasicInfoFragment() {
        EditBasicInfoFragment().show(fm)
    }

    fun toBuffFragment(buff: RoleInfoResp.Buff) {
        BuffDialog.getInstance(buff).show(fm)
    }

    fun toUpdateHpDialog() {
        UpdateHpDialog().show(fm)
    }
    fun toUpdateMpDialog() {
        UpdateMpDialog().show(fm)
    }
    fun toUpdatePotentialDialog() {
        UpdatePotentialDialog().show(fm)
    }

    /**
     * 只能选官方buff
     */
    fun toSelectBuffDialogLimit() {
        // The popup holds a single option, which opens the official buff list when picked.
        val list = mutableListOf<BottomOption>(
            BottomOption("选择官方异常状态") {
                toOfficialBuffFragment()
            },
        )
        BottomOptionPopup().apply {
            setOptions(list)
            show(fm)
        }
    }

    /**
     * 可以选择自创buff和官方buff
     */
    fun toSelectBuffDialog() {
        // The popup shows options in list order, so official comes first and custom second.
        val list = mutableListOf<BottomOption>(
            BottomOption("选择官方异常状态") {
                toOfficialBuffFragment()
            },
            BottomOption("自创异常状态") {
                toCustomBuffFragment()
            }
        )
        BottomOptionPopup().apply {
            setOptions(list)
            show(fm)
        }
    }

    private fun toOfficialBuffFragment() {
        OfficialBuffFragment().show(fm)
    }

    private fun toCustomBuffFragment() {
        // The custom buff dialog is always opened with argument 0 from here.
        CustomBuffFragment.getInstance(0).show(fm)
    }


    /**
     * This defaults to a no-op, so a caller can invoke it before anyone assigns it. Nothing in
     * this class calls it.
     */
    var refreshDataFun: () -> Unit = {}


}
