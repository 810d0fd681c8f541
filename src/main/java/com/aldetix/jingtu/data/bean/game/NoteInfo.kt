/*
 * Serializable note record whose noteList can nest further notes, with every field defaulting to
 * empty.
 */
package com.aldetix.jingtu.data.bean.game

import java.io.Serializable

data class NoteInfo(
    var noteList: List<NoteInfo> = ArrayList(),
    var nteId: String = "",
    var nteName: String = "",
    var nteDesc: String = "",
    var rolId: String = "",
) : Serializable
