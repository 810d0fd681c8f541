/*
 * Tracks a user's level, experience and three point pools, each with a maximum and an available
 * count.
 */
package com.aldetix.jingtu.data.model.both

data class UserInfoModel(
    var level: Int = 0,
    var availableExp: Int = 0,
    var attrPointMax: Int = 0,
    var pfcPointMax: Int = 0,
    var skillPointMax: Int = 0,
    var attrPointAvailable: Int = 0,
    var pfcPointAvailable: Int = 0,
    var skillPointAvailable: Int = 0,
) {
    /**
     * Computed on each read as max minus available, unclamped: max 10, available 3 gives 7.
     */
    val attrPointUsed: Int
        get() = attrPointMax - attrPointAvailable
    val pfcPointUsed: Int
        get() = pfcPointMax - pfcPointAvailable
    val skillPointUsed: Int
        get() = skillPointMax - skillPointAvailable
}
