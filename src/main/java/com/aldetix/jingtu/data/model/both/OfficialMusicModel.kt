package com.aldetix.jingtu.data.model.both

import java.io.Serializable

/**
 * @Description: 官方音源
 */
data class OfficialMusicModel(
    var id: String = "",
    var name: String = "",
    var remoteUrl: String = "",
    var mod: String = "",
    var scene: String = ""
) : Serializable
