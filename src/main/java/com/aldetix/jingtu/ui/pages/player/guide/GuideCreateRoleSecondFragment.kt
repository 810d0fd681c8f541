/*
 * Second page of the guide's role creation, where the player picks one of three worlds. Each world
 * layout maps a fixed flag through GameInfoData.getMod and opens the role list with that result in
 * its arguments bundle. The exit button ends the guide through the shared main-page ViewModel and
 * then leaves the guide screens.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleSecondBinding
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel

class GuideCreateRoleSecondFragment : BaseDialogFragment(0) {

    override val layoutId: Int = R.layout.fragment_guide_create_role_second

    /**
     * Scoped to the host activity, so every page that asks for it gets the same instance; being
     * lazy, it is only resolved on the first click, once the fragment is attached.
     */
    private val mainPagesVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java) }
    lateinit var binding: FragmentGuideCreateRoleSecondBinding
    val guideVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(GuideViewModel::class.java) }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding= FragmentGuideCreateRoleSecondBinding.bind(view)
        initView()
        setClicks()
    }

    fun initView() {

    }

    fun setClicks() {
        binding.includeToolbar.ivBack.setOnClickListener { back() }
        binding.includeToolbar.tvExitGuide.setOnClickListener {
            mainPagesVM.toFinishGuide()
            // With inclusive set to true, the first guide page is popped as well, so none of the
            // guide's pages stay on the back stack.
            findNavController().popBackStack(R.id.guideCreateRoleFirstFragment,true)
        }

        binding.layoutWorldModern.setOnClickListener {
            toGuideBasic("SAS_WZZF")
        }
        binding.layoutWorldWest.setOnClickListener {
            toGuideBasic("BEWIN")
        }
        binding.layoutWorldOther.setOnClickListener {
            toGuideBasic("DULI")
        }

    }

    private fun toGuideBasic(modFlag: String) {
        // The action id is paired with an explicit bundle here because the directions object for
        // this action carries no arguments.
        findNavController().navigate(R.id.action_guideCreateRoleSecondFragment_to_guideCreateRoleRolesFragment, GuideCreateRoleRolesFragment.getBundle(GameInfoData.getMod(modFlag)))
    }
}
