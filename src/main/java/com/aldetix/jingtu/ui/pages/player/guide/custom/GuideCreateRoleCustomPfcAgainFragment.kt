/*
 * Shows the guide's pfc result page with an auto-scrolling intro text and an embedded
 * UpdateAllPfcFragment for editing the pfcs. Tapping the next-page layout reads the pfcs from that
 * embedded fragment and writes them through GuidePfcsViewModel, then starts
 * guideVM.createGuideRole. Its callback clears the guide pages from the back stack, switches the
 * main pages to tab 0 and calls toCompleteGuide.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleCustomPfcAgainBinding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc.UpdateAllPfcFragment

import kotlinx.coroutines.launch

/**
 * @ClassName GuideCreateRoleCustomPfcAgainFragment
 */
class GuideCreateRoleCustomPfcAgainFragment :
    BaseGuideCreateRoleFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_custom_pfc_again
    /**
     * Binds to requireView(), so touch binding only once the view exists, as initView does.
     */
    private val binding by FragmentBindingDelegate {
        FragmentGuideCreateRoleCustomPfcAgainBinding.bind(requireView())
    }

    /**
     * Fragment-scoped; here it only forwards the edited pfcs to the repo.
     */
    private val vm by viewModels<GuidePfcsViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setClicks()
    }

    fun initViews() {
        setAutoScrollText(binding.tvIntro,
            "“这是你的测试结果：‘专精’。\n\n它们代表你在工作、修炼中习得能力，每个专精可以是0-5点，越高就说明这方面的能力越强。\n\n同样，你可以在这里查看它们的含义，如果有错漏可以自行更改。”")

    }

    private fun setClicks() {
        binding.layoutNextPage.setOnClickListener {
            createGuideRole()
        }
    }

    private fun createGuideRole(){
        lifecycleScope.launch {
            // Runs before createGuideRole starts, so the edited pfcs are already written to the
            // repo.
            vm.updatePfcs(getUpdatedPfcList())

            guideVM.createGuideRole {
                // The inclusive pop removes guideCreateRoleFirstFragment and every guide page
                // above it.
                findNavController().popBackStack(R.id.guideCreateRoleFirstFragment, true)
                mainPagesVM.toTabAt(0)
                guideVM.toCompleteGuide()
            }
        }
    }

    private fun getUpdatedPfcList():List<PfcModel>{
        // If no fragment is found under fragment_update_pfc, an empty list goes on to updatePfcs.
        val pfcFragment =  childFragmentManager.findFragmentById(R.id.fragment_update_pfc)
         ?: return ArrayList()

        // Reads allPfcs from the embedded UpdateAllPfcFragment's adapter.
        return (pfcFragment as UpdateAllPfcFragment).attrAdapter.allPfcs
    }
}
