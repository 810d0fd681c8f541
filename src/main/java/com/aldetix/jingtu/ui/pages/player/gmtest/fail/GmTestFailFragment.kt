/*
 * Shows the score of a failed GM test as up to three digit images, taking the score from the
 * "score" argument. The onBackPressed hook calls GmTestFailFragmentRoute.back, and the rule link
 * opens the rule page through the same route.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.fail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmTestFailBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GmTestFailFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_gm_test_fail
    private val binding: FragmentGmTestFailBinding by FragmentBindingDelegate {
        FragmentGmTestFailBinding.bind(requireView())
    }
    private val route by lazy { GmTestFailFragmentRoute(findNavController()) }
    override var onBackPressed = { route.back() }

    private var score = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        // getInt gives 0 when the key is missing, so an absent score shows as a single 0.
        score = requireArguments().getInt("score")
    }

    /**
     * Separate no-argument overload, run after initData so that score is already set. Leading
     * zeros are hidden: 7 shows only the ones image, 45 shows 4 and 5, and 123 shows 1, 2 and 3.
     */
    fun initView() {
        if (score >= 100) {
            binding.ivScoreHundreds.visibility = View.VISIBLE
        } else {
            binding.ivScoreHundreds.visibility = View.GONE
        }
        if (score < 10) {
            binding.ivScoreTens.visibility = View.GONE
        } else {
            binding.ivScoreTens.visibility = View.VISIBLE
        }
        // The hundreds digit is not reduced mod 10, so from 1000 up it falls outside 0–9 and shows
        // the 0 image.
        binding.ivScoreHundreds.setImageResource(getScoreIcon(score / 100))
        binding.ivScoreTens.setImageResource(getScoreIcon((score / 10) % 10))
        binding.ivScoreOnes.setImageResource(getScoreIcon(score % 10))
    }

    fun setClicks() {
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener { back() }
        binding.tvToJingtuRule.setOnClickListener { route.toJingTuRuleFragment() }
    }

    /**
     * Maps a digit to its image; any value outside 0–9, including a negative one, gets the 0
     * image.
     */
    private fun getScoreIcon(num: Int): Int {
        return when (num) {
            0 -> R.drawable.icon_gm_test_fail_score_0
            1 -> R.drawable.icon_gm_test_fail_score_1
            2 -> R.drawable.icon_gm_test_fail_score_2
            3 -> R.drawable.icon_gm_test_fail_score_3
            4 -> R.drawable.icon_gm_test_fail_score_4
            5 -> R.drawable.icon_gm_test_fail_score_5
            6 -> R.drawable.icon_gm_test_fail_score_6
            7 -> R.drawable.icon_gm_test_fail_score_7
            8 -> R.drawable.icon_gm_test_fail_score_8
            9 -> R.drawable.icon_gm_test_fail_score_9
            else -> R.drawable.icon_gm_test_fail_score_0
        }
    }
}
