/*
 * A dialog that shows a live countdown and a tappable link to the rule screen. The "needTime"
 * argument, in seconds, is handed to the view model, which runs the timer. Data binding connects
 * the layout to that view model so its label follows the countdown. Back press, the link and the
 * confirm button all navigate through one route object.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.wait

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogGmTestWaitBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GmTestWaitFragment : BaseDialogFragment() {
    private val binding by FragmentBindingDelegate<DialogGmTestWaitBinding> {
        DialogGmTestWaitBinding.bind(requireView())
    }
    override val layoutId: Int
        get() = R.layout.dialog_gm_test_wait
    override val dialogType: Int
        get() = 1
    /**
     * Computed once when the fragment is constructed, converting 333 dp to pixels with the
     * application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 333)
    /**
     * Reading route here forces the lazy route to be built on the first back press.
     */
    override var onBackPressed: () -> Unit = { route.back() }
    private val waitVM by viewModels<GmTestWaitViewModel>()
    /**
     * Lazy so that findNavController runs on first use, after the dialog is attached, not at
     * construction.
     */
    private val route by lazy { GmTestWaitFragmentRoute(findNavController()) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initBindings()
        initView()
        setClicks()
    }


    private fun initData() {
        // requireArguments throws if the dialog was opened without a bundle. A missing "needTime"
        // key reads as 0, which starts a zero-length countdown.
        waitVM.setNeededTimeDate(requireArguments().getInt("needTime"))
    }


    private fun initBindings() {
        binding.vm = waitVM
        // The lifecycle owner lets the binding observe LiveData on the view model; without it the
        // label would not update.
        binding.lifecycleOwner = this@GmTestWaitFragment
    }


    fun initView() {
        val ss = SpannableString("你也可以先去查看《镜土规则漫画》")

        val ssTextFragment = "《镜土规则漫画》"

        // The range covers the bracketed title, including both brackets; end is exclusive, so it
        // is start plus the fragment length.
        val start = ss.indexOf(ssTextFragment)
        val end = ss.indexOf(ssTextFragment) + ssTextFragment.count()
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            0
        )

        //下划线
        ss.setSpan(
            UnderlineSpan(),
            start,
            end,
            0
        )
        //可点击
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                route.toJingtuRuleFragment()
            }

            // super applies the default link color and underline, and the color is then replaced
            // with a fixed one.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#4D5165")
            }
        },
            start,
            end,
            0
        )
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the link would not respond.
        binding.tvToRule.movementMethod = LinkMovementMethod.getInstance()

        binding.tvToRule.text = ss

    }


    fun setClicks() {
        // Confirm only closes the dialog; the countdown is not consulted.
        binding.layoutConfirm.setOnClickListener {
            route.back()
        }
    }

}
