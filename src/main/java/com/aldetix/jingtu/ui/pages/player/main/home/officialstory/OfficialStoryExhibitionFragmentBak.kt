/*
 * Shows official stories in a two-column grid inside a dialog fragment, with keyword search, two
 * single-choice filters and navigation to a story's detail page. The adapter is handed to
 * vm.searchStory, results come back through vm.stories and replace the adapter's list, and the
 * adapter's load-more hook asks the view model for more. Changes to vm.selectedMod or
 * vm.selectedLevel go through refresh, which resets vm.storyIndex to 0 before searching. The
 * filter popup is built once on first use and kept until the view binding is destroyed.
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
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.getString
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentOfficialStoryExhibitionBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import com.aldetix.jingtu.ui.pages.player.main.home.OfficialStoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

@AndroidEntryPoint(BaseDialogFragment::class)
class OfficialStoryExhibitionFragmentBak : Hilt_OfficialStoryExhibitionFragmentBak() {

    override val layoutId: Int = R.layout.fragment_official_story_exhibition

    /**
     * Bound from requireView(), so binding may only be read between view creation and
     * onDestroyViewBinding.
     */
    private val binding by FragmentBindingDelegate {
        FragmentOfficialStoryExhibitionBinding.bind(requireView())
    }

    private val vm: OfficialStoryExhibitionViewModel by viewModels()

    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Back press dismisses this dialog instead of popping the navigation stack.
     */
    override var onBackPressed: () -> Unit = { dismiss() }

    /**
     * Lazy on the fragment, not the view, so the same adapter outlives view recreation while its
     * listeners and observers are registered again on each initView.
     */
    internal val storyAdapter: OfficialStoryAdapter by lazy {
        OfficialStoryAdapter(false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setStoryRv()
        setClicks()
    }

    /**
     * The adapter is detached because it outlives the view. The popup is dismissed and cleared so
     * the next showFilterPopup builds a new one instead of reusing the old instance.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        this.binding.rvStory.adapter = null
        filterPopup?.dismiss()
        filterPopup = null
    }

    private fun setStoryRv() {
        storyAdapter.loadMoreModule.apply { setOnLoadMoreListener { vm.searchStory(storyAdapter) } }
        // Two columns with a -10dp value passed for both spacing arguments.
        val decoration = GridLayoutDecoration(
            2,
            AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, -10)
        )
        binding.rvStory.apply {
            addItemDecoration(decoration)
            adapter = storyAdapter
        }
        // Each emission replaces the whole list via setList rather than appending.
        vm.stories.observe(viewLifecycleOwner) {
            Timber.d("!!!!!" + it.size)
            storyAdapter.setList(it)
        }
        // LiveData sends an observer the current value on registration if one is set, so either
        // line can trigger a refresh as soon as the view starts.
        vm.selectedMod.observe(viewLifecycleOwner) { refresh() }
        vm.selectedLevel.observe(viewLifecycleOwner) { refresh() }
        vm.toStopRefresh.observe(viewLifecycleOwner) {
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            back()
        }
        binding.ivStartSearch.setOnClickListener {
            binding.layoutFunction.visibility = View.GONE
            binding.layoutSearch.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(binding.edtSearch)
        }
        binding.tvCancelSearch.setOnClickListener {
            binding.layoutFunction.visibility = View.VISIBLE
            binding.layoutSearch.visibility = View.GONE
            binding.edtSearch.setText("")
            refresh()
        }
        // Enter key starts a search with the typed text from the first page
        binding.edtSearch.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(view)
                vm.storyIndex.value = 0
                vm.searchStory(storyAdapter, binding.edtSearch.getString())
            }
            // Returning false leaves the key event unconsumed, so default handling still runs
            // after a search is started.
            false
        }
        binding.ivStoryFilter.expandTouchRange()
        binding.ivStoryFilter.setOnClickListener {
            showFilterPopup()
        }
        storyAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = storyAdapter.getItem(position)
                toOfficialStoryDetail(item)
            }
        })
    }

    private fun showFilterPopup() {
        // The popup and its two filter lists are set up only on first open; later opens reuse it,
        // so keys added to the selection maps afterwards are not shown.
        if (null == filterPopup) {
            filterPopup = SimpleFilterPopup(requireContext(), 2).apply {
                setWidth(AutoSizeUtils.dp2px(BaseApplication.appContext, 300))
            }
            filterPopup?.setSingleFilterModel0("世界设定", vm.modFilterSelections.keys.toList(), vm.selectedMod)
            filterPopup?.setSingleFilterModel1("推荐等级", vm.levelFilterSelections.keys.toList(), vm.selectedLevel)
        }
        filterPopup?.showWithRightMargin(
            binding.ivStoryFilter,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0)
        )
    }

    private fun refresh() {
        // Load-more is switched off before the first-page request so no further page is asked for
        // during the reset; this code never turns it back on.
        storyAdapter.loadMoreModule.isEnableLoadMore = false
        vm.storyIndex.value = 0
        vm.searchStory(storyAdapter)
    }

    /**
     * Called from the item click with the adapter's item at that position, passed as the
     * navigation argument to the detail fragment.
     */
    fun toOfficialStoryDetail(storyDetail: GmStoryPlanModel) {
        findNavController().navigate(
            OfficialStoryExhibitionFragmentDirections.actionOfficialStoryExhibitionFragmentToOfficialStoryDetailFragment(
                storyDetail
            )
        )
    }
}
