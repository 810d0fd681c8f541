/*
 * One support amount and its label; the shared label marks the custom-amount entry.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

/**
 * 支持值
 */
data class SupportOption(val value: Int, val desc: String) {
    companion object {
        val customDesc = "我想自己来决定"
    }
}
