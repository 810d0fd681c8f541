/*
 * Holds one reward list entry as a data record that Java serialization can carry between
 * components.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward

import java.io.Serializable

/**
 * Every string field defaults to empty, so callers must pass only looPrice, the one mutable field.
 */
data class GmRewardListModel(
    val looId: String = "",
    val gmId: String = "",
    val usrNickName: String = "",
    val gmNickName: String = "",
    val rolName: String = "",
    val tranDate: String = "",
    val tranTime: String = "",
    var looPrice: Int
) : Serializable
