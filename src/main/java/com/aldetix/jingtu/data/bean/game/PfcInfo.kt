/*
 * Serializable beans for a role's two-level entries: PfcInfo holds PfcOneList entries, each able
 * to carry PfcTwoList children, while PfcType groups PfcOneList entries under a name and value.
 * Each PfcOneList finds its icon by looking up pfoName in the file-level pfcIconMap.
 */
package com.aldetix.jingtu.data.bean.game

import com.aldetix.jingtu.R
import java.io.Serializable

class PfcInfo : Serializable {
    var rolPfoId: String? = null
    var rolePftId: String? = null
    /**
     * Null until assigned, so readers must handle a missing list.
     */
    var pfcOneList: MutableList<PfcOneList>? = null

    data class PfcOneList(
        var rolPfoId: String = "",
        var pfoId: String = "",
        var pfoType: String = "",
        var pfoTypeName: String = "",
        @JvmField var pfoName: String = "",
        var pfoDesc: String = "",
        var pfoLevel: Int = 0,
        var oldPfoLevel: Int = 0,
        var pfoLevelExt: Int = 0,
        var pfoLevelCon: Int = 0,
        var pfoLevelMax: Int = 0,
        var isHavePft: Int = 0,
        var rolClass: String? = "",
        var pfcTwoList: List<PfcTwoList>? = emptyList(),
        var isLearned: Int = 0,
    ) : Serializable {

        /**
         * 根据技能名称获取对应的图标资源
         */
        val iconRes: Int
            get() {
                // Any pfoName not found in pfcIconMap falls back to icon_pfc_gedou, the same
                // drawable mapped for 格斗, so an unknown name still gets an icon.
                return pfcIconMap[pfoName] ?: R.drawable.icon_pfc_gedou
            }
    }

    /**
     * A plain class with nullable fields rather than a data class, so it gets no value-based
     * equals or copy.
     */
    class PfcTwoList : Serializable {
        var rolePftId: String? = null
        var pftId: String? = null
        var pftType: String? = null
        var pftTypeName: String? = null
        var pftName: String? = null
        var pftDesc: String? = null
        var pftLevel: String? = null
        var pftLevelExt: Int = 0
        var pftLevelCon: Int = 0
        var pftLevelMax: Int = 0
        var isLearned: Int = 0
    }

    /**
     * 天赋分组（组名、类型及其下的天赋）；两参数的构造不建列表。
     */
    class PfcType(var listName: String?, var listValue: String?) : Serializable {
        /**
         * Only the three-argument constructor assigns this, so reading it after the two-argument
         * constructor throws UninitializedPropertyAccessException unless it is set first.
         */
        lateinit var pfcOneList: MutableList<PfcOneList>

        /**
         * Starts the group with a mutable one-element list holding pfcOne, so more entries can be
         * appended later.
         */
        constructor(listName: String?, listValue: String?, pfcOne: PfcOneList) : this(listName, listValue) {
            pfcOneList = arrayListOf(pfcOne)
        }
    }
}

/** 技能名称到图标资源的映射 */
internal val pfcIconMap = hashMapOf<String, Int>(
    "格斗" to R.drawable.icon_pfc_gedou,
    "蛮力" to R.drawable.icon_pfc_manli,
    "瞄准" to R.drawable.icon_pfc_miaozhun,
    "隐匿" to R.drawable.icon_pfc_yinni,
    "运动" to R.drawable.icon_pfc_yundong,
    "驾驶" to R.drawable.icon_pfc_jiashi,
    "学识" to R.drawable.icon_pfc_xueshi,
    "神秘" to R.drawable.icon_pfc_shenmi,
    "医疗" to R.drawable.icon_pfc_yiliao,
    "科技" to R.drawable.icon_pfc_keji,
    "感知" to R.drawable.icon_pfc_ganzhi,
    "工艺" to R.drawable.icon_pfc_gongyi,
    "交易" to R.drawable.icon_pfc_jiaoyi,
    "表演" to R.drawable.icon_pfc_biaoyan,
    "共情" to R.drawable.icon_pfc_gongqing,
    "说服" to R.drawable.icon_pfc_shuofu
)
