/*
 * Dialog fragment that inflates popup_email_desc at a width of 288dp, converted to pixels with
 * AutoSizeUtils, and shares the activity's EmailViewModel.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupEmailDescBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class EmailDescDialog : BaseDialogFragment() {
    override val layoutId = R.layout.popup_email_desc
    /**
     * Built from requireView(), so reading it before the view exists throws IllegalStateException.
     */
    private val binding: PopupEmailDescBinding by FragmentBindingDelegate {
        PopupEmailDescBinding.bind(requireView())
    }

    override val dialogType = 1
    override val dialogWidth =
        AutoSizeUtils.dp2px(BaseApplication.appContext, 288)

    /**
     * Scoped to the host activity, so every fragment in that activity gets the same
     * EmailViewModel.
     */
    private val vm by activityViewModels<EmailViewModel>()

    private var labelAdapter: EmaillReciveAllAdapter? = null

    companion object {
        /**
         * Returns a new dialog on each call, with no arguments attached.
         */
        fun getInstance(): EmailDescDialog {
            return EmailDescDialog()
        }
    }

    override fun initView(contentView: View, savedInstanceState: Bundle?) {
        initData()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initData() {


    }

}
