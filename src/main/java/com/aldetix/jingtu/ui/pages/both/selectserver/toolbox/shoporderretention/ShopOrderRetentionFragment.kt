/*
 * Shows a two-column list of order-retention entries for shops and lets the user narrow it by a
 * date range, a host (GM) and a shop. On view creation, initData resets both filters to "0" (all),
 * loads the shop list and then the retention list, and the recycler view observes the view model's
 * displayed list. Picking a date re-queries the view model, while picking a host or shop only
 * changes the view model's selection LiveData, whose observers refresh the label and call
 * filterGmAndShopList with both current selections. Tapping an entry opens a user dialog for it.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentShopOrderRetentionBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.GmFunctionPopup
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderSelectCalendarDialog
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.userdialog.GmWorkOrderUserDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class ShopOrderRetentionFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_shop_order_retention

    val binding: FragmentShopOrderRetentionBinding by viewBinding()

    val vm: ShopOrderRetentionViewModel by viewModels()

    private var filterPopup: SimpleFilterPopup? = null

    val orderAdapter by lazy { ShopOrderRetentionAdapter() }

    /**
     * Both the back key and the title bar's back button (set in initViews) pop this destination
     * off the navigation stack.
     */
    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }

    /**
     * Order matters: initData must set both selections before initViews registers observers that
     * read the other selection with !!.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initRecyclerView()
        initViews()
        setClicks()
    }

    /**
     * The adapter is a lazy fragment field that outlives the view, so it is detached to keep it
     * from referencing a destroyed RecyclerView.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvList.adapter = null
    }


    fun initData() {
        vm.setSelectGm("0")
        vm.setSelectMsiId("0")
        // The retention query and the date label wait until the shop list search finishes and runs
        // this callback.
        vm.searchShopList {
            vm.searchShopOrderRetentionList()
            // Each date string needs at least eight characters; characters 5–6 and 7–8 of each
            // date are joined as "MM/DD-MM/DD".
            binding.tvFilterDate.text =
                "${vm.queryStartDate.substring(4, 6)}/${vm.queryStartDate.substring(6, 8)}-${vm.queryEndDate.substring(4, 6)}/${vm.queryEndDate.substring(6, 8)}"
        }
    }

    private fun initRecyclerView() {
        binding.rvList.apply {
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10)
                )
            )
            adapter = orderAdapter
            // Every new list replaces the adapter contents, and its size is written into the title
            // view as a count.
            vm.orderRetentionListShow?.observe(viewLifecycleOwner) {
                binding.tvOrderTitle.text = "${vm.orderRetentionListShow.value?.size}"
                orderAdapter.setList(it)
            }
        }
    }

    fun initViews() {
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
        binding.layoutFilterDate.setOnClickListener {
            // The dialog opens on the current range, and only its confirm callback changes the
            // query dates.
            val shopOrderSelectDateDialog = ShopOrderSelectCalendarDialog.getInstance(vm.queryStartDate, vm.queryEndDate)
            shopOrderSelectDateDialog.setConfirmListener {
                vm.queryStartDate = shopOrderSelectDateDialog.getDate()
                vm.queryEndDate = shopOrderSelectDateDialog.getDateEnd()
                binding.tvFilterDate.text =
                    "${vm.queryStartDate.substring(4, 6)}/${vm.queryStartDate.substring(6, 8)}-${vm.queryEndDate.substring(4, 6)}/${vm.queryEndDate.substring(6, 8)}"
                // Unlike the host and shop filters, a new date range needs a fresh server query,
                // not just re-filtering.
                vm.searchShopOrderRetentionList()
            }
            shopOrderSelectDateDialog.show(childFragmentManager)
        }
        binding.layoutFilterGm.setOnClickListener { v ->
            showGmFunctionPopup(v)
        }
        binding.layoutFilterShop.setOnClickListener { v ->
            showShopFunctionPopup(v)
        }

        // "0" is the all-hosts sentinel; any other id is looked up in gmList to show that host's
        // nickname.
        vm.selectGmId.observe(viewLifecycleOwner) { gmId ->
            if (gmId == "0") {
                binding.tvFilterGm.text = "主持人"
            } else {
                vm.gmList.value?.let {
                    binding.tvFilterGm.text = it.find { gm ->
                        gm.usrId == gmId
                    }?.usrNickName
                }
            }
            // Re-filters using the new host together with the current shop, so both filters always
            // apply together.
            vm.filterGmAndShopList(gmId, vm.selectMsiId.value!!)
        }

        vm.selectMsiId.observe(viewLifecycleOwner) { shopId ->
            if (shopId == "0") {
                binding.tvFilterShop.text = "门店"
            } else {
                vm.shopList.value?.let {
                    binding.tvFilterShop.text = it.find { shop ->
                        shop.msiId == shopId
                    }?.msiName
                }
            }
            // Symmetric to the host observer: the new shop is combined with the current host
            // selection.
            vm.filterGmAndShopList(vm.selectGmId.value!!, shopId)
        }
    }


    private fun showGmFunctionPopup(anchorView: View) {
        val functionList = ArrayList<GmFunctionPopup.FunctionPopupItem>()
        // The first entry uses id "0" to clear the host filter; each host entry sets its own usrId
        // as the selection.
        functionList.add(GmFunctionPopup.FunctionPopupItem("0", "全部") { vm.setSelectGm("0") })
        vm.gmList.value?.forEach {
            functionList.add(GmFunctionPopup.FunctionPopupItem(it.usrId, it.usrNickName) {
                vm.setSelectGm(it.usrId)
            })
        }
        // The popup receives the current selection id, so it needs selectGmId to hold a value.
        GmFunctionPopup(context, vm.selectGmId.value!!).apply {
            setFunctionList(functionList)
            showWithRightMargin(
                anchorView,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 50),
                AutoSizeUtils.dp2px(BaseApplication.appContext, -20)
            )
        }
    }

    private fun showShopFunctionPopup(anchorView: View) {
        val functionList = ArrayList<GmFunctionPopup.FunctionPopupItem>()
        // Built like the host popup, with "0" as the all-shops entry and each shop's msiId as its
        // selection.
        functionList.add(GmFunctionPopup.FunctionPopupItem("0", "全部") { vm.setSelectMsiId("0") })
        vm.shopList.value?.forEach {
            functionList.add(GmFunctionPopup.FunctionPopupItem(it.msiId, it.msiName) {
                vm.setSelectMsiId(it.msiId)
            })
        }
        GmFunctionPopup(context, vm.selectMsiId.value!!).apply {
            setFunctionList(functionList)
            // Unlike the host popup, this one drops down from the anchor, raised by 20 dp.
            showAsDropDown(
                anchorView,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0),
                AutoSizeUtils.dp2px(BaseApplication.appContext, -20)
            )
        }
    }

    private fun setClicks() {
        orderAdapter.setOnItemClickListener(object : OnItemClickListener {
            // Guarded against rapid repeated taps by the SingleClick aspect
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped entry goes to the user dialog together with a first argument of 0.
                val data = orderAdapter.getItem(position)
                GmWorkOrderUserDialog.getInstance(0, data).apply {
                    setOnDismissListener {

                    }
                }.show(childFragmentManager)
            }
        })
    }
}
