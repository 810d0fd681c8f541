/*
 * Serializable preview holding two role-defeat message snapshots, the old role info and the
 * current one.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage
import java.io.Serializable

data class DefeatRolePreviewResp(
    val oldGamRoleInfo: IMRoleDefeatMessage,
    val gamRoleInfo: IMRoleDefeatMessage
) : Serializable
