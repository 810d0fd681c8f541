/*
 * Routes navigation for the skill dialog. back() runs the supplied backFun. toCustomSkill() shows
 * CustomSkillFragment through the given FragmentManager and calls refreshDataFun when that
 * fragment is dismissed.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom.CustomSkillFragment

class UsSkillDialogRoute(
    private val fm: FragmentManager,
    private val backFun: () -> Unit,
    navController: NavController? = null
) : BasePageRoute(navController) {
    /**
     * A no-op by default. It is read at dismiss time, so assigning it even after toCustomSkill()
     * still takes effect.
     */
    var refreshDataFun: () -> Unit = {}

    /**前往自定义技能页面 */
    fun toCustomSkill() {
        val instance = CustomSkillFragment.getInstance(1,backFun)
        instance.setOnDismissListener { refreshDataFun.invoke() }
        instance.show(fm)
    }

    override fun back() {
        backFun.invoke()
    }
}
