/*
 * Serializable holder of an Int gfiType, three texts, and target role and user ids, all defaulting
 * empty.
 */
package com.aldetix.jingtu.data.dto.request

import java.io.Serializable

data class ReportPlayerRequest(
    var gfiType: Int = 0,
    var gfiName: String = "",
    var gfiDesc: String = "",
    var gfiHead: String = "",
    var gifTargetRolId: String = "",
    var gfiTargetUsrId: String = ""
) : Serializable
