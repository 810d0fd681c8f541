/*
 * Runs the phone verification step of the login flow as a dialog. On opening it requests an SMS
 * code for the phone number passed in the arguments and starts a 60-second countdown that locks
 * the resend button. The confirm button is made clickable by input-length watchers. Confirming
 * sends the phone number and code to the activity-scoped LoginViewModel and routes on the integer
 * it returns: 0 to the main screen, 1 to the invite-code screen, and -1 clears the input.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.databinding.FragmentAccountBindBinding
import com.aldetix.jingtu.wxapi.WXEntryActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class InputVerCodeFragment : BaseDialogFragment() {
    override val layoutId: Int? = R.layout.fragment_account_bind

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val loginVM: LoginViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(LoginViewModel::class.java)
    }

    private lateinit var binding: FragmentAccountBindBinding
    private var phoneNum = ""
    private val scope = MainScope()

    /**
     * Counts down 60 seconds in 1-second ticks; the label shows whole seconds left, e.g. 59 when
     * 59000 ms remain.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvVerBtn.isEnabled = false
            binding.tvVerBtn.setTextColor(0xFFC0C0C0.toInt())
            binding.tvVerBtn.text = "重新发送(${millisUntilFinished / 1000})"
        }

        override fun onFinish() {
            binding.tvVerBtn.isEnabled = true
            binding.tvVerBtn.setTextColor(Color.parseColor("#3D4456"))
            binding.tvVerBtn.text = "重新发送"
        }
    }

    override fun onDestroyView() {
        // The timer writes to binding views, so it must stop once the view is gone.
        timer.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels any registration coroutine that is still waiting, so its result is never applied
        // to a finished fragment.
        scope.cancel()
        super.onDestroy()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAccountBindBinding.bind(view)

        // Throws if the "phoneNum" argument is absent.
        phoneNum = requireArguments().getString("phoneNum")!!

        binding.tvTitle.text = "验证手机"
        binding.tvTitleInfo.text = "已向手机 $phoneNum 发送验证码"

        binding.edtInput.hint = "输入验证码"
        binding.btnConfirm.text = "进入镜土"

        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 11) {
                        binding.btnConfirm.isClickable = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                } else {
                    binding.btnConfirm.isClickable = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_361abb_21)
                }
            }
        })

        // Requests the first code as soon as the view is built; the resend button repeats this
        // request and the countdown.
        loginVM.getVerCode(phoneNum, "05")
        timer.start()

        setClicks()

    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            back()
        }
        binding.btnConfirm.setOnClickListener {
            resigterByThird(phoneNum, binding.edtInput.text.toString())
        }

        binding.tvVerBtn.setVisible()
        binding.tvVerBtn.setOnClickListener {
            loginVM.getVerCode(phoneNum, "05")
            timer.start()
        }

        // Added after the watcher in initView, so it runs last on each change and its 6-character
        // check sets the final button state.
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 6) {
                        binding.btnConfirm.isClickable = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                } else {
                    binding.btnConfirm.isClickable = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_361abb_21)
                }
            }
        })
    }

    fun resigterByThird(moblieno: String, verCode: String) {
        scope.launch {
            // Results other than 0, 1 and -1 change nothing on screen.
            when (loginVM.registerByThird(moblieno, verCode, null)) {
                0 -> {
                    findNavController().navigate(R.id.action_global_mainFragment)
                    dismiss()
                    // Finishes the host activity only when it is WXEntryActivity.
                    if (activity is WXEntryActivity) {
                        activity?.finish()
                    }
                    getAppVM().toCloseLoginActivity()
                }
                1 -> {
                    // Requests a new code before passing the phone number on to the invite-code
                    // screen.
                    loginVM.getVerCode(phoneNum, "05")
                    val bundle = Bundle().apply {
                        putString("phoneNum", phoneNum)
                    }
                    findNavController().navigate(R.id.action_inputVerCodeFragment_to_inputInviteCodeFragment,bundle)
                }
                -1 -> {
                    binding.edtInput.setText("")
                }
            }
        }
    }

    /**
     * Pops the navigation stack first and dismisses the dialog only when there is nothing left to
     * pop.
     */
    override var onBackPressed: () -> Unit = {
        if (!findNavController().navigateUp())
            dismiss()
    }
}
