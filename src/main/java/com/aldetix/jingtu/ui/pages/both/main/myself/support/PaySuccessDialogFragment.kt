/*
 * Shows a fixed-width confirmation dialog after a payment. Close simply dismisses it. Confirm
 * first posts LiveEvent(1) to payVM.toSupportRecord, so observers of that property receive it, and
 * then dismisses.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ActivityPaySuccessBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class PaySuccessDialogFragment : BaseDialogFragment() {
    private val binding by FragmentBindingDelegate<ActivityPaySuccessBinding> {
        ActivityPaySuccessBinding.bind(requireView())
    }
    override val layoutId: Int = R.layout.activity_pay_success
    /**
     * 253 dp is converted to pixels once, when the fragment is constructed, using the application
     * context rather than the dialog's.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 253f)
    override val dialogType: Int = 1

    @Inject
    lateinit var payVM: PayViewModel

    companion object {
        fun getInstance(): PaySuccessDialogFragment {
            return PaySuccessDialogFragment()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun initViews() = with(binding) {
        ivJingjingLaugh.setImageResource(R.drawable.icon_jingjing_laugh)
    }

    private fun setClicks() = with(binding) {
        ivClose.setOnClickListener @SingleClick { dismiss() }
        tvConfirm.setOnClickListener @SingleClick {
            // The event is set before dismiss, so it is published even though this dialog is
            // closing.
            payVM.toSupportRecord.value = LiveEvent(1)
            dismiss()
        }
    }

}
