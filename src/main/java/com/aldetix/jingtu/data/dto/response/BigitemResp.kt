/*
 * Holds seven String fields, each defaulting to an empty string, and implements
 * java.io.Serializable. Nothing here checks their values.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class BigitemResp(
    var dbiId: String = "",
    var gubId: String = "",
    var usrId: String = "",
    var itmId: String = "",
    var itmUrl: String = "",
    var dbiName: String = "",
    var dbiDesc: String = ""
) : Serializable
