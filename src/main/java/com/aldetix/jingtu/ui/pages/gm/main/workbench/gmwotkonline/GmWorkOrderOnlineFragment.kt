/*
 * Shows a list of work orders for one user, whose id comes from the fragment arguments or else
 * from the stored id. initView runs initData first, so the view model gets the user id before the
 * list observer is attached. Each value the view model's list LiveData emits is handed to the
 * adapter. The title's back button and the back press both navigate up.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmWorkOrderOnlineBinding
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GmWorkOrderOnlineFragment : Hilt_GmWorkOrderOnlineFragment() {
    override val layoutId: Int = R.layout.fragment_gm_work_order_online
    private  val binding: FragmentGmWorkOrderOnlineBinding by FragmentBindingDelegate{
        FragmentGmWorkOrderOnlineBinding.bind(requireView())
    }
    private val vm: GmWorkOrderOnlineViewModel by viewModels()
    private val orderAdapter by lazy { GmWorkDateOnlineAdapter() }
    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Default until initData reads the arguments.
     */
    private var userId = SpUtil.getInstance().id
    private var userName = "我"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initRecyclerView()
        initViews()
        setClicks()
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }
override fun onDestroyViewBinding(destroyingBinding: ViewBinding){
    // Clears the list's adapter as the view binding is destroyed.
    binding.rvList.adapter = null
}
    fun initData() {
        // Without arguments both fields keep their defaults; a missing key falls back to those
        // same defaults.
        arguments?.let {
            userId = it.getString("userId", SpUtil.getInstance().id)
            userName = it.getString("userName", "我")
        }
        vm.initData(userId)
    }

    private fun initRecyclerView() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = orderAdapter
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        vm.gmOrderOnlineList.observe(viewLifecycleOwner) {
            orderAdapter.setList(it)
        }
    }

    fun initViews() {

        binding.layoutTitle.updateTitle("已成团的线上团")
    }

    private fun setClicks() {
        binding.run {
            layoutTitle.setBackListener {
                findNavController().navigateUp()
            }
        }
    }
}
