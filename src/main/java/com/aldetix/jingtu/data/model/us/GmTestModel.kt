/*
 * Holds one test's availability, time, answer-count limit and mutable question list.
 */
package com.aldetix.jingtu.data.model.us

data class GmTestModel(
    var isAbleToTest: Boolean = false,
    var neededTime: Int = 0,
    var answerNumsMax: Int = 0,
    var questions: MutableList<GmTestQuestionModel> = mutableListOf()
)
