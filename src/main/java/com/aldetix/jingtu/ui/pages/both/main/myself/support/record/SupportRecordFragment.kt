/*
 * Shows a support status panel and a paged list of support records, both fed by an activity-scoped
 * SupportViewModel shared with other support screens. initView requests the status once and
 * registers the observers, while each onResume resets the page index to 0 and reloads the records
 * through the adapter. The adapter's load-more listener fetches the following pages. Each status
 * update sets an image and a date text, and moves a thumb vertically along a progress bar.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support.record

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.aldetix.jingtu.common.expandTouchRange
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.sp.JingJingStatusResp
import com.aldetix.jingtu.databinding.FragmentSupportRecordBinding
import com.aldetix.jingtu.ui.pages.both.main.myself.support.SupportViewModel
import me.jessyan.autosize.utils.AutoSizeUtils

class SupportRecordFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_support_record
    private val binding: FragmentSupportRecordBinding by viewBinding()
    private val supportVM: SupportViewModel by activityViewModels()
    /**
     * The adapter belongs to the fragment instance rather than its view, so the same adapter is
     * attached again whenever the view is rebuilt.
     */
    private val supportRecordAdapter = SupportRecordAdapter(mutableListOf())

    companion object {
        fun getInstance(): SupportRecordFragment {
            return SupportRecordFragment()
        }
    }

    /**
     * Back only pops one destination off the navigation stack.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        initSupportRecordRecyclerView()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun initData() {
        supportVM.getJingJingStatus()
    }

    fun initViews() {
        supportVM.jingJingStatusResp.observe(viewLifecycleOwner, {
            binding.ivJingjingStatus.setImageResource(it.statusImageRes)
            binding.tvDurationDate.text = it.durationDate
            updateStatusBar(it)
        })
    }

    private fun updateStatusBar(stauts: JingJingStatusResp) {
        // Posting defers the work until after the pending layout pass, so the height is the
        // measured bar height rather than 0 before the first layout.
        binding.ivJingjingStatusProgressbar.post {
            val barHeight = binding.ivJingjingStatusProgressbar.height
            val thumbParams =
                binding.layoutJingjingStatusThumb.layoutParams as FrameLayout.LayoutParams
            val thumbBottom = AutoSizeUtils.dp2px(BaseApplication.appContext, 6).toFloat()
            // Stages fill the bar as 0–25%, 25–75% and 75–100%; later stages sit at the top
            val marginBottom = when (stauts.statusStage) {
                0 -> thumbBottom + barHeight * 0.25f * stauts.perCentInCurrent
                // Example: with barHeight 400 px and perCentInCurrent 0.5 in stage 1, the margin
                // is thumbBottom + 100 + 100, which puts the thumb at the bar's midpoint above its
                // 6 dp base.
                1 -> thumbBottom + barHeight * 0.25f + barHeight * 0.5f * stauts.perCentInCurrent
                2 -> thumbBottom + barHeight * 0.75f + barHeight * 0.25f * stauts.perCentInCurrent
                else -> thumbBottom + barHeight
            }

            thumbParams.bottomMargin = marginBottom.toInt()
            binding.layoutJingjingStatusThumb.layoutParams = thumbParams
        }
    }

    private fun refresh() {
        // Load-more is switched off before the page index goes back to 0 and the first page is
        // requested with the adapter passed in.
        supportRecordAdapter.loadMoreModule.isEnableLoadMore = false
        supportVM.supportRecordPageIndex.value = 0
        supportVM.getSupportRecord(supportRecordAdapter)
    }

    private fun initSupportRecordRecyclerView() {
        // Later pages use the same call, and the page index it relies on is held in the shared
        // view model.
        supportRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            supportVM.getSupportRecord(supportRecordAdapter)
        }
        binding.rvSupportRecord.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 18)
                )
            )
            adapter = supportRecordAdapter
        }
        supportVM.supportRecordResp.observe(viewLifecycleOwner, {
            // An empty result installs the empty-state layout before setList, so the adapter shows
            // it in place of rows, while setList still clears any earlier items.
            if (it.size == 0)
                supportRecordAdapter.setEmptyView(
                    layoutInflater.inflate(
                        R.layout.item_support_record_empty,
                        null
                    )
                )
            supportRecordAdapter.setList(it)
        })
    }

    private fun setClicks() {
        binding.ivBack.run {
            expandTouchRange(this)
            setOnClickListener { back() }
        }
        binding.layoutSupportMore.setOnClickListener {
            // If the previous destination's label is SupportFragment, popping back avoids stacking
            // a second support screen; otherwise it navigates forward into the support graph.
            if (findNavController().previousBackStackEntry?.destination?.label == "SupportFragment")
                findNavController().navigateUp()
            else
                findNavController().navigate(R.id.action_supportRecordFragment_to_nav_support)
        }
    }
}
