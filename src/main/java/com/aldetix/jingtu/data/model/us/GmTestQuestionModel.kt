/*
 * Describes one question: its choices, answer, allowed selection-count range and the selections
 * recorded for it.
 */
package com.aldetix.jingtu.data.model.us

data class GmTestQuestionModel(
    val name: String = "",
    val id: String = "",
    val domain: String = "",

    val isHideAnswer: Boolean = true,
    val selections: List<String> = listOf(),
    val nextQuestions: List<String> = listOf(),
    val answer: Int = 0,
    val selectionMin: Int = 1,
    val selectionMax: Int = 1,

    var usSelection: Int = -1,
    var usSelections: MutableList<Int> = mutableListOf()
)
