/*
 * Holds one supporter order as strings and maps its amount to a short support description,
 * choosing the highest tier that the amount divided by 100 reaches.
 */
package com.aldetix.jingtu.data.bean.sys

data class SupportRecord(
    val puoId: String,
    val puoOrderNo: String,
    val puoAmt: String,
    val puoChannel: String,
    val puoChannelId: String,
    val puoStt: String,
    val tranDate: String,
    val tranTime: String
) {
    //根据支持金额获取内容
    fun getDesc(): String {
        // This default covers any quotient below 2, including zero and negative amounts.
        var supportDesc = "给镜镜买糖果"
        // Integer division truncates, so puoAmt "1999" gives 19 and lands in the >= 10 tier; a
        // non-numeric puoAmt makes toInt throw NumberFormatException.
        val supportMoeny = puoAmt.toInt() / 100
        if (supportMoeny >= 450) {
            supportDesc = "帮镜镜找圣杯"
        } else if (supportMoeny >= 400) {
            supportDesc = "带镜镜去旅游"
        } else if (supportMoeny >= 350) {
            supportDesc = "带镜镜去演唱会"
        } else if (supportMoeny >= 300) {
            supportDesc = "送镜镜去特长班"
        } else if (supportMoeny >= 250) {
            supportDesc = "带镜镜去游乐场"
        } else if (supportMoeny >= 200) {
            supportDesc = "给镜镜买衣服"
        } else if (supportMoeny >= 150) {
            supportDesc = "请镜镜吃大餐"
        } else if (supportMoeny >= 100) {
            supportDesc = "请镜镜看电影"
        } else if (supportMoeny >= 50) {
            supportDesc = "给镜镜买鲜花"
        } else if (supportMoeny >= 10) {
            supportDesc = "给镜镜买奶茶"
        } else if (supportMoeny >= 5) {
            supportDesc = "给镜镜买雪糕"
        } else if (supportMoeny >= 2) {
            supportDesc = "给镜镜买头饰"
        }
        return supportDesc
    }
}
