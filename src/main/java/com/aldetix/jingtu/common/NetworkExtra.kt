/*
 * Reports GM mode by reading SpUtil on every call; nothing is cached here.
 */
@file:JvmName("NetworkExtraKt")

package com.aldetix.jingtu.common

import com.aldetix.jingtu.utils.SpUtil

/**
 * 当前是否以主持人（GM）身份使用：进房、请求与界面都按这个身份走。
 */
fun isGM(): Boolean = SpUtil.isGmMode

val isGM: Boolean
    @JvmName("isGMValue") get() = isGM()
