/*
 * Shows a fixed-width dialog with two buttons: one only closes it, and the other opens the
 * feedback SDK's feedback screen and then closes it. The click listeners are attached in initView.
 * The binding calls requireView(), so it cannot be read before the view exists.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.identity

import android.os.Bundle
import android.view.View
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogChangeIdentityFailOfficialBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint

class ChangeIdentityFailOfficialDialog : BaseDialogFragment() {
    // Binds the fragment's view through the generated static bind(View) method
    private val binding: DialogChangeIdentityFailOfficialBinding by FragmentBindingDelegate {
        DialogChangeIdentityFailOfficialBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogChangeIdentityFailOfficialBinding
    }
    override val layoutId = R.layout.dialog_change_identity_fail_official
    override val dialogType = 1
    /**
     * 264 dp converted to pixels using the application context. It is computed once, when the
     * fragment is constructed.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 264)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClicks()
    }

    private fun setClicks() = binding.run {
        tvConsume.setOnClickListener { dismiss() }
        // The feedback screen is requested before dismiss(), so the launch happens while the
        // dialog is still showing.
        tvContactUs.setOnClickListener {
            FeedbackAPI.openFeedbackActivity()
            dismiss()
        }
    }

}
