/*
 * Lets a user bind a phone number after a third-party login. The area label follows the shared
 * login view model, and the confirm button is enabled only while the field has text. On confirm
 * the number is checked locally and then through the view model. An existing number needs dialog
 * approval, while a missing one shows a notice. Both paths then request a code and open the code
 * entry page with the number.
 */
package com.aldetix.jingtu.ui.pages.both.login.bindthird

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentAccountBindBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.login.main.LoginPhoneAreaFragment
import com.aldetix.jingtu.ui.pages.both.login.main.LoginViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.common.base.BaseFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InputPhoneFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_account_bind
    /**
     * Bound through requireView, so it is usable only while the fragment's view exists.
     */
    private val binding by FragmentBindingDelegate { FragmentAccountBindBinding.bind(requireView()) }

    /**
     * Scoped to the host activity, so phone area and login type are shared with other fragments of
     * that activity.
     */
    private val loginVM: LoginViewModel by activityViewModels()
    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            tvContent0.text = "绑定手机"
            tvContent1.text = "根据“网络实名制”的要求，你需要绑定手机号哦"
            edtInput.hint = "输入手机号"
            btnConfirm.text = "下一步"
        }
        // When the observed area differs from the saved one, it is saved and the typed number is
        // cleared; e.g. saved "86", new "852" shows "+852" and empties the field.
        loginVM.phoneArea.observe(viewLifecycleOwner) {
            binding.tvArea.text = "+$it"
            //手机区号不一样 清空数据
            if (SpUtil.phoneArea != it) {
                SpUtil.phoneArea = it
                binding.edtInput.setText("")
            }
        }
        setClicks()
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener { back() }
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Empty text makes the button unclickable; any other text, or a null Editable, makes
            // it clickable.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.isEmpty()) {
                    binding.btnConfirm.isClickable = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_361abb_21)
                } else {
                    binding.btnConfirm.isClickable = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                }
            }

        })
        binding.btnConfirm.setOnClickListener {
            checkMobilePhone(binding.edtInput.text.toString())
        }
        binding.layoutArea.setOnClickListener {
            LoginPhoneAreaFragment.getInstance().show(childFragmentManager)
        }
    }

    /**校验手机号*/
    private fun checkMobilePhone(phoneNum: String) {
        lifecycleScope.launch {
            // Checks run in order: blank input first, then an 11-digit length rule that applies
            // only when the saved area is "86"; e.g. a 10-digit number is rejected under "86" but
            // sent to the view model under any other area.
            when {
                phoneNum.isBlank() -> {
                    showToast("手机号不能为空")
                }
                phoneNum.length != 11 && SpUtil.phoneArea == "86" -> {
                    showToast("手机号码格式错误")
                }
                else -> {
                    val isPhoneExist = loginVM.checkMobilePhone(phoneNum)
                    if (isPhoneExist) {
                        var platformName = ""
                        // Login types other than the two matched leave the platform name empty in
                        // the dialog text.
                        when (loginVM.loginType) {
                            LoginViewModel.LOGIN_TYPE_WX -> platformName = "微信"
                            LoginViewModel.LOGIN_TYPE_QQ -> platformName = "QQ"
                        }
                        BaseConfirmDialogFragment.getInstance().apply {
                            title = "手机号注册提示"
                            content = "该手机号：$phoneNum 已经注册过镜土APP，是否将${platformName}绑定于该账号？"
                            // Confirming navigates first and then closes the dialog.
                            confirmListener = {
                                toInputVercode()
                                dismiss()
                            }
                        }.show(childFragmentManager, "phone_bind_to_wechat")
                    } else {
                        showToast("用户不存在")
                        toInputVercode()
                    }
                }
            }
        }
    }

    /**去输入验证码页*/
    private fun toInputVercode() {
        // The number is read again from the field rather than passed in, and the code request is
        // issued before navigation.
        val phone = binding.edtInput.text.toString()
        val bundle = Bundle().apply {
            putString("phoneNum", phone)
        }
        loginVM.getVerCodeOld(mobile = phone, purpose = "05")
        findNavController().navigate(R.id.action_inputPhoneFragment_to_inputVerCodeFragment, bundle)
    }
}
