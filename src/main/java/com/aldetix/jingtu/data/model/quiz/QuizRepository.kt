/*
 * Serves the static questions in QuizData through an injectable singleton, forwarding the filters
 * and adding lookup by id and lists of categories and difficulties.
 */
package com.aldetix.jingtu.data.model.quiz

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuizRepository @Inject constructor() {
    
    fun getAllQuestions(): List<QuizQuestion> {
        return QuizData.questions
    }
    
    fun getQuestionsByCategory(category: String): List<QuizQuestion> {
        return QuizData.getQuestionsByCategory(category)
    }
    
    fun getQuestionsByDifficulty(difficulty: Int): List<QuizQuestion> {
        return QuizData.getQuestionsByDifficulty(difficulty)
    }
    
    fun getRandomQuestions(count: Int): List<QuizQuestion> {
        return QuizData.getRandomQuestions(count)
    }
    
    /**
     * Returns the first question whose id matches, or null when none does.
     */
    fun getQuestionById(id: String): QuizQuestion? {
        return QuizData.questions.find { it.id == id }
    }
    
    fun getAllCategories(): List<String> {
        // Drops null categories and keeps first-seen order, so the sample data gives [基础知识, 专业知识].
        return QuizData.questions.mapNotNull { it.category }.distinct()
    }
    
    fun getAllDifficulties(): List<Int> {
        // Removes duplicates and then sorts ascending; difficulties 1 and 2 give [1, 2].
        return QuizData.questions.map { it.difficulty }.distinct().sorted()
    }
}
