/*
 * Shows a dialog, 70% of the screen wide, that offers two ways to create a role: pick a preset or
 * build a custom one. Each choice navigates to its own destination. Whether the preset choice
 * works depends on the role list in a view model shared across the nav_us_enter_room graph.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.createmode

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogSelectRoleModeBinding
import com.aldetix.jingtu.ui.pages.player.main.enterroom.EnterRoomNavViewModel

import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CreateRoleModeFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_select_role_mode

    override val dialogType: Int = 1

    // Computed once when the fragment is created
    private val screenDialogWidth = (ScreenUtils.getScreenWidth()*0.7).toInt()

    /**
     * Uses the width precomputed above; for example, a 1080 px wide screen gives
     * (1080*0.7).toInt() = 756.
     */
    override val dialogWidth: Int = screenDialogWidth

    /**
     * Binds lazily through requireView(), so it must only be read once the view exists, as in
     * initView.
     */
    private val binding by FragmentBindingDelegate<DialogSelectRoleModeBinding> {
        DialogSelectRoleModeBinding.bind(requireView())
    }

    /**
     * Scoped to the nav_us_enter_room graph, so every destination in that graph that asks for it
     * gets the same instance and the same modRoleListResp.
     */
    private val navVM by navGraphViewModels<EnterRoomNavViewModel>(R.id.nav_us_enter_room){
        defaultViewModelProviderFactory
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun setClicks() {
        // With an empty preset list the preset option is greyed and gets no click listener, so
        // tapping it does nothing. Otherwise it opens the recommended-roles screen.
        if (navVM.modRoleListResp.isEmpty()) {
            binding.layoutPre.setBackgroundResource(R.drawable.background_e8e8e8_21)
        } else {
            binding.layoutPre.setOnClickListener {
                findNavController().navigate(
                    CreateRoleModeFragmentDirections
                        .actionCreateRoleModeFragmentToRecommendRolesFragment()
                )
            }
        }
        // The custom option is always clickable, whatever the preset list holds.
        binding.layoutCustom.setOnClickListener {
            findNavController().navigate(
                CreateRoleModeFragmentDirections
                    .actionCreateRoleModeFragmentToEnterRoomCreateRoleFragment()
            )
        }
    }

    private fun initViews() {

    }
}
