/*
 * Shows a confirmation dialog of fixed width, built from dialog_shield_success, whose only wired
 * control is a confirm button that dismisses it.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.base.BaseDialog
import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogShieldSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class ShieldSuccessFragment : BaseDialog() {

    override val layoutId: Int = R.layout.dialog_shield_success

    /**
     * The binding is first read in initView, once the dialog's view exists.
     */
    private val binding by viewBinding<DialogShieldSuccessBinding>()


    override val dialogType: Int = 1

    /**
     * This is 234 dp converted to pixels through AutoSizeUtils with the application context,
     * computed when the fragment is constructed.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 234)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()

    }

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    private fun initViews() {

    }
}
