/*
 * Fills the agreement text view from the agreement_content string resource when the dialog's view
 * is set up.
 */
package com.aldetix.jingtu.ui.pages.both.start

import android.os.Bundle
import android.view.View
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.databinding.FragmentAgreementBinding

/**
 * 用户协议与隐私政策：全屏页面，返回键关闭。从启动页的协议弹窗、登录页和设置页打开
 * (nav 目的地 agreementFragment3 / agreementFragment5)。
 */
class AgreementFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_agreement

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The provider's result is cast to FragmentAgreementBinding, and the cast throws if it
        // returns any other binding type.
        val binding = AgreementViewBindingProvider(this).invoke() as FragmentAgreementBinding
        binding.tvAgreement.text = getString(R.string.agreement_content)
    }

    companion object {
        fun getInstance(): AgreementFragment = AgreementFragment()
    }
}
