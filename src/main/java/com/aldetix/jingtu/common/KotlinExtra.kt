/*
 * Top-level helpers for views and fragments, most offered both as an extension and, under a
 * JvmName, as a plain function so Java callers get distinct names. They cover toasts sent to the
 * main thread, dp to pixel conversion, visibility changes, fragment arguments, trimmed text, Glide
 * image loading, an enlarged touch area and copies of role attribute and specialization lists.
 * Pixel sizes use App.appContext's display metrics, so they follow the device density.
 */
@file:JvmName("KotlinExtraKt")

package com.aldetix.jingtu.common

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File

//region Toast
/**
 * 在主线程弹出短 Toast；空文字不弹。
 */
@JvmName("showToastOf")
fun showToast(msg: String?) {
    // Null and "" both return here, so callers can pass an optional message without checking it.
    if (msg.isNullOrEmpty()) return
    // The toast is built from the application context, so no Activity is needed to show it.
    val show = { Toast.makeText(App.appContext, msg, Toast.LENGTH_SHORT).show() }
    // Off the main thread the toast is posted to a main-looper Handler, because Toast needs a
    // thread with a Looper; on the main thread it is shown at once.
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

fun String.showToast() = showToast(this)
//endregion

//region 尺寸
@JvmName("dp2pxOf")
fun dp2px(dp: Float): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        App.appContext.resources.displayMetrics
    ).toInt()

/**
 * Delegates to dp2px, whose toInt truncates toward zero: 1.5f at a density of 2.625 gives 3.9375,
 * so 3 px.
 */
fun Float.dp2px(): Int = dp2px(this)
//endregion

//region 显隐
fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Null entries are skipped, so views that may be absent can be passed directly.
 */
fun setVisible(vararg views: View?) = views.forEach { it?.setVisible() }

fun setGone(vararg views: View?) = views.forEach { it?.setGone() }

fun setInvisible(vararg views: View?) = views.forEach { it?.setInvisible() }
//endregion

//region 参数
/**
 * 以键值对设置 Fragment 的参数，值须能放进 Bundle（基本类型、String、Serializable、Parcelable）。
 */
fun Fragment.setArguments(vararg pairs: Pair<String, Any?>) {
    // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold; the new
    // Bundle replaces any arguments set before.
    arguments = bundleOf(*pairs)
}

@JvmName("setArgumentsOf")
fun setArguments(fragment: Fragment, vararg pairs: Pair<String, Any?>) =
    fragment.setArguments(*pairs)
//endregion

//region 文本
/** 去掉首尾空白的文字 */
fun TextView.getString(): String = text.toString().trim()

@JvmName("getStringOf")
fun getString(textView: TextView): String = textView.getString()

/** 去掉首尾空白后没有文字 */
fun TextView.isEmpty(): Boolean = getString().isEmpty()

/** 文字超出时可在 TextView 内滚动 */
fun TextView.setScrollable() {
    movementMethod = ScrollingMovementMethod.getInstance()
}
//endregion

//region 图片
fun ImageView.loadRes(res: Int) {
    setImageResource(res)
}

@JvmName("loadResOf")
fun loadRes(imageView: ImageView, res: Int) = imageView.loadRes(res)

/** 圆形加载网络图片、本地文件或资源 */
fun ImageView.loadCircleRes(model: Any?) {
    // The request is tied to the view's context, so Glide follows that context's lifecycle for it.
    Glide.with(context)
        .load(model)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

/**
 * The cast selects the Any? overload; without it this call would resolve to itself, since the
 * File? overload is more specific, and recurse forever.
 */
fun ImageView.loadCircleRes(file: File?) = loadCircleRes(file as Any?)

fun loadCircleRes(imageView: ImageView, url: String?) = imageView.loadCircleRes(url as Any?)
//endregion

//region 点击区域
/**
 * 把 View 的点击区域向四周各扩大 30dp（布局完成后设置到父 View 上）。
 */
fun View.expandTouchRange() {
    // Nothing happens if the view has no parent View yet, so this must be called after the view is
    // attached.
    val parentView = parent as? View ?: return
    // Posting to the parent delays the work until after layout, so getHitRect reads the laid-out
    // bounds rather than zeros.
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        // For example, at density 3, 30dp is 90 px, so a 100 by 100 hit rect at (0,0) becomes
        // (-90,-90) to (190,190); touches only reach it within the parent's own bounds.
        val extra = dp2px(30f)
        rect.left -= extra
        rect.top -= extra
        rect.right += extra
        rect.bottom += extra
        // A parent holds only one TouchDelegate, so expanding a second child of the same parent
        // replaces the first child's enlarged area.
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

@JvmName("expandTouchRangeOf")
fun expandTouchRange(view: View?) {
    // A null view is ignored.
    view?.expandTouchRange()
}
//endregion

//region 复制
/** 属性列表的拷贝，编辑副本不影响原列表 */
fun copyAttr(list: List<RoleInfo.Attr>): MutableList<RoleInfo.Attr> =
    list.map { it.copy() }.toMutableList()

/** 专精列表的拷贝 */
fun List<PfcInfo.PfcOneList>.copyPfc(): List<PfcInfo.PfcOneList> = map { it.copy() }
//endregion
