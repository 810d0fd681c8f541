/*
 * Routes the role ability screen's actions to popups, dialogs and fragments, all shown on the one
 * FragmentManager passed in. Most methods just build one target and show it. The skill menus are
 * the exception: they read the view model when they are built, and again when an option is tapped,
 * to choose which options to offer and whether creating a custom skill is allowed. refreshDataFun
 * is handed on only to the custom-skill fragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.gm.room.scan.GmScanAttrFragment
import com.aldetix.jingtu.ui.pages.gm.room.scan.GmScanPfcFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.AttrPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAllAttrFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.GmSkillDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.UsSkillDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.CustomSkillFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official.OfficialSkillBookFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc.UpdateAllPfcFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.UpdateLevelPopup

/**
 * The navController is passed only to BasePageRoute; every method shown here navigates through fm.
 */
class RoleAbilityFragmentRoute(
    private val fm: FragmentManager,
    navController: NavController? = null
) : BasePageRoute(navController) {

    /** 用于刷新 */
    var refreshDataFun: () -> Unit = {}

    /** 打开对应属性的属性弹窗 */
    fun toAttrDialog(attr: AttrModel) {
        AttrPopup.getInstance(attr).show(fm)
    }

    /** GM修改技能 */
    fun toGmSkillDialog(skill: SkillModel) {
        GmSkillDialog.getInstance(skill).show(fm)
    }

    /** US查看技能 */
    fun toUsSkillDialog(skill: SkillModel) {
        UsSkillDialog.getInstance(skill).show(fm)
    }

    /** GM扫描或者录入全部属性值 */
    fun toGmScanAttrFragment() {
        GmScanAttrFragment.getInstance().show(fm)
    }

    /** GM扫描或者录入全部性格 */
    fun toGmScanPfcFragment() {
        GmScanPfcFragment.getInstance().show(fm)
    }

    /** GM修改等级 */
    fun toUpdateLevelFragment() {
        UpdateLevelPopup.getInstance().show(fm)
    }

    /** GM修改全部属性 */
    fun toUpdateAllAttrFragment() {
        UpdateAllAttrFragment.getInstance().show(fm)
    }

    /** GM修改全部性格 */
    fun toUpdateAllPfcFragment() {
        UpdateAllPfcFragment.getInstance().show(fm)
    }

    /**
     * 技能选择器 - 仅可选择官方技能
     */
    fun toSkillSelectionPopupLimit(vm: RoleAbilityViewModel) {
        val selectionList = mutableListOf(
            BottomOption(text = "选择官方技能") { toOfficialSkillFragment() },
        )

        BottomOptionPopup().apply {
            setOptions(selectionList)
            show(fm)
        }
    }

    /**
     * 技能选择器 - 无限制
     */
    fun toSkillSelectionPopup(vm: RoleAbilityViewModel) {
        // The official option appears only when the repository holds at least one official skill;
        // with an empty list the menu has just the custom-skill option.
        val selectionList = if (vm.getOfficialSkill().size != 0) {
            mutableListOf(
                BottomOption(text = "选择官方技能") { toOfficialSkillFragment() },
                BottomOption(text = "自创技能") {
                    // The value is read when the option is tapped, not when the menu is built, so
                    // it reflects the most recent initData. Only exactly 0 shows the toast; for
                    // example, 3 opens the fragment.
                    val result = vm.skillPointAvailable.value
                    if (result == 0) "技能点不足".showToast() else toCustomSkillFragment()
                }
            )
        } else {
            mutableListOf(
                BottomOption(text = "自创技能") {
                    val result = vm.skillPointAvailable.value
                    if (result == 0) "技能点不足".showToast() else toCustomSkillFragment()
                },
            )
        }

        BottomOptionPopup().apply {
            setOptions(selectionList)
            show(fm)
        }
    }

    /** 官方技能选择Fragment */
    private fun toOfficialSkillFragment() {
        OfficialSkillBookFragment.getInstance().show(fm)
    }

    /** 自创技能创建Fragment */
    private fun toCustomSkillFragment() {
        // refreshDataFun is read here when the option runs, so the fragment receives whatever
        // lambda is assigned at that moment.
        CustomSkillFragment.getInstance(0, refreshDataFun)
            .show(fm)
    }
}
