/*
 * Holds one skill record from a response, serializable through java.io.Serializable.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * Every property has a default, so it can be built without arguments.
 */
data class SkillTowList(

    var rolSktId:String = "",
    var sktId:String = "",
    var sktType:String = "",
    var sktName:String = "",
    var sktDesc:String = "",
    var sktLevel:String = "",
    var consumeType:String = "",
    var consumeValue:Int = 0

):Serializable
