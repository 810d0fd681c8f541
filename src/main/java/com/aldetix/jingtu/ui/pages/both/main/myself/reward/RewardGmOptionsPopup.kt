/*
 * Shows a payment dialog built through getInstance, which stores amount, busId, payType and gmId
 * as arguments. initView reads those arguments before it wires the click handlers, so busId and
 * gmId are set before confirm can use them. The list offers WeChat as its only channel. Confirming
 * with it sends the scaled amount through PayViewModel.wxPayForGm and then closes the dialog. A
 * separate Handler logs Alipay results that arrive as message 1.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.sys.ALiPayResult
import com.aldetix.jingtu.databinding.PopupPayOptionBinding
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.support.PayOptions
import com.aldetix.jingtu.ui.pages.both.main.myself.support.PayOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class RewardGmOptionsPopup : BaseDialogFragment() {
    override val layoutId: Int
        get() = R.layout.popup_pay_option
    override val dialogType: Int
        get() = 2

    /**
     * Set in initViews from the arguments, with an empty string when a key is absent.
     */
    lateinit var busId: String
    lateinit var gmId: String
    var payType:Int=0

    companion object {
        const val ALIPAY_CHANNEL_NAME = "支付宝支付"
        const val WECHAT_CHANNEL_NAME = "微信支付"

        /**
         * The keys here must match the ones read back in initViews and setClicks.
         */
        fun getInstance(amount: Int, busId:String, payType:Int, gmId:String): RewardGmOptionsPopup {
            val rewardOptionsPopup = RewardGmOptionsPopup()
            rewardOptionsPopup.setArguments(
                "amount" to amount,
                "busId" to busId,
                "payType" to payType,
                "gmId" to gmId,
            )
            return rewardOptionsPopup
        }
    }

    @Inject
    lateinit var payVM:PayViewModel

    /**
     * Scoped to the host activity, so fragments of that activity share this instance.
     */
    private val payViewModel by activityViewModels<RewardGmViewModel>()
    /**
     * Binds from requireView, so it is valid only while the fragment's view exists.
     */
    private val binding: PopupPayOptionBinding by FragmentBindingDelegate {
        PopupPayOptionBinding.bind(requireView())
    }
    private val payOptionsAdapter: PayOptionsAdapter by lazy {
        PayOptionsAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initRecyclerView()
        setClicks()
    }

    private fun initViews() {
        val amount=requireArguments().getInt("amount")
        busId=requireArguments().getString("busId","")
        payType=requireArguments().getInt("payType")
        gmId=requireArguments().getString("gmId","")
        binding.tvSupportValue.text="立即支付 ¥$amount"
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // payOptionsAdapter lives as long as the fragment, so detaching it lets the destroyed
        // RecyclerView be released.
        binding.rvPayOptions.adapter = null
    }

    private fun initRecyclerView() {
        // Only the WeChat channel is listed, so the confirm handler has no Alipay branch to reach.
        payOptionsAdapter.setList(mutableListOf(PayOptions(WECHAT_CHANNEL_NAME, R.drawable.icon_wechat_pay)))
        binding.rvPayOptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = payOptionsAdapter
        }
    }

    private fun setClicks() {
        binding.layoutConfirm.setOnClickListener {
            // With nothing selected the name is null, so no branch matches and the dialog stays
            // open.
            when (payOptionsAdapter.getSelectedItem()?.chanelName) {
                WECHAT_CHANNEL_NAME -> {
                    val amount=requireArguments().getInt("amount")
                    lifecycleScope.launch {
                        // The amount is multiplied by 100, so 5 is sent as 500; dismiss runs only
                        // after this call returns inside the coroutine.
                        payVM.wxPayForGm(amount.times(100),busId,payType,gmId)
                        this@RewardGmOptionsPopup.dismiss()
                    }
                }
            }
        }
    }

    val handler: Handler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1 -> {
                    // 支付宝异步返回的对象ALiPayResult
                    val map = (msg.obj as Map<String, String>)
                    Timber.e("ALiPayResult: ${ALiPayResult(map)}")

                }
            }
            // Returning true marks every message as handled, including those whose what value is
            // not 1.
            return true
        }
    })
}
