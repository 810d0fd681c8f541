/*
 * Builds and shows the consent dialog for the user agreement and privacy policy. The bracketed
 * policy title in the message is made clickable and opens AgreementFragment over the dialog. The
 * confirm and cancel buttons forward to optional callbacks from the caller.
 */
@file:JvmName("SplashActivityKt")

package com.aldetix.jingtu.ui.pages.both

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import com.aldetix.jingtu.common.component.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.start.AgreementFragment

fun showAgreementDialog(
    fm: FragmentManager,
    confirmFun: (() -> Unit)? = null,
    cancelFun: (() -> Unit)? = null
) {
    val messageText = SpannableString("请你认真阅读、充分理解《用户协议与隐私政策》的内容，包括但不限于：" +
            "为了向你提供在线进行TRPG等服务，我们需要收集你的设备信息、操作日志等个人信息。\n" +
            "如你同意，请点击“确定”开始接受我们的服务。 ")
    val clickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            AgreementFragment().show(fm, "agreement")
        }

        // Colors the link text and removes the default underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = 0xFF76A7E8.toInt()
            ds.isUnderlineText = false
        }
    }
    // The end index adds 11, the length of 《用户协议与隐私政策》 with both brackets, so the span covers
    // exactly that title.
    messageText.setSpan(
        clickable,
        messageText.indexOf("《用户协议与隐私政策》"),
        messageText.indexOf("《用户协议与隐私政策》") + 11,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    BaseConfirmDialogFragment().apply {
        setText("用户协议与隐私政策", messageText, "确认", "退出")
        // Either callback may be null, and ?.invoke then skips it.
        setConfrimListener {
            confirmFun?.invoke()
        }
        setCancelListener {
            cancelFun?.invoke()
        }
        show(fm, "confirm_agreement")
    }
}
