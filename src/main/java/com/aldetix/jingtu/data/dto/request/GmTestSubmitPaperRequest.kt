/*
 * Bundles ids, paper type and mode with two answer lists for submitting a paper; every field has a
 * default, so an empty instance can be built.
 */
package com.aldetix.jingtu.data.dto.request

import com.aldetix.jingtu.data.dto.response.GuideRoleSubmitPaperResp

data class GmTestSubmitPaperRequest(
    val usrId: String = "",
    val rolId: String = "",
    val romId: String = "",
    val dqiType: String = "", //试卷类型
    val modFlag: String = "", //模式
    val guideRoleAnswerList: List<GuideRoleSubmitPaperResp.guideRoleAnswerDetail> = emptyList(),
    val answerList: List<Answer> = emptyList(),
) {
    /**
     * Each Answer carries its own answerList, so answers can nest as a tree; dqdAnswerList holds
     * untyped values.
     */
    data class Answer(
        val dqdId: String = "",
        val dqdAnswer: String = "",
        val dqdAnswerList: List<Any> = emptyList(),
        val answerList: List<Answer> = emptyList(),
    )
}
