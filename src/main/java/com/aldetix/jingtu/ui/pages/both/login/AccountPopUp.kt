/*
 * A bottom popup on the login screen for binding a phone number. checkMobilePhone asks
 * LoginViewModel whether the number is already registered. If it is, a confirm dialog comes first.
 * Either way showCodePopup requests a code and opens a new AccountPopUp with type 1 and the same
 * number and code.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BottomPopupView
import com.jingtu.xpopup.enums.PopupAnimation
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.jingtu.xpopup.interfaces.XPopupCallback
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.login.main.LoginViewModel

/**
 * The bottom pop-up of the login activity that binds a phone to an account.
 */
@SuppressLint("ViewConstructor")
class AccountPopUp(context: Context, type: Int, val mMobileNo: String?, val mWxCode: String) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.custom_account_popup

    val loginVM by lazy {
        // context must be a ViewModelStoreOwner such as the Activity, or the cast throws. The
        // popup shares that owner's LoginViewModel with the screen.
        ViewModelProvider(context as ViewModelStoreOwner).get(LoginViewModel::class.java)
    }

    /**
     * mMobileNo must be non-null here, or !! throws NullPointerException.
     */
    suspend fun checkMobilePhone() {
        // 提示该手机号已注册，确认后将微信绑定到该账号
        if (loginVM.checkMobilePhone(mMobileNo!!)) {
            // The null cancel listener means cancelling only closes the dialog.
            XPopup.Builder(context)
                .setPopupCallback(CheckMobilePhonePopupCallback())
                .asConfirm("\u624b\u673a\u53f7\u6ce8\u518c\u63d0\u793a", "\u8be5\u624b\u673a\u53f7\uff1a" + mMobileNo + "\u5df2\u7ecf\u6ce8\u518c\u8fc7\u955c\u571fAPP\uff0c\u662f\u5426\u5c06\u5fae\u4fe1\u7ed1\u5b9a\u4e8e\u8be5\u8d26\u53f7\uff1f", object : OnConfirmListener {
                    override fun onConfirm() {
                        // The code request runs before the next popup opens.
                        showCodePopup()
                    }
                }, null, false, "\u53d6\u6d88")
                .show()

        } else {
            // 获取验证码后进入填写验证码的页面
            showCodePopup()

        }
    }

    /** Asks for the code, then opens the popup where it is typed. */
    private fun showCodePopup() {
        loginVM.getVerCodeOld(mMobileNo!!, "05")
        // The new popup is shown over this one; this popup is not dismissed here.
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .hasStatusBarShadow(true)
            .asCustom(AccountPopUp(context, 1, mMobileNo, mWxCode))
            .show()
    }

    /**
     * Only onShow and onDismiss are overridden, and both are empty.
     */
    private class CheckMobilePhonePopupCallback : XPopupCallback {
        override fun onShow() {}

        override fun onDismiss() {}
    }
}
