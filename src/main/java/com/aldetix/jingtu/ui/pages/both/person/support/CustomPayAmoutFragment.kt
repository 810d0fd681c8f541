/*
 * Dialog that takes a custom support amount, checks it and hands it to the payment-channel popup.
 * initView binds the layout and then wires the two buttons: cancel only closes the dialog, while
 * confirm runs goToPay. When the amount is valid, goToPay shows PayOptionsPopup on the parent
 * fragment manager and dismisses this dialog. No payment happens here; the amount is passed on
 * only as the popup's argument.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.getString
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.databinding.DialogCustomPayAmoutBinding
import com.aldetix.jingtu.ui.pages.both.login.WxPayViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.support.PayOptionsPopup

class CustomPayAmoutFragment : BaseDialogFragment(
    1,
    301f.dp2px(),
    215f.dp2px()
) {
    //ViewModel 绑定在应用级上下文上
    private val wxPayVM by lazy {
        ViewModelProvider(App.appContext as ViewModelStoreOwner).get(WxPayViewModel::class.java)
    }

    companion object {
        /**
         * Takes no arguments, since the amount is typed into the dialog itself.
         */
        fun getInstance() =
            CustomPayAmoutFragment()
    }

    override val layoutId: Int = R.layout.dialog_custom_pay_amout
    lateinit var binding: DialogCustomPayAmoutBinding

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogCustomPayAmoutBinding.bind(view)
        initViews()
        setClicks()
    }

    private fun setClicks() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            goToPay()
        }
    }

    /**
     * 前往支付
     */
    private fun goToPay() {
        // Empty text and a zero value both show the same empty-amount toast, and values above 500
        // show an over-limit toast. For example, "30" passes both checks, opens PayOptionsPopup
        // with 30 and closes this dialog, and "500" is still accepted.
        when (val s = binding.amountEdt.getString()) {
            "" -> {
                showToast("自定义金额不可为空")
            }
            else -> {
                val value = s.toInt()
                when {
                    value == 0 -> {
                        showToast("自定义金额不可为空")
                    }
                    value > 500 -> {
                        showToast("自定义金额不可超过500元")
                    }
                    else -> {
                        val instance = PayOptionsPopup.getInstance(value)
                        instance.show(parentFragmentManager)
                        dismiss()
                    }
                }
            }
        }

    }

    private fun initViews() {

    }
}
