/*
 * Runs a phone-number and verification-code login screen, with WeChat and QQ as other ways in. The
 * text watchers on the two fields decide when the get-code and login buttons are enabled. Tapping
 * get-code starts a 60-second lockout and asks loginVM for a code. Tapping login calls
 * registerByVerCode and navigates on its result. Events on the shared appVM send third-party
 * logins either to the phone-binding screen or to the main screen.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentLoginBinding
import com.aldetix.jingtu.ui.pages.player.MainActivity
import com.aldetix.jingtu.utils.third.QQUtil
import com.aldetix.jingtu.utils.third.WechatUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment() {

    private lateinit var binding: FragmentLoginBinding

    override val layoutId = R.layout.fragment_login

    /**
     * Scoped to the host activity, so loginType and the WeChat and QQ credentials set here stay
     * available to any fragment that gets LoginViewModel from the same activity. Because it is
     * lazy, the first use must come after the fragment is attached.
     */
    val loginVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(LoginViewModel::class.java)
    }

    /**
     * Kept so that onDestroyView can cancel a login request that is still running.
     */
    private var loginJob: Job? = null

    // 60 s countdown before the verification code can be requested again
    private val timer = object : CountDownTimer(60000, 1000) {
        // Runs every 1000 ms and shows whole seconds by integer division, so 59500 ms shows 59. It
        // disables the button on each tick, which undoes any re-enabling by the phone watcher
        // during the countdown.
        override fun onTick(millisUntilFinished: Long) {
            requireView().findViewById<TextView>(R.id.text_vercode_get).isEnabled = false
            requireView().findViewById<TextView>(R.id.text_vercode_get)
                .setTextColor(0xFFCCCCCC.toInt())
            requireView().findViewById<TextView>(R.id.text_vercode_get).text =
                "重新发送(" + millisUntilFinished / 1000 + ")"
        }

        // Re-enables the button whatever the phone length is, using the same colour the phone
        // watcher uses for the enabled state.
        override fun onFinish() {
            requireView().findViewById<TextView>(R.id.text_vercode_get).isEnabled = true
            requireView().findViewById<TextView>(R.id.text_vercode_get)
                .setTextColor(0xFF3D4456.toInt())
            requireView().findViewById<TextView>(R.id.text_vercode_get).text = "重新发送"
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Must be assigned before setClicks, because its listeners read the fields through
        // binding.
        binding = FragmentLoginBinding.bind(view)
        // Handles a third-party login that still needs a phone number. The type and credentials
        // are copied into loginVM before navigating so that the phone-input screen can read them.
        runOnce(
            appVM.toBindPhoneWithThird,
            viewLifecycleOwner
        ) {

            loginVM.loginType = it.thirdType

            loginVM.wxCode = it.wxCode

            loginVM.qqOpenId = it.qqOpenId
            loginVM.qqAccessToken = it.qqAccessToken
            findNavController()
                .navigate(R.id.action_loginFragment_to_inputPhoneFragment)
        }
        //监听登录成功后的事件
        appVM.weiChatBinded.observe(viewLifecycleOwner, Observer {
            // The emitted value is ignored; any emission goes to the main screen.
            findNavController().navigate(R.id.action_global_mainFragment)
        })
        setClicks()
    }


    private fun setClicks() {
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Only an exact length of 11 enables get-code, so a 12-character entry disables it
                // again.
                if (s.length == 11) {
                    requireView().findViewById<TextView>(R.id.text_vercode_get)
                        .setTextColor(0xFF3D4456.toInt())
                    requireView().findViewById<TextView>(R.id.text_vercode_get).isEnabled = true
                } else {
                    requireView().findViewById<TextView>(R.id.text_vercode_get)
                        .setTextColor(0xFFCCCCCC.toInt())
                    requireView().findViewById<TextView>(R.id.text_vercode_get).isEnabled = false
                }
                // Rechecked on every phone edit, so deleting a digit also disables login.
                checkPhoneAndVefifyComplete()
            }
        })
        binding.edtVercode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                checkPhoneAndVefifyComplete()
            }

        })
        // The timer starts before the request is sent and does not depend on whether the request
        // succeeds.
        requireView().findViewById<TextView>(R.id.text_vercode_get).setOnClickListener {
            timer.start()
            // Trims every character at or below a space from both ends, so control characters go
            // as well as spaces.
            val phone = binding.edtPhone.text.toString().trim { it <= ' ' }
            loginVM.getVerCode(phone, "02")
        }
        requireView().findViewById<ImageView>(R.id.image_login).setOnClickListener {
            val phone = binding.edtPhone.text.toString().trim { it <= ' ' }
            val verCode = binding.edtVercode.text.toString().trim { it <= ' ' }
            // A result of 0 goes to the main screen, and 1 goes to invite-code entry. Any other
            // result leaves the screen unchanged.
            loginJob = MainScope().launch {
                when (loginVM.registerByVerCode(phone, verCode, null)) {
                    0 -> {//注册并登录成功
                        findNavController()
                            .navigate(R.id.action_global_mainFragment)
                    }
                    1 -> {//注册成功，请输入邀请码
                        loginVM.loginType = 2
                        // Passes the untrimmed field text, not the trimmed phone sent to
                        // registerByVerCode.
                        val phoneNum = binding.edtPhone.text.toString()
                        val bundle = Bundle()
                        bundle.putString("phoneNum", phoneNum)
                        findNavController()
                            .navigate(
                                R.id.action_loginFragment_to_inputInviteCodeFragment,
                                bundle
                            )
                    }
                }
            }
        }

        requireView().findViewById<TextView>(R.id.tv_agreement).setOnClickListener {

        }

        binding.ivLoginWechat.setOnClickListener {
            WechatUtil.login()

            // Set after login() is called; the outcome comes back through the appVM observers in
            // initView.
            loginVM.loginType = 1;

        }

        binding.ivLoginQq.setOnClickListener {
            // Does nothing if the host activity is not MainActivity.
            if (activity is MainActivity) {
                QQUtil.login(activity as MainActivity, (activity as MainActivity).qqLoginListener)
            }
        }
    }


    private fun checkPhoneAndVefifyComplete() {
        // Lengths are measured on the raw text, so surrounding spaces count toward 11 and 6. The
        // image is swapped to match the enabled state.
        if (binding.edtPhone.text.length == 11 && binding.edtVercode.text.length == 6) {
            requireView().findViewById<ImageView>(R.id.image_login).isEnabled = true
            requireView().findViewById<ImageView>(R.id.image_login).setImageResource(R.drawable.icon_login_press)
        } else {
            requireView().findViewById<ImageView>(R.id.image_login).isEnabled = false
            requireView().findViewById<ImageView>(R.id.image_login).setImageResource(R.drawable.icon_login_unpress)
        }
    }

    override fun onDestroyView() {
        // Stops timer callbacks, which call requireView and would throw once the view is gone.
        timer.cancel()
        loginJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Under any host other than MainActivity, back press does nothing.
     */
    override var onBackPressed: () -> Unit = {
        if (activity is MainActivity) {
            (activity as MainActivity).onActivityBackPressed()
        }
    }
    
}
