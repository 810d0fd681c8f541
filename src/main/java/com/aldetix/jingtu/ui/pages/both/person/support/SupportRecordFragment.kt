/*
 * Dialog-style screen showing the user's status gauge and a paged list of support records, all fed
 * by a SupportViewModel scoped to the host activity. initView binds the layout, requests the
 * status, subscribes to it, and wires the list and the clicks. Every onResume resets paging and
 * reloads from the first page. The view model receives the adapter itself and drives its load-more
 * state, while the supportRecord LiveData replaces the list contents.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.loadRes
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.data.bean.sys.JingJingStatus
import com.aldetix.jingtu.databinding.FragmentSupportRecordBinding
import com.aldetix.jingtu.ui.viewmodel.home.SupportViewModel

class SupportRecordFragment : BaseDialogFragment() {
    companion object {
        fun getInstance() = SupportRecordFragment()
    }

    override val layoutId: Int? = R.layout.fragment_support_record
    private lateinit var binding: FragmentSupportRecordBinding
    /**
     * Activity scope lets this screen share status and record state with other fragments of the
     * same activity; the cast fails if the fragment is not attached.
     */
    private val supportVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(SupportViewModel::class.java)
    }
    private val supportRecordAdapter = SupportRecordAdapter(arrayListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSupportRecordBinding.bind(view)
        initData()
        initViews()
        initSupportRecordRecyclerView()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    private fun initData() {
        supportVM.getJingJingStatus_2()
    }

    fun initViews() {
        supportVM.jingJingStatus.observe(viewLifecycleOwner, Observer { stauts ->
            val jingjingStatusIV = binding.ivJingjingStatus
            jingjingStatusIV.loadRes(stauts.statusImageRes)

            val durationTextD = binding.tvDurationDate
            durationTextD.text = stauts.durationDate

            updateStatusBar(stauts)
        })
    }

    private fun updateStatusBar(stauts: JingJingStatus) {
        // Posting defers the read until after layout, so height is the measured height of the
        // progress bar rather than 0.
        binding.ivJingjingStatusProgressbar.post {
            val height = binding.ivJingjingStatusProgressbar.height
            val statusThumb = binding.layoutJingjingStatusThumb
            val layoutParams = statusThumb.layoutParams as FrameLayout.LayoutParams

            // The bar is split into stages covering 25%, 50% and 25% of its height, on top of a
            // 6dp base. For a 400px bar at stage 1 with perCentInCurrent 0.5, the margin is 100 +
            // 200×0.5 = 200px plus 6dp. Any other stage pins the thumb at the full height.
            var bottomMargin = 0f + 6f.dp2px()
            bottomMargin += when (stauts.statusStage) {
                0 -> height * 0.25f * stauts.perCentInCurrent
                1 -> height * 0.25f + height * 0.5f * stauts.perCentInCurrent
                2 -> height * 0.75f + height * 0.25f * stauts.perCentInCurrent
                else -> height.toFloat()
            }

            layoutParams.bottomMargin = bottomMargin.toInt()
            statusThumb.layoutParams = layoutParams
        }
    }

    private fun refresh(){
        // Load-more is switched off during a reset so the footer cannot request another page while
        // page 0 is being fetched.
        supportRecordAdapter.loadMoreModule.isEnableLoadMore = false
        supportVM.supportRecordPageIndex.value = 0
        supportVM.getSupportRecord(supportRecordAdapter)
    }

    private fun initSupportRecordRecyclerView() {
        // Each load-more asks the view model for the next page; the page index it keeps is what
        // refresh resets to 0.
        supportRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            supportVM.getSupportRecord(supportRecordAdapter)
        }

        with(binding.rvSupportRecord) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearLayoutDecoration(18f.dp2px()))
            adapter = supportRecordAdapter
        }



        supportVM.supportRecord.observe(viewLifecycleOwner, Observer {
            // The empty view is attached only when a result is empty; setList then replaces all
            // rows rather than appending.
            if (it.size == 0)
                supportRecordAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_support_record_empty, null))
            supportRecordAdapter.setList(it)
        })
    }

    private fun setClicks() {
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener { back() }
        binding.layoutSupportMore.setOnClickListener {
            // If the previous back-stack entry is the support screen, popping returns to it
            // instead of pushing a second copy.
            val previous = findNavController().previousBackStackEntry
            val label = previous?.destination?.label

            if (label == "SupportFragment") {
                findNavController().navigateUp()
            } else {
                findNavController().navigate(R.id.action_supportRecordFragment3_to_nav_support)
            }
        }
    }
}
