/*
 * Guided role-creation step that shows the attribute intro text and hosts a child
 * UpdateAllAttrFragment where the values can be reviewed and edited. Tapping next reads the
 * child's adapter data into GuideCustomAttrViewModel, then moves to the Pfc-again step. The child
 * fragment is looked up only at click time, so edits made up to that moment are included.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleCustomAttrAgainBinding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAllAttrFragment

class GuideCreateRoleCustomAttrAgainFragment : BaseGuideCreateRoleFragment() {

    override val layoutId = R.layout.fragment_guide_create_role_custom_attr_again

    /**
     * Bound lazily against requireView(), so it is only usable once the fragment's view exists.
     */
    private val binding by FragmentBindingDelegate<FragmentGuideCreateRoleCustomAttrAgainBinding> {
        FragmentGuideCreateRoleCustomAttrAgainBinding.bind(requireView())
    }

    /**
     * viewModels() scopes this instance to this fragment, so it is a separate instance from the
     * one in GuideCreateRoleCustomAttrFragment.
     */
    private val vm by viewModels<GuideCustomAttrViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        initViews()
        setClicks()
    }

    fun initViews() {
        setAutoScrollText(
            binding.tvIntro,"“这是你的测试结果：4项‘属性’。" +
                    "\n\n它们代表你的基础能力，每个属性可以是1-5点，越高说明你在这方面的能力越强。" +
                    "\n\n你可以在这里查看它们的含义，如果有错漏也可以自行更改。”"
        )
    }

    private fun setClicks(){
        binding.layoutNextPage.setOnClickListener {
            // If the child fragment is absent, the attribute update is skipped but navigation
            // still runs; a child of another type throws ClassCastException at the cast.
            val fragment = childFragmentManager.findFragmentById(R.id.fragment_update_attr)
            if (fragment != null) {
                vm.updateAttrs((fragment as UpdateAllAttrFragment).attrAdapter.data)
            }
            findNavController().navigate(
                R.id.action_guideCreateRoleCustomAttrAgainFragment_to_guideCreateRoleCustomPfcAgainFragment
            )
        }
    }
}
