/*
 * Shows a dialog fragment listing a custom server's order records for a selected year and month,
 * filtered also by play count. getInstance puts the server info into the arguments; initView
 * starts a load through the view model, then sets up the list, title and clicks. The list observer
 * refreshes the date title, the record count and the adapter, while observers of the three
 * selections reload the data once the view model's first-load flag is off. The filter popup is
 * built on first open and is handed the view model's three selection holders.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serverorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseBindingDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.databinding.FragmentGmWorkOrderBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkColorExplainDialog
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderAdapter
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.userdialog.GmWorkOrderUserDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class CustomServerOrderFragment: BaseBindingDialogFragment() {

    companion object {
        fun getInstance(customServerInfo: CustomServerResp): CustomServerOrderFragment {
            val fragment = CustomServerOrderFragment()
            // The key "customServerInfo" must match the one the customServerInfo property reads
            // back, or that cast fails.
            fragment.setArguments("customServerInfo" to customServerInfo)
            return fragment
        }
    }

    /**
     * Read from the arguments getInstance sets, so a fragment the system recreates has it again;
     * every initData call reads it.
     */
    private val customServerInfo by lazy { requireArguments().getSerializable("customServerInfo") as CustomServerResp }
    /**
     * Held lazily by the fragment, so the same adapter outlives each view; that is why
     * onDestroyViewBinding detaches it.
     */
    private val orderAdapter by lazy { GmWorkOrderAdapter(1) }

    override val layoutId = R.layout.fragment_gm_work_order

    // Binds the fragment's view reflectively through the generated static bind(View)
    private val binding: FragmentGmWorkOrderBinding by FragmentBindingDelegate {
        FragmentGmWorkOrderBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGmWorkOrderBinding
    }

    private val vm by viewModels<CustomServerOrderViewModel>()
    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Read once when the fragment is constructed; every load below passes this same id.
     */
    private var userId = SpUtil.getInstance().id
    private var userName = "我"

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initRecyclerView()
        initViews()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaching the adapter keeps the fragment-held adapter from keeping the destroyed
        // RecyclerView referenced.
        binding.rvList.adapter = null
    }

    fun initData() {
        // csiId is force-unwrapped, so a server info without it throws here and in each reload
        // below.
        vm.initData(customServerInfo.csiId!!, userId)
    }

    private fun initRecyclerView() {
        binding.rvList.addItemDecoration(
            GridLayoutDecoration(
                2,
                AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, -10)
            )
        )
        binding.rvList.adapter = orderAdapter

        vm.gmOrderList.observe(viewLifecycleOwner) {
            // Joins the view model's selected year and month values with a hyphen.
            binding.tvDateTitle.text = "${vm.getSelectedYearRemoteValue()}-${vm.getSelectedMonthValue()}"
            // Reads the LiveData value rather than the emitted list; if that value were null, the
            // text shown would be the string "null".
            binding.tvOrderTitle.text = vm.gmOrderList.value?.size.toString()
            orderAdapter.setList(it)
        }

        vm.selectedMonth.observe(viewLifecycleOwner) {
            // LiveData hands its current value to a new observer right away, so while getIsFirst
            // is true the change is ignored and only the initData load runs; the same guard
            // applies to year and play count.
            if (!vm.getIsFirst()) {
                vm.initData(customServerInfo.csiId!!, userId)
            }
        }
        vm.selectedYear.observe(viewLifecycleOwner) {
            if (!vm.getIsFirst()) {
                vm.initData(customServerInfo.csiId!!, userId)
            }
        }
        vm.selectNums.observe(viewLifecycleOwner) {
            if (!vm.getIsFirst()) {
                vm.initData(customServerInfo.csiId!!, userId)
            }
        }

    }


    fun initViews() {
        binding.layoutTitle.updateTitle("故事工坊开团记录")
    }

    private fun setClicks() {
        binding.ivQuestion.setOnClickListener {
            GmWorkColorExplainDialog.getInstance().show(childFragmentManager)
        }

        binding.layoutTitle.setBackListener { dismiss() }

        binding.ivFilter.setOnClickListener {
            showFilterPopup()
        }


        orderAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = orderAdapter.getItem(position)
                // The tapped row's item is passed to the user dialog together with the same 1 the
                // adapter is built with.
                GmWorkOrderUserDialog.getInstance(1, item)
                    .apply {
                        setOnDismissListener {
                        }
                    }.show(childFragmentManager)
            }
        })
    }


    private fun showFilterPopup() {
        // Built once per fragment, so the option lists are the map keys at first open; later
        // changes to those maps are not shown.
        if (filterPopup == null) {
            filterPopup = SimpleFilterPopup(requireContext(), 3).apply {
                width = AutoSizeUtils.dp2px(BaseApplication.appContext, 300)
            }

            filterPopup?.setSingleFilterModel0(
                "月份",
                vm.monthFilterSelections.keys.toList(),
                vm.selectedMonth
            )

            filterPopup?.setSingleFilterModel1(
                "年份",
                vm.yearFilterSelections.keys.toList(),
                vm.selectedYear
            )

            filterPopup?.setSingleFilterModel2(
                "游玩次数",
                vm.playNumsSelections.keys.toList(),
                vm.selectNums
            )
        }

        // Anchored to the filter icon with a 10dp right margin and no vertical offset.
        filterPopup?.showWithRightMargin(
            binding.ivFilter,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0)
        )
    }


}
