/*
 * Shows a shop's order schedule for a date range in a two-column list, with totals and filters by
 * date range and by host. Shop info arrives in the fragment arguments, goes to the activity-scoped
 * ShopOrderViewModel, and drives every query. The ViewModel's LiveData (selectGmId, orderListShow,
 * stopRefreshing) feeds the views. Clicks open child dialogs to create, edit, view or re-assign
 * orders; most edit actions are allowed only when the shop's msiLevel is 0 to 2. A new query runs
 * on each resume, on pull-to-refresh and after a date range is confirmed.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.ShopInfoResp
import com.aldetix.jingtu.databinding.FragmentShopOrderBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.GmFunctionPopup
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder.CreateShopOrderBaseFragment
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm.ShopSelectGmFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

/**
 * ................................................
 * @desc : 店铺订单
 * ................................................
 */
@AndroidEntryPoint(BaseFragment::class)
class ShopOrderFragment : Hilt_ShopOrderFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_shop_order

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The lazily created adapter is a fragment field that outlives the view, so it is detached
        // here to keep the old RecyclerView from staying referenced.
        binding.rvList.adapter = null
    }

    /**
     * Binds the existing root view through requireView, so it can only be used between view
     * creation and view destruction.
     */
    private val binding: FragmentShopOrderBinding by FragmentBindingDelegate {
        FragmentShopOrderBinding.bind(requireView())
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    /**
     * Scoped to the activity, so this ViewModel instance is shared with other fragments of the
     * same activity that request it the same way.
     */
    private val vm: ShopOrderViewModel by activityViewModels()

    private val orderAdapter by lazy {
        ShopOrderAdapter()
    }

    private var filterPopup: SimpleFilterPopup? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData must run first: initViews, setClicks and the later onResume search all read the
        // lateinit shopInfo. If the arguments lack "shopInfo", those reads throw
        // UninitializedPropertyAccessException.
        initData()
        initRecyclerView()
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Runs the query on every resume, not only the first, so the list is re-fetched whenever
        // the fragment comes back to the foreground.
        searchData()
    }

    lateinit var shopInfo: ShopInfoResp

    fun initData() {
        // Resets the host filter to "0" (all hosts) each time the view is created.
        // showFunctionPopup later relies on selectGmId holding a value.
        vm.setSelectGm("0")
        arguments?.let {
            shopInfo = it.getSerializable("shopInfo") as ShopInfoResp
            vm.setShopInfo(shopInfo)
        }
    }

    private fun initRecyclerView() {
        with(binding.rvList) {
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10)
                )
            )
            adapter = orderAdapter
        }
    }

    fun searchData() {
        // The query uses the shop id and the start and end dates stored on shopInfo, so changing
        // those fields changes what the next call fetches.
        vm.searchShopOrderList(
            shopInfo.shopInfo.msiId,
            shopInfo.queryStartDate,
            shopInfo.queryEndDate
        )
    }

    fun updateOrderData(orderInto: ShopOrderModel) {
        vm.updateShopOrderInfo(orderInto)
        // Redraws the whole list after the ViewModel edits the order, because no changed position
        // is tracked.
        orderAdapter.notifyDataSetChanged()
    }

    fun deleteOrderData(orderInto: ShopOrderModel) {
        vm.deleteOrderData(orderInto)
        orderAdapter.notifyDataSetChanged()
    }

    fun initViews() {
        // Takes characters 4–5 and 6–7 of each date string, so each date must be at least eight
        // characters long. For example, "abcdefgh" to "ijklmnop" becomes "ef/gh-mn/op".
        binding.tvFilterDate.text =
            "${shopInfo.queryStartDate.substring(4, 6)}/${shopInfo.queryStartDate.substring(6, 8)}" +
                    "-${shopInfo.queryEndDate.substring(4, 6)}/${shopInfo.queryEndDate.substring(6, 8)}"

        binding.layoutRefresh.setOnRefreshListener {
            searchData()
        }

        // Levels 0 through 2 get the active add-button background. Any other level, including
        // negatives, gets the grey one, matching the permission check in the add click handler.
        if (shopInfo.shopInfo.msiLevel >= 0 && shopInfo.shopInfo.msiLevel <= 2) {
            binding.tvAdd.setBackgroundResource(R.drawable.background_3d4456_21)
        } else {
            binding.tvAdd.setBackgroundResource(R.drawable.background_e8e8e8_21)
        }

        vm.selectGmId.observe(viewLifecycleOwner) {
            // "0" means no host filter. For any other id, the label becomes that host's nickname.
            // The label stays unchanged if the host list is not loaded, and becomes null text if
            // the id is absent from the list.
            if ("0" == it) {
                binding.tvFilterGm.text = "主持人"
            } else {
                vm.gmList.value?.let { list ->
                    binding.tvFilterGm.text = list.firstOrNull { new -> new.usrId == it }?.usrNickName
                }
            }
            // Re-filters the shown orders for the selected host, which in turn triggers the
            // orderListShow observer below.
            vm.filterGmList(it)
        }

        // Ends the pull-to-refresh animation whenever the ViewModel signals that loading stopped.
        vm.stopRefreshing.observe(viewLifecycleOwner) {
            binding.layoutRefresh.finishRefresh()
        }

        binding.layoutTitle.updateTitle("${shopInfo.shopInfo.msiNameSimple} 排班表")
        vm.orderListShow.observe(viewLifecycleOwner) {
            // A null list leaves the adapter, count and total untouched.
            if (it == null) return@observe
            orderAdapter.setList(it)
            binding.tvCuont.text = "${it.size}"
            var money = 0
            // Sums msiMoneyBus over the shown orders. For example, two orders with 100 and 50
            // display "150". Each order is also passed to findMoneyByPerPeople.
            it.forEach { order ->
                money += order.msiMoneyBus
                vm.findMoneyByPerPeople(order)
                order.msiGmPrice
                order.msiOnline
                order.msiMoneyTip
            }
            binding.tvMoney.text = "$money"
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
        orderAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            // The annotation carries a 2000 ms interval for item child clicks.
            @SingleClick(2000L)
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val order = orderAdapter.getItem(position)
                when (view.id) {
                    R.id.layout_order_info -> {
                        // Only orders whose romId is "0" open in edit mode, and only for shop
                        // levels 0 to 2. Any other order, or a lower-permission user, falls
                        // through to the read-only query dialog.
                        if ("0" == order.romId) {
                            if (shopInfo.shopInfo.msiLevel >= 0 && shopInfo.shopInfo.msiLevel <= 2) {
                                CreateShopOrderBaseFragment.getEditInstance(order, shopInfo.shopInfo).run {
                                    this.setOnDismissListener {
                                    }
                                    this.show(this@ShopOrderFragment.childFragmentManager)
                                }
                                return
                            }
                        }
                        CreateShopOrderBaseFragment.getQueryInstance(order, shopInfo.shopInfo).run {
                            this.setOnDismissListener {
                            }
                            this.show(this@ShopOrderFragment.childFragmentManager)
                        }
                    }
                    R.id.layout_show_gm -> {
                        // Re-assigning the host needs both conditions: romId "0" (no room bound)
                        // and shop level 0 to 2. Each failing condition shows its own toast.
                        if ("0" == order.romId) {
                            if (shopInfo.shopInfo.msiLevel >= 0 && shopInfo.shopInfo.msiLevel <= 2) {
                                ShopSelectGmFragment.getUpdateInstance(order).run {
                                    this.show(this@ShopOrderFragment.childFragmentManager)
                                }
                                return
                            } else {
                                showToast("对不起，您还未获得进行此操作权限")
                            }
                        } else {
                            showToast("订单已绑定房间无法修改")
                            return

                        }

                    }
                    R.id.tv_add_gm -> {
                        // Adding a host to an order checks only the shop level, not romId.
                        if (shopInfo.shopInfo.msiLevel >= 0 && shopInfo.shopInfo.msiLevel <= 2) {

                            ShopSelectGmFragment.getCreateInstance(order).run {
                                this.show(this@ShopOrderFragment.childFragmentManager)
                            }
                        } else {
                            showToast("对不起，您还未获得进行此操作权限")
                        }
                    }

                    else -> {}
                }
            }
        })

        binding.tvAdd.setOnClickListener {
            if (shopInfo.shopInfo.msiLevel >= 0 && shopInfo.shopInfo.msiLevel <= 2) {
                // A new order starts with only the shop's id and name. The create dialog fills in
                // the rest.
                val order = ShopOrderModel(
                    msiId = shopInfo.shopInfo.msiId,
                    msiName = shopInfo.shopInfo.msiName
                )
                CreateShopOrderBaseFragment.getCreateInstance(order, shopInfo.shopInfo).run {
                    this.setOnDismissListener {
                    }
                    this.show(this@ShopOrderFragment.childFragmentManager)
                }
            } else {
                showToast("对不起，您还未获得进行此操作权限")
            }
        }

        binding.layoutFilterDate.setOnClickListener {

            // The calendar dialog opens on the current range.
            ShopOrderSelectCalendarDialog.getInstance(
                shopInfo.queryStartDate, shopInfo.queryEndDate
            ).run {
                this.setConfirmListener {
                    // On confirm, the picked dates overwrite shopInfo's range, then the label is
                    // rebuilt with the same eight-character slicing and the list is re-queried.
                    shopInfo.queryStartDate = this.getDate()
                    shopInfo.queryEndDate = this.getDateEnd()
                    binding.tvFilterDate.text =
                        "${shopInfo.queryStartDate.substring(4, 6)}/${shopInfo.queryStartDate.substring(6, 8)}" +
                                "-${shopInfo.queryEndDate.substring(4, 6)}/${shopInfo.queryEndDate.substring(6, 8)}"

                    searchData()
                }
                this.show(this@ShopOrderFragment.childFragmentManager)
            }
        }

        binding.layoutFilterGm.setOnClickListener {
            showFunctionPopup(it)
        }


    }

    private fun showFunctionPopup(anchorView: View) {
        // The first entry, id "0", clears the host filter. Every host in gmList follows. If gmList
        // has not loaded, only this entry is offered.
        val gmItems = mutableListOf<GmFunctionPopup.FunctionPopupItem>()

        gmItems.add(GmFunctionPopup.FunctionPopupItem(
                    "0",
                    "全部",
                    {
                        vm.setSelectGm("0")
                    }
                ))
        
        vm.gmList.value?.forEach { gm ->
            gmItems.add(GmFunctionPopup.FunctionPopupItem(
                gm.usrId,
                gm.usrNickName,
                {
                    vm.setSelectGm(gm.usrId)
                }
            ))
        }

        GmFunctionPopup(

            context,
            vm.selectGmId.value!!
        ).apply {
            setFunctionList(gmItems)
        }.showWithRightMargin(anchorView, AutoSizeUtils.dp2px(BaseApplication.appContext, 250), AutoSizeUtils.dp2px(BaseApplication.appContext, -20))
    }

}
