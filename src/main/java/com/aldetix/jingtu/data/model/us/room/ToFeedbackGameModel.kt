/*
 * A flat Serializable record of plain strings and ints, kept in lists inside RoleGameInfoModel.
 */
package com.aldetix.jingtu.data.model.us.room

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance exists; gmSex starts at 2, unlike the other
 * ints, which start at 0.
 */
data class ToFeedbackGameModel(
    var id: String = "",
    var styName: String = "",
    var time: String = "",
    var startDateTime: String = "",
    var modFlag: String = "",
    var price: Int = 0,
    var gmId: String = "",
    var gmHead: String = "",
    var gmSex: Int = 2,
    var gmNickName: String = "",
    var msiDate: String = "",
    var msiType: Int = 0
):Serializable
