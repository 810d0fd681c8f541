package com.aldetix.jingtu.ui.pages.both.login

import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.enums.PopupAnimation
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.aldetix.jingtu.data.bean.user.JtUserInfo

class AccountPopUpCheckMobilePhone(private val popUp: AccountPopUp) {
    suspend operator fun invoke() {
        val commonResponseJson = popUp.loginVM.checkMobilePhone(popUp.mMobileNo)
        // A null response ends the check here and no popup is shown.
        commonResponseJson?.let {
            // The cast throws ClassCastException if the body is not a JtUserInfo.
            val entity = commonResponseJson.body as JtUserInfo
            // 提示该手机号已注册，确认后将微信绑定到该账号
            if (entity.isRegister == 0) {
                XPopup.Builder(popUp.context)
                    .setPopupCallback(CheckMobilePhonePopupCallback())
                    .asConfirm("\u624b\u673a\u53f7\u6ce8\u518c\u63d0\u793a", "\u8be5\u624b\u673a\u53f7\uff1a" + popUp.mMobileNo + "\u5df2\u7ecf\u6ce8\u518c\u8fc7\u955c\u571fAPP\uff0c\u662f\u5426\u5c06\u5fae\u4fe1\u7ed1\u5b9a\u4e8e\u8be5\u8d26\u53f7\uff1f", object : OnConfirmListener {
                        override fun onConfirm() {
                            // mMobileNo!! throws if the number is null. The code request runs
                            // before the next popup opens.
                            popUp.loginVM.getVerCode(popUp.mMobileNo!!, "05")
                            XPopup.Builder(popUp.context)
                                .popupAnimation(PopupAnimation.TranslateFromBottom)
                                .hasStatusBarShadow(true)
                                .asCustom(AccountPopUp(popUp.context, 1, popUp.mMobileNo, popUp.mWxCode))
                                .show()
                        }
                    }, null, false, "\u53d6\u6d88")
                    .show()

            } else {
                // 获取验证码后进入填写验证码的页面
                popUp.loginVM.getVerCode(popUp.mMobileNo!!, "05")
                // Same follow-up popup as the confirm branch, opened without asking.
                XPopup.Builder(popUp.context)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .hasStatusBarShadow(true)
                    .asCustom(AccountPopUp(popUp.context, 1, popUp.mMobileNo, popUp.mWxCode))
                    .show()

            }
        }
    }
}
