/*
 * Keeps app-wide values on one singleton: gesture thresholds, two key strings, mutable caches of
 * DatReadDetail lists read from data files, and lookup tables from a game-version key, an
 * attribute or skill name, a story level or a time index to a drawable resource id or a label.
 * Kotlin builds the object and its tables on first access, and a Map lookup with a key a table
 * lacks returns null.
 */
package com.aldetix.jingtu.data.constants

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail

/**
 * Every member lives on this single shared instance, so a value written to a cache field is seen
 * by every reader in the process.
 */
object Constant {
    const val FLING_MIN_DISTANCE = 50
    const val FLING_MIN_VELOCITY = 0
    const val DAT_NAME = "datName"
    const val DAT_TYPE = "datType"

    // 数据文件读取结果的缓存
    var datReadDetailResps : List<DatReadDetail>? = null
    /**
     * Like the cache above, each starts null, meaning nothing stored yet, and is a var any code
     * can replace or reset, so readers must handle null.
     */
    var datReadDetailsForBewinResp : List<DatReadDetail>? = null
    var datReadDetailsForSAResps : List<DatReadDetail>? = null
    var dataDetailResps : List<DatReadDetail>? = null
    var delLogDetails : List<DatReadDetail>? = null
    var datReadGmHandBookResp : List<DatReadDetail>? = null
    var bewinHandbookDetails : List<DatReadDetail>? = null
    /**
     * 物品的map：各个版本的icon
     */
    val itemFroModAndMagicIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.circle_magic_item_dl,
        GameConstant.SS to R.drawable.circle_magic_item_ss,
        GameConstant.BEWIN to R.drawable.circle_magic_item_bw,
        "ZYZF" to R.drawable.circle_magic_item_bw
    )
    /**
     * Same version keys as the magic-icon map plus "FAN"; "ZYZF" reuses the BEWIN drawable, as it
     * does in most tables here.
     */
    val itemFroModTypeIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.icon_mod_item_duli,
        GameConstant.SS to R.drawable.icon_mod_item_ss,
        GameConstant.BEWIN to R.drawable.icon_mod_item_bw,
        "ZYZF" to R.drawable.icon_mod_item_bw,
        "FAN" to R.drawable.icon_mod_item_fan,
    )
    /**
     * No "FAN" entry, so a "FAN" lookup here returns null even though the mod maps have one.
     */
    val itemFroStoryTypeIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.icon_story_item_duli,
        GameConstant.SS to R.drawable.icon_story_item_ss,
        GameConstant.BEWIN to R.drawable.icon_story_item_bewin,
        "ZYZF" to R.drawable.icon_story_item_bewin,
    )
    /**
     * Dialog variant of the mod icons; it also lacks "FAN", so that key yields null here but not
     * in the mod maps around it.
     */
    val itemFroDialogModTypeIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.icon_mod_item_dialog_duli,
        GameConstant.SS to R.drawable.icon_mod_item_dialog_ss,
        GameConstant.BEWIN to R.drawable.icon_mod_item_dialog_bw,
        "ZYZF" to R.drawable.icon_mod_item_dialog_bw,
    )
    /**
     * Includes "FAN", matching the mod type icon map above, so both mod tables cover the same five
     * keys.
     */
    val itemModBackGroundTypeIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.bg_mod_item_for_bigitem_duli,
        GameConstant.SS to R.drawable.bg_mod_item_for_bigitem_ss,
        GameConstant.BEWIN to R.drawable.bg_mod_item_for_bigitem_bw,
        "ZYZF" to R.drawable.bg_mod_item_for_bigitem_bw,
        "FAN" to R.drawable.bg_mod_item_for_bigitem_fan,
    )
    /**
     * Four keys only; "ZYZF" takes the BEWIN story background.
     */
    val itemStoryBackGroundTypeIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.bg_story_item_duli,
        GameConstant.SS to R.drawable.bg_story_item_ss,
        GameConstant.BEWIN to R.drawable.bg_story_item_bewin,
        "ZYZF" to R.drawable.bg_story_item_bewin,
    )
    /**
     * 详情弹窗的背景图
     */
    val skillDialogBackGroundTypeIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.icon_official_skill_dialog_bewin,
        GameConstant.SS to R.drawable.icon_official_skill_dialog_ss,
        GameConstant.BEWIN to R.drawable.icon_official_skill_dialog_bewin,
        "ZYZF" to R.drawable.icon_official_skill_dialog_bewin,
    )
    /**
     * 学习的技能的列表的itemBar的图标
     */
    val skillLearnBackGroundTypeIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.icon_official_skill_icon_bewin,
        GameConstant.SS to R.drawable.icon_official_skill_icon_ss,
        GameConstant.BEWIN to R.drawable.icon_official_skill_icon_bewin,
        "ZYZF" to R.drawable.icon_official_skill_icon_bewin,
        GameConstant.BEWIN to R.drawable.icon_official_skill_icon_bewin,
    )
    /**
     * 学习的技能的列表的item的 图标
     */
    val skillBookBackGroundTypeIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.icon_skill_default_duli,
        GameConstant.SS to R.drawable.icon_skill_default_ss,
        GameConstant.BEWIN to R.drawable.icon_skill_default_bewin,
        "ZYZF" to R.drawable.icon_skill_default_duli,
    )
    /**
     * 角色的官方技能
     */
    val roleOfficialSkillBackGroundTypeIconMap: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.icon_official_skill_role_bewin,
        GameConstant.SS to R.drawable.icon_official_skill_role_ss,
        GameConstant.BEWIN to R.drawable.icon_official_skill_role_bewin,
        "ZYZF" to R.drawable.icon_official_skill_role_bewin,
    )
    // 属性的图标
    val attrIconMap: Map<String, Int> = hashMapOf(
        "力量" to R.drawable.icon_attr_liliang,
        "敏捷" to R.drawable.icon_attr_minjie,
        "智力" to R.drawable.icon_attr_zhili,
        "魅力"  to R.drawable.icon_attr_meili
    )
    // 属性的图标选中的
    val attrSelectedIconMap: Map<String, Int> = hashMapOf(
        "力量" to R.drawable.icon_attr_liliang_selected,
        "敏捷" to R.drawable.icon_attr_minjie_selected,
        "智力" to R.drawable.icon_attr_zhili_selected,
        "魅力"  to R.drawable.icon_attr_meili_selected
    )


    /**
     * Declared without a Map type, so its type is HashMap and, unlike the read-only maps above, it
     * can be modified through this reference; it maps 20 skill names to icons.
     */
    val pfcIconMap = hashMapOf<String,Int>(
        "格斗" to R.drawable.ic_pfc_gedou,
        "蛮力" to R.drawable.ic_pfc_manli,
        "瞄准" to R.drawable.ic_pfc_miaozhun,
        "隐匿" to R.drawable.ic_pfc_yinni,
        "运动" to R.drawable.ic_pfc_yundong,
        "驾驶" to R.drawable.ic_pfc_jiashi,
        "学识" to R.drawable.ic_pfc_xueshi,
        "神秘" to R.drawable.ic_pfc_shenmi,
        "医疗" to R.drawable.ic_pfc_yiliao,
        "科技" to R.drawable.ic_pfc_keji,
        "感知" to R.drawable.ic_pfc_ganzhi,
        "工艺" to R.drawable.ic_pfc_gongyi,
        "交易" to R.drawable.ic_pfc_jiaoyi,
        "表演" to R.drawable.ic_pfc_biaoyan,
        "共情" to R.drawable.ic_pfc_gongqing,
        "说服" to R.drawable.ic_pfc_shuofu,
        "地位" to R.drawable.ic_pfc_diwei,
        "领导" to R.drawable.ic_pfc_lingdao,
        "骑术" to R.drawable.ic_pfc_qishu,
        "先驱" to R.drawable.ic_pfc_xianqu
    )

    // 剧本等级的映射表
    val STORY_LEVEL_MAP = linkedMapOf(
        0 to "Lv.4（导入本）",
        1 to "无等级要求",
        5 to "Lv.5-Lv.6",
        7 to "Lv.7-Lv.8",
        9 to "Lv.9-Lv.18"
    )
    /**
     * hashMapOf gives no iteration order, unlike the linkedMapOf used for STORY_LEVEL_MAP; look up
     * by key 0 to 3, e.g. TIME_TAG_MAP[2] is "晚", and any other key gives null.
     */
    val TIME_TAG_MAP: Map<Int, String> = hashMapOf(
        0 to "早",
        1 to "午",
        2 to "晚",
        3 to "休",
    )

    /**
     * Platform codes are Strings, not Ints, so they match only the text "0" or "1", never the
     * numbers 0 or 1.
     */
    object MobileMode{
        const val Android = "0"
        const val IOS = "1"
    }
}
