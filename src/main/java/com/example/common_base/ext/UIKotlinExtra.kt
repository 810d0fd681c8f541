/*
 * Extension helpers for Android views: dp conversion through AutoSize using the application
 * context, enlarging a view's touch area, loading images by resource id or through Glide, typing
 * text out character by character from a background thread, resizing views, and stripping certain
 * characters from an EditText. Work that touches views either runs directly or goes through
 * View.post, so it executes on the UI thread's queue.
 */
package com.example.common_base.ext

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication

import kotlin.concurrent.thread

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 单位转换
 */
val Float.dp: Int
    get() {
        return AutoSizeUtils.dp2px(BaseApplication.appContext, this)
    }
val Int.dp: Int
    get() {
        return AutoSizeUtils.dp2px(BaseApplication.appContext, this)
    }

val Context.layoutInflater: LayoutInflater
    get() {
        return LayoutInflater.from(this)
    }

/**
 * 扩大响应区域
 */
fun View.expandTouchRange() {
    // Posting lets getHitRect read the bounds the view has when the queued task runs; the rect is
    // in the parent's coordinates, which is why the delegate is installed on the parent.
    post {
        val rect = Rect()
        getHitRect(rect)
        val originPixel = 30
        val diff = 0
        // With these values the inset is 30, converted by Int.dp, and each side grows by it, so
        // the hit area becomes twice that larger in width and in height.
        val indentDp = (originPixel - diff).dp
        rect.left -= indentDp
        rect.top -= indentDp
        rect.right += indentDp
        rect.bottom += indentDp
        val touchDelegate = TouchDelegate(rect, this)
        (parent as View).touchDelegate = touchDelegate
    }
}

/**
 * 加载本地图片资源
 */
fun ImageView.loadLocalRes(@DrawableRes res: Int) {
    setImageResource(res)
}

fun ImageView.loadLocalUri(uri: Uri) {
    Glide.with(context)
        .load(uri)
        .into(this)
}

/**
 * 以 "$" 开头时按资源 id 加载，否则用 glide 加载
 */
fun ImageView.loadRemoteRes(url: String) {
    if (url.startsWith("$")) {
        // For example "$12345" becomes "12345" and then resource id 12345; any non-numeric
        // remainder makes toInt throw NumberFormatException.
        val res = url.replaceFirst("$", "").toInt()
        setImageResource(res)
    } else Glide.with(context)
        .load(url)
        .into(this)

}

fun ImageView.loadRemoteRes(@DrawableRes resId: Int) {
    setImageResource(resId)
}

/**
 * 让 TextView 可以滚动
 */
fun TextView.setScrollable() {
    movementMethod = ScrollingMovementMethod.getInstance()
}

/**
 * 文字逐个显示
 */
fun TextView.startAutoScroll(str: SpannableString, space: Long = 50): Thread {
    // Each prefix is posted because views may only change on the UI thread. Interrupting the
    // returned thread jumps straight to the full text. An empty string shows nothing.
    return thread {
        try {
            for (i in 1..str.length) {
                val textContext = str.subSequence(0, i);
                this.post { this.text = textContext }
                Thread.sleep(space)
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
            this.post { this.text = str }
        }
    }
}

/**
 * TextView 文字自动滚动
 */
fun TextView.startAutoScroll(
    str: String,
    finishedListener: () -> Unit = {},
    space: Long = 50
): Thread {
    return thread {
        try {
            for (i in 1..str.length) {
                val textContext = str.substring(0, i);
                this.post { this.text = textContext }
                Thread.sleep(space)
            }
            // The listener runs on this background thread, not on the UI thread, both here and
            // after an interruption.
            finishedListener()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            this.post { this.text = str }
            finishedListener()
        }

    }
}

fun View.setHeight(height: Int) {
    post {
        val params = layoutParams
        // Assigning layoutParams back, rather than only mutating them, is what makes the view lay
        // itself out again.
        params.height = height
        layoutParams = params
    }
}

fun View.setWidth(width: Int) {
    post {
        val params = layoutParams
        params.width = width
        layoutParams = params
    }
}

/**
 * 只允许数字输入
 */
fun EditText.setOnlyNumber() {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val afterText = s.toString()
            val correctText: String =
                afterText.replace(" ", "").replace("-", "")
                    .replace(".", "").replace(",", "")
            // For example "1,2-3" becomes "123". Because setText fires this watcher again, the
            // comparison ends that second pass, since nothing is left to strip.
            if (afterText != correctText) {
                this@setOnlyNumber.setText(correctText)
                this@setOnlyNumber.setSelection(correctText.length)
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}
