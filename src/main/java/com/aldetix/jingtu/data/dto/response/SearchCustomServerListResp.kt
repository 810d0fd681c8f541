/*
 * Response wrapper for a CustomServerResp list, defaulting to an empty list.
 */
package com.aldetix.jingtu.data.dto.response

class SearchCustomServerListResp {
    var cusServerList: List<CustomServerResp> = mutableListOf()
}
