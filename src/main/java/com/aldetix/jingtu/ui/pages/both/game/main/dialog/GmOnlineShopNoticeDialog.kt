/*
 * Shows a notice dialog whose text is passed in when it is built, and offers a button that opens a
 * second notice dialog. getInstance stores the text in the fragment arguments, and initView later
 * reads it back and puts it into tvDesc. After that, the report click is wired and tvDesc is made
 * visible. Pressing back dismisses the dialog, and its width is fixed to a share of the app screen
 * width.
 */
package com.aldetix.jingtu.ui.pages.both.game.main.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogGmOnlineShopNoticeBinding
import com.aldetix.jingtu.ui.pages.player.main.mine.UserOnlineShopNoticeDialog
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class GmOnlineShopNoticeDialog : Hilt_GmOnlineShopNoticeDialog() {
    companion object {
        /**
         * The text goes in the fragment arguments under the key that initView reads, so a
         * recreated dialog can still read it.
         */
        fun getInstance(showOnlineNotice : String) : GmOnlineShopNoticeDialog {
            val dialog = GmOnlineShopNoticeDialog()
            dialog.setArguments(
                "showOnlineNotice" to showOnlineNotice
            )
            return dialog
        }
    }

    private var openType = 0

    override val layoutId: Int = R.layout.dialog_gm_online_shop_notice
    private val binding: DialogGmOnlineShopNoticeBinding by viewBinding()
    private lateinit var showOnlineNotice : String
    override val dialogType: Int = 1

    /**
     * This is computed once, when the dialog object is created: 90% of the app screen width,
     * truncated, so 1080 px gives 972.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()

    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()

        setClicks()

        initKeyBoard()
    }

    private fun initView() {
        // The empty-string default is returned when the key is missing, so tvDesc is set to empty
        // text instead.
        showOnlineNotice = requireArguments().getString("showOnlineNotice","")
        with(binding) {
            tvDesc.text = showOnlineNotice
        }
    }

    private fun initKeyBoard() {
        with(binding) {
            tvDesc.visibility = View.VISIBLE
        }
    }

    private fun setClicks() {

        binding.tvReport.setOnClickListener {
            val dialog = UserOnlineShopNoticeDialog()
            // The dialog is shown through the child fragment manager, so the new dialog is nested
            // under this one.
            dialog.show(childFragmentManager)
        }
    }

}
