/*
 * Shows the notice board as a pull-to-refresh list backed by a view model shared with the hosting
 * activity. Refresh and load-more gestures call the view model. Each notices emission replaces the
 * adapter contents. Three signal LiveData end the refresh spinner, end the load-more spinner, or
 * mark that no more data exists. Tapping a row adds that notice's id to the stored set of read
 * ids, then navigates to the detail page with the notice as its argument.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentHomeCallboardBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class CallBoardFragment : BaseFragment() {

    companion object {
        var isFirstLoad: Boolean = true
    }

    override val layoutId = R.layout.fragment_home_callboard

    /**
     * Bound lazily from requireView(), so it can only be read once the view exists, from initView
     * onward.
     */
    private val binding by FragmentBindingDelegate<FragmentHomeCallboardBinding> {
        FragmentHomeCallboardBinding.bind(requireView())
    }

    /**
     * Scoped to the activity, so the loaded notices and paging state outlive this fragment's view
     * while the detail page is on top.
     */
    private val vm: CallBoardViewModel by activityViewModels()

    private val noticeAdapter: CallBoardNoticeAdapter by lazy { CallBoardNoticeAdapter(arrayListOf()) }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, so the list reloads through refreshData every
        // time the page resumes, including after returning from a notice.
        binding.layoutRefresh.autoRefresh()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initBindings()
        setClicks()
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    fun initViews() {
        binding.run {
            rvNotice.run {
                layoutManager = LinearLayoutManager(context)
                val itemDecoration = LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, -30f))
                addItemDecoration(itemDecoration)
                adapter = noticeAdapter
            }

            // setList replaces the whole list on each emission, so after a load-more the emitted
            // list has to contain every notice loaded so far, not only the newest batch.
            vm.notices.observe(viewLifecycleOwner) {
                noticeAdapter.setList(it)
            }

            layoutRefresh.run {
                setOnRefreshListener {
                    vm.refreshData()
                }

                // The footer keeps spinning until the view model posts stopLoading or
                // finishedLoading.
                setOnLoadMoreListener {
                    vm.searchNotice()
                }
            }
        }
    }

    private fun initBindings() {
        vm.run {
            stopRefreshing.observe(viewLifecycleOwner) {
                binding.layoutRefresh.finishRefresh()
            }
            stopLoading.observe(viewLifecycleOwner) {
                binding.layoutRefresh.finishLoadMore()
            }
            // Switches the footer to its no-more-data state, after which further load-more
            // gestures are not offered.
            finishedLoading.observe(viewLifecycleOwner) {
                binding.layoutRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun setClicks() {
        binding.run {
            layoutTitle.setBackListener {
                back()
            }

            noticeAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = noticeAdapter.getItem(position)
                    // Remember the notice as read before opening it
                    if (!SpUtil.checkedNoticeIdSet.contains(item.id)) {
                        val set = HashSet<String>()
                        set.addAll(SpUtil.checkedNoticeIdSet)
                        set.add(item.id)
                        SpUtil.checkedNoticeIdSet = set
                    }
                    // The tapped model itself becomes the navigation argument for the detail page.
                    findNavController().navigate(CallBoardFragmentDirections.actionCallBoardFragmentToNoticeDetailFragment(item))
                }
            })
        }
    }
}
