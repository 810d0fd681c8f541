/*
 * Shows one customer-service record's orders in a dialog, filterable by date range, host and
 * script. Startup needs customServerInfo from getInstance, loads the shop list, and only then
 * queries orders for its csiId. The view model holds the query dates and the selected host and
 * script ids; observers on the two ids relabel the filter texts and call filterGmAndShopList with
 * the current pair, so changing either id re-filters. The popups and the calendar dialog only
 * write into the view model, and tapping an order opens a detail dialog.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serverorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.databinding.FragmentCustomServerOrderInfoBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.GmFunctionPopup
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderSelectCalendarDialog
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderAdapter
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.userdialog.GmWorkOrderUserDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

/**
 * 客服详情-订单记录弹窗
 */
@AndroidEntryPoint
class CustomServerOrderInfoFragment : BaseDialogFragment() {
    /**
     * Built on first use with argument 1; its whole list is replaced each time
     * orderRetentionListShow emits.
     */
    private val orderAdapter by lazy { GmWorkOrderAdapter(1) }
    private var filterPopup: SimpleFilterPopup? = null
    private val vm: CustomServerOrderInfoViewModel by viewModels()
    override val layoutId: Int get() = R.layout.fragment_custom_server_order_info
    private val binding: FragmentCustomServerOrderInfoBinding by FragmentBindingDelegate<FragmentCustomServerOrderInfoBinding> {
        FragmentCustomServerOrderInfoBinding.bind(requireView())
    }

    /**
     * Set only by getInstance and not saved in arguments, so a recreated fragment finds it
     * uninitialized and initView dismisses at once.
     */
    lateinit var customServerInfo: CustomServerResp

    override fun initView(view: View, savedInstanceState: Bundle?) {
        if (!::customServerInfo.isInitialized) {
            dismiss()
            return
        }
        // initData runs before initViews, so both ids are reset to "0" before the observers that
        // read the other id with !! are registered.
        initData()
        initRecyclerView()
        initViews()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the adapter as the view goes away so the RecyclerView stops referencing it.
        binding.rvList.adapter = null
    }

    fun initData() {
        vm.setSelectGm("0")
        vm.setSelectMsiId("0")
        // The order query waits for the shop list callback. The label takes indexes 4–5 and 6–7 of
        // each date string, so both dates must be non-null and at least eight characters, giving a
        // label shaped AB/CD-EF/GH from those pairs.
        vm.searchShopList(customServerInfo.csiId!!) {
            vm.searchCustomServerStoryOrderList(customServerInfo.csiId!!)
            binding.tvFilterDate.text =
                vm.queryStartDate!!.substring(4, 6) + "/" + vm.queryStartDate!!.substring(6, 8) + "-" +
                vm.queryEndDate!!.substring(4, 6) + "/" + vm.queryEndDate!!.substring(6, 8)
        }
    }

    private fun initRecyclerView() {
        binding.rvList.apply {
            // 子项分割线
            addItemDecoration(
                GridLayoutDecoration(
                    spanCount = 2,
                    horizontalSpacing = AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
                    verticalSpacing = AutoSizeUtils.dp2px(BaseApplication.appContext, -10)
                )
            )
            adapter = orderAdapter
        }
        // The title shows the count of the emitted list, so an empty list shows "0".
        vm.orderRetentionListShow?.observe(viewLifecycleOwner) {
            binding.tvOrderTitle.text = vm.orderRetentionListShow.value?.size.toString()
            orderAdapter.setList(it)
        }
    }

    fun initViews() {
        binding.layoutTitle.setBackListener {
            dismiss()
        }
        binding.layoutFilterDate.setOnClickListener {
            val dialog = ShopOrderSelectCalendarDialog.getInstance(
                vm.queryStartDate,
                vm.queryEndDate
            )
            // On confirm both dates are stored, the label is rebuilt the same way as in initData
            // and the query reruns; host and script selections are kept.
            dialog.setConfirmListener {
                vm.queryStartDate = dialog.getDate()
                vm.queryEndDate = dialog.getDateEnd()

                binding.tvFilterDate.text =
                    vm.queryStartDate!!.substring(4, 6) + "/" + vm.queryStartDate!!.substring(6, 8) + "-" +
                    vm.queryEndDate!!.substring(4, 6) + "/" + vm.queryEndDate!!.substring(6, 8)
                vm.searchCustomServerStoryOrderList(customServerInfo.csiId!!)
            }
            dialog.show(childFragmentManager)
        }
        binding.layoutFilterGm.setOnClickListener {
            showGmFunctionPopup(it)
        }
        binding.layoutFilterShop.setOnClickListener {
            showShopFunctionPopup(it)
        }
        // Id "0" shows the generic label; any other id shows the matching host's nickname, and a
        // missing match sets the text to null. Either way the list is re-filtered with this id and
        // the current script id.
        vm.selectGmId.observe(viewLifecycleOwner) { id ->
            if (id == "0") {
                binding.tvFilterGm.text = "主持人"
            } else {
                vm.gmList.value?.let {
                    binding.tvFilterGm.text = it.firstOrNull { item -> item.usrId == id }?.usrNickName
                }
            }
            vm.filterGmAndShopList(id, vm.selectMsiId.value!!)
        }
        // Mirrors the host observer, matching msoId against the story list for the label.
        vm.selectMsiId.observe(viewLifecycleOwner) { msiId ->
            if (msiId == "0") {
                binding.tvFilterShop.text = "剧本"
            } else {
                vm.storyList.value?.let {
                    binding.tvFilterShop.text = it.firstOrNull { item -> item.msoId == msiId }?.styName
                }
            }
            vm.filterGmAndShopList(vm.selectGmId.value!!, msiId)
        }
    }

    private fun showGmFunctionPopup(anchorView: View) {
        val functionList = arrayListOf<GmFunctionPopup.FunctionPopupItem>()
        // The list starts with an "all" entry of id "0", followed by one entry per host; with no
        // host list loaded only "all" appears. Picking an entry sets the id, which fires the
        // observer above.
        functionList.add(GmFunctionPopup.FunctionPopupItem(
            "0",
            "全部",
            function = {
                vm.setSelectGm("0")
            }
        ))
        vm.gmList.value?.let {
            for (item in it) {
                functionList.add(GmFunctionPopup.FunctionPopupItem(
                    item.usrId,
                    item.usrNickName,
                    function = {
                        vm.setSelectGm(item.usrId)
                    }
                ))
            }
        }

        // The current selection is handed to the popup along with the entries.
        val popup = GmFunctionPopup(context, vm.selectGmId.value!!)
        popup.setFunctionList(functionList)
        // Placed against the anchor with a 50dp right margin and raised by 20dp.
        popup.showWithRightMargin(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 50f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, -20f)
        )
    }

    private fun showShopFunctionPopup(anchorView: View) {
        val functionList = arrayListOf<GmFunctionPopup.FunctionPopupItem>()
        // Same layout as the host popup, built from the story list and writing the script id.
        functionList.add(GmFunctionPopup.FunctionPopupItem(
            "0",
            "全部",
            function = {
                vm.setSelectMsiId("0")
            }
        ))
        vm.storyList.value?.let {
            for (item in it) {
                functionList.add(GmFunctionPopup.FunctionPopupItem(
                    item.msoId,
                    item.styName,
                    function = {
                        vm.setSelectMsiId(item.msoId)
                    }
                ))
            }
        }

        val popup = GmFunctionPopup(context, vm.selectMsiId.value!!)
        popup.setFunctionList(functionList)
        // Dropped below the anchor with no horizontal shift and raised by 20dp.
        popup.showAsDropDown(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, -20f)
        )
    }

    private fun setClicks() {
        // 查看工单详情
        orderAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val order = orderAdapter.getItem(position)
                // Opens the tapped order in a detail dialog with mode 1, shown through the child
                // fragment manager so it belongs to this dialog; its dismiss listener does
                // nothing.
                val dialog = GmWorkOrderUserDialog.getInstance(1, order)
                dialog.setOnDismissListener {

                }
                dialog.show(childFragmentManager)
            }
        })
    }

    /**
     * Back press closes only this dialog.
     */
    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    companion object {
        /**
         * The only place customServerInfo is set; it must be called before the dialog is shown.
         */
        fun getInstance(customServerInfo: CustomServerResp): CustomServerOrderInfoFragment {
            val dialog = CustomServerOrderInfoFragment()
            dialog.customServerInfo = customServerInfo
            return dialog
        }
    }
}
