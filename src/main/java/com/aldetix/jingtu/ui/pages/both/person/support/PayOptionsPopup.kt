/*
 * Payment-channel picker that gets an amount in 元 through its arguments, shows it on the pay label
 * and lists the selectable channels. initView binds the view and then fills in the label, the
 * adapter and the confirm click, and each of these steps needs the binding first. On confirm, the
 * adapter's selected channel decides what happens; for WeChat the amount is multiplied by 100 and
 * passed to the app-level WxPayViewModel.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.databinding.PopupPayOptionBinding
import com.aldetix.jingtu.data.bean.sys.ALiPayResult
import com.aldetix.jingtu.ui.pages.both.login.WxPayViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PayOptionsPopup : BaseDialogFragment(2) {
    //ViewModel 绑定在应用级上下文上
    private val wxPayVM by lazy {
        ViewModelProvider(App.appContext as ViewModelStoreOwner).get(WxPayViewModel::class.java)
    }

    companion object {
        const val WECHAT_CHANNEL_NAME = "微信支付"
        const val ALIPAY_CHANNEL_NAME = "支付宝支付"

        /**
         * Stores the amount under the "amount" key, which initViews and the confirm click both
         * read back through requireArguments.
         */
        fun getInstance(amount: Int): PayOptionsPopup {
            val popup = PayOptionsPopup()
            popup.setArguments(
                //金额 单位：元
                "amount" to amount
            )
            return popup
        }
    }

    override val layoutId: Int = R.layout.popup_pay_option
    private lateinit var binding: PopupPayOptionBinding
    internal val payOptionsAdapter = PayOptionsAdapter(arrayListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupPayOptionBinding.bind(view)
        initViews()
        initRecyclerView()
        setClicks()
    }

    private fun initViews() {
        val amount = requireArguments().getInt("amount")
        binding.tvSupportValue.text = "立即支付 ¥$amount"
    }

    val handler: Handler =
        Handler(Handler.Callback {
            if (it.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val result = it.obj as Map<String, String>
                Timber.e("ALiPayResult: ${ALiPayResult(result)}")
            }
            true
        })

    private fun initRecyclerView() {
        val list = mutableListOf<PayOptions>()
        // Only the WeChat entry is added, so it is the only channel the confirm click can act on.
        list.add(PayOptions(WECHAT_CHANNEL_NAME, R.drawable.icon_wechat_pay))
        payOptionsAdapter.setList(list)
        binding.rvPayOptions.run {
            layoutManager = LinearLayoutManager(context)
            adapter = payOptionsAdapter
        }
    }

    private fun setClicks() {
        binding.layoutConfirm.setOnClickListener {
            val options = payOptionsAdapter.selectedItem
            // A null selection, or any other channel name, matches no branch, so the click does
            // nothing. For example, 20 元 becomes wxPay(2000), and dismiss waits until wxPay
            // returns inside the main-thread coroutine.
            when (options?.chanelName) {
                WECHAT_CHANNEL_NAME -> {
                    val amount = requireArguments().getInt("amount")
                    MainScope().launch {
                        wxPayVM.wxPay(amount * 100)
                        dismiss()
                    }
                }
            }
        }
    }
}
