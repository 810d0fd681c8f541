/*
 * Shows the test rules as a dialog. The description gets bold spans on key phrases, and a second
 * line carries a bold, underlined clickable span that navigates through the route to the
 * ruleFragment4 destination. The confirm button calls back(), and the back action calls the
 * route's back(). The base class's initView(view, ...) is the entry point. It runs initData, then
 * the text setup, then the click wiring, and all of these need the view to exist for the binding.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.rule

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
import androidx.navigation.fragment.findNavController
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogGmTestRuleBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GmTestRuleFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_gm_test_rule

    // Binds the already inflated fragment view through the generated static bind(View)
    private val binding: DialogGmTestRuleBinding by FragmentBindingDelegate {
        // requireView() throws if it is called before the view exists, so the binding is only
        // usable once the view has been created.
        DialogGmTestRuleBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogGmTestRuleBinding
    }
    override val dialogType: Int = 1
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 297f)
    /**
     * Lazy, so findNavController is first called on use, after the fragment is attached, rather
     * than during construction.
     */
    private val route: GmTestRuleFragmentRoute by lazy {
        GmTestRuleFragmentRoute(findNavController())
    }

    override var onBackPressed: () -> Unit = {
        route.back()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    /**
     * Each span range comes from indexOf on the same literal, so every highlighted phrase must
     * stay in its string. indexOf returns -1 when the phrase is missing, and setSpan would then
     * throw.
     */
    fun initView() {
        val fullRuleString = "主持人资格测试分为\"基础常识\"和\n\"主持人礼仪\"两个部分，共计20题\n每题5分，80分及格\n不及格者需至少24小时后才能再考一次"
        val fullRuleSpannableString = SpannableString(fullRuleString)
        val partContent1 = "基础常识"
        val index1 = fullRuleString.indexOf(partContent1)
        fullRuleSpannableString.setSpan(StyleSpan(Typeface.BOLD), index1, index1 + partContent1.length, 0)
        val partContent2 = "主持人礼仪"
        val index2 = fullRuleString.indexOf(partContent2)
        fullRuleSpannableString.setSpan(StyleSpan(Typeface.BOLD), index2, index2 + partContent2.length, 0)
        // indexOf finds the first "5", which is the one in the per-question points, because "20"
        // contains no 5.
        val partContent3 = "5"
        val index3 = fullRuleString.indexOf(partContent3)
        fullRuleSpannableString.setSpan(StyleSpan(Typeface.BOLD), index3, index3 + partContent3.length, 0)
        val partContent4 = "至少24小时后"
        val index4 = fullRuleString.indexOf(partContent4)
        fullRuleSpannableString.setSpan(StyleSpan(Typeface.BOLD), index4, index4 + partContent4.length, 0)

        binding.tvDesc.setText(fullRuleSpannableString)

        val toRuleString = "如果你还没准备好，也可以先去\n查看《镜土规则漫画》"
        val toRuleSpannableString = SpannableString(toRuleString)
        val partContent5 = "《镜土规则漫画》"
        val index5 = toRuleString.indexOf(partContent5)
        toRuleSpannableString.setSpan(StyleSpan(Typeface.BOLD), index5, index5 + partContent5.length, 0)
        toRuleSpannableString.setSpan(UnderlineSpan(), index5, index5 + partContent5.length, 0)
        toRuleSpannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Timber.d("toRuleClicked!")
                    route.toJingtuRuleFragment()
                }

                // The super call keeps the default link styling. The color is then set to a fixed
                // value, so the link does not take the theme's link color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#4D5165")
                }
            },
            index5,
            index5 + partContent5.length,
            0
        )
        // Without LinkMovementMethod, the ClickableSpan would be drawn but would not receive taps.
        binding.tvToRule.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvToRule.setText(toRuleSpannableString)
    }

    fun setClicks() {
        binding.layoutConfirm.setOnClickListener {
            back()
        }
    }

    private fun initData() {

    }
}
