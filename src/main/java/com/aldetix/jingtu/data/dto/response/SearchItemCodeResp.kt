/*
 * Response holder of two string fields, each defaulting to an empty string.
 */
package com.aldetix.jingtu.data.dto.response

class SearchItemCodeResp {
    var rolItmCode: String = ""
    var csiId: String = ""
}
