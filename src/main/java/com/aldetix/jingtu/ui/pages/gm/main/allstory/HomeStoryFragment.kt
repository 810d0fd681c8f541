/*
 * Shows a searchable, filterable, paged list of stories and opens a chosen story in another
 * screen. initView sets up the RecyclerView and subscribes to GmAllStoryViewModel's LiveData.
 * Filter changes, the search box, pull-to-refresh and cancelling a search all go through refresh,
 * which resets the page index and reloads. Load-more asks for further pages with the same search
 * text. Tapping a story stores its version in SpUtil, hands it to the activity-scoped
 * StoryViewModel and navigates away, and isBeenResumed controls whether coming back reloads the
 * list.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.databinding.FragmentHomeStoryBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.gm.main.mystory.StoryAdapter
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryOutRoomContainerFragment
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

/**
 *所有剧本
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeStoryFragment : Hilt_HomeStoryFragment() {
    override val layoutId: Int = R.layout.fragment_home_story
    private val binding: FragmentHomeStoryBinding by viewBinding()
    private val vm by viewModels<GmAllStoryViewModel>()
    /**
     * Scoped to the activity, so the story set here is visible to other fragments of the same
     * activity.
     */
    private val storyVM by activityViewModels<StoryViewModel>()
    /**
     * Created once per fragment instance, so it outlives each view and keeps its items across view
     * recreation.
     */
    private val storyAdapter = StoryAdapter(arrayListOf())
    override var onBackPressed: () -> Unit = {
        onActivityBackPressed()
    }
    private var filterPopup: SimpleFilterPopup? =null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    override fun onResume() {
        // Reloads only while isBeenResumed is false and the search box is empty. Both this branch
        // and toStoryFragment set the flag, so returning from a story keeps the current list and
        // position.
        if (!isBeenResumed && StringUtils.isEmpty(binding.edtSearch.text)) {
            isBeenResumed = true
            refresh()
        }

        // Restores search mode when text is still in the box, because the layout otherwise shows
        // the function bar.
        if (!StringUtils.isEmpty(binding.edtSearch.text)) {
            binding.layoutFunction.visibility = View.GONE
            binding.layoutSearch.visibility = View.VISIBLE
        }
        super.onResume()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter field outlives the view, so clearing it here detaches the destroyed
        // RecyclerView from the adapter.
        binding.rvAllStory.adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is kept for reuse but shown against this view's window, so it is dismissed
        // when the view goes away.
        filterPopup?.dismiss()
    }

    private fun initViews() {
        //-------recycleView------------
        binding.rvAllStory.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // The decoration receives a spacing of -25 dp, converted to pixels for the current
            // screen.
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext, -25f
                    )
                )
            )
            adapter = storyAdapter
        }

        //----------viewModel-------------
        vm.storys.observe(viewLifecycleOwner) {
            storyAdapter.setList(it)
        }
        // LiveData delivers an existing value when the view lifecycle starts, so each of these
        // observers can trigger a refresh then, as well as on every later filter change.
        vm.selectedLevel.observe(viewLifecycleOwner) {
            refresh()
        }
        vm.isColect.observe(viewLifecycleOwner) {
            refresh()
        }
        vm.toStopRefresh.observe(viewLifecycleOwner) {
            // Any emission stops the pull-to-refresh spinner, whatever its value.
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun refresh() {
        // Load-more is switched off before the first page is requested, and page index 0 marks a
        // fresh load. The adapter is passed along so the view model can work on it directly.
        storyAdapter.loadMoreModule.isEnableLoadMore = false
        vm.storyPageIndex.value = 0
        vm.getAllStoryList(binding.edtSearch.getTrimedString(), storyAdapter)
    }

    private fun setClicks() {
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
        storyAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.layout_item_story_content -> {
                        val storyResp = storyAdapter.getItem(position)
                        // Reads the map from story id to version, sets this story's current
                        // version as a string, and assigns the whole map back.
                        var map = SpUtil.officialStorytoryVersion
                        map[storyResp.styId] = storyResp.styVersion.toString()
                        SpUtil.officialStorytoryVersion= map
                        storyVM.setNowStoryInfo(storyResp)
                        toStoryFragment(storyResp)
                        // Redraws every row after the stored version changes.
                        storyAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        binding.ivFilter.setOnClickListener {
            showFilterPop()
        }
        // Only the ENTER key-down starts a search, so the key-up does not search a second time.
        // Returning false lets the key event continue to the view's normal handling.
        binding.edtSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(v)
                refresh()
            }
            false
        }
        storyAdapter.loadMoreModule.setOnLoadMoreListener {
            // Unlike refresh, this does not reset storyPageIndex, so the view model continues from
            // the current page.
            vm.getAllStoryList(binding.edtSearch.getTrimedString(), storyAdapter)
        }
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    private fun showFilterPop() {
        // The popup is built once and reused. It is bound to selectedLevel and isColect, the same
        // LiveData whose observers reload the list. The second filter lists only the keys of
        // colectFilterSelections.
        if (filterPopup == null) {
            filterPopup = SimpleFilterPopup(
                requireContext(), 2
            )
            filterPopup?.width=AutoSizeUtils.dp2px(BaseApplication.appContext, 300)
            filterPopup?.setSingleFilterModel0(
                "剧本类型",
                vm.levelFilterSelections,
                vm.selectedLevel
            )
            var set = vm.colectFilterSelections.keys
            filterPopup?.setSingleFilterModel1(
                "剧本标签",
                set.toList(),
                vm.isColect
            )
        }
        // Anchored to the filter icon with a 10 dp right margin and no vertical offset.
        filterPopup?.showWithRightMargin(
            binding.ivFilter, AutoSizeUtils.dp2px(BaseApplication.appContext, 10), 0
        )
    }

    internal fun toStoryFragment(storyResp: StoryInfoResp) {
        // Set before navigating so the next onResume does not reload and reset the list. The
        // leading 0 in the bundle has the same value as TYPE_FROM_HOME.
        isBeenResumed = true
        findNavController().navigate(
            R.id.action_myStoryFragment_to_roomStoryContainerFragment2,
            StoryOutRoomContainerFragment.getBundle(
                0,
                storyResp.styName,
                storyResp.styId,
                storyResp.modFlag,
                storyResp.modId
            )
        )
    }

    companion object {
        const val TYPE_FROM_HOME = 0
        const val TYPE_FROM_CREATE_ROOM = 1
    }
}
