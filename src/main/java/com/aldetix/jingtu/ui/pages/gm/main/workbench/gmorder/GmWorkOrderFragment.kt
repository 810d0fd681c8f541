/*
 * Shows the groups a user has led, filtered by month, year and play count; the user defaults to
 * the logged-in one. initView first runs initData, which reads the optional "userId" and
 * "userName" arguments and asks the view model to load. It then binds the adapter and observes the
 * view model's list and its three filter LiveData values. The filter popup is handed those same
 * LiveData values, and a change to any of them reloads through vm.initData(userId) once
 * vm.getIsFirst() is false. Tapping a row opens a user dialog for that item.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmWorkOrderBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.userdialog.GmWorkOrderUserDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GmWorkOrderFragment : Hilt_GmWorkOrderFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_gm_work_order

    /**
     * System back and the title bar's back listener both pop the navigation stack the same way.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    /**
     * Built from requireView(), so the binding is usable only while the fragment has a view.
     */
    private val binding: FragmentGmWorkOrderBinding by FragmentBindingDelegate { FragmentGmWorkOrderBinding.bind(requireView()) }

    // 使用 VM
    private val vm: GmWorkOrderViewModel by viewModels()

    // 用户id，默认为当前登录用户
    private var userId: String = SpUtil.getInstance().id
    /**
     * Shown in the page title; initData replaces it with the "userName" argument when one is
     * passed.
     */
    private var userName: String = "我"

    // 构造 adapter
    private val orderAdapter by lazy { GmWorkOrderAdapter() }

    /**
     * Created on the first filter tap and reused afterwards, so its filter models are set only
     * once.
     */
    private var filterPopup: SimpleFilterPopup? = null

    /**
     * The order matters: initData sets userId before the observers that reload with it are
     * registered, and initViews reads the userName that initData sets.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initRecyclerView()
        initViews()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // orderAdapter is a lazy fragment field that outlives the view, so it is detached from the
        // RecyclerView being destroyed.
        binding.rvList.adapter = null
    }

    fun initData() {
        arguments?.let {
            // A missing key falls back to the logged-in id or "我"; with no arguments at all the
            // field initializers stay.
            this.userId = it.getString("userId", SpUtil.getInstance().id)
            this.userName = it.getString("userName", "我")
        }
        // Initial load for the chosen user; the filter observers below only reload on later
        // changes.
        vm.initData(userId)
    }

    private fun initRecyclerView() {
        // 设置适配器
        binding.rvList.addItemDecoration(
            GridLayoutDecoration(
                spanCount = 2,
                horizontalSpacing = AutoSizeUtils.dp2px(BaseApplication.appContext, -10F),
                verticalSpacing = AutoSizeUtils.dp2px(BaseApplication.appContext, -10F)
            )
        )
        binding.rvList.adapter = orderAdapter
        vm.gmOrderList.observe(viewLifecycleOwner) { it ->
            // 动态列表数据
            binding.tvDateTitle.text = "${vm.getSelectedYearRemoteValue()}-${vm.getSelectedMonthValue()}"
            // The header count is read from the view model's current list value rather than the
            // lambda parameter.
            binding.tvOrderTitle.text = vm.gmOrderList.value?.size.toString()
            orderAdapter.setList(it)
        }
        vm.selectedMonth.observe(viewLifecycleOwner) {
            // 切换月份
            if (!vm.getIsFirst()) {
                // The same reload guard is repeated for the month, year and play-count observers.
                vm.initData(userId)
            }
        }
        vm.selectedYear.observe(viewLifecycleOwner) {
            // 切换年份
            if (!vm.getIsFirst()) {
                vm.initData(userId)
            }
        }
        vm.selectNums.observe(viewLifecycleOwner) {
            // 切换游玩次数
            if (!vm.getIsFirst()) {
                vm.initData(userId)
            }
        }
    }

    fun initViews() {
        binding.layoutTitle.updateTitle("${userName}带过的团")
    }

    // 设置点击事件
    private fun setClicks() {
        // 颜色说明
        binding.ivQuestion.setOnClickListener {
            val dialog = GmWorkColorExplainDialog.getInstance()
            dialog.show(childFragmentManager)
        }
        // 返回
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
        // 筛选
        binding.ivFilter.setOnClickListener {
            showFilterPopup()
        }
        // 点击事件
        orderAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item: GmWorkOrderModel = orderAdapter.getItem(position)
                // Opens the dialog for the tapped row's model, looked up by its adapter position.
                val actDialog = GmWorkOrderUserDialog.getInstance(0, item)
                actDialog.setOnDismissListener {
                    // dialog关闭的回调
                }
                actDialog.show(childFragmentManager)
            }
        })
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            // The popup is built with 3, matching the three filter models set below through
            // setSingleFilterModel0, 1 and 2.
            filterPopup = SimpleFilterPopup(requireContext(), 3)
            filterPopup?.width = AutoSizeUtils.dp2px(BaseApplication.appContext, 300F)
            // 1.月份
            filterPopup?.setSingleFilterModel0(
                "月份",
                vm.monthFilterSelections.keys.toList(),
                vm.selectedMonth
            )
            // 2.年份
            filterPopup?.setSingleFilterModel1(
                "年份",
                vm.yearFilterSelections.keys.toList(),
                vm.selectedYear
            )
            // 3.游玩次数
            filterPopup?.setSingleFilterModel2(
                "游玩次数",
                vm.playNumsSelections.keys.toList(),
                vm.selectNums
            )
        }
        // Anchored to the filter icon with a 10dp right margin and a 0dp second margin.
        filterPopup?.showWithRightMargin(
            binding.ivFilter,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10F),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0F),
        )
    }
}
