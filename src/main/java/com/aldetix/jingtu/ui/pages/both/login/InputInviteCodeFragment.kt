/*
 * Shows a dialog where the user enters a six-character invite code and completes a third-party
 * registration for the phone number passed in its arguments. initView binds the layout, reads the
 * number and sets the texts. setClicks then wires the back action, the text watchers and the
 * confirm button, which calls registerByThird. That method asks the activity-scoped LoginViewModel
 * to register. On success it navigates to the main screen, closes the login flow through
 * AppViewModel and posts a LoginEvent on EventBus.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.event.LoginEvent
import com.aldetix.jingtu.databinding.FragmentAccountBindBinding
import com.aldetix.jingtu.ui.pages.both.login.main.LoginViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.wxapi.WXEntryActivity

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class InputInviteCodeFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_account_bind
    private lateinit var binding: FragmentAccountBindBinding

    /**
     * Scoped to the host activity, so this LoginViewModel instance is shared with the other
     * fragments of that activity. Being lazy, it is first fetched in registerByThird, after the
     * fragment is attached.
     */
    private val loginVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)[LoginViewModel::class.java]
    }
    @Inject
    lateinit var appVM: AppViewModel

    private var phoneNum: String = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAccountBindBinding.bind(view)
        // Requires a "phoneNum" string argument; a missing bundle or key throws here, and the
        // dialog cannot open.
        phoneNum = requireArguments().getString("phoneNum")!!

        binding.tvTitle.text = "输入邀请码"
        binding.tvTitleInfo.text = "关注\"示例游戏\"公众号, 获得邀请码"
        binding.edtInput.hint = "请输入6位邀请码"
        binding.btnConfirm.text = "下一步"
        binding.edtInput.inputType = InputType.TYPE_CLASS_TEXT

        binding.edtInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length == 11) {
                    binding.btnConfirm.isClickable = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                } else {
                    binding.btnConfirm.isClickable = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_361abb_21)
                }

            }
        })

        setClicks()
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener{
            back()
        }
        binding.edtInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // This watcher is added after the one in initView, so it runs last on each edit
                // and its setting is what stays on the button. The button is clickable only at
                // exactly 6 characters, so 5 or 7 characters leave it disabled.
                if (editable != null && editable.length == 6) {
                    binding.btnConfirm.isClickable = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                } else {
                    binding.btnConfirm.isClickable = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_361abb_21)
                }

            }
        })

        binding.btnConfirm.setOnClickListener {
            // The verification code is passed empty, and the typed text is sent as the third
            // value.
            registerByThird(phoneNum, "", binding.edtInput.text.toString())
        }
        // Must come after setOnClickListener, which makes the view clickable. This keeps the
        // button disabled until a watcher sees an accepted length.
        binding.btnConfirm.isClickable = false
    }

    fun registerByThird(moblieno: String, verCode: String, drcValue: String) {
        // Tied to the view lifecycle, so the coroutine is cancelled if the dialog's view is
        // destroyed before the request returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val code =
                loginVM.registerByThird(moblieno, verCode, drcValue)
            // A result of -1 clears the field so the user can retype, and 0 means success. Any
            // other code leaves the dialog unchanged.
            if (code == -1) {
                binding.edtInput.setText("")
            } else if (code == 0) {
                findNavController().navigate(R.id.action_global_mainFragment)
                dismiss()
                // When the dialog is hosted by WXEntryActivity, that activity is finished too,
                // before the login screen is closed and the LoginEvent is posted.
                if (activity is WXEntryActivity) {
                    activity?.finish()
                }
                appVM.toCloseLoginActivity()
                EventBus.getDefault().post(LoginEvent())
            }
        }
    }

    // Dismisses the dialog when there is nothing left to navigate up to
    override var onBackPressed: () -> Unit = {
        val isNavigateUp: Boolean = findNavController().navigateUp()
        if (!isNavigateUp) {
            dismiss()
        }
    }


}
