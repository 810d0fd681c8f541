/*
 * Decides where the app goes at startup. On a first launch it shows a confirm dialog whose
 * highlighted title opens the agreement text. Otherwise it waits a random one to three seconds,
 * then goes to login when no stored id exists, or to the main screen when one does. The delayed
 * jumps run on a main-thread handler that is emptied on detach.
 */
package com.aldetix.jingtu.ui.pages.both

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.component.BaseConfirmDialogFragment
import com.aldetix.jingtu.databinding.FragmentRoomNoteBinding
import com.aldetix.jingtu.ui.pages.both.start.AgreementFragment
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.Random

@AndroidEntryPoint
class SplashFragment : BaseFragment() {
    @Inject
    lateinit var appVM: AppViewModel

    @Inject
    lateinit var voiceUtil: VoiceUtil


    lateinit var binding: FragmentRoomNoteBinding

    /**
     * Holds the delayed navigations; onDetach clears it so a pending jump does not fire after the
     * fragment leaves its host.
     */
    private val handler = Handler(Looper.getMainLooper())


    override val layoutId = R.layout.activity_splash
    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Routing starts as soon as the fragment is attached, before its view is built.
        manageFlow()
    }

    override fun onDetach() {
        // A null token removes every runnable and message posted through this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDetach()
    }
    private fun manageFlow() {
        // An empty stored id becomes null, which sends it down the login branch.
        val usrId = spUtil.id.ifEmpty { null }
        // The first-launch check comes before the id check, so the dialog shows and no delayed
        // navigation is posted.
        if (spUtil.isFistLogin) {
            showAgreementDialog()
        } else if (usrId == null) {
            handler
                .postDelayed(object : Runnable {
                    override fun run() {
                        toLoginActivity()
                    }
                }, (1000 + Random().nextInt(2000)).toLong())
        } else {
                handler
                    .postDelayed(object : Runnable {
                        override fun run() {
                            findNavController().navigate(R.id.action_splashFragment_to_mainFragment)
                        }
                    }, (1000 + Random().nextInt(2000)).toLong())
        }
    }

    internal fun toLoginActivity() {
        findNavController().navigate(R.id.action_splashFragment_to_navigation_login)
    }

    private fun showAgreementDialog() {
        val messageText = SpannableString(
            "请你认真阅读、充分理解《用户协议与隐私政策》的内容，包括但不限于：为了向你提供在线进行TRPG等服务，我们需要收集你的设备信息、操作日志等个人信息。\n" +
                    "如你同意，请点击“确定”开始接受我们的服务。 "
        )
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                AgreementFragment.getInstance().show(childFragmentManager)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws the link in a fixed opaque colour without an underline, so it differs from
                // plain text only by colour.
                ds.setColor(0xff76a7e8.toInt())
                ds.isUnderlineText = false
            }
        }
        // The end is the start plus 11, the title's length including both brackets;
        // EXCLUSIVE_INCLUSIVE lets text inserted right after the title join the span.
        messageText.setSpan(
            clickableSpan, messageText.indexOf("《用户协议与隐私政策》", 0, false),
            messageText.indexOf("《用户协议与隐私政策》", 0, false) + 11,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val instance: BaseConfirmDialogFragment = BaseConfirmDialogFragment.getInstance()
        instance.setText("用户协议与隐私政策", messageText, "确认", "退出")
        instance.setConfrimListener {
            // Clearing the flag makes later launches skip this dialog and go through the id check
            // in manageFlow.
            instance.spUtil.isFistLogin = false
            toLoginActivity()
        }
        instance.setCancelListener {
            instance.dismiss()
            // Declining dismisses the dialog and then finishes the hosting activity.
            instance.requireActivity().finish()
        }
        instance.show(childFragmentManager)
    }


}
