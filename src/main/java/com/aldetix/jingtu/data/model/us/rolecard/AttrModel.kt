/*
 * Holds one role attribute with its current and maximum values. It maps the attribute to icons
 * through name-keyed lookup tables with default fallbacks, and to labels through fixed tables.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.Constant
import java.io.Serializable

data class AttrModel(
    val name: String = "",
    var atrType: String = "",
    var rolAtrId: String = "",
    var atrId: String = "",
    var nowValue: Int = 0,
    var maxValue: Int = 0
) : Serializable {

    /**
     * Picks the proficiencies whose type equals atrId, in input order; an empty list or no match
     * gives an empty list.
     */
    fun getMatchedPfcList(wholePfcResp: List<PfcModel>): List<PfcModel> {
        val result = mutableListOf<PfcModel>()
        wholePfcResp.forEach {
            if (it.type == atrId) {
                result.add(it)
            }
        }
        return result
    }

    fun getIconRes(): Int {
        return Constant.attrIconMap[name] ?: R.drawable.icon_attr_default
    }

    fun getSelectedIconRes(): Int {
        return Constant.attrSelectedIconMap[name] ?: R.drawable.icon_attr_default_selected
    }

    fun getGuideDesc(): String {
        return when (name) {
            "力量" -> "身强体壮"
            "敏捷" -> "身手敏捷"
            "智力" -> "头脑聪慧"
            "魅力" -> "魅力四射"
            else -> "身强体壮"
        }
    }

    fun getLevelDesc(): String {
        // The label follows maxValue, not nowValue; any value outside 0..5, such as -1 or 6, takes
        // the else label.
        return when (maxValue) {
            0 -> "缺陷"
            1 -> "薄弱"
            2 -> "平常"
            3 -> "擅长"
            4 -> "精通"
            5 -> "顶尖"
            else -> "非人"
        }
    }
}
