package com.aldetix.jingtu.ui.pages.both.room

import android.content.Context
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.rule.RuleFragment

/**
 * 打开规则页面，规则未加载时提示
 * @param context RoomActivity
 **/
internal class ScanRuleAction(private val context: Context?) : () -> Unit {
    override fun invoke() {
        // A null datReadDetails is treated as the rules not having loaded, so the user gets a
        // toast asking them to reopen the app.
        if (Constant.datReadDetails != null) {
            // Shows RuleFragment with argument 0 on the activity's fragment manager. The cast
            // throws if context is not a RoomActivity.
            RuleFragment.getInstance(0)
                .show((context as RoomActivity).supportFragmentManager)
        } else {
            showToast("规则加载失败，请重新打开APP")
        }
    }
}
