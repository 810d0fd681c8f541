/*
 * Shows a four-character code entry as four boxes that mirror one hidden edit text with no visible
 * cursor. A styled attribute picks the small or big layout at construction. After each text
 * change, afterTextChanged copies the text into editContent, tells the listener whether the length
 * is complete or not, and then fills each box with its character or clears it. Callers set a
 * listener, set the text, or show and hide the keyboard through the hidden field.
 */
package com.aldetix.jingtu.ui.pages.both

// 布局、binding 和各页面都按 ui.pages.both.VerifyCodeView 引用这个控件

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.aldetix.jingtu.R

class VerifyCodeView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs,defStyleAttr) {
    private val textViews: Array<TextView>

    private val editText: MyEditText

    var editContent =""

    private var inputCompleteListener: InputCompleteListener? = null

    init {

        // 根据样式加载小或大布局
        var style: Int? = null
        // Reads the first attribute of the styleable; when it is unset it defaults to
        // STYLE_INPUT_PASSWORD (1), so the big layout is chosen, and the array is recycled once
        // read.
        val array = context?.obtainStyledAttributes(attrs, R.styleable.input_password_edittext_style)
        if (array != null) {
            style = array.getInt(0, STYLE_INPUT_PASSWORD)
            array.recycle()
        }
        // 0 inflates the small layout and 1 the big one; each layout must hold tv_0 to tv_3 and
        // edit_text_view, since the lookups below cast them directly.
        if (style != null && style == STYLE_CREATE_ROOM) {
            inflate(context,R.layout.view_verify_code_small,this)
        } else if (style != null && style == STYLE_INPUT_PASSWORD) {
            inflate(context,R.layout.view_verify_code_big,this)
        }

        // Box i shows character i of the entered text.
        textViews = arrayOf<TextView>(
            findViewById<View>(R.id.tv_0) as TextView,
            findViewById<View>(R.id.tv_1) as TextView,
            findViewById<View>(R.id.tv_2) as TextView,
            findViewById<View>(R.id.tv_3) as TextView)
        editText = findViewById<View>(R.id.edit_text_view) as MyEditText
        //设置光标不可见
        editText.isCursorVisible = false


        setEditTextListener()
    }




    private fun setEditTextListener(){
        editText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                editContent = editText.getText().toString()
                if (inputCompleteListener != null) {
                    // The listener is called on every text change, not only when the state flips:
                    // typing "1", "12" and "123" calls invalidContent three times, and "1234"
                    // calls inputComplete.
                    if (editContent.length >= MAX) {
                        inputCompleteListener!!.inputComplete()
                    } else {
                        inputCompleteListener!!.invalidContent()
                    }
                }
                // Characters past MAX are never shown; for "12", boxes 0 and 1 show 1 and 2, and
                // boxes 2 and 3 are cleared.
                for (i in 0 until  MAX){
                    if (i < editContent.length) {
                        textViews[i].text = editContent[i].toString() + ""
                    } else {
                        textViews[i].text = ""
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

        })
    }


    /**
     * Replaces any earlier listener; with null the boxes still update but no one is told.
     */
    fun setInputCompleteListener(inputCompleteListener: InputCompleteListener?) {
        this.inputCompleteListener = inputCompleteListener
    }

    /**
     * 输入完成监听器
     */
    interface InputCompleteListener {
        fun inputComplete()
        fun invalidContent()
    }
    fun setText(text:String){
        // Goes through the text watcher, so the boxes refresh and the listener is notified as if
        // the user had typed.
        editText.setText(text)
    }
    fun showKeyBoard(){
        KeyboardUtils.showSoftInput(editText)
    }

    /**
     * Runs function whenever the input changes between complete and incomplete; the caller reads
     * editContent to tell which.
     */
    fun setInputCompleteFun(function: () -> Unit) {
        setInputCompleteListener(object : InputCompleteListener {
            override fun inputComplete() = function()
            override fun invalidContent() = function()
        })
    }

    fun hideKeyBoard(){
        KeyboardUtils.hideSoftInput(editText)
    }

    companion object {
        const val STYLE_CREATE_ROOM = 0
        const val STYLE_INPUT_PASSWORD = 1
        /**
         * Number of boxes and the length that counts as complete; it must match the four tv ids
         * used above.
         */
        private const val MAX = 4
    }


}
