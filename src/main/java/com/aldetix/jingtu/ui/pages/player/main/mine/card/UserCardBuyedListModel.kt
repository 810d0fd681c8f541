/*
 * Holds one bought card's order record as plain, Java-serializable data.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import java.io.Serializable

/**
 * Only puoAmt must be passed in and can change; the other fields default to empty strings.
 */
data class UserCardBuyedListModel(
    val dciName: String = "",
    val puoOrderNo: String = "",
    val tranDate: String = "",
    val tranTime: String = "",
    var puoAmt: Int
): Serializable
