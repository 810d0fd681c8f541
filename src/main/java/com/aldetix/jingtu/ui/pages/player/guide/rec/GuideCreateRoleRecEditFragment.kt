/*
 * Hosts a step of the create-role guide in which a row of five title tabs sits above a ViewPager2
 * of edit pages that cannot be swiped. The tab selection, the page shown and the X position of an
 * angle popup in the shared guide view model are kept in step. Pages change through tab clicks,
 * which are accepted only while the first page is shown and its avatar check passes, and through
 * one-shot view-model events. Leaving the last page, or exiting the guide, pops the navigation
 * stack back past the guide's first fragment.
 */
package com.aldetix.jingtu.ui.pages.player.guide.rec

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleRecEditBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardTitleAdapter
import com.aldetix.jingtu.utils.SpUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class GuideCreateRoleRecEditFragment : BaseGuideCreateRoleFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_rec_edit

    private val binding by FragmentBindingDelegate<FragmentGuideCreateRoleRecEditBinding> {
        FragmentGuideCreateRoleRecEditBinding.bind(requireView())
    }

    /**
     * Assigned in initViewPager; toNextPage and the tab click handler read it, so they rely on
     * initView having run first.
     */
    lateinit var viewPagerAdapter: GuideCreateRoleEditViewPagerAdapter

    private val topTitleAdapter: RoleCardTitleAdapter by lazy {
        RoleCardTitleAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        initTitleRv()
        initViewPager()
        setClicks()
    }

    private fun initTitleRv() {
        // The grid below uses five columns, one per title in this list.
        topTitleAdapter.setList(mutableListOf("基本信息", "背景", "等级", "属性", "专精"))
        binding.rvTopTitle.layoutManager = GridLayoutManager(binding.rvTopTitle.context, 5)
        binding.rvTopTitle.addItemDecoration(
            GridLayoutDecoration(
                5, AutoSizeUtils.dp2px(BaseApplication.appContext, 4),
                0
            )
        )
        binding.rvTopTitle.adapter = topTitleAdapter
    }

    private fun initViewPager() {

        viewPagerAdapter =
            GuideCreateRoleEditViewPagerAdapter(
                childFragmentManager,
                lifecycle
            )

        binding.vpRecEdit.adapter = viewPagerAdapter
        // Swiping is turned off, so pages change only through code. The lines after this give the
        // inner RecyclerView a view cache as large as the page count and turn off prefetch.
        binding.vpRecEdit.isUserInputEnabled = false

        (binding.vpRecEdit.getChildAt(0) as RecyclerView).setItemViewCacheSize(viewPagerAdapter.itemCount)
        (binding.vpRecEdit.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false


        binding.vpRecEdit.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                topTitleAdapter.setSelected(position)
                // The tab view is found by layout position and may be null if it is not laid out
                // yet, in which case the popup is not moved.
                binding.rvTopTitle.findViewHolderForLayoutPosition(position)?.itemView?.let {
                    it.post {
                        // Places the popup 8dp left of the tab's centre, for example a tab at
                        // x=100 with width 60 gives 130 minus 8dp in pixels.
                        guideVM.setAnglePopupAngleX(
                            it.x + it.width.toFloat() / 2 - AutoSizeUtils.dp2px(
                                BaseApplication.appContext, 8
                            )
                        )
                    }
                }
            }
        })

        // Both events are observed with the view lifecycle owner, so they are tied to this
        // fragment's view.
        guideVM.toNextPage.runOnce(viewLifecycleOwner) {
            toNextPage()
        }

        guideVM.toTabIndex.runOnce(viewLifecycleOwner) { tabIndex ->
            topTitleAdapter.setSelected(tabIndex)
            binding.vpRecEdit.setCurrentItem(tabIndex)
        }

    }

    private fun toNextPage() {
        val nowPage = binding.vpRecEdit.currentItem
        // With five pages, index 4 is the last, so the guide completes there instead of moving
        // ahead.
        if (nowPage == viewPagerAdapter.itemCount - 1) {
            guideVM.toCompleteGuide()
            // The inclusive pop removes the guide's first fragment as well as every fragment above
            // it.
            findNavController().popBackStack(R.id.guideCreateRoleFirstFragment, true)
        } else {
            val page = nowPage + 1
            binding.vpRecEdit.currentItem = page
            topTitleAdapter.setSelected(page)
        }
    }

    private fun setClicks() {
        topTitleAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tabs can only be switched from the basic page once the avatar is set
                when (binding.vpRecEdit.currentItem) {
                    // No other branch exists, so while any page other than the first is shown, tab
                    // clicks change nothing.
                    0 -> {

                        (viewPagerAdapter.fragments[0] as? GuideCreateRoleRecBasicFragment)
                            ?.apply {
                                if (!isHeadViewReady()) {
                                    showToast("头像不能为空")
                                } else {
                                    topTitleAdapter.setSelected(position)
                                    binding.vpRecEdit.currentItem = position
                                }
                            }
                    }
                }
            }
        })

        binding.includeTitle.ivBack.setOnClickListener {
            back()
        }
        binding.includeTitle.tvExitGuide.setOnClickListener {
            exitGuide()
        }
    }

    private fun exitGuide() {
        // The flag is saved before navigating, so the guide is marked as passed even though it was
        // left early.
        SpUtil.createRoleGuidePassed = true
        findNavController().popBackStack(R.id.guideCreateRoleFirstFragment, true)
        mainPagesVM.toTabAt(3)
        mainPagesVM.toShowGuideEntry()
    }

    fun initView() {
    }
}
