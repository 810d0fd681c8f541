/*
 * Holds a single story identifier as a serializable string field.
 */
package com.aldetix.jingtu.data.dto.response

data class GmStoryList(

    val styId : String= "",
): java.io.Serializable
