/*
 * Holds a fixed in-memory set of two sample quiz questions and offers category, difficulty and
 * random selection over it.
 */
package com.aldetix.jingtu.data.model.quiz

object QuizData {
    
    /**
     * correctAnswer is a zero-based index into options, so 2 selects 选项3 in the second question.
     */
    val questions = listOf(
        QuizQuestion(
            id = "1",
            question = "示例题目：以下哪个是正确的？",
            options = listOf("选项A", "选项B", "选项C", "选项D"),
            correctAnswer = 0,
            explanation = "这是正确答案的解析",
            category = "基础知识",
            difficulty = 1
        ),
        QuizQuestion(
            id = "2",
            question = "第二道示例题目",
            options = listOf("选项1", "选项2", "选项3", "选项4"),
            correctAnswer = 2,
            explanation = "正确答案是选项3",
            category = "专业知识",
            difficulty = 2
        )
    )
    
    /**
     * Matching is exact, so questions with a null category never match and an unknown category
     * gives an empty list.
     */
    fun getQuestionsByCategory(category: String): List<QuizQuestion> {
        return questions.filter { it.category == category }
    }
    
    fun getQuestionsByDifficulty(difficulty: Int): List<QuizQuestion> {
        return questions.filter { it.difficulty == difficulty }
    }
    
    /**
     * Shuffles a fresh copy on each call, so order varies; a count above two returns both
     * questions and a negative count throws.
     */
    fun getRandomQuestions(count: Int): List<QuizQuestion> {
        return questions.shuffled().take(count)
    }
}
