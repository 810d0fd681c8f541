/*
 * Shows a rule reader: the entries in Constant.dataDetailResps whose isHaveChild is 0 become a
 * horizontal list of top titles, and each entry's datReadDetailList becomes the pages of a
 * ViewPager2 with a tab per page. Picking a top title rebuilds the pager adapter and re-attaches
 * the tab mediator for that entry. When the user drags past the first or last page of an entry,
 * the pager moves to the previous or next entry. A shared activity ViewModel sends position events
 * that select an entry and page. initView runs the setup in a fixed order: the list data must
 * exist before initViewPager reads it.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.google.android.material.tabs.TabLayoutMediator
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.databinding.FragmentRuleBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

@AndroidEntryPoint
class RuleFragmentNew : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_rule
    /**
     * The generated static bind method is invoked reflectively with a null receiver on
     * requireView(), so the binding can only be obtained once the fragment's view exists.
     */
    private val binding by FragmentBindingDelegate<FragmentRuleBinding> {
        FragmentRuleBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentRuleBinding
    }
    private val ruleVM by activityViewModels<RuleViewModel>()

    /**
     * Holds only the entries that have no children; its index lines up with readRuleFragmentArgs,
     * and titleIndex selects into both.
     */
    private val datReadDetails: MutableList<DatReadDetail> = mutableListOf()

    /**
     * The outer index is a top entry; the inner list has one content fragment per item of that
     * entry's datReadDetailList.
     */
    private var readRuleFragmentArgs: List<ArrayList<RuleContentFragment>> = mutableListOf()

    private lateinit var readRuleAdapter: ReadRuleViewPagerAdapter

    /**
     * titleIndex is the selected top entry; chapterIndex below is the selected page inside it.
     */
    private var titleIndex = 0

    private var chapterIndex = 0

    // 数据集的类型
    private var datType = 0
    private var datName = "资料集"
    private val topTitleAdapter = RuleTopTitleAdapter()
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initTopRecyclerView()
        initViews()
        initViewPager()
        setClicks()
        setBindings()
    }

    /**
     * With no arguments the defaults stay, type 0 and the default title.
     */
    private fun initData() {
        arguments?.let {
            datType = it.getInt("datType", 0)
            datName = it.getString("datName", "资料集")
        }
    }

    private fun initTopRecyclerView() {
        binding.rvRuleTop.apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 8),
                    0
                )
            )
            adapter = topTitleAdapter
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            this@RuleFragmentNew.findNavController().navigateUp()
        }
        topTitleAdapter.setSingleItemClickListener { _, i, _ ->
            updateTopChapter(i)
        }
        // 点击展开抽屉
        binding.ivChapterDrawer.setOnClickListener {
            Timber.d("datReadDetails: ${datReadDetails.size}")
            RuleChapterDrawerFragment.getInstance(datReadDetails).show(childFragmentManager)
        }
    }

    /**
     * The old mediator is detached before a new one is attached, because the tabs must be rebuilt
     * from the adapter that readRuleClick has just installed.
     */
    private fun updateTopChapter(position: Int) {
        readRuleClick(position)
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayoutChapter, binding.vp) { tab, position ->
            tab.text = readRuleAdapter.getTabTitle(position)
        }.also { it.attach() }
    }

    // 接收其他Fragment传递过来的数据
    private fun setBindings() {
        // getContentIfNotHandled returns null for an event already consumed, so a replay on
        // re-observation is ignored. The entry is switched only when it differs, then the page is
        // set without animation.
        ruleVM.currentPosition.observe(viewLifecycleOwner) { event ->
            val position = event.getContentIfNotHandled() ?: return@observe
            if (topTitleAdapter.nowSelectedItemPosition != position.mainTitlePosition) {
                topTitleAdapter.setSelected(position.mainTitlePosition)
                updateTopChapter(position.mainTitlePosition)
            }
            // 设置top切换后再次重新设置选项
            binding.vp.setCurrentItem(position.subTitlePosition, false)
        }
    }

    //点击事件
    private fun readRuleClick(position: Int) {
        titleIndex = position
        // A new adapter is built for every selection. A position at or beyond datReadDetails.size
        // throws here.
        readRuleAdapter = ReadRuleViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            readRuleFragmentArgs[titleIndex],
            datReadDetails[titleIndex].datReadDetailList
        )

        binding.vp.adapter = readRuleAdapter

        // The whole top list is redrawn so its selection state reflects the new entry.
        topTitleAdapter.notifyDataSetChanged()
        chapterIndex = 0
    }

    private fun initViews() {

        binding.layoutTitle.updateTitle(datName)

        // 数据处理
        Constant.dataDetailResps?.let { handleDatReadDetail(it) }
        readRuleFragmentArgs = newInstance(datReadDetails)
        topTitleAdapter.setList(datReadDetails)
    }

    /**
     * Entries with isHaveChild other than 0 are dropped, and the order of the rest is kept.
     */
    private fun handleDatReadDetail(details: List<DatReadDetail>) {
        for (datReadDetailResp in details) {
            if (datReadDetailResp.isHaveChild == 0) {
                datReadDetails.add(datReadDetailResp)
            }
        }
    }

    //获取Fragment的介入处
    private fun newInstance(datReadDetailResps: List<DatReadDetail>): ArrayList<ArrayList<RuleContentFragment>> {
        // For two entries with 3 and 2 child items, the result is [[3 fragments], [2 fragments]].
        val list: ArrayList<ArrayList<RuleContentFragment>> = arrayListOf()
        for (datReadDetailResp in datReadDetailResps) {
            val innerList: ArrayList<RuleContentFragment> = arrayListOf()
            datReadDetailResp.datReadDetailList.forEach { detail ->
                innerList.add(RuleContentFragment.getInstance(detail))
            }
            list.add(innerList)
        }
        return list
    }

    //ViewPager创建及使用的地方
    private fun initViewPager() {
        // With no usable data nothing is set up, so the pager, the tabs and the page callback stay
        // empty.
        if (readRuleFragmentArgs.isNotEmpty() && datReadDetails.isNotEmpty()) {
            readRuleAdapter = ReadRuleViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                readRuleFragmentArgs[titleIndex],
                datReadDetails[titleIndex].datReadDetailList
            )

            binding.vp.adapter = readRuleAdapter

            (binding.vp.getChildAt(0) as RecyclerView).apply {
                // The view cache size is set to the page count so every page of the entry stays
                // built; prefetch is turned off on the pager's inner RecyclerView.
                setItemViewCacheSize(readRuleAdapter.itemCount)

                (binding.vp.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled =
                    false
            }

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
                    // 切换后让新的Fragment中的外层滚动视图置顶（fragment_rule 里没有外层滚动视图，各页自己滚动）
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            // A drag that moves a page passes DRAGGING (false), then SETTLING
                            // (true), then IDLE, so nothing switches. A drag on the last or first
                            // page that cannot move skips SETTLING and reaches IDLE with
                            // isScrolled false, which triggers the entry change.
                            if (binding.vp.currentItem == readRuleAdapter.itemCount - 1 && !isScrolled) {
                                isScrolled = true
                                // With 3 entries and titleIndex 1, newIndex is 2; on the last
                                // entry nothing happens.
                                if (titleIndex < datReadDetails.size - 1) {
                                    val newIndex = titleIndex + 1
                                    // Posted: a new adapter (re)registers page callbacks, which
                                    // may not change while they are being dispatched.
                                    binding.vp.post {
                                        topTitleAdapter.setSelected(newIndex)
                                        updateTopChapter(newIndex)
                                    }
                                }
                            } else if (binding.vp.currentItem == 0 && !isScrolled) {
                                isScrolled = true
                                if (titleIndex > 0) {
                                    val newIndex = titleIndex - 1
                                    binding.vp.post {
                                        topTitleAdapter.setSelected(newIndex)
                                        updateTopChapter(newIndex)
                                        // updateTopChapter has already set titleIndex to newIndex,
                                        // so this lands on the last page of the previous entry,
                                        // with a smooth scroll.
                                        chapterIndex = datReadDetails[titleIndex].datReadDetailList.size - 1
                                        binding.vp.setCurrentItem(chapterIndex)
                                    }
                                }
                            }
                        }
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            isScrolled = false
                        }
                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            isScrolled = true
                        }
                    }
                }
            })

            // Tab titles come from readRuleAdapter at bind time, so the mediator must be recreated
            // whenever that adapter is replaced.
            tabLayoutMediator = TabLayoutMediator(binding.tabLayoutChapter, binding.vp) { tab, position ->
                tab.text = readRuleAdapter.getTabTitle(position)
            }.also { it.attach() }

            // 处理事件分发，使上层的滚动容纳更大区域
            binding.rlMainContent.setOnTouchListener { _, event ->
                binding.vp.dispatchTouchEvent(event)
            }
        }
    }

    // 保存一个当前子页面滚动与否的状态
    internal var isScrolled = false

    /**
     * Back goes up one step in the navigation graph, the same as the title bar's back button.
     */
    override var onBackPressed: () -> Unit = {
        this@RuleFragmentNew.findNavController().navigateUp()
    }

    /**
     * Values for the datType argument read in initData.
     */
    companion object {
        //标识传参的值,int型
        const val TYPE_BASIC_RULE = 0//基础规则
        const val TYPE_SS_SETTING = 1//素世界观设定
        const val TYPE_BEWIN_SETTING = 2//比文世界观设定
        const val TYPE_GM_HANDBOOK = 3//gm手册
        const val TYPE_SS_HANDBOOK = 4//素世界观手册
        const val TYPE_BEWIN_HANDBOOK = 5//比文手册
    }
}
