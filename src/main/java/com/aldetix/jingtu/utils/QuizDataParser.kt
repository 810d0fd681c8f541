/*
 * Parses blocks of plain-text multiple-choice questions into QuizQuestion objects and prints them
 * back as Kotlin source. parseFromText splits the text into blocks and hands each one to
 * parseBlock with its position, which is the number the error messages use; generateKotlinCode
 * escapes every string so the output compiles as literals.
 */
package com.aldetix.jingtu.utils

import com.aldetix.jingtu.data.model.quiz.QuizQuestion

/**
 * 把文本格式的选择题转成 QuizQuestion。格式：题目之间空一行；每题第一行“序号. 题干”，
 * 随后“A. 选项”若干行，最后“答案：A”（冒号全角半角均可）。
 */
object QuizDataParser {

    private val titleRegex = Regex("""^\s*(\d+)\s*[.、．]\s*(.+)$""")
    private val optionRegex = Regex("""^\s*([A-Za-z])\s*[.、．]\s*(.*)$""")
    private val answerRegex = Regex("""^\s*答案\s*[：:]\s*([A-Za-z])\s*$""")

    /**
     * 解析全部题目；格式不对的题抛出 IllegalArgumentException，说明是第几题。
     */
    @JvmStatic
    fun parseFromText(text: String): List<QuizQuestion> {
        // Blank lines may hold whitespace, including the \r of CRLF text; text that is empty after
        // trimming gives an empty list.
        val blocks = text.trim().split(Regex("""\n\s*\n""")).filter { it.isNotBlank() }
        return blocks.mapIndexed { index, block -> parseBlock(index + 1, block) }
    }

    private fun parseBlock(number: Int, block: String): QuizQuestion {
        val lines = block.lines().filter { it.isNotBlank() }
        val title = titleRegex.find(lines.first())
            ?: throw IllegalArgumentException("第${number}题缺少题目")
        val options = mutableListOf<String>()
        var answer = -1
        for (line in lines.drop(1)) {
            val answerMatch = answerRegex.find(line)
            if (answerMatch != null) {
                // The letter becomes a zero-based index, so a or A is 0 and c is 2; the answer
                // line may sit anywhere after the title, and when there are several, the last one
                // wins.
                answer = answerMatch.groupValues[1].uppercase()[0] - 'A'
                continue
            }
            val option = optionRegex.find(line)
                ?: throw IllegalArgumentException("第${number}题无法识别：$line")
            // The option letter is not checked, so options keep their line order and index 0 is
            // whichever option came first.
            options.add(option.groupValues[2].trim())
        }
        if (options.isEmpty()) throw IllegalArgumentException("第${number}题没有选项")
        if (answer !in options.indices) throw IllegalArgumentException("第${number}题答案不正确")
        return QuizQuestion(
            id = title.groupValues[1],
            question = title.groupValues[2].trim(),
            options = options,
            correctAnswer = answer
        )
    }

    /**
     * 生成可以粘贴进 QuizData.questions 的 Kotlin 代码。
     */
    @JvmStatic
    fun generateKotlinCode(questions: List<QuizQuestion>): String =
        questions.joinToString(",\n", prefix = "val questions = listOf(\n", postfix = "\n)") { q ->
            val options = q.options.joinToString(", ") { "\"${escape(it)}\"" }
            """    QuizQuestion(
        id = "${escape(q.id)}",
        question = "${escape(q.question)}",
        options = listOf($options),
        correctAnswer = ${q.correctAnswer}
    )"""
        }

    /**
     * Backslashes are escaped first so the ones added before quotes and dollar signs are not
     * doubled; escaping $ stops Kotlin string templates.
     */
    private fun escape(s: String) = s.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$")
}
