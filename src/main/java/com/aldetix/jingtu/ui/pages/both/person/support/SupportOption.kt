/*
 * Pairs an amount with its label; customDesc marks the option that asks for a custom amount.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

data class SupportOption(
  val value: Int,
  val desc: String
) {
  companion object {

    val customDesc = "我想自己来决定"

  }
}
