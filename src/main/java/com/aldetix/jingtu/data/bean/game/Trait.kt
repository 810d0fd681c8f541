package com.aldetix.jingtu.data.bean.game

import java.io.Serializable

/**
 * 性格特质
 * @param trtName 性格名称
 * @param trtDesc 性格描述
 */
data class Trait(val trtId: String, val trtName: String, val trtDesc: String) : Serializable
