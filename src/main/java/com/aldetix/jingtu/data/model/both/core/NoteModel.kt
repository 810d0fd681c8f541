package com.aldetix.jingtu.data.model.both.core

import java.io.Serializable

// 笔记的数据结构
data class NoteModel(
    // 笔记id
    var id: String = "",
    // 描述
    var desc: String = ""
) : Serializable
