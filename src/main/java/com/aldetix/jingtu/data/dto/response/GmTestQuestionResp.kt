/*
 * Holds a question paper's data: answer limits and timing at the top, then a list of parts, each
 * with its own list of question details. Every field has a default, so any of the three classes
 * can be built with no arguments.
 */
package com.aldetix.jingtu.data.dto.response

data class GmTestQuestionResp(
    val answerNumsMax: Int = 0,
    val lastAnswerTime: String = "",
    val openTimeLeft: String = "",
    val openTimeLeftSecond: Int = 0,
    val questionList: List<Question> = listOf()
) {
    /**
     * One part of the paper, which groups its questions in questionDetailList.
     */
    data class Question(
        val partName: String = "",
        // 0 show answer
        // 1 hide answer
        val isHideAnswer: Int = 0,
        val questionDetailList: List<QuestionDetail> = listOf()
    ) {
        /**
         * One question. dqdSelectMin and dqdSelectMax both default to 1, and the fields typed Any
         * default to a bare Any() object rather than null.
         */
        data class QuestionDetail(
            val dqdAnswer: Any = Any(),
            val dqdId: String = "",
            val dqdNum: Int = 0,
            val dqdScore: Int = 0,
            val dqdSelect: Any = Any(),
            val dqdType: String = "",
            val timeCreate: Any = Any(),
            val timeStamp: Any = Any(),
            val uuid: Any = Any(),
            val dqdAnswerType: Int = 0,
            val dqdSelectMin: Int = 1,
            val dqdSelectMax: Int = 1,
            val selectList: List<String> = listOf(),
            val dqdSelectValueList: List<String> = listOf(),
            // input value
            val dqdValue: Int = 0,
            val dqdName: String = ""
        )
    }
}
