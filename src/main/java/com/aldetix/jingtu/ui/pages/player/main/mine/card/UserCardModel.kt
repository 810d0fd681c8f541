/*
 * Serializable card record that UserCardListAdapter displays. Only the id, name and description
 * have defaults, so every other field must be passed.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import java.io.Serializable

data class UserCardModel(
    val dciId: String = "",
    val dciName: String = "",
    val dciDesc: String = "",
    val dciPrice: Int,
    val puaValueDebris: Int,
    val dciLevel: Int,
    val dciDays: Int,
    val dciNum: Int,
    var rmk: String
) : Serializable
