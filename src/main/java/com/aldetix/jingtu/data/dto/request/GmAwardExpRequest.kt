/*
 * Holds usrId, rolId and an Int rolExp, defaulting to empty strings and zero.
 */
package com.aldetix.jingtu.data.dto.request

data class GmAwardExpRequest(
    var usrId: String = "",
    var rolId: String = "",
    var rolExp: Int = 0,
)
