/*
 * Turns on text selection for the given TextView when constructed.
 */
package com.jingtu.textmenu

import android.widget.TextView

/**
 * 让 TextView 里的文字可以长按选择、复制。
 */
class SelectableTextHelper(private val textView: TextView) {

    init {
        textView.setTextIsSelectable(true)
    }
}
