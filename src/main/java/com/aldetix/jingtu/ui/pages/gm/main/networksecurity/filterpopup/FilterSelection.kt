package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.filterpopup

/**
 * 过滤弹窗里的一个选项：name 是显示的文字，value 是请求时传给服务器的值（"*" 表示全部）。
 */
data class FilterSelection(
    val name: String,
    val value: String
)
