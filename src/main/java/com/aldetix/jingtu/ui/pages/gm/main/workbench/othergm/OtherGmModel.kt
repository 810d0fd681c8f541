/*
 * Holds one GM's id, nickname, sex code, avatar and state, and is Serializable.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm

import com.aldetix.jingtu.R
import java.io.Serializable

data class OtherGmModel(
    val usrId: String = "",
    val usrNickName: String = "",
    val usrSex: Int = 0,
    var usrHead: String = "",
    var gmState: Int = 0
) :
    Serializable {
    /**
     * Maps usrSex to a drawable: 0 gives the man icon, 1 the woman icon, and any other value the
     * unknown icon.
     */
    val sexIconRes
        get() = when (usrSex) {
            0 -> R.drawable.icon_sex_man_colored
            1 -> R.drawable.icon_sex_woman_colored
            else -> R.drawable.icon_sex_unknown_colored
        }
}
