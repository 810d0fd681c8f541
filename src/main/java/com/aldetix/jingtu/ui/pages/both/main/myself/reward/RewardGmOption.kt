/*
 * Pairs an integer amount with its label, plus one shared custom-choice label.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward

data class RewardGmOption(val value: Int, val desc: String) {
    companion object {
        val customDesc="我想自己来决定"
    }
}
