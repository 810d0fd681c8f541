/*
 * Describes one immutable multiple-choice question; explanation and category are optional and
 * difficulty defaults to 1.
 */
package com.aldetix.jingtu.data.model.quiz

data class QuizQuestion(
    val id: String,
    val question: String,
    val options: List<String>,
    val correctAnswer: Int,
    val explanation: String? = null,
    val category: String? = null,
    val difficulty: Int = 1
)
