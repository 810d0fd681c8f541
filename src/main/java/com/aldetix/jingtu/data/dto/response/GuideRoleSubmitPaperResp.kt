/*
 * Holds a list of answer entries, each with title, value and description strings that default to
 * empty.
 */
package com.aldetix.jingtu.data.dto.response

data class GuideRoleSubmitPaperResp(
    val guideRoleAnswerList: List<guideRoleAnswerDetail> = emptyList()
) {
    data class guideRoleAnswerDetail(
        val answerTitle: String = "",
        val answerValue: String = "",
        val answerDesc: String = ""
    )
}
