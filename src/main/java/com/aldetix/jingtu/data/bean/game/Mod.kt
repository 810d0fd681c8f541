/*
 * Game mode record whose icon and currency name are derived from modName alone; modFlag and modId
 * take no part.
 */
package com.aldetix.jingtu.data.bean.game

import com.aldetix.jingtu.R

data class Mod(
        var modName: String = "",
        var modFlag: String = "",
        var modId: String = ""
) {

    val modIcon: Int
        get() {
            // Exact name match; any other name, including empty text, gets the custom-mode icon.
            return when (modName) {
                "超自然监管" -> R.drawable.icon_mode_ss
                "拜温世界" -> R.drawable.icon_mod_baiwen
                else -> R.drawable.icon_mode_custom
            }
        }

    val moneyUnit: String
        get() = if (modName == "拜温世界") "拜尔" else "金钱"
}
