/*
 * Shows the start page of a guided role test, whose title image and disclaimer follow the guide
 * type held in a view model shared across the activity. Setup hands the view model a route around
 * this fragment's NavController. Each resume reloads the type from SpUtil, the observer redraws
 * the header, and tapping start asks the view model for questions of that type.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGameGuideRoleHomepageBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GuideRoleHomePageFragment : BaseFragment() {
    /**
     * The binding is built from requireView(), so it can only be used once the fragment's view
     * exists.
     */
    private val binding by FragmentBindingDelegate { FragmentGameGuideRoleHomepageBinding.bind(requireView()) }
    internal val guideRoleViewModel: GuideRoleViewModel by activityViewModels()

    override val layoutId: Int = R.layout.fragment_game_guide_role_homepage
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    /**
     * Created on first use in initData, so findNavController is not called while the fragment is
     * being constructed.
     */
    private val route: GuideRoleRoute by lazy {
        GuideRoleRoute(findNavController())
    }

    override fun onResume() {
        // Runs on every resume, so the type is read again from SpUtil each time the page comes
        // back.
        guideRoleViewModel.setGuideType(SpUtil.guideType)
        super.onResume()
    }

    private fun initData() {
        guideRoleViewModel.setRoute(route)
    }

    fun initView() {
        // 设置观察者
        guideRoleViewModel.guideType.observe(viewLifecycleOwner) {
            // Only "BKGD" and "ATTR" change the header; any other value leaves the title and
            // description unchanged.
            if (it == "BKGD") {
                binding.ivTitle.setBackgroundResource(R.drawable.icon_us_guide_role_bkgd)
                binding.tvDesc.text = "(这个测试结果仅供参考，您也可以独创自己的经历。)"
            } else if (it == "ATTR") {
                binding.ivTitle.setBackgroundResource(R.drawable.icon_us_guide_role_attr)
                binding.tvDesc.text = "(这个测试结果仅供参考，您也可以独创自己的属性和专精。)"
            }
        }
    }

    fun setClicks() {
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener {
            back()
        }
        binding.layoutStartTest.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                val guideType = guideRoleViewModel.guideType.value
                // No request is made while the view model holds no guide type yet.
                if (guideType != null) {
                    guideRoleViewModel.getGuideRoleQuuestions(guideType)
                }

            }
        })
    }
    companion object {
        /**
         * Stores guideType under the same "guideType" key that
         * GuideRoleHomePageFragmentArgs.fromBundle expects.
         */
        fun getInstance(guideType: String): GuideRoleHomePageFragment =
            GuideRoleHomePageFragment().apply { setArguments("guideType" to guideType) }
    }

    /**
     * Back presses go to the view model's colseFragment instead of being handled in this fragment.
     */
    override var onBackPressed: () -> Unit = {
        guideRoleViewModel.colseFragment()
    }
}
