/*
 * Lets the user paste multiple-choice question text, prefilled with a two-question sample, and
 * either show it as a readable summary or turn it into Kotlin source, both through QuizDataParser.
 * Both click handlers read etInput and write tvResult, so the views must be bound before the
 * listeners are attached. Each action rereads the input, rejects empty text and shows any thrown
 * exception's message in the same result view.
 */
package com.aldetix.jingtu.ui.pages.both.quiz

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.aldetix.jingtu.R
import com.aldetix.jingtu.utils.QuizDataParser

import timber.log.Timber

/**
 * 选择题数据导入Activity
 */
class QuizImportActivity : AppCompatActivity() {
    
    /**
     * Assigned in initViews; reading any of these four before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etInput: EditText
    private lateinit var btnParse: Button
    private lateinit var btnGenerateCode: Button
    private lateinit var tvResult: TextView
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_import)
        
        // initViews must run first, because setupListeners calls setOnClickListener on the buttons
        // it assigns.
        initViews()
        setupListeners()
    }
    
    private fun initViews() {
        etInput = findViewById(R.id.et_quiz_input)
        btnParse = findViewById(R.id.btn_parse_quiz)
        btnGenerateCode = findViewById(R.id.btn_generate_code)
        tvResult = findViewById(R.id.tv_quiz_result)
        
        // 设置默认示例文本
        etInput.setText(getSampleQuizText())
    }
    
    private fun setupListeners() {
        btnParse.setOnClickListener {
            parseQuizData()
        }
        
        btnGenerateCode.setOnClickListener {
            generateKotlinCode()
        }
    }
    
    /**
     * Reads the field on each click, so edits made after the sample was filled in are used.
     */
    private fun parseQuizData() {
        val inputText = etInput.text.toString()
        // Only the empty string is rejected here; whitespace-only input still reaches the parser.
        if (inputText.isEmpty()) {
            showResult("请输入选择题数据")
            return
        }
        
        try {
            val questions = QuizDataParser.parseFromText(inputText)
            var result = "解析成功！共解析出 ${questions.size} 道题目：\n\n"
            // correctAnswer is used as a zero-based index offset from 'A'.code, so an index of 0
            // prints A and 2 prints C.
            questions.forEach { question ->
                result += """
                    题目${question.id}: ${question.question}
                    选项: ${question.options.joinToString(", ")}
                    答案: ${(question.correctAnswer + 'A'.code).toChar()}
                    
                """.trimIndent()
                // Called on every iteration, so the view shows the growing text. It ends with the
                // full list. With zero questions it is never called, so the result is also shown
                // after the loop.
                showResult(result)
            }
            showResult(result)
            Timber.d("QuizImportActivity___Parsed ${questions.size} questions")
        } catch (e: Exception) {
            // A null exception message is printed as the text "null" by the string template.
            showResult("解析失败: ${e.message}")
            Timber.e("QuizImportActivity___ParseError: ${e.message}")
        }
    }
    
    /**
     * Parses again rather than reusing an earlier parse, so it works without pressing the parse
     * button first.
     */
    private fun generateKotlinCode() {
        val inputText = etInput.text.toString()
        if (inputText.isEmpty()) {
            showResult("请输入选择题数据")
            return
        }
        
        try {
            val questions = QuizDataParser.parseFromText(inputText)
            val kotlinCode = QuizDataParser.generateKotlinCode(questions)
            showResult("生成的Kotlin代码:\n\n$kotlinCode")
            Timber.d("QuizImportActivity___Generated Kotlin code for ${questions.size} questions")
        } catch (e: Exception) {
            showResult("生成代码失败: ${e.message}")
            Timber.e("QuizImportActivity___GenerateCodeError: ${e.message}")
        }
    }
    
    /**
     * Each call replaces the whole text, so only the last call in a handler stays visible.
     */
    private fun showResult(text: String) {
        tvResult.text = text
    }
    
    private fun getSampleQuizText(): String {
        return """1. 以下哪个是正确的？
A. 选项A
B. 选项B
C. 选项C
D. 选项D
答案：A

2. 第二道题目
A. 第一个选项
B. 第二个选项
C. 第三个选项
D. 第四个选项
答案：C"""
    }
}
