/*
 * Holds one game mode's settings and derives display data from modFlag: a drawable icon, a guide
 * description and a guide sort position. The moneyUnit property falls back to a default currency
 * name when modMoneyName is empty, while getMoneyUnit returns the raw value unchanged.
 */
package com.aldetix.jingtu.data.model.both

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.GameConstant
import java.io.Serializable

data class ModModel(
    var modName: String = "",
    var modFlag: String = "",
    var modId: String = "",
    var modMoneyName: String = "",
    var modRomNum: Int = 10, // 房间数量，默认10
    var modLevel: Int = 0
):Serializable{
    fun getModIcon(): Int {
        // Unknown flags get the custom icon, the same one DULI uses, and ZYZF and BEWIN share one
        // icon.
        return when (modFlag) {
            "DULI" -> {
                R.drawable.icon_mode_custom
            }
            GameConstant.SS -> {
                R.drawable.icon_mode_ss
            }
            "ZYZF" -> {
                R.drawable.icon_mod_baiwen
            }
            "BEWIN" -> {
                R.drawable.icon_mod_baiwen
            }
            else -> {
                R.drawable.icon_mode_custom
            }
        }
    }

    fun getMoneyUnit(): String {
        return modMoneyName
    }

    /** 货币名称；服务器没给时拜温世界用“拜尔”，其他用“金钱” */
    @get:JvmName("moneyUnitValue")
    val moneyUnit: String
        get() = modMoneyName.ifEmpty { if (modFlag == GameConstant.BEWIN) "拜尔" else "金钱" }

    /**
     * JvmName stops this getter from clashing on the JVM with the getModIcon function; moneyUnit
     * is renamed for the same reason.
     */
    @get:JvmName("modIconValue")
    val modIcon: Int
        get() = getModIcon()

    fun getGuideDesc(): String {
        return when (modFlag) {
            "DULI" -> {
                "其他世界"
            }
            GameConstant.SS -> {
                "现代世界"
            }
            "BEWIN" -> {
                "西方中古"
            }
            else -> {
                "其他世界"
            }
        }
    }

    fun getGuideOrder(): Int {
        // When sorted ascending by this value, SS (0) comes before BEWIN (1) and DULI (2), and any
        // other flag (100) comes after them.
        return when (modFlag) {
            GameConstant.SS -> {
                0
            }
            "BEWIN" -> {
                1
            }
            "DULI" -> {
                2
            }
            else -> {
                100
            }
        }
    }
}
