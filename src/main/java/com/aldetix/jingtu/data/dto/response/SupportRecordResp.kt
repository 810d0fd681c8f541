/*
 * Holds one support record whose fields all arrive as strings, and maps its amount to a tier
 * description.
 */
package com.aldetix.jingtu.data.dto.response

data class SupportRecordResp(
    val puoId: String,
    val puoOrderNo: String,
    val puoAmt: String,
    val puoChannel: String,
    val puoChannelId: String,
    val puoStt: String,
    val tranDate: String,
    val tranTime: String,
) {

    // 按金额（除以100后）所在档位返回描述文案
    fun getDesc(): String {
        // toInt throws on non-integer text, and integer division truncates: 199 gives 1 and falls
        // to the last branch, while 250 gives 2.
        val amt = puoAmt.toInt() / 100

        // Branches are checked top-down, so the first threshold reached wins.
        return when {
            amt >= 450 -> "帮镜镜找圣杯"
            amt >= 400 -> "带镜镜去旅游"
            amt >= 350 -> "带镜镜去演唱会"
            amt >= 300 -> "送镜镜去特长班"
            amt >= 250 -> "带镜镜去游乐场"
            amt >= 200 -> "给镜镜买衣服"
            amt >= 150 -> "请镜镜吃大餐"
            amt >= 100 -> "请镜镜看电影"
            amt >= 50 -> "给镜镜买鲜花"
            amt >= 10 -> "给镜镜买奶茶"
            amt >= 5 -> "给镜镜买雪糕"
            amt >= 2 -> "给镜镜买头饰"
            else -> "给镜镜买糖果"
        }
    }
}
