/*
 * Shows the shop plans as a two-column grid and keeps it in step with the ViewModel's list.
 * initView asks the ViewModel to load data, then sets up the grid with an observer that pushes
 * every new list into the adapter, then wires the title's back button. The adapter receives the
 * same ViewModel, so toggling a row's switch updates the data this screen observes.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmShopPlanBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 门店策划
 */
@AndroidEntryPoint
class GmShopPlanFragment : BaseFragment() {
    /**
     * Lazy so that vm is first read only after the fragment is attached.
     */
    private val storyAdapter: GmShopPlanAdapter by lazy {
        GmShopPlanAdapter(vm)
    }

    override val layoutId = R.layout.fragment_gm_shop_plan
    private val binding: FragmentGmShopPlanBinding by viewBinding()
    private val vm by viewModels<GmShopPlanViewModel>()
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initRecyclerView()
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter is a fragment field that outlives the view, so it is detached here when the
        // view goes away.
        binding.rvList.adapter = null
    }

    fun initData() {
        vm.initData()
    }

    private fun initRecyclerView() {
        binding.rvList.apply {
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        -10f
                    ), AutoSizeUtils.dp2px(BaseApplication.appContext, -10f)
                )
            )
            adapter = storyAdapter
        }

        // Each emission replaces the whole list, and the observer stops with the view lifecycle.
        vm.gmShopList.observe(viewLifecycleOwner) {
            storyAdapter.setList(it)
        }
    }

    fun initViews() {

    }

    private fun setClicks() {
        binding.apply {
            layoutTitle.setBackListener {
                findNavController().navigateUp()
            }
        }
    }
}
