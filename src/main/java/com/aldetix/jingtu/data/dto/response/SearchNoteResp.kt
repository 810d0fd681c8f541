/*
 * Serializable response wrapping a mutable NoteResp list that starts empty by default.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class SearchNoteResp(
    var noteList: MutableList<NoteResp> = mutableListOf()
) : Serializable
