/*
 * Collects a phone number, enables the confirm button only at 11 characters, and on confirm asks
 * the activity-scoped LoginViewModel whether the number is registered. Depending on the isRegister
 * flag, it either shows a confirmation dialog naming the current login type or shows a toast and
 * moves on. Both routes end in toInputVercode, which requests a code and navigates to the
 * verification-code screen. The check coroutine is kept in checkJob so it can be cancelled.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.BaseConfirmDialogFragment
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.databinding.FragmentAccountBindBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class InputPhoneFragment : BaseDialogFragment(0) {

    override val layoutId: Int?
        get() = R.layout.fragment_account_bind

    /**
     * navigateUp returns false when there is no earlier destination to pop, and then the whole
     * dialog is closed instead.
     */
    override var onBackPressed: () -> Unit = {
        if (!findNavController().navigateUp()) {
            dismiss()
        }
    }

    private lateinit var binding: FragmentAccountBindBinding

    private var checkJob: Job? = null

    /**
     * Taken from the activity's ViewModelStore, so fragments of the same activity share this
     * instance.
     */
    internal val loginVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(LoginViewModel::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAccountBindBinding.bind(view)
        binding.tvTitle.text = "绑定手机"
        binding.tvTitleInfo.text = "根据国家法律要求，你需要验证并绑定手机号哦"
        binding.edtInput.hint = "输入手机号"
        binding.btnConfirm.text = "下一步"
        setClicks()
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            back()
        }
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Only the length is tested: 10 characters disables the button, 11 enables it, 12
                // disables it again.
                if (editable != null && editable.length == 11) {
                    binding.btnConfirm.isClickable = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                } else {
                    binding.btnConfirm.isClickable = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_361abb_21)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        binding.btnConfirm.setOnClickListener {
            val phoneNum = binding.edtInput.text.toString()
            checkMobilePhone(phoneNum)
        }
        // Sets clickability for text already present; the background changes only once the text is
        // edited.
        binding.btnConfirm.isClickable = binding.edtInput.text.length == 11
    }

    override fun onDestroyView() {
        // MainScope is not tied to the fragment lifecycle, so a pending check is cancelled here to
        // keep it from touching binding after the view is gone.
        checkJob?.cancel()
        checkJob = null
        super.onDestroyView()
    }

    private fun checkMobilePhone(phoneNum: String) {
        // A new tap cancels any check still running, so only the latest number's result is acted
        // on.
        checkJob?.cancel()
        checkJob = MainScope().launch {
            val userInfo = loginVM.checkMobilePhone(phoneNum)
            // A null result ends the check with no feedback.
            if (userInfo != null) {
                if (userInfo.body!!.isRegister == 0) {
                    var bindType = ""
                    // Values other than 0 and 1 leave the label empty in the dialog text.
                    when (loginVM.loginType) {
                        0 -> {
                            bindType = "QQ"
                        }
                        1 -> {
                            bindType = "微信"
                        }
                    }
                    BaseConfirmDialogFragment.getInstance().apply {
                        setTitle("手机号注册提示")
                        setContent("该手机号：$phoneNum 已经注册过" +
                                "镜土APP，是否将$bindType" +
                                "绑定于该账号？")
                        setConfrimListener {
                            toInputVercode()
                        }
                    }.show(childFragmentManager, "phone_bind_to_wechat")
                } else {
                    showToast("用户不存在")
                    //跳转验证码页面
                    toInputVercode()
                }
            }
        }

    }

    fun toInputVercode() {
        val phoneNum = binding.edtInput.text.toString()
        val args = Bundle()
        args.putString("phoneNum", phoneNum)
        // The code is requested before navigating, and the next screen receives the number through
        // the "phoneNum" argument.
        loginVM.getVerCode(phoneNum, "05")
        //跳转验证码页面
        findNavController().navigate(
            R.id.action_inputPhoneFragment_to_inputVerCodeFragment, args
        )
    }
}
