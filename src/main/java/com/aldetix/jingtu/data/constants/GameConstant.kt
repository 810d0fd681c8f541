/*
 * Holds game key strings and GM label choices; the BEWIN and SS strings are also the keys of
 * PayConstant.PROMPT_MAP.
 */
package com.aldetix.jingtu.data.constants

object GameConstant {

    //注意下方没有斜杠
    val BEWIN = "BEWIN"
    val SS = "SAS_WZZF"
    val DULI = "DULI"


    val GM_SELECT_LABEL = mutableListOf(
        "拜温世界", "超自然监管",  "新手友好", "老手进阶", "风趣搞笑", "沉浸演绎", "剧情优先", "战斗优先", "严谨世设", "随性自由"
    )
    /**
     * Holds the same ten labels as GM_SELECT_LABEL but is a separate list, so editing one leaves
     * the other unchanged.
     */
    val GM_LABEL = mutableListOf(
        "拜温世界", "超自然监管", "新手友好", "老手进阶", "风趣搞笑", "沉浸演绎", "剧情优先", "战斗优先", "严谨世设", "随性自由"
    )

    val MAGIC_ITEM_1200= mutableListOf("12393", "12394", "12775", "12788", "12982", "12985")


}
