/*
 * Builds a notice dialog from its layout that is sized to 90% of the app screen width, leaves the
 * window unchanged when the keyboard opens, and closes on back press.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.headframe

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogRoleSelectHeadNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class RoleSelectHeadNoticeDialog : BaseDialogFragment() {

    companion object {
        fun getInstance() = RoleSelectHeadNoticeDialog()
    }

    override val layoutId: Int = R.layout.dialog_role_select_head_notice
    /**
     * Binds to requireView(), so it can only be read once the fragment's view exists, such as in
     * initView.
     */
    private val binding: DialogRoleSelectHeadNoticeBinding by FragmentBindingDelegate {
        DialogRoleSelectHeadNoticeBinding.bind(requireView())
    }

    override val dialogType: Int = 1
    /**
     * Computed once when the dialog is constructed; for example, a 1080 px wide screen gives (1080
     * * 0.9).toInt() = 972 px.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /**
     * Runs the view, click and keyboard setup steps in that order.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
        initKeyBoard()
    }

    override var onBackPressed: () -> Unit = { dismiss() }

    private fun initKeyBoard() {

    }

    private fun initView() {

    }

    private fun setClicks() {

    }
}
