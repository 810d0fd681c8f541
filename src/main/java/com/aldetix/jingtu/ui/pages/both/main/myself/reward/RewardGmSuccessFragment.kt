/*
 * Shows a fixed thank-you dialog after a reward, filling the pay-success layout with a reward
 * image, message and confirm label. Its close icon and confirm button both just dismiss it.
 * initView fills the views first and then wires the clicks, and both steps go through the view
 * binding.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ActivityPaySuccessBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint
class RewardGmSuccessFragment : BaseSimpleDialogFragment() {
    companion object {
        fun getInstance() = RewardGmSuccessFragment()
    }

    @Inject
    lateinit var payVM: PayViewModel

    // Binds the fragment's root view through the generated static bind(View) method
    private val binding: ActivityPaySuccessBinding by FragmentBindingDelegate<ActivityPaySuccessBinding> {
        // The binding is built from requireView(), so it can only be read once the fragment's view
        // exists; reading it earlier makes requireView() throw.
        ActivityPaySuccessBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as ActivityPaySuccessBinding
    }

    /**
     * Computed once per instance from the application context, so the width is fixed at 253 dp in
     * pixels, for example about 759 px at density 3.
     */
    private val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 253)

    override fun getDialogType(): Int = 1
    override fun getDialogWidth(): Int = dialogWidth
    override fun getLayoutId(): Int =  R.layout.activity_pay_success

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun initViews() {
        binding.ivJingjingLaugh.setImageResource(R.drawable.bg_user_reward_complete)
        binding.tvContent.text = "谢谢你的赞赏！\n主持人现在一定又动力满满啦！"
        binding.tvConfirm.text = "确定"
    }

    private fun setClicks() {
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                dismiss()
            }
        })
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                dismiss()
            }
        })
    }

}
