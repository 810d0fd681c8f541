/*
 * Shows the available payment channels and pays the amount given at creation. getInstance stores
 * the amount in the arguments. initView labels the button with it, fills the list with the WeChat
 * option and wires the confirm click. On confirm, the selected channel picks the action. For
 * WeChat, payVM.wxPay runs in lifecycleScope and the dialog then closes. The handler only logs
 * Alipay results delivered to it as messages.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.sys.ALiPayResult
import com.aldetix.jingtu.databinding.PopupPayOptionBinding
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class PayOptionsPopup : BaseDialogFragment() {
    private val binding by FragmentBindingDelegate<PopupPayOptionBinding> {
        PopupPayOptionBinding.bind(requireView())
    }
    override val layoutId: Int = R.layout.popup_pay_option
    override val dialogType: Int = 2

    private val payOptionsAdapter by lazy { PayOptionsAdapter() }

    @Inject
    lateinit var payVM: PayViewModel

    companion object {

        const val ALIPAY_CHANNEL_NAME = "支付宝支付"
        const val WECHAT_CHANNEL_NAME = "微信支付"

        fun getInstance(amount: Int): PayOptionsPopup {
            return PayOptionsPopup().apply {
                setArguments(
                    "amount" to amount
                )
            }
        }
    }

    /**
     * Only messages with what 1 are handled: their obj must be a String map, which becomes an
     * ALiPayResult and is logged. Other codes are ignored, but every message returns true, so each
     * counts as handled.
     */
    val handler = Handler { msg ->
        when (msg.what) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val payResult = ALiPayResult(msg.obj as Map<String, String>)
                Timber.e("ALiPayResult: $payResult")
            }
        }
        true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initRecyclerView()
        setClicks()
    }

    private fun initViews() = with(binding) {
        val amount = requireArguments().getInt("amount")
        tvSupportValue.text = "立即支付 ¥$amount"
    }

    /**
     * payOptionsAdapter is a lazy field that lives as long as the fragment, so detaching it here
     * drops the link from the destroyed RecyclerView.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvPayOptions.adapter = null
    }

    private fun initRecyclerView() = with(binding.rvPayOptions) {
        // The list holds a single entry, the WeChat channel.
        payOptionsAdapter.setList(
            mutableListOf(
                PayOptions(
                    WECHAT_CHANNEL_NAME,
                    R.drawable.icon_wechat_pay
                )
            )
        )
        layoutManager = LinearLayoutManager(context)
        adapter = payOptionsAdapter
    }

    private fun setClicks() {
        binding.layoutConfirm.setOnClickListener {
            // With no selected item the value is null, matches no branch, and the click does
            // nothing.
            when (payOptionsAdapter.getSelectedItem()?.chanelName) {
                WECHAT_CHANNEL_NAME -> {
                    // For example, an amount of 30 is sent to wxPay as 3000.
                    val amount = requireArguments().getInt("amount")
                    lifecycleScope.launch {
                        // the view model expects the amount in cents
                        payVM.wxPay(amount * 100)
                        // dismiss runs only after wxPay returns, and not at all if lifecycleScope
                        // is cancelled first.
                        dismiss()
                    }
                }
            }
        }
    }

}
