/*
 * Shows a read-only dialog explaining how experience is earned, with the "400点" figure in bold
 * red, together with an experience table image. The title bar's back action closes it.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.base.BaseDialogFragment
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentExpTableBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpTableFragment : BaseDialogFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_exp_table
    private val binding by FragmentBindingDelegate { FragmentExpTableBinding.bind(requireView()) }

    override val dialogType: Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    /**
     * The text says that each hour of plot-driven play earns 100 experience, that one script
     * usually yields 400, and that some tasks give extra.
     */
    private fun initViews() {
        val text =
            "· 每经过“有剧情推动”的1小时获得100点经验。一般情况下，一个剧本可以获得400点;\n" + "· 完成某些任务会额外获得经验。"
        val stringBuilder = SpannableStringBuilder(text)

        // Highlight "400点" in bold red
        text.indexOf("400点").let {
            stringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0000")),
                it,
                it + "400点".length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                it,
                it + "400点".length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvUpgradeRule.text = stringBuilder
        binding.ivExpTable.setImageResource(R.drawable.exp_table)
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            // Dismisses without throwing even if the host state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}
