/*
 * Wraps the server selection screen's NavController so its UI can reach each neighbouring page or
 * dialog with one call. Each method navigates by resource id, and NavController must be able to
 * resolve that id from the current destination. If it cannot, navigate throws
 * IllegalArgumentException.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class SelectServerRoute(
    private val fm: FragmentManager, private val navController: NavController
) : BasePageRoute(navController) {

    // 去用户设置页面
    fun toSettingFragment() {
        navController.navigate(R.id.action_selectServerFragment_to_userSettingFragment)
    }

    // 去规则书页面
    fun toRuleFragment() {
        // This is the only route here that passes arguments: it puts datType as 0 into the bundle
        // for the rule page.
        navController.navigate(
            R.id.action_selectServerFragment_to_ruleFragment5,
            bundleOf("datType" to 0)
        )
    }

    // 去支持记录页面
    fun toSupportRecordFragment() {
        navController.navigate(R.id.action_selectServerFragment_to_supportRecordFragment)
    }
    // 去店铺页面
    fun toShopToolBoxFragment() {
        navController.navigate(R.id.action_selectServerFragment_to_shopToolBoxFragment)
    }
    // 去用户信息页面
    fun toUpdateUserInfoFragment() {
        navController.navigate(R.id.action_selectServerFragment_to_updateUserinfoFragment)
    }
    // 去选择服务器弹窗
    fun toSelectServerDialog() {
        navController.navigate(R.id.action_selectServerFragment_to_serverSelectionDialog)
    }
    // 去ai页面
    fun toAiFragment() {
        navController.navigate(R.id.action_selectServerFragment_to_aiStoryFragment)
    }

    fun toMainFragment() {// 去主页面
        // Navigates to a destination id rather than an action, so no action-defined NavOptions
        // apply.
        navController.navigate(R.id.mainFragment)
    }
}
