/*
 * Shows the user's order list in a two-column RecyclerView with pull-to-refresh, paging and a
 * year/month filter. The fragment is wired to an activity-scoped UserOrderViewModel, which loads
 * pages into the shared adapter and publishes the list, total count, refresh-stop and
 * bottom-message LiveData that the fragment observes. The filter popup is handed the view model's
 * selectedYear and selectedMonth LiveData, and their observers reload from the first page when the
 * selection changes. Tapping a row opens either a feedback dialog or an order user-list dialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.order

import android.os.Bundle
import android.view.View
import android.widget.TextView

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
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.FragmentUserOrderBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.BaseFeedbackDetailByChannelFragment
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.BaseFeedbackDetailFragment
import com.aldetix.jingtu.utils.DateUtils
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.cos.xml.utils.StringUtils

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class UserOrderFragment : Hilt_UserOrderFragment() {
    private val binding by FragmentBindingDelegate { FragmentUserOrderBinding.bind(requireView()) }
    override val layoutId: Int = R.layout.fragment_user_order

    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Created once per fragment instance and kept across view recreation, so it is detached from
     * the RecyclerView when the view binding is destroyed.
     */
    internal val roomsAdapter by lazy { MyOrderAdapter(ArrayList(), requireFragmentManager()) }

    /**
     * The view model is activity-scoped and outlives this fragment, so the first-visit flag is set
     * again before leaving. On the next visit, the month value replayed on observe is then
     * ignored, and the year replayed loads the list anew.
     */
    override var onBackPressed: (() -> Unit)? = {
        vm.setIsFirst()
        vm.lastSelectYear = -1
        findNavController().navigateUp()
    }

    /**
     * Observers and the load-more listener are registered in initMyRoomsRv before click handlers
     * are attached in setClicks.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    fun initViews() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Clearing the adapter keeps the longer-lived lazy adapter from staying attached to the
        // RecyclerView of a destroyed view.
        binding.rvOrders.adapter = null
    }

    private val vm: UserOrderViewModel by activityViewModels()

    private fun initData() {
        // Resets paging to the first page before requesting, so a refresh replaces the list
        // instead of appending the next page.
        vm.myRoomPageIndex.value = 0
        vm.getUserOrderList(roomsAdapter)
    }

    private fun initMyRoomsRv() {

        // Load-more calls the same loader without the second argument, so it continues from the
        // view model's current page index.
        roomsAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.getUserOrderList(roomsAdapter)
        }
        binding.rvOrders.apply {
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10f)
                )
            )
            adapter = roomsAdapter
        }
        // The date title follows the selection: remote year 0 gives "全部-全部", year Y with month 0
        // gives "Y-全部", and year Y with month M gives "Y-M".
        vm.myRoomListResp.observe(viewLifecycleOwner) {
            roomsAdapter.isUseEmpty = true
            roomsAdapter.setList(it)
            // A null or empty result swaps in the custom empty view.
            if (it == null || it.size == 0) {
                setEmptyView()
            }
            if (vm.getSelectedYearRemoteValue() == 0) {
                binding.tvDateTitle.text = "全部-全部"
            } else if (vm.getSelectedMonthValue() == 0) {
                binding.tvDateTitle.text = "${vm.getSelectedYearRemoteValue()}-全部"
            } else {
                binding.tvDateTitle.text = "${vm.getSelectedYearRemoteValue()}-${vm.getSelectedMonthValue()}"
            }

        }
        vm.totalNum.observe(viewLifecycleOwner) {
            binding.tvOrderTitle.text = it.toString()
        }
        vm.toStopRefresh.observe(viewLifecycleOwner) {
            binding.refreshMyOrderlist.isRefreshing = false
        }
        binding.refreshMyOrderlist.setOnRefreshListener {
            refresh()
        }
        vm.showBottomMessage.observe(viewLifecycleOwner) {
            binding.layoutMessage.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Skipped while the first-visit flag is set, so the month replayed on observe does not
        // reload. With year 0 ("all") and a non-zero month, it only shows a toast; otherwise it
        // reloads when the month differs from lastSelectMonth. lastSelectMonth is updated in both
        // cases.
        vm.selectedMonth.observe(viewLifecycleOwner) {
            if (!vm.getIsFirst()) {
                if (vm.getSelectedYearRemoteValue() == 0 && vm.getSelectedMonthValue() != 0) {
                    showToast("选择指定年份，指定月份才会生效")
                } else {
                    if (vm.lastSelectMonth != vm.getSelectedMonthValue()) {
                        vm.getUserOrderList(roomsAdapter, true)
                    }
                }
                vm.lastSelectMonth = vm.getSelectedMonthValue()
            }
        }
        // Not gated by the first-visit flag. Because onBackPressed resets lastSelectYear to -1,
        // the year replayed on the next visit always differs and triggers the initial load. With
        // year 0 and a non-zero month, it shows a toast and does not load, but lastSelectYear is
        // still updated.
        vm.selectedYear.observe(viewLifecycleOwner) {
            if (vm.getSelectedYearRemoteValue() == 0 && vm.getSelectedMonthValue() != 0) {
                showToast("查看全部年份，指定月份将生效")
            } else {
                if (vm.lastSelectYear != vm.getSelectedYearRemoteValue()) {
                    vm.getUserOrderList(roomsAdapter, true)
                }
            }
            vm.lastSelectYear = vm.getSelectedYearRemoteValue()
        }
    }

    private fun setClicks() {
        roomsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            // Repeated fast clicks are filtered out by the SingleClick aspect
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.laout_user_list -> {
                        val item = roomsAdapter.getItem(position)
                        // Only rows with looStt 1 open feedback. On success the row is set to 0
                        // and redrawn, so it no longer opens the dialog.
                        if (item.looStt == 1) {
                            // An empty usrChannel in the stored user info selects the channel
                            // variant. The !! requires that user info was saved, and the fourth
                            // argument needs msiDate to have at least six characters for
                            // substring.
                            if (StringUtils.isEmpty(SpUtil.getUserInfoModel()!!.usrChannel)) {
                                BaseFeedbackDetailByChannelFragment.getInstance(
                                    item.looId, item.looPrice,
                                    item.modFlag,
                                    item.msiType == 0 && item.msiDate.substring(0, 6) == DateUtils.getCurrentDateYYYYMM(),
                                    RoomMember(
                                        false,
                                        false,
                                        item.gmId,
                                        usrName = item.gmNickName,
                                        usrHead = item.gmHead,
                                        usrSex = item.gmSex
                                    )
                                ).apply {
                                    setSuccessListener {
                                        item.looStt = 0
                                        adapter.notifyItemChanged(position)
                                    }
                                }.show(childFragmentManager)
                            } else {
                                // The fourth argument is true only when msiType is 0 and the first
                                // six characters of msiDate equal the current yyyyMM.
                                BaseFeedbackDetailFragment.getInstance(
                                    item.looId, item.looPrice,
                                    item.modFlag,
                                    item.msiType == 0 && item.msiDate.substring(0, 6) == DateUtils.getCurrentDateYYYYMM(),
                                    RoomMember(
                                        false,
                                        false,
                                        item.gmId,
                                        usrName = item.gmNickName,
                                        usrHead = item.gmHead,
                                        usrSex = item.gmSex
                                    )
                                ).apply {
                                    setSuccessListener {
                                        item.looStt = 0
                                        adapter.notifyItemChanged(position)
                                    }
                                }.show(childFragmentManager)
                            }

                        }
                    }
                    R.id.layout_order -> {
                        // The dialog receives the row item itself, so every row is redrawn on
                        // dismiss.
                        UserOrderUserListDialog.getInstance(0, roomsAdapter.getItem(position)).apply {
                            setOnDismissListener {
                                roomsAdapter.notifyDataSetChanged()
                            }
                        }.show(childFragmentManager)

                    }
                }
            }
        })
        binding.layoutTitle.apply {
            setBackListener {
                // The title bar's back button goes through onBackPressed, so the first-visit flag
                // and lastSelectYear reset also apply here.
                onBackPressed?.invoke()
            }
        }
        binding.ivFilter.setOnClickListener {
            showFilterPopup()
        }
    }

    /**
     * Hides the empty layout's button and sets custom text before installing the view with
     * isUseEmpty turned off.
     */
    private fun setEmptyView() {
        val layoutView: View = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        layoutView.findViewById<TextView>(R.id.tv_my_room_emptyview).text = "你还没有体验过任何官方团哦"
        layoutView.findViewById<View>(R.id.btn_my_room_emptyview).apply {
            visibility = View.GONE
        }
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(layoutView)
    }

    private fun refresh() {
        // Load-more is switched off while the first page reloads and is not turned back on in this
        // method.
        roomsAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }

    private fun showFilterPopup() {
        // The popup is built once and reused. Its year and month choices come from the keys of the
        // view model's selection maps, and it is given the selectedYear and selectedMonth LiveData
        // that the observers above watch.
        if (null == filterPopup) {
            filterPopup = SimpleFilterPopup(requireContext(), 2)
                .apply {
                    setWidth(AutoSizeUtils.dp2px(BaseApplication.appContext, 300f))
                }
            filterPopup?.setSingleFilterModel0("年份", vm.yearFilterSelections.keys.toList(), vm.selectedYear, true)
            filterPopup?.setSingleFilterModel1("月份", vm.monthFilterSelections.keys.toList(), vm.selectedMonth, true)
        }
        // Anchored to the filter icon with a 10dp right margin and a 0dp second offset.
        filterPopup?.showWithRightMargin(binding.ivFilter, AutoSizeUtils.dp2px(BaseApplication.appContext, 10f), AutoSizeUtils.dp2px(BaseApplication.appContext, 0f))
    }
}
