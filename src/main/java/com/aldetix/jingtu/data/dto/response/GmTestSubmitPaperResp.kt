/*
 * Carries the answer time and score for a submitted paper, both with defaults.
 */
package com.aldetix.jingtu.data.dto.response

data class GmTestSubmitPaperResp(
    val answerTime: String = "",
    val answerScore: Int = 0
) {
}
