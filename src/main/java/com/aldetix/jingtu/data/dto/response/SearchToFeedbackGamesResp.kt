/*
 * Holds a serializable list of ToFeedbackGameResp entries, empty by default.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class SearchToFeedbackGamesResp(
    var waitFeedList: List<ToFeedbackGameResp> = arrayListOf()
) : Serializable {

}
