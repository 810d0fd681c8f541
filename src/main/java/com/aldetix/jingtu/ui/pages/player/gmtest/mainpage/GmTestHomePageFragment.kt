/*
 * Shows the start page of the test: a tappable comic link, a back button and a start button. The
 * fragment hands its navigation route to its own ViewModel and leaves the next step to it. The
 * start button passes the activity-scoped question ViewModel to the page ViewModel. Both the
 * system back gesture and the back icon leave the page.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.mainpage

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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmTestHomepageBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.gmtest.question.GmTestQuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GmTestHomePageFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_gm_test_homepage
    /**
     * Binds lazily to requireView(), so it must only be read after the view exists.
     */
    private val binding: FragmentGmTestHomepageBinding by FragmentBindingDelegate {
        FragmentGmTestHomepageBinding.bind(requireView())
    }

    internal val gmTestHomePageViewModel by viewModels<GmTestHomePageViewModel>()
    /**
     * Scoped to the activity, so the same instance is shared with other fragments in that
     * activity.
     */
    internal val gmTestQuestionVM by activityViewModels<GmTestQuestionViewModel>()
    /**
     * Lazy because findNavController() needs the fragment to be attached to a nav host; the first
     * use comes from initData during view setup.
     */
    private val route by lazy {
        GmTestHomePageFragmentRoute(findNavController())
    }

    override var onBackPressed: () -> Unit = {
        route.back()
    }

    /**
     * Order matters: the ViewModel gets its route before any click can reach searchGmTestQuestion.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }


    private fun initData() {

        gmTestHomePageViewModel.setRoute(route)
    }


    fun initView() {
        var txt1 = "如果你还没准备好，也可以先去\n查看《镜途规则漫画》"
        val isp1 = SpannableString(txt1)
        // With this fixed text, startIndex is 17, counting the eight leading characters, the
        // comma, five more characters, the line break and two more.
        val startIndex = isp1.indexOf("《镜途规则漫画》")
        // The bracketed title is 8 characters long, so the span covers indices 17 to 25 and ends
        // exactly at the closing bracket.
        val endIndex = startIndex + 8

        val boldSpanCheckTxt: StyleSpan = StyleSpan(Typeface.BOLD)
        isp1.setSpan(boldSpanCheckTxt, startIndex, endIndex, 0)
        isp1.setSpan(UnderlineSpan(), startIndex, endIndex, 0)
        val clickSpanCheck = object : ClickableSpan() {
            override fun onClick(widget: View) {
                route.toJingtuRuleFragment()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link in this color instead of the default link color applied by super.
                ds.color = Color.parseColor("#4D5165")
            }
        }

        isp1.setSpan(clickSpanCheck, startIndex, endIndex, 0)
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpan.
        binding.tvToJingtuRule.movementMethod = LinkMovementMethod.getInstance()
        binding.tvToJingtuRule.text = isp1
    }

    fun setClicks() {
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener {
            back()
        }

        binding.layoutStartTest.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Handing over the shared question ViewModel lets the page ViewModel act on state
                // that the question page reads too.
                gmTestHomePageViewModel.searchGmTestQuestion(gmTestQuestionVM)
            }
        })
    }


}
