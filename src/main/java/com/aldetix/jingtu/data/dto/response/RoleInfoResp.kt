/*
 * Carries a role's data as a serializable record whose fields all have defaults, so it can be
 * built with no arguments. Its instance methods pass the role's own sex code or level to companion
 * functions, which turn sex codes and labels into resource ids and compute point caps from the
 * level. Nested types hold each attribute, buff and basic entry, and attributes can be matched
 * against a Pfc list by id.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import java.io.Serializable

/**
 * Nested types stay Serializable because this class holds lists of them, and Java serialization
 * fails on any non-serializable field value.
 */
data class RoleInfoResp(
    var rolClassName: String = "",
    var rolSex: String = "",
    var usrId: String = "",
    var usrHead: String = "",
    var usrNickName: String = "",
    var rolId: String = "",
    var rolName: String = "",
    var rolXp: Int = 0,
    var rolPotential: Int = 0,
    var rolSkillPoint: Int = 0,
    var bagWeightMax: Int = 0,
    var timeCreate: String = "",
    var rolClassIdTemp: String = "",
    var rolClass: String = "",
    var rolLevel: Int = 0,
    var romId: String = "",
    var romName: String = "",
    var rolTime: String = "",
    var rulId: String = "",
    var rulName: String = "",
    var modId: String = "",
    var modUi: String = "",
    var modName: String = "",
    var modFlag: String = "",
    var modVersion: String = "",
    var bagId: String = "",
    var rolPrice: Int = 0,
    var rolHead: String = "",
    var rolHeadId: String = "",
    var rolHeadAi: String = "",
    var gupId: String = "",
    var attrList: MutableList<AttrResp> = mutableListOf(),
    var rolBelong: Int = 0,

    var attributeList: List<AttrResp> = listOf(),
    var buffList: List<Buff> = listOf(),
    var roleBasicList: List<Basic> = listOf(),
    var rolExp: Int = 0,
    var rolFlag:Int = 0,
    var isOfficialGm: Boolean = false,
):Serializable{

    /**
     * These use this role's rolSex and rolLevel, so a change to the companion formulas also
     * changes these results.
     */
    fun getSexIconRes():Int = getSexIconRes(rolSex)

    fun getAttrPointMax():Int = getMaxAttrPoint(rolLevel)

    fun getPfcPointMax():Int = getMaxPfcPoint(rolLevel)

    fun getSkillPointMax() = getMaxSkillPoint(rolLevel)

    companion object {
        //角色性别Id转名字
        fun getSexStr(sex: String) = when (sex) {
            "0" -> "男"
            "1" -> "女"
            else -> "其他"
        }

        //角色性别名字转服务器
        fun getSexToServer(sex: String): String {
            // Only the two exact labels map to "0" or "1". Any other text, including the fallback
            // label from getSexStr, is sent as "2".
            return when (sex) {
                "男" -> "0"
                "女" -> "1"
                else -> "2"
            }
        }

        //角色性别Id转本地资源
        fun getSexIconRes(rolSex: String) = when (rolSex) {
            "0" -> R.drawable.icon_sex_man_colored
            "1" -> R.drawable.icon_sex_woman_colored
            else -> R.drawable.icon_sex_unknown_colored
        }

        fun getSexIconResByName(rolSexName: String) = when(rolSexName){
            "男" -> R.drawable.icon_sex_man_colored
            "女" -> R.drawable.icon_sex_woman_colored
            else -> R.drawable.icon_sex_unknown_colored
        }

        // Level 0 gives 8, level 1 gives 9 and level 4 gives 10. One point is added every three
        // levels, starting at level 1.
        fun getMaxAttrPoint(level:Int) =if (level != 0) 8 + (level - 1) / 3 + 1 else 8

        // Levels up to 1 give 6 and levels 2 to 4 give 8. Level 5 gives (3/3)*2 + 8 = 10, so two
        // points are added every three levels.
        fun getMaxPfcPoint(level:Int) = if (level <= 1) 6 else ((level - 2) / 3)*2 + 8

        //技能点 = 等级/3，2级及以下为0
        fun getMaxSkillPoint(level:Int) = if (level <= 2) 0 else level / 3
    }

    data class AttrResp(
        val atrName: String = "",
        var atrType: String = "",
        var rolAtrId: String = "",
        var atrId: String = "",
        var atrValueBase: Int = 0,
        var atrValueMax: Int = 0
    ):Serializable{
        fun getIconRes():Int{
            // The lookup is keyed by the display name atrName, not atrId. A name missing from the
            // map gets the default icon.
            return Constant.attrIconMap[atrName] ?: R.drawable.icon_attr_default
        }

        fun getSelectedIconRes():Int{
            // The fallback here is a fixed attribute icon, not the default icon used by
            // getIconRes.
            return Constant.attrSelectedIconMap[atrName] ?: R.drawable.icon_attr_liliang
        }

        /**
         * A new list is built on each call, keeping entries whose type equals atrId in input
         * order. An empty input or no match gives an empty list.
         */
        fun getMatchedPfcList(wholePfcResp: List<PfcModel>): MutableList<PfcModel> {
            return mutableListOf<PfcModel>().also{
                wholePfcResp.forEach{ pfcResp ->
                    if (pfcResp.type == atrId){
                        it.add(pfcResp)
                    }
                }
            }
        }

        fun getGuideDesc(): String {
            // Any name outside the three listed falls through to the last phrase.
            return when (atrName){
                "魅力" -> "魅力四射"
                "智力" -> "头脑聪慧"
                "敏捷" -> "身手敏捷"
                else ->"身强体壮"
            }
        }

        fun getLevelDesc(): String {
            // Only atrValueMax from 0 to 5 has its own label. Negative values and values above 5
            // fall to the last one.
            return when (atrValueMax){
                0 -> "缺陷"
                1 -> "薄弱"
                2 -> "平常"
                3 -> "擅长"
                4 -> "精通"
                5 -> "顶尖"
                else ->"非人"
            }
        }

    }

    data class Buff(
        var rolBufId: String = "",
        var bufId: String = "",
        var bufType: String = "",
        var bufName: String = "",
        var bufDesc: String = "",
        var bufColor: String = "",
        var bufLevel: Int = 0,
        var isLearned: Int = 0,
        var bufLevelMax: Int = 0,
    ) :Serializable

    data class Basic(
        var rolBscId: String = "",
        var bscType: String = "",
        var bscName: String = "",
        var bscValue: String = "",
        var bscStt: Int = 2,
        var bscUnlockGmId: String = "",
        var gmNickName: String = "",
    ):Serializable
}
