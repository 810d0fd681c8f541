/*
 * A dialog fragment that shows rule entries as top-level titles in a grid, with the chosen title's
 * children as swipeable pages under chapter tabs. The datType argument picks which global list in
 * Constant is read, and only entries with isHaveChild == 0 become titles. For every title a list
 * of RuleContentFragment pages is built up front. Choosing a title, from the grid, from a position
 * in the activity-scoped RuleViewModel, or by swiping past the first or last page, puts a new
 * ViewPager2 adapter in place and re-attaches the TabLayoutMediator.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.databinding.FragmentRuleBinding
import timber.log.Timber

class RuleFragment : BaseDialogFragment() {
    override val layoutId = R.layout.fragment_rule

    lateinit var binding: FragmentRuleBinding

    /**
     * 1 selects the supernatural-supervision list, 2 the Bewin list, and any other value the
     * default Constant.datReadDetails; initData fills it from the arguments.
     */
    internal var datType = 0
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * currentPosition.
     */
    val ruleVM: RuleViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RuleViewModel::class.java)
    }

    private val datReadDetails = arrayListOf<DatReadDetail>()
    /**
     * Kept parallel to datReadDetails: index i holds the page fragments for title i.
     */
    private var readRuleFragmentArgs = listOf<ArrayList<RuleContentFragment>>()

    private val topTitleAdapter = RuleTopTitleAdapter(arrayListOf())

    private lateinit var readRuleAdapter: ReadRuleViewPagerAdapter

    /**
     * titleIndex points into datReadDetails for the title on screen; chapterIndex is the page
     * within that title and is kept up to date by onPageSelected.
     */
    private var titleIndex = 0
    private var chapterIndex = 0

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Reset when a drag starts and set when the pager settles, so an idle state reached after a
     * real page change does not also switch titles.
     */
    internal var isScrolled = false

    companion object {
        /**
         * Stores datType in the arguments under the key that initData reads; a missing value falls
         * back to 0.
         */
        fun getInstance(datType: Int) = RuleFragment().apply {
            setArguments(
                "datType" to datType
            )
        }
    }

    /**
     * initViews must run before initViewPager, which indexes datReadDetails and
     * readRuleFragmentArgs at titleIndex 0. With no rules to show (not downloaded: initViews
     * closes the page when the core rules are missing) the rest is skipped.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRuleBinding.bind(view)
        initData()
        initTopRecyclerView()
        initViews()
        if (datReadDetails.isEmpty()) return
        initViewPager()
        setClicks()
        setBindings()
    }

    private fun initData() {
        datType = requireArguments().getInt("datType", 0)
    }

    private fun initTopRecyclerView() {
        binding.rvRuleTop.apply {
            // Four title cells per row.
            layoutManager = GridLayoutManager(context, 4)
            itemAnimator = DefaultItemAnimator()
            adapter = topTitleAdapter
        }
    }

    private fun initChapterRecyclerView() {}

    private fun setClicks() {
        binding.layoutTitle.setBackListener { back() }

        // Tapping a title rebuilds the pages and tabs for that index.
        topTitleAdapter.setSingleItemClickListener { position ->
            updateTopChapter(position)
        }

        binding.ivChapterDrawer.setOnClickListener {
            Timber.d("datReadDetails: ${datReadDetails.size}")
            // The drawer gets the same filtered list, so its indices match the grid and the pager.
            RuleChapterDrawerFragment.getInstance(datReadDetails).show(childFragmentManager)
        }
    }

    /**
     * The pager adapter is replaced before the old mediator is detached and a new one attached, so
     * the tabs are rebuilt for the new adapter. The tab lambda reads the readRuleAdapter field
     * each time it runs.
     */
    private fun updateTopChapter(position: Int) {
        readRuleClick(position)
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayoutChapter, binding.vp) { tab, pos ->
            tab.text = readRuleAdapter.getTabTitle(pos)
        }.also { it.attach() }
    }

    private fun setBindings() {
        ruleVM.currentPosition.observe(viewLifecycleOwner, Observer {
            // A null from getContentIfNotHandled skips the jump.
            it.getContentIfNotHandled()?.let { position ->
                if (topTitleAdapter.nowSelectedItemPosition != position.mainTitlePosition) {
                    topTitleAdapter.setSelected(position.mainTitlePosition)
                    updateTopChapter(position.mainTitlePosition)
                }
                binding.vp.setCurrentItem(position.subTitlePosition, false)
            }
        })
    }

    /**
     * Builds a fresh adapter from the cached fragments of that title, so position must be a valid
     * index into datReadDetails. chapterIndex goes back to 0 because the new adapter starts at its
     * first page.
     */
    fun readRuleClick(position: Int) {
        titleIndex = position
        readRuleAdapter = ReadRuleViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            readRuleFragmentArgs[titleIndex],
            datReadDetails[titleIndex].datReadDetailList
        )
        binding.vp.adapter = readRuleAdapter
        // Redraws the grid so the highlight follows the new selection.
        topTitleAdapter.notifyDataSetChanged()
        chapterIndex = 0
    }

    private fun initViews() {
        // Only the core list is checked here, whatever datType is.
        if (Constant.datReadDetails == null) {
            findNavController().navigateUp()
        }
        if (datType == 1) {
            binding.layoutTitle.updateTitle("超自然监管设定")
            Constant.datReadDetailsForSAS?.let {
                for (item in it) {
                    // Only entries without children become titles. For example, 5 entries of which
                    // 2 have isHaveChild 1 give 3 titles.
                    if (item.isHaveChild == 0) {
                        datReadDetails.add(item)
                    }
                }
            }
        } else if (datType == 2) {
            binding.layoutTitle.updateTitle("拜温世界设定")
            Constant.datReadDetailsForBewin?.let {
                for (item in it) {
                    if (item.isHaveChild == 0) {
                        datReadDetails.add(item)
                    }
                }
            }
        } else {
            Constant.datReadDetails?.let {
                for (item in it) {
                    if (item.isHaveChild == 0) {
                        datReadDetails.add(item)
                    }
                }
            }
        }

        // Built after filtering, so both lists share the same indices.
        readRuleFragmentArgs = newInstance(datReadDetails)

        topTitleAdapter.setList(datReadDetails)
    }

    /**
     * The outer list has one entry per title. The inner list has one RuleContentFragment per
     * child, in datReadDetailList order, which is the same list the adapter receives.
     */
    private fun newInstance(datReadDetails: List<DatReadDetail>): java.util.ArrayList<ArrayList<RuleContentFragment>> {
        val datReadDetailListList = arrayListOf<ArrayList<RuleContentFragment>>()
        datReadDetails.forEachIndexed { index, readRuleParent ->
            val childDatReadDetails = arrayListOf<RuleContentFragment>()

            readRuleParent.datReadDetailList.forEach {
                childDatReadDetails.add(RuleContentFragment.getInstance(it))
            }
            datReadDetailListList.add(childDatReadDetails)
        }
        return datReadDetailListList
    }

    private fun initViewPager() {
        readRuleAdapter = ReadRuleViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            readRuleFragmentArgs[titleIndex],
            datReadDetails[titleIndex].datReadDetailList
        )
        //vp2 用recyclerview作为容器
        binding.vp.adapter = readRuleAdapter
        //关闭item预取
        (binding.vp.getChildAt(0) as RecyclerView).layoutManager!!.isItemPrefetchEnabled = false
        //缓存所有页面
        (binding.vp.getChildAt(0) as RecyclerView).setItemViewCacheSize(readRuleAdapter.itemCount)

        // Moves to the neighbouring title when the user drags against either end of the current
        // title's pages.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                chapterIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // ViewPager2 scroll states: 0 idle, 1 dragging, 2 settling.
                when (state) {
                    1 -> {
                        isScrolled = false
                    }
                    2 -> {
                        isScrolled = true
                    }
                    0 -> {
                        // For example, with 4 pages, dragging left on page 3 has nothing to settle
                        // toward. The state goes 1 then 0 without passing through 2, so isScrolled
                        // is still false and the next title opens.
                        if (binding.vp.currentItem == readRuleAdapter.itemCount - 1 && !isScrolled) {
                            isScrolled = true
                            // On the last title the drag does nothing.
                            if (titleIndex < datReadDetails.size - 1) {
                                titleIndex++
                                chapterIndex = 0
                                // Posted: a new adapter (re)registers page callbacks, which may not
                                // change while they are being dispatched.
                                binding.vp.post {
                                    topTitleAdapter.setSelected(titleIndex)
                                    updateTopChapter(titleIndex)
                                }
                            }
                        } else if (binding.vp.currentItem == 0 && !isScrolled) {
                            isScrolled = true

                            // On the first title a backward drag does nothing.
                            if (titleIndex > 0) {
                                titleIndex--
                                binding.vp.post {
                                    topTitleAdapter.setSelected(titleIndex)
                                    updateTopChapter(titleIndex)

                                    // Runs after updateTopChapter, which resets chapterIndex to 0,
                                    // so the previous title opens on its last page. For example, 6
                                    // children give page 5.
                                    chapterIndex = datReadDetails[titleIndex].datReadDetailList.size - 1
                                    binding.vp.currentItem = chapterIndex
                                }
                            }
                        }
                    }
                }
            }
        })

        // The first mediator; updateTopChapter replaces it on each title change.
        tabMediator = TabLayoutMediator(binding.tabLayoutChapter, binding.vp) { tab, position ->
            tab.text = readRuleAdapter.getTabTitle(position)
        }.also { it.attach() }


        // Touches on the main content area are forwarded to the pager, so swipes there turn pages.
        // The dispatch result is returned as the consumed flag.
        binding.rlMainContent.setOnTouchListener { _, event ->
            binding.vp.dispatchTouchEvent(event)
        }
    }

    /**
     * The system back press dismisses the dialog, while the title bar's back button calls back().
     */
    override var onBackPressed: (() -> Unit) = {
        dismiss()
    }

    /**
     * Grid adapter for the titles: the selected cell gets white text on the dark background and
     * the others dark grey text on the light one.
     */
    class RuleTopTitleAdapter(list: MutableList<DatReadDetail>) :
        SimpleSingleSelectableAdapter<DatReadDetail>(
            R.layout.item_rule_top_title, list
        ) {
        override fun convert(holder: BaseViewHolder, item: DatReadDetail) {
            // The base convert runs first, then the cell label is set to drdNameSimple.
            super.convert(holder, item)
            holder.setText(
                R.id.tv_rule_top_title,
                item.drdNameSimple
            )
        }

        override fun convertSelected(holder: BaseViewHolder, item: DatReadDetail) {
            holder.setTextColor(R.id.tv_rule_top_title, Color.parseColor("#FFFFFF"))
            holder.setBackgroundResource(
                R.id.tv_rule_top_title,
                R.drawable.background_3d4456_r4
            )
        }

        override fun convertUnSelected(holder: BaseViewHolder, item: DatReadDetail) {
            holder.setTextColor(R.id.tv_rule_top_title, Color.parseColor("#333333"))
            holder.setBackgroundResource(
                R.id.tv_rule_top_title,
                R.drawable.background_f3f4f5_r4
            )
        }

    }

}
