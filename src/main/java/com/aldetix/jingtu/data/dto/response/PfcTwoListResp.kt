/*
 * Data class for one response entry; every field defaults to an empty string or zero.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * Since all parameters have defaults, Kotlin also generates a no-argument constructor on the JVM.
 */
data class PfcTwoListResp(
    // String
    var rolePftId: String = "",
    var pftId: String = "",
    var pftType: String = "",
    var pftTypeName: String = "",
    var pftName: String = "",
    var pftDesc: String = "",
    var pftLevel: String = "",
    // Int
    var pftLevelExt: Int = 0,
    var pftLevelCon: Int = 0,
    var pftLevelMax: Int = 0,
    var isLearned: Int = 0,
    ) : Serializable
