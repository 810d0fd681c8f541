/*
 * Runs the login screen: phone-and-code login, WeChat and QQ login, the user-agreement checkbox
 * that gates all three, the phone area code and the page background. initView sets the binding's
 * view model, then fills the views, subscribes to state, and only then attaches click handlers.
 * The activity-scoped LoginViewModel carries the login type, phone area and third-party
 * credentials across pages, while LoginUIViewModel holds this page's agreement and countdown
 * state. WeChat and QQ results come back through the injected WechatViewModel and QQViewModel,
 * which send the user either to server selection or to the phone-binding page.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentLoginNewBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.thirdPart.QQUtil
import com.aldetix.jingtu.thirdPart.WechatUtil
import com.aldetix.jingtu.ui.pages.both.main.MainActivity
import com.aldetix.jingtu.ui.pages.both.main.MainViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.CropTransformation
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.aldetix.jingtu.common.base.BaseFragment

@AndroidEntryPoint
class LoginFragment : BaseFragment() {
    /**
     * Back presses on this page are handed to the activity's own back handling.
     */
    override var onBackPressed: (() -> Unit)? = { onActivityBackPressed() }
    override val layoutId: Int = R.layout.fragment_login_new
    private val binding by viewBinding<FragmentLoginNewBinding>()
    /**
     * With ADJUST_NOTHING the keyboard neither resizes nor pans the window, so the cropped
     * background keeps its size while typing.
     */
    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /**
     * Activity-scoped, so the invite-code and phone-input pages reached from here see the same
     * instance and the values set on it.
     */
    private val loginVM by activityViewModels<LoginViewModel>()
    private val vm by viewModels<LoginUIViewModel>()
    private val mainVM by activityViewModels<MainViewModel>()

    @Inject
    lateinit var wechatVM: WechatViewModel

    @Inject
    lateinit var qqVM: QQViewModel

    @Inject
    lateinit var appVM: AppViewModel

    /**
     * binding.vm is assigned before anything else so the layout's bindings have a model. The click
     * handlers read isAgrred.value with !!, and initViews seeds it with setAgreementState(false)
     * before setClicks runs.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.vm = vm
        initViews()
        initBindings()
        setClicks()
    }

    private fun initViews() {
        /**默认协议不同意*/
        vm.setAgreementState(false)

        // The observer at 152 compares each area against SpUtil, so seeding with the saved value
        // leaves the phone field untouched on first display.
        loginVM.setPhoneArea(SpUtil.phoneArea)

        //过滤特殊符号
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // setText fires this watcher again, but the second pass finds nothing to strip, so s1
            // == temp and it stops. For example, "138 0013-8000" becomes "13800138000" with the
            // cursor at 11.
            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString()
                val s1 = temp.replace(" ", "")
                    .replace("-", "")
                    .replace(".", "")
                    .replace(",", "")
                if (s1 != temp) {
                    binding.edtPhone.setText(s1)    //填充设置有效字符显示
                    binding.edtPhone.setSelection(s1.length)    //设置光标到末尾
                }
            }

        })
        //验证码框同理
        binding.edtVercode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same filtering as the phone field; the resulting re-entry ends after one extra pass.
            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString()
                val s1 = temp.replace(" ", "")
                    .replace("-", "")
                    .replace(".", "")
                    .replace(",", "")
                if (s1 != temp) {
                    binding.edtVercode.setText(s1)    //填充设置有效字符显示
                    binding.edtVercode.setSelection(s1.length)    //设置光标到末尾
                }
            }

        })
        setBg()

        // 文案
        val textLeft = "我已阅读并同意"
        val textRight = "《用户协议》"
        val spannableString = SpannableString(textLeft + textRight)
        // textLeft has 7 characters, so the link starts at 7 and the spans cover 7 to 13 for the
        // 6-character title.
        val indexAgreement = spannableString.indexOf(textRight)
        spannableString.setSpan(
            UnderlineSpan(),
            indexAgreement,
            indexAgreement + textRight.length,
            0
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findNavController().navigate(R.id.action_loginFragment_to_agreementFragment3)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Runs after super so the link color overrides the default one, while the
                    // underline from the span stays.
                    ds.color = Color.parseColor("#ACC3F9")    // 添加颜色
                }
            },
            indexAgreement,
            indexAgreement + textRight.length,
            0
        )
        // Without LinkMovementMethod a TextView does not deliver taps to the ClickableSpan, and
        // the agreement link would not open.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = spannableString

        // A change of area is saved and clears the typed number, which was entered for the old
        // area. Saved 86 and picked 852: SpUtil becomes 852 and the field empties. The first
        // emission of 86 equals the saved value, so nothing is cleared.
        loginVM.phoneArea.observe(viewLifecycleOwner) {
            binding.tvArea.text = "+$it"
            if (SpUtil.phoneArea != it) {
                SpUtil.phoneArea = it
                binding.edtPhone.setText("")
            }
        }
    }

    /**
     * Uses the bitmap cached on MainViewModel when there is one; otherwise it crops the default
     * background to the root's size.
     */
    private fun setBg() {
        val loginBitmap = mainVM.loginBitmap
        if (loginBitmap == null) {
            // 等布局完成后按根视图尺寸裁剪默认背景
            // The root is taken now: the page may be gone (logout navigates twice) when this runs.
            val root = binding.root
            // post defers the load until after layout, because root.width and root.height are
            // still 0 before the first measure.
            root.post {
                Glide.with(root)
                    .load(R.drawable.bg_select_server)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropTransformation(
                                root.width,
                                root.height
                            )
                        )
                    )
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Sets the background on the captured root rather than through
                            // binding.
                            root.background = resource
                        }
                    })
            }
        } else {
            // Wrapping with the fragment's resources lets the drawable take the screen density.
            binding.root.background = BitmapDrawable(resources, loginBitmap)
        }

    }

    /**
     * If an account is already bound, the user goes to server selection. If not, the credentials
     * are stored on the activity-scoped loginVM before navigating, so they outlive this fragment.
     */
    private fun initBindings() {
        wechatVM.isWechatBindedToLogin.runOnce(viewLifecycleOwner) {
            toSelectServer()
        }
        wechatVM.toBindWeChat.runOnce(viewLifecycleOwner) {
            loginVM.wxCode = it.wxCode
            findNavController().navigate(R.id.action_loginFragment_to_inputPhoneFragment)
        }

        qqVM.isQQBindedToLogin.runOnce(viewLifecycleOwner) {
            toSelectServer()
        }
        qqVM.toBindQQ.runOnce(viewLifecycleOwner) {
            loginVM.qqOpenId = it.qqOpenId
            loginVM.qqAccessToken = it.qqAccessToken
            findNavController().navigate(R.id.action_loginFragment_to_inputPhoneFragment)
        }

        // While the countdown runs, the button is disabled and greyed so no new code can be
        // requested.
        vm.isVerCodeNotifyCounting.runOnce(viewLifecycleOwner) {
            if (it) {
                binding.tvGetVercode.isEnabled = false
                binding.tvGetVercode.setTextColor(Color.parseColor("#BDBDBD"))
            } else {
                binding.tvGetVercode.isEnabled =true
                binding.tvGetVercode.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }

        // Only the looks change here; the login button stays clickable, and each login handler
        // checks isAgrred itself.
        vm.isAgrred.observe(viewLifecycleOwner) {
            if (it) {
                binding.ivAgreement.setBackgroundResource(R.drawable.icon_login_agreeded)
                binding.layoutLoginLogin.setBackgroundResource(R.drawable.icon_login_textview_bg_success)
                binding.btnLogin.setTextColor(Color.parseColor("#ffffff"))
            } else {
                binding.ivAgreement.setBackgroundResource(R.drawable.icon_login_agreed)
                binding.layoutLoginLogin.setBackgroundResource(R.drawable.icon_login_textview_bg_fail)
                binding.btnLogin.setTextColor(Color.parseColor("#b1b1b1"))
            }
        }
    }

    private fun setClicks() {
        binding.layoutAgreement.setOnClickListener {
            // Flips the current agreement state; the isAgrred observer then redraws the checkbox
            // and the button.
            vm.setAgreementState(!vm.isAgrred.value!!)
        }
        binding.layoutArea.setOnClickListener {
            LoginPhoneAreaFragment.getInstance().show(childFragmentManager)
        }

        // 单击获取验证码
        binding.tvGetVercode.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                vm.getVerCodeNormal()
            }
        })
        //单击登录
        binding.layoutLoginLogin.setOnClickListener {
            // The login type is recorded before the request. loginNormal runs in lifecycleScope; 0
            // means an existing user and 1 a new one, and any other result leaves the page as it
            // is.
            if (vm.isAgrred.value!!) {
                loginVM.loginType = LoginViewModel.LOGIN_TYPE_NORMAL
                lifecycleScope.launch {
                    val loginNormal = vm.loginNormal()
                    when (loginNormal) {
                        0 -> {
                            toSelectServer()
                        }
                        // 新用户
                        1 -> {
                            // The number is read from the field when the result arrives and passed
                            // on under the key "phoneNum".
                            val phone = binding.edtPhone.text.toString()
                            val bd = Bundle()
                            bd.putString("phoneNum", phone)
                            findNavController().navigate(
                                R.id.action_loginFragment_to_inputInviteCodeFragment, bd
                            )
                        }
                    }
                }
            } else {
                showToast("请阅读《用户协议》并自行同意才可登录")
            }
        }

        // 单击微信登录
        binding.ivLoginWechat.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                if (vm.isAgrred.value!!) {
                    // The result of WechatUtil.login comes back through the wechatVM subscriptions
                    // in initBindings, not here.
                    loginVM.loginType = LoginViewModel.LOGIN_TYPE_WX
                    WechatUtil.login()
                } else {
                    showToast("请阅读《用户协议》并自行同意才可登录")
                }
            }
        })

        // 单击QQ登录
        binding.ivLoginQq.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                if (vm.isAgrred.value!!) {
                    // QQ login is started only when the host is MainActivity, whose
                    // qqLoginListener gets the result. Under any other host the tap does nothing.
                    if (activity is MainActivity) {
                        loginVM.loginType = LoginViewModel.LOGIN_TYPE_QQ
                        QQUtil.login(activity as MainActivity, (activity as MainActivity).qqLoginListener)
                    }
                } else {
                    showToast("请阅读《用户协议》并自行同意才可登录")
                }
            }
        })
    }


    private fun toSelectServer() {
        // Uses the generated navigation directions instead of a raw action id, unlike the other
        // navigations on this page.
        findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToNavSelectServer())
    }
}
