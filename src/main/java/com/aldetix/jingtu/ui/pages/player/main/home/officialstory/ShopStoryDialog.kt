/*
 * Shows a dialog listing stories from the view model in a pull-to-refresh list with load-more
 * paging, keyword search and two single-choice filters. initView wires the listeners and
 * observers, then starts an automatic refresh. The refresh listener calls refresh(), which resets
 * vm.storyIndex to 0 and asks vm.searchStory for data. Results come back through vm.stories, and
 * vm.toStopRefresh ends the spinner. Filter choices land in vm.selectedMod and vm.selectedLevel,
 * whose observers run refresh() again, and tapping a story navigates to its detail screen.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.getString
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogShopStoryBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import com.aldetix.jingtu.ui.pages.player.main.home.OfficialStoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

/**
 * 商店的故事
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ShopStoryDialog : Hilt_ShopStoryDialog() {
    companion object {
        /**
         * Returns a new dialog on each call, with no arguments.
         */
        fun getInstance() = ShopStoryDialog()
    }

    override val layoutId: Int
        get() = R.layout.dialog_shop_story
    private val binding by viewBinding<DialogShopStoryBinding>()
    /**
     * Scoped to this dialog, so the stories, the index and the filter selections last as long as
     * the dialog.
     */
    private val vm: OfficialStoryExhibitionViewModel by viewModels()

    /**
     * The adapter is a field, so it outlives a destroyed view, and onDestroyViewBinding detaches
     * it from the RecyclerView.
     */
    private val storyAdapter by lazy { OfficialStoryAdapter(false) }
    /**
     * Built on the first filter tap and then reused, so it keeps its state between openings until
     * the view is destroyed.
     */
    private var filterPopup: SimpleFilterPopup? = null

    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The listeners and observers must exist before autoRefresh, because the refresh listener
        // is what issues the first load.
        setStoryRv()
        setClicks()
        binding.refreshlayoutStory.autoRefresh()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvStory.adapter = null
        filterPopup?.dismiss()
        filterPopup = null
    }


    private fun setStoryRv() {
        binding.refreshlayoutStory.setOnRefreshListener {
            refresh()
        }

        // Passes no keyword, unlike the Enter-key search, so a page loaded this way is not tied to
        // the typed text.
        storyAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.searchStory(storyAdapter)
        }

        binding.rvStory.run {
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10),
                )
            )
            adapter = storyAdapter
        }

        vm.stories.observe(viewLifecycleOwner) {
            Timber.d("!!!!!" + it.size)
            // Each emission replaces the whole list rather than appending to it.
            storyAdapter.setList(it)
        }

        // Changing either filter reloads from index 0.
        vm.selectedMod.observe(viewLifecycleOwner) { refresh() }
        vm.selectedLevel.observe(viewLifecycleOwner) { refresh() }

        vm.toStopRefresh.observe(viewLifecycleOwner) {
            // The spinner stops only when the view model signals, not when data arrives.
            binding.refreshlayoutStory.finishRefresh()
        }
    }

    private fun setClicks() {
        binding.run {
            layoutTitle.setBackListener { back() }

            // 开始搜索
            ivStartSearch.setOnClickListener {
                layoutFunction.visibility = View.GONE
                layoutSearch.visibility = View.VISIBLE
                KeyboardUtils.showSoftInput(edtSearch)
            }

            // 取消搜索
            tvCancelSearch.setOnClickListener {
                layoutFunction.visibility = View.VISIBLE
                layoutSearch.visibility = View.GONE
                // The keyword is cleared before refresh() so the reload drops the text filter.
                edtSearch.setText("")
                refresh()
            }

            // 输入搜索关键词
            edtSearch.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(v)
                    // 执行搜索方法
                    vm.storyIndex.value = 0
                    vm.searchStory(storyAdapter, edtSearch.getString())
                }
                // Returning false lets the edit text go on with its own key handling.
                return@setOnKeyListener false
            }

            // 筛选
            ivFilter.expandTouchRange()
            ivFilter.setOnClickListener { showFilterPopup() }
        }

        storyAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped item is passed whole as the navigation argument.
                val item = storyAdapter.getItem(position)
                toOfficialStoryDetail(item)
            }
        })
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            filterPopup =
                SimpleFilterPopup(requireContext(), 2).apply {
                    width = AutoSizeUtils.dp2px(BaseApplication.appContext, 300)
                }.also {
                    // The map keys become the option labels, and the popup is given the same
                    // LiveData that the observers in setStoryRv watch.
                    it.setSingleFilterModel0(
                        "世界设定",
                        vm.modFilterSelections.keys.toList(),
                        vm.selectedMod,
                    )
                    it.setSingleFilterModel1(
                        "推荐等级",
                        vm.levelFilterSelections.keys.toList(),
                        vm.selectedLevel,
                    )
                }
        }
        // Anchored to the filter icon with a 10 dp right margin and no vertical offset.
        filterPopup?.showWithRightMargin(
            binding.ivFilter,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0),
        )
    }

    // 刷新
    private fun refresh() {
        // Load-more is turned off while the list reloads, and this method does not turn it back
        // on.
        storyAdapter.loadMoreModule.isEnableLoadMore = false
        vm.storyIndex.value = 0
        vm.searchStory(storyAdapter)
    }

    // 去详情
    fun toOfficialStoryDetail(storyDetail: GmStoryPlanModel) {
        findNavController().navigate(
            OfficialStoryExhibitionFragmentDirections
                .actionOfficialStoryExhibitionFragmentToOfficialStoryDetailFragment(storyDetail)
        )
    }
}
