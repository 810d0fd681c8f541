/*
 * Runs the invite-code registration screen. When the view is ready, it hands its navigation route
 * to the screen's view model, asks the shared invite-code view model to load the code history,
 * underlines the history link and wires up the clicks. Tapping the get-code button delegates to
 * the view model, while the history link navigates directly through the same route object.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.main

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentInviteRegisterBinding
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.InviteCodeNavViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.common.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class InviteRegisterFragment : Hilt_InviteRegisterFragment(){

    override val layoutId: Int
        get() = R.layout.fragment_invite_register

    private val binding by FragmentBindingDelegate {
        FragmentInviteRegisterBinding.bind(requireView())
    }
    private val vm by viewModels<InviteRegisterViewModel>()
    /**
     * Scoped to the nav_invite_code graph, so every destination in that graph shares this instance
     * while the graph stays on the back stack.
     */
    private val navVM: InviteCodeNavViewModel by
    navGraphViewModels(R.id.nav_invite_code) { defaultViewModelProviderFactory }
    /**
     * Lazy so that the NavController is looked up only once the view exists, on first use in
     * initData.
     */
    private val route by lazy { InviteRegisterFragmentRoute(findNavController()) }

    override var onBackPressed: () -> Unit =  {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Runs first so that vm.route is set before any click can make the view model navigate.
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        vm.route = route
        navVM.getInviteCodeHistory()
    }

    private fun initViews() {
        binding.tvInviteCodeHistory.paint.apply {
            // Assigning flags replaces every other paint flag, which is why anti-aliasing is
            // switched back on just below.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.tvGetInviteCode.setBackgroundResource(R.drawable.background_3d4456_r21)
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener { findNavController().navigateUp() }

        binding.tvGetInviteCode.setOnClickListener{
            vm.getInviteCode()
        }

        binding.tvInviteCodeHistory.apply {
            // The touch area is enlarged before the listener is attached to the returned view.
            expandTouchRange()
        }.setOnClickListener{
            route.toHistoryFragment()
        }
    }

}
