/*
 * Declares the online shop notice layout as a BaseDialog fragment with a width of 90% of the app
 * screen width; it asks that the window not adjust for the soft keyboard, and back press dismisses
 * it.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUserOnlineShopNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialog

@AndroidEntryPoint
class UserOnlineShopNoticeDialog() : BaseDialog() {
    // Binds the dialog's root view through the generated binding's static bind(View)
    private val binding by FragmentBindingDelegate {
        // requireView throws while the fragment has no view, so binding can only be read between
        // view creation and destruction.
        DialogUserOnlineShopNoticeBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogUserOnlineShopNoticeBinding
    }

    companion object {
        fun getInstance(): UserOnlineShopNoticeDialog = UserOnlineShopNoticeDialog()
    }

    override val layoutId: Int = R.layout.dialog_user_online_shop_notice

    override val dialogType: Int = 1

    /**
     * Fixed when the dialog is constructed: a 1080 px app width gives 1080 * 0.9 = 972 px, and
     * toInt drops any fraction.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()

    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override var onBackPressed: () -> Unit = { dismiss() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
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
