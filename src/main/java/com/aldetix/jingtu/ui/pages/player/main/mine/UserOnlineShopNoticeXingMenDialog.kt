/*
 * Declares a second BaseDialog fragment, set up like the plain shop notice dialog but inflating
 * the xing_meng notice layout through its own binding. It asks for 90% of the app screen width,
 * asks that the window not adjust for the keyboard, and dismisses on back press.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUserOnlineShopNoticeXingMengBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialog

@AndroidEntryPoint
class UserOnlineShopNoticeXingMenDialog() : BaseDialog() {
    // Binds the dialog's root view through the generated binding's static bind(View)
    private val binding by FragmentBindingDelegate {
        DialogUserOnlineShopNoticeXingMengBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogUserOnlineShopNoticeXingMengBinding
    }

    companion object {
        /**
         * Returns a new instance on every call, with no arguments or state passed in.
         */
        fun getInstance(): UserOnlineShopNoticeXingMenDialog = UserOnlineShopNoticeXingMenDialog()
    }

    override val layoutId: Int = R.layout.dialog_user_online_shop_notice_xing_meng

    override val dialogType: Int = 1

    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()

    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override var onBackPressed: () -> Unit = { dismiss() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Runs the three private setup steps in a fixed order: view, clicks, then keyboard.
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initKeyBoard() {

    }

    private fun initView() {

    }

    private fun setClicks() {

    }
}
