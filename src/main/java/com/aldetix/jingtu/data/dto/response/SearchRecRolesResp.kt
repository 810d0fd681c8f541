/*
 * Response wrapping a required RoleInfoResp list; it has no default and isn't Serializable.
 */
package com.aldetix.jingtu.data.dto.response

data class SearchRecRolesResp(
    val rolInfoList: List<RoleInfoResp>,
)
