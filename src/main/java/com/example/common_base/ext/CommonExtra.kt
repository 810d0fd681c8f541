/*
 * Small view and collection helpers: text readers that turn a TextView's content into a trimmed
 * string or an Int, visibility shortcuts, a thousands-separated money format, and in-place removal
 * by predicate.
 */
package com.example.common_base.ext

import android.view.View
import android.widget.TextView
import java.text.DecimalFormat

/** 文本内容 */
fun TextView.getString(): String = text?.toString() ?: ""

/** 去掉首尾空白后的文本内容 */
fun TextView.getTrimedString(): String = getString().trim()

/** 去掉首尾空白后的文本内容 */
val TextView.trimedString: String
    /**
     * The JvmName keeps this Java getter from clashing with getTrimedString().
     */
    @JvmName("trimedStringOf") get() = getTrimedString()

/** 文本按整数读取，空白或不是整数时为 0 */
fun TextView.getInt(): Int = getTrimedString().toIntOrNull() ?: 0

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * 金额按千分位显示，例如 1234567 显示为 "1,234,567"。
 */
fun Int.toFormatedMoney(): String = DecimalFormat("#,##0").format(this.toLong())

/**
 * Java entry point; the JvmName keeps it from clashing with the extension, which compiles to the
 * same static signature.
 */
@JvmName("formatMoney")
fun toFormatedMoney(money: Int): String = money.toFormatedMoney()

/**
 * 就地删掉所有满足条件的元素，返回是否删掉了元素。
 * 接收者声明为只读 List 也可以，但实际对象须是可变集合（如 mutableListOf、ArrayList）。
 */
fun <T> Collection<T>.removeWhen(predicate: (T) -> Boolean): Boolean {
    // The cast does not check mutability, so an immutable backing object passes it and then fails
    // at iterator.remove.
    @Suppress("UNCHECKED_CAST")
    val mutable = this as MutableCollection<T>
    var removed = false
    val iterator = mutable.iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) {
            // Removing through the iterator avoids ConcurrentModificationException during the
            // loop.
            iterator.remove()
            removed = true
        }
    }
    return removed
}
