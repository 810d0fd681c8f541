/*
 * Shows the invite code history list with pull-to-refresh. initView first asks
 * InviteCodeHistoryViewModel to load the history and then observes its LiveData. New code details
 * replace the adapter's whole list, and any stop signal ends the refresh spinner. The usage-count
 * label takes text from both this screen's view model and a view model shared across the
 * nav_invite_code graph, so whichever emits last sets it. Starting the load before observing loses
 * nothing, because a LiveData observer receives the latest value once the view lifecycle is
 * active.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.history

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.databinding.FragmentInviteCodeHistoryBinding
import com.aldetix.jingtu.ui.pages.both.selectserver.invite.InviteCodeNavViewModel
import com.aldetix.jingtu.utils.SpUtil

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class InviteCodeHistoryFragment : BaseFragment() {
    private val binding by FragmentBindingDelegate { FragmentInviteCodeHistoryBinding.bind(requireView()) }

    private val vm by viewModels<InviteCodeHistoryViewModel>()
    /**
     * Scoped to the nav_invite_code back stack entry, so it is shared with other destinations in
     * that graph and outlives this fragment.
     */
    private val navVM: InviteCodeNavViewModel by navGraphViewModels(R.id.nav_invite_code) { defaultViewModelProviderFactory }
    /**
     * Starts with an empty list, and setList later swaps in each loaded result.
     */
    private val historyAdapter by lazy { InviteCodeHistoryAdapter(mutableListOf()) }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override val layoutId: Int = R.layout.fragment_invite_code_history

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setBindings()
        setClicks()
    }

    private fun initData() {
        vm.refreshInviteCodeHistory()
    }

    private fun initViews() {
        // Hides the count label only when the stored user's isOfficialGm is true, so a null user
        // info keeps the label visible.
        binding.tvInviteCodeNum.isGone = SpUtil.userInfoModel?.isOfficialGm == true
        binding.rvHistory.apply {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 12f)))
        }
    }

    private fun setBindings() {
        vm.codeDetails.observe(viewLifecycleOwner) {
            historyAdapter.setList(it)
        }

        navVM.inviteCodeUseStatus.observe(viewLifecycleOwner) {
            binding.tvInviteCodeNum.text = it
        }

        vm.inviteCodeUseStatus.observe(viewLifecycleOwner) {
            binding.tvInviteCodeNum.text = it
        }

        // Any emission, whatever its value, ends the refresh animation.
        vm.toStopRefresh.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener { findNavController().navigateUp() }
        // A pull reruns the same load that initData starts.
        binding.refreshLayout.setOnRefreshListener { vm.refreshInviteCodeHistory() }
    }
}
