/*
 * Mutable Serializable note record; all four string fields default to empty, allowing no-argument
 * construction.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class NoteResp(
    // 笔记ID
    var nteId: String = "",
    // 笔记名称
    var nteName: String = "",
    // 笔记简介
    var nteDesc: String = "",
    // 角色ID
    var rolId: String = ""
) : Serializable
