/*
 * Runs the first step of the create-role guide: an auto-scrolling welcome line and two tappable
 * choices. Taking the guide moves to the second step through a navigation action. Skipping marks
 * the guide as passed in preferences, pops this screen, and tells the shared main-pages view model
 * to switch to tab index 3 and show the guide entry.
 */
package com.aldetix.jingtu.ui.pages.player.guide.entry

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleFirstBinding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.utils.SpUtil

class GuideCreateRoleFirstFragment : BaseGuideCreateRoleFragment() {

    override val layoutId = R.layout.fragment_guide_create_role_first

    // Binds the fragment's view through the generated static bind(View) method
    private val binding by FragmentBindingDelegate<FragmentGuideCreateRoleFirstBinding> {
        FragmentGuideCreateRoleFirstBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGuideCreateRoleFirstBinding
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        initViews()

        setClicks()
    }

    private fun initViews() {
        binding.apply {
            tvIntro.setAutoScrollText("欢迎来到镜土，请问这是你的初次到访吗？")
        }
    }

    fun setClicks() {
        binding.apply {
            layoutGuide.setOnClickListener {
                findNavController().navigate(R.id.action_guideCreateRoleFirstFragment_to_guideCreateRoleSecondFragment)
            }
            layoutSkip.setOnClickListener {
                // The passed flag is written before any navigation, so it is already stored when
                // the view model calls below run.
                SpUtil.setCreateRoleGuidePassed(true)
                findNavController().navigateUp()
                mainPagesVM.toTabAt(3)
                mainPagesVM.toShowGuideEntry()
            }
        }
    }
}
