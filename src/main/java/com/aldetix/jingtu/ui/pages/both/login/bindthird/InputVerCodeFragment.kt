/*
 * Verifies a phone number by SMS code while binding a third-party login. The number comes from the
 * fragment arguments. A fragment-scoped view model runs the resend countdown, and its text and
 * counting flag are mirrored onto the resend button. Confirm sends the number and code through the
 * activity-scoped login view model, and the numeric result decides whether to clear the input,
 * open server selection or open invite-code entry.
 */
package com.aldetix.jingtu.ui.pages.both.login.bindthird

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentAccountBindBinding
import com.aldetix.jingtu.ui.pages.both.login.main.LoginViewModel
import com.aldetix.jingtu.wxapi.WXEntryActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InputVerCodeFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_account_bind

    private val binding by viewBinding<FragmentAccountBindBinding>()

    /**
     * Set once from the arguments in initView, then reused for resend requests, the register call
     * and the bundle passed to the invite-code page.
     */
    private var phoneNum = ""

    /**
     * Kept on the fragment instance so a second initView on the same instance does not restart the
     * countdown.
     */
    private var countingStarted = false

    /**
     * Scoped to the activity, so it is shared with other pages of that activity, while vm below
     * lives only as long as this fragment.
     */
    private val loginVM: LoginViewModel by activityViewModels()

    private val vm by viewModels<InputVercodeViewModel>()

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Throws if the argument is absent, so every caller must put "phoneNum" in the bundle.
        phoneNum = requireArguments().getString("phoneNum")!!
        binding.apply {
            tvContent0.text = "验证手机"
            tvContent1.text = "已向手机 $phoneNum 发送验证码"
            edtInput.hint = "输入验证码"
            btnConfirm.text = "进入镜土"

            layoutArea.visibility = View.GONE

            // This watcher and the one added in setClicks both run on every edit, in the order
            // they were added, so the later six-character rule sets the button's final state.
            edtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.isEmpty()) {
                        btnConfirm.isClickable = false
                        btnConfirm.setBackgroundResource(R.drawable.background_361abb_21)
                    } else {
                        btnConfirm.isClickable = true
                        btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                    }
                }
            })

            // Counting starts as soon as the page first opens, so the resend button begins disabled
            // until the countdown ends.
            if (savedInstanceState == null && !countingStarted) {
                countingStarted = true
                vm.startCounting()
            }
            // Called after the first watcher is added, so its watcher runs second on each edit.
            setClicks()

            vm.verCodeNotifyText.observe(viewLifecycleOwner) {
                binding.tvVerBtn.text = it
            }

            // Disables and greys out the resend button while counting is true, and re-enables it
            // with the dark text colour once counting ends.
            vm.isVerCodeNotifyCounting.runOnce(viewLifecycleOwner) { counting ->
                if (counting) {
                    binding.tvVerBtn.setEnabled(false)
                    binding.tvVerBtn.setTextColor(0xffc0c0c0.toInt())
                } else {
                    binding.tvVerBtn.setEnabled(true)
                    binding.tvVerBtn.setTextColor(Color.parseColor("#3D4456"))
                }
            }
        }
    }

    private fun setClicks() {
        binding.apply {
            layoutTitle.setBackListener {
                back()
            }
            btnConfirm.setOnClickListener {
                resigterByThird(phoneNum, edtInput.text.toString())
            }
            tvVerBtn.visibility = View.VISIBLE
            // Each tap requests a new code for the same number and restarts the countdown, and the
            // observer above then disables the button.
            tvVerBtn.setOnClickListener {
                loginVM.getVerCodeOld(phoneNum, "05")
                vm.startCounting()
            }
            edtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only exactly six characters enable confirm: five or seven leave it
                    // unclickable with the other background.
                    if (s != null && s.length == 6) {
                        btnConfirm.isClickable = true
                        btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                    } else {
                        btnConfirm.isClickable = false
                        btnConfirm.setBackgroundResource(R.drawable.background_361abb_21)
                    }
                }
            })
        }
    }

    /**
     * Suspends in lifecycleScope until the login view model returns a result code; values other
     * than -1, 0 and 1 leave the screen unchanged.
     */
    fun resigterByThird(moblieno: String, verCode: String) {
        lifecycleScope.launch {
            when (loginVM.registerByThird(moblieno, verCode, "")) {
                -1 -> {
                    // On -1, clears the code field, and the second watcher then makes confirm
                    // unclickable.
                    binding.edtInput.setText("")
                }

                0 -> {
                    findNavController().navigate(
                        InputVerCodeFragmentDirections.actionInputVerCodeFragmentToNavSelectServer()
                    )
                    // When the host activity is WXEntryActivity, that activity is finished after
                    // navigating away.
                    if (activity is WXEntryActivity) {
                        activity?.finish()
                    }
                }

                1 -> {
                    // On 1, requests a fresh code, then opens invite-code entry with the number in
                    // a bundle, because the generated action for this target carries no arguments.
                    loginVM.getVerCodeOld(phoneNum, "05")
                    val bundle = Bundle().apply {
                        putString("phoneNum", phoneNum)
                    }
                    findNavController().navigate(R.id.action_inputVerCodeFragment_to_inputInviteCodeFragment, bundle)
                }
            }
        }
    }
}
