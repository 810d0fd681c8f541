/*
 * Opens the role background's dialogs and popups on the FragmentManager passed in: editing
 * appearance, adding an experience, viewing an experience or a trait, and choosing how to add a
 * trait. Each public method builds a fragment through its getInstance and shows it on fm right
 * away, so fm must still be able to show fragments when a method is called. The two trait
 * selection popups send taps to private helpers that open the official or custom trait fragment.
 * Only toTraitPopup passes a callback to the dialog it opens.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.BaseTraitDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.GmTraitDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.UsTraitDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom.CustomTraitFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official.OfficialTraitFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.EditExperienceFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience.UsExperienceDialog
import com.aldetix.jingtu.utils.SpUtil

class RoleBackGroundFragmentRoute(private val fm: FragmentManager, navController: NavController? = null) :
    BasePageRoute(navController) {

    /**
     * Starts as an empty lambda, so calling it before a caller assigns one does nothing.
     */
    var refreshDataFun: () -> Unit = {}

    /**
     * 去编辑外貌
     */
    fun toEditAppearance(desc: String) {
        EditAppearanceFragment.getInstance(desc, false)
            .show(fm)
    }

    /**
     * 去添加经历
     */
    fun toAddExperience() {
        EditExperienceFragment.getInstance(0, false)
            .show(fm)
    }

    /**
     * 弹窗经历
     */
    fun toExperiencePopup(experience: RoleExperienceModel) {
        UsExperienceDialog.getInstance(experience).show(fm)
    }

    /**
     * 弹窗展示特点
     */
    fun toTraitPopup(trait: TraitModel, refreshFun: () -> Unit) {
        // GM mode gets GmTraitDialog and any other mode gets UsTraitDialog. Both are typed as
        // BaseTraitDialog, so the listener and show calls below work the same for either.
        val instance: BaseTraitDialog = if (SpUtil.isGmMode()) {
            GmTraitDialog.getInstance(trait)
        } else {
            UsTraitDialog.getInstance(trait)
        }
        // The listener is set before show, so refreshFun runs each time this dialog is dismissed,
        // however it was closed.
        instance.setOnDismissListener { refreshFun() }
        instance.show(fm)
    }

    /**
     * 弹窗选择特点限制
     */
    fun toTraitSelectionPopLimit() {
        // Offers only the official trait option, unlike toTraitSelectionPop, which also offers the
        // custom one.
        val optionList = mutableListOf(
            BottomOption("\u9009\u62e9\u5b98\u65b9\u7279\u70b9") {
                toOfficialTraitFragment()
            }
        )
        // The options are set inside apply, so the popup already holds them when show is called.
        BottomOptionPopup().apply {
            setOptions(optionList)
        }.show(fm)
    }

    /**
     * 弹窗选择官方或自创
     */
    fun toTraitSelectionPop() {
        val optionList = mutableListOf(
            BottomOption("\u9009\u62e9\u5b98\u65b9\u7279\u70b9") {
                toOfficialTraitFragment()
            },
            BottomOption("\u81ea\u521b\u7279\u70b9") {
                toCustomTraitFragment()
            }
        )
        BottomOptionPopup().apply {
            setOptions(optionList)
        }.show(fm)
    }

    private fun toOfficialTraitFragment() {
        OfficialTraitFragment.getInstance(false).show(fm)
    }

    private fun toCustomTraitFragment() {
        CustomTraitFragment.getInstance(0, false).show(fm)
    }
}
