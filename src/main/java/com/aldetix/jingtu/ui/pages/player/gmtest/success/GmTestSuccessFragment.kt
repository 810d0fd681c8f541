/*
 * Shows a test-result screen that reads an integer score from the fragment arguments and draws it
 * as up to three digit images. The overriding initView loads the score, sets the digit images and
 * wires the clicks, in that order. The system back action goes through a route object that pops
 * the navigation stack back past the GM test home page.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmTestSuccessBinding
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GmTestSuccessFragment : Hilt_GmTestSuccessFragment() {
    override val layoutId = R.layout.fragment_gm_test_success
    /**
     * Binds with requireView(), so binding is only usable once the fragment's view exists.
     */
    private val binding by FragmentBindingDelegate {
        FragmentGmTestSuccessBinding.bind(requireView())
    }

    /**
     * Back presses go to the route, which pops up to and including gmTestHomePageFragment.
     */
    override var onBackPressed: () -> Unit = { route.back() }
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    /**
     * Lazy, because findNavController needs the fragment attached to a nav host, which is not yet
     * true during construction.
     */
    private val route by lazy {
        GmTestSuccessFragmentRoute(findNavController())
    }
    private var score: Int = 0
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        // Must follow initData, since every digit image depends on score.
        initView()
        setClicks()
    }

    private fun initData() {
        // A missing "score" argument yields 0, which leaves only the ones digit visible.
        score = requireArguments().getInt("score",0)
    }
    fun initView() {
        // Worked example: score 47 hides the hundreds, and shows tens 47/10 = 4 and ones 47%10 =
        // 7.
        binding.ivScoreHundreds.visibility= if (score>=100)View.VISIBLE else View.GONE
         binding.ivScoreTens.visibility= if (score==0)View.GONE else View.VISIBLE
        binding.ivScoreHundreds.setImageResource(getScoreIcon(score/100))
        binding.ivScoreTens.setImageResource(getScoreIcon(score/10))
        binding.ivScoreOnes.setImageResource(getScoreIcon(score%10))
    }
    fun setClicks() {
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener {
                back()
        }
        binding.tvToBeGm.setOnClickListener {
            back()
        }
    }

    // Maps a single digit to its score drawable; anything else shows 0.
    private fun getScoreIcon(num:Int):Int{
        return when(num){
            0->{
                R.drawable.icon_gm_test_success_score_0
            }
            1->{
                R.drawable.icon_gm_test_success_score_1
            }
            2->{
                R.drawable.icon_gm_test_success_score_2
            }
            3->{
                R.drawable.icon_gm_test_success_score_3
            }
            4->{
                R.drawable.icon_gm_test_success_score_4
            }
            5->{
                R.drawable.icon_gm_test_success_score_5
            }
            6->{
                R.drawable.icon_gm_test_success_score_6
            }
            7->{
                R.drawable.icon_gm_test_success_score_7
            }
            8->{
                R.drawable.icon_gm_test_success_score_8
            }
            9->{
                R.drawable.icon_gm_test_success_score_9
            }
            else->{
                R.drawable.icon_gm_test_success_score_0
            }

        }
    }


}
