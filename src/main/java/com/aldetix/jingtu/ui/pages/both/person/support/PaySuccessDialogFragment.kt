/*
 * Shows a confirmation dialog after a payment succeeds, with a laughing image and two buttons. The
 * close button only dismisses it. The confirm button first sets toSupportRecord on a
 * WxPayViewModel, then dismisses. That view model is fetched with App.appContext as its store
 * owner, so any code that asks the same owner gets the same instance.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.loadRes
import com.aldetix.jingtu.databinding.ActivityPaySuccessBinding
import com.aldetix.jingtu.ui.pages.both.login.WxPayViewModel

class PaySuccessDialogFragment() : BaseDialogFragment(
    1,
    dp2px(253f)
) {

    lateinit var binding: ActivityPaySuccessBinding

    override val layoutId = R.layout.activity_pay_success


    private val wxPayVM by lazy {
        // App.appContext must implement ViewModelStoreOwner, or this cast throws; lazy delays that
        // until the confirm click first reads wxPayVM.
        ViewModelProvider(App.appContext as ViewModelStoreOwner)[WxPayViewModel::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Assigned before initViews and setClicks, since both read the lateinit binding.
        binding = ActivityPaySuccessBinding.bind(view)
        initViews()
        setClicks()
    }


    private fun initViews() {
        loadRes(
            binding.ivJingjingLaugh,
            R.drawable.icon_jingjing_laugh
        )
    }

    private fun setClicks() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The value is set before dismiss, so it is posted even though the dialog then closes.
            wxPayVM.toSupportRecord.value = LiveEvent(1)
            dismiss()
        }
    }

    companion object {
        fun getInstance(): PaySuccessDialogFragment {
            return PaySuccessDialogFragment()
        }
    }
}
