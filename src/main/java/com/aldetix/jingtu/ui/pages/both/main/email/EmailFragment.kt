/*
 * Shows the mail list held by an activity-scoped view model, with pull-to-refresh, load-more
 * paging, a claim-all action, deletion of read mail and a detail dialog for each item. initView
 * runs initData, initViews and setClicks in that order: initData resets the page index and starts
 * a search, and initViews gives the adapter to the view model and observes its LiveData to update
 * rows, counts and visibility. Because the view model belongs to the activity, its list and flags
 * outlive this fragment's view. Every dialog is shown through childFragmentManager.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.databinding.FragmentHomeEmailBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

/**
 * 邮件
 */

@AndroidEntryPoint
class EmailFragment : BaseFragment() {
    companion object{
        /**
         * Held in the companion object, so one value is shared by every instance of this fragment.
         */
        var isFirstLoad = true
    }
    override val layoutId: Int
        get() = R.layout.fragment_home_email

    /**
     * Bound from requireView(), so it may only be read once the view exists, as it is from
     * initView onward.
     */
    private val binding by FragmentBindingDelegate { FragmentHomeEmailBinding.bind(requireView()) }
    /**
     * Scoped to the hosting activity, so the email list, page index and flags survive when this
     * fragment's view is recreated.
     */
    val vm by activityViewModels<EmailViewModel>()

    /**
     * Starts with an empty list; its rows are replaced through setList in the emails observer.
     */
    val emailAdapter by lazy {
        EmailAdapter(arrayListOf())
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }


    /**
     * The search starts before the observers are registered; LiveData hands its latest value to an
     * observer when it starts observing, so an early result still reaches the list.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initData() {
        // Resets the page index to 0 before each search; pull-to-refresh also comes through here.
        vm.myRoomPageIndex.value = 0
        vm.searchEmails()
    }

    fun initViews() {
        vm.setAdapter(emailAdapter)
        with(binding) {
            with(rvNotice) {
                layoutManager = LinearLayoutManager(context)
                // The spacing is given as -30 dp and converted to pixels for the current screen.
                addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, -30f)))
            }
            rvNotice.adapter = emailAdapter

            // When one email id is published, that email's gemSts is recomputed from its details:
            // it becomes 1 if any detail has gemSts 1, else 0. For details with gemSts 0, 1, 0 the
            // email gets 1; for 0, 0 it gets 0.
            runOnce(vm.freshEmailGeiId, viewLifecycleOwner) { geiId ->
                val emails = vm.emails.value
                if (emails != null) {
                    val item = emails.filter { it.geiId == geiId }[0]
                    item?.apply {
                        gemSts = 0
                        emailDetailList?.forEach {
                            if (it.gemSts == 1) {
                                gemSts = 1
                            }
                        }

                    }
                }
                emailAdapter.notifyDataSetChanged()
            }
            // Load-more calls the same search but skips the page-index reset that initData
            // performs.
            emailAdapter.loadMoreModule.setOnLoadMoreListener {
                vm.searchEmails()
            }
            vm.totalNum.observe(viewLifecycleOwner) { total ->
                tvEmailNum.text = "邮件总数 ${total}"
            }
            // An empty list shows a message chosen by isFreshEmailFlag and hides the list. setList
            // still runs, so old rows are cleared.
            vm.emails.observe(viewLifecycleOwner) { item ->
                if (item?.size == 0) {
                    tvEmptyTitle.text = if (vm.isFreshEmailFlag) "正在刷新邮件请稍候" else "未收到新的邮件"
                    tvEmptyTitle.visibility = View.VISIBLE
                    layoutRefresh.visibility = View.GONE
                } else {
                    tvEmptyTitle.visibility = View.GONE
                    layoutRefresh.visibility = View.VISIBLE
                }
                emailAdapter.setList(item)
            }
            // Any value from toStopRefresh ends the pull-to-refresh spinner.
            vm.toStopRefresh.observe(viewLifecycleOwner) {
                layoutRefresh.isRefreshing = false
            }
            layoutRefresh.setOnRefreshListener {
                refresh()
            }

            // The claim-all indicator is shown only while ifHasNoRecived() reports something to
            // claim.
            runOnce(vm.isFreshEmails, viewLifecycleOwner) {
                ivRecive.visibility = (if (vm.ifHasNoRecived()) View.VISIBLE else View.GONE)
                emailAdapter.notifyDataSetChanged()
            }
        }

    }

    private fun refresh() {
        // Load-more is switched off before the page index is reset.
        emailAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }

    fun setClicks() {
        binding.apply {
            layoutTitle.setConfirmListener {
                val descDialog = EmailDescDialog.getInstance()
                descDialog.show(childFragmentManager)
            }
            // 全部领取
            tvRecive.setOnClickListener {
                // The claim-all dialog opens only when something is unclaimed; otherwise a toast
                // is shown.
                if (vm.ifHasNoRecived()) {
                    val emailReciveAllDialog = EmailReciveAllDialog.getInstance()
                    emailReciveAllDialog.show(childFragmentManager)
                }else{
                    showToast("已全部领取")
                }
            }
            // 返回
            layoutTitle.setBackListener {  back()
            }
            // 删除所有已读邮件
            tvConfirm.setOnClickListener {
                // Nothing happens if the list is null. An empty list gives a toast. Otherwise,
                // confirming deletes the read mail and then closes the dialog.
                vm.emails.value?.apply {
                    if (size > 0) {
                        val confirmDialog = BaseConfirmDialogFragment.getInstance()
                        confirmDialog.apply {
                            title = "操作确认"
                            content = "确定要删除所有已读邮件吗? （物品未领取的邮件将不会被删除）"
                            setConfirmListener {
                                vm.deleteRecivedEmails()
                                confirmDialog.dismiss()
                            }
                        }
                        confirmDialog.show(childFragmentManager)

                    }else{
                        showToast("没有可删除的邮件")
                    }
                }
            }
        }

        emailAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                emailAdapter.getItem(position).apply {
                    // For an email with geiSts 1, the view model is called with a detail model
                    // built from its geiId. Only in the callback is geiSts set to 0, the list
                    // redrawn and the detail dialog opened. Other emails open the dialog at once.
                    if (geiSts == 1) {
                        val emailInfoModel = this
                        vm.reciveEmailEmpty(EmailDetailModel(emailInfoModel.geiId)) {
                            emailInfoModel.geiSts = 0
                            emailAdapter.notifyDataSetChanged()
                            val emailDetailDialog = EmailDetailDialog.getInstance(emailInfoModel)
                            emailDetailDialog.show(childFragmentManager)
                        }

                    } else {
                        val emailDetailDialog = EmailDetailDialog.getInstance(emailAdapter.getItem(position))
                        emailDetailDialog.show(childFragmentManager)
                    }
                }

            }
        })
    }



}
