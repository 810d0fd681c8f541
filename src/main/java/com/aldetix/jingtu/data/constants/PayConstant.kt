/*
 * Holds the price of an AI role image and the prompt option words for building one, as two sets of
 * seven category lists, one set per game key. PROMPT_MAP picks a set using the same strings as
 * GameConstant.BEWIN and GameConstant.SS. The inner lists are stored by reference, so changing
 * FAXING_BEWIN also changes what PROMPT_BEWIN and PROMPT_MAP return.
 */
package com.aldetix.jingtu.data.constants

object PayConstant {
    
    /**
     * This is a plain val, not const, so callers read it from the object at runtime instead of
     * inlining the number.
     */
    val ROLE_AI_IMAGE_COST = 80// 形象需要80魔币
    
    val FAXING_BEWIN = mutableListOf(
        "长发", "短发", "卷发", "直发", "金发", "棕发", "黑发", "红发", "紫发", "蓝发", "挑染"
    )
    val YANJING_BEWIN = mutableListOf(
        "黑色眼睛", "蓝色眼睛", " 绿色眼睛", "棕色眼睛", "灰色眼睛", "金色眼睛", "异色瞳", "双色瞳", "发光眼睛", "猫眼", "长睫毛", " 眼线"
    )
    val FUSHI_BEWIN = mutableListOf(
        "铠甲", "魔法袍", "精灵耳", "巫师帽", "西装", "晚礼服", "长裙", "丝绸服装", "天鹅绒服装", "皮草", "中式长袍", "格斗服", "猎装"
    )
    val TIXING_BEWIN = mutableListOf(
        "纤瘦", "苗条", "均衡", "强壮", "大块头", "肥胖"
    )
    val SHENQING_BEWIN = mutableListOf(
        "微笑", "严肃", "愤怒", "悲伤", "害羞", "调皮", "冷静", "大笑"
    )
    val NIANLING_BEWIN = mutableListOf(
        "孩子", "青少年", "青年", "中年", "老年"
    )
    val BEIJING_BEWIN = mutableListOf(
        "山脉", "森林", "海滩", "日落", "瀑布", "草原", "湖泊", "星空", "城堡", "教堂", "战场", "暴风雨", "雷电", "雪暴", "雾", "暴雨", "月光", "夜晚街道", "黑暗中的光亮"
    )


    val FAXING_SS = mutableListOf(
        "长发", "短发", "卷发", "直发", "金发", "棕发", "黑发", "红发", "紫发", "蓝发", "挑染"
    )
    val YANJING_SS = mutableListOf(
        "黑色眼睛", "蓝色眼睛", " 绿色眼睛", "棕色眼睛", "灰色眼睛", "金色眼睛", "异色瞳", "双色瞳", "发光眼睛", "猫眼", "长睫毛", "眼线"
    )
    val FUSHI_SS = mutableListOf(
        "休闲装", "西装", "白大褂", "和服", "运动服", "夹克", "礼服", "道袍"
    )
    val TIXING_SS = mutableListOf(
        "纤瘦", "苗条", "均衡", "强壮", "大块头", "肥胖"
    )
    val SHENQING_SS = mutableListOf(
        "微笑", "严肃", "愤怒", "悲伤", "害羞", "调皮", "冷静", "大笑"
    )
    val NIANLING_SS = mutableListOf(
        "孩子", "青少年", "青年", "中年", "老年"
    )
    val BEIJING_SS = mutableListOf(
        "公园", "咖啡馆", "图书馆", "实验室", "画廊", "科技园区", "暴风雨", "雷电", "雪暴", "雾", "暴雨", "月光", "夜晚城市", "黑暗中的光亮"
    )

    /**
     * The category order is hair, eyes, clothing, build, expression, age and background. PROMPT_SS
     * uses the same order, so index i means the same category in either set.
     */
    val PROMPT_BEWIN = mutableListOf(
        FAXING_BEWIN, YANJING_BEWIN, FUSHI_BEWIN, TIXING_BEWIN, SHENQING_BEWIN, NIANLING_BEWIN, BEIJING_BEWIN
    )
    val PROMPT_SS = mutableListOf(
        FAXING_SS, YANJING_SS, FUSHI_SS, TIXING_SS, SHENQING_SS, NIANLING_SS, BEIJING_SS
    )

    /**
     * The keys match GameConstant.BEWIN and GameConstant.SS. Any other key, such as
     * GameConstant.DULI, returns null from a lookup.
     */
    val PROMPT_MAP: Map<String, MutableList<MutableList<String>>> = hashMapOf(
        "BEWIN" to PROMPT_BEWIN, "SAS_WZZF" to PROMPT_SS
    )
}
