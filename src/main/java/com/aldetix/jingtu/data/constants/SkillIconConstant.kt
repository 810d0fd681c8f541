/*
 * Maps a mode flag and a class name to drawable resource IDs for skill book icons. Lookup is
 * two-step: skillBookBackGroundMap picks the per-flag class map, then the class name picks the
 * icon. skillBookBackGroundIconMapModFlag gives the book background for each flag. DULI, BEWIN and
 * "ZYZF" share the Bewin drawables, while SS has its own.
 */
package com.aldetix.jingtu.data.constants

import com.aldetix.jingtu.R

object SkillIconConstant {

    /**
     * Only SS resolves to a separate book drawable; the other three flags all give the bewin
     * drawable.
     */
    val skillBookBackGroundIconMapModFlag: Map<String, Int> = hashMapOf(
        GameConstant.DULI to R.drawable.icon_official_skill_book_bewin,
        GameConstant.SS to R.drawable.icon_official_skill_book_ss,
        GameConstant.BEWIN to R.drawable.icon_official_skill_book_bewin,
        "ZYZF" to R.drawable.icon_official_skill_book_bewin
    )

    /**
     * A class name not listed here makes get return null, so callers need a fallback icon.
     */
    val skillBookBackGroundTypeIconMapBewin: Map<String, Int> = hashMapOf(
        "奥秘法师" to R.drawable.icon_skill_aomifashi,
        "德鲁伊" to R.drawable.icon_skill_deluyi,
        "格斗家" to R.drawable.icon_skill_gedoujia,
        "禁咒法师" to R.drawable.icon_skill_jinzhoufashi,
        "机械师" to R.drawable.icon_skill_jixieshi,
        "猎人" to R.drawable.icon_skill_lieren,
        "牧师" to R.drawable.icon_skill_mushi,
        "潜行者" to R.drawable.icon_skill_qianxingzhe,
        "圣骑士" to R.drawable.icon_skill_shengqishi,
        "寻道者" to R.drawable.icon_skill_xundaozhe,
        "吟游诗人" to R.drawable.icon_skill_yinyoushiren,
        "元素法师" to R.drawable.icon_skill_yuansufashi,
        "战斗法师" to R.drawable.icon_skill_zhandoufashi,
        "战士" to R.drawable.icon_skill_zhanshi
    )

    val skillBookBackGroundTypeIconMapSS: Map<String, Int> = hashMapOf(
        "" to R.drawable.icon_skill_default_ss,
    )

    /**
     * Example: BEWIN then "猎人" gives icon_skill_lieren. A flag missing from this map gives null at
     * the first step.
     */
    val skillBookBackGroundMap: Map<String, Map<String, Int>> = hashMapOf(
        GameConstant.DULI to skillBookBackGroundTypeIconMapBewin,
        GameConstant.SS to skillBookBackGroundTypeIconMapSS,
        GameConstant.BEWIN to skillBookBackGroundTypeIconMapBewin,
        "ZYZF" to skillBookBackGroundTypeIconMapBewin
    )
}
