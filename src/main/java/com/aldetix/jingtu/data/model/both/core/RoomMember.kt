/*
 * Holds one room member's profile and presence as a serializable data class. Two getters are
 * computed on each read: fullAvatar converts remoteAvatar with toJingTuFileUri, and frameIconRes
 * looks up remoteAvatarId.
 */
package com.aldetix.jingtu.data.model.both.core

import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.constants.FrameIconConstant
import java.io.Serializable

data class RoomMember(
    var isGm: Boolean = false,
    var isOfficialGm: Boolean = false,
    var usrId: String = "",
    var rolId: String = "",
    var rolName: String = "",
    var usrName: String = "",
    var modFlag: String = "",
    var remoteAvatar: String = "",
    var remoteAvatarId: String = "0",
    var remoteAvatarAi: String = "",
    var gupId: String = "",
    var usrHead: String = "",
    var showOnlineNotice: String = "",
    var money: Int = 0,
    var usrSex: Int = 2,
    var status: Status = Status.Offline,
    var grade: Int = 0
) : Serializable {
    val fullAvatar
        get() = remoteAvatar.toJingTuFileUri()

    /**
     * Returns 0 when remoteAvatarId is "0", its default, without a map lookup, and also when the
     * id has no entry in frameIconMap, so 0 covers both cases.
     */
    val frameIconRes
        get() = if (remoteAvatarId == "0") 0 else {
            FrameIconConstant.frameIconMap[remoteAvatarId] ?: 0
        }

    /**
     * Each state is a singleton object that is also Serializable, so a member with any status can
     * be serialized.
     */
    sealed class Status : Serializable {
        object Offline : Status()
        object OnlineSpeaking : Status()
        object OnlineNotSpeaking : Status()
        object OnlineMuted : Status()
    }
}
