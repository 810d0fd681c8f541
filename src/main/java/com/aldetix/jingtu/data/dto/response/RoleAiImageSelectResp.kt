/*
 * Serializable response carrying a single id string, which is empty when not supplied.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class RoleAiImageSelectResp(
    var gupId: String = ""
) : Serializable
