/*
 * Shows a searchable, filterable, paged list of stories and opens the page of the story the user
 * taps. Each reload starts again from the first page. A reload happens when the fragment resumes,
 * when a search is submitted or cancelled, when the level filter changes, or on pull-to-refresh.
 * GmAllStoryViewModel sends results back through storys and signals toStopRefresh to end the
 * refresh spinner, while load-more keeps the current page index. Before navigating, a tap records
 * the story's version in SpUtil and hands the story to the activity-scoped StoryViewModel.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.databinding.FragmentAllStoryBinding
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.gm.main.mystory.StoryAdapter
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryOutRoomContainerFragment
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class AllStoryFragment : BaseFragment() {

    /**
     * Possible openType navigation arguments; toStoryFragment only compares against
     * TYPE_FROM_HOME, so any other value takes the create-room route.
     */
    companion object {
        const val TYPE_FROM_HOME = 0
        const val TYPE_FROM_CREATE_ROOM = 1
    }

    override val layoutId = R.layout.fragment_all_story
    private val binding by viewBinding<FragmentAllStoryBinding>()

    private val vm: GmAllStoryViewModel by viewModels()
    /**
     * Scoped to the activity, so the story set here can still be read after navigating to another
     * fragment in the same activity.
     */
    private val storyVM: StoryViewModel by activityViewModels()
    /**
     * Built with the fragment rather than its view, so it survives view recreation; that is why
     * onDestroyViewBinding detaches it from the RecyclerView.
     */
    private val storyAdapter = StoryAdapter(arrayListOf())

    private val args by navArgs<AllStoryFragmentArgs>()

    /**
     * Built on the first filter tap and then reused; it is dismissed in onDestroyView so it does
     * not stay on screen without its view.
     */
    private var filterPopup : SimpleFilterPopup? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    /**
     * Reloading on every resume means returning from a story page fetches the list again from page
     * 0.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvAllStory.adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        filterPopup?.dismiss()
    }

    private fun initViews() {
        binding.run {
            rvAllStory.run {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(
                    LinearLayoutDecoration(
                        AutoSizeUtils.dp2px(BaseApplication.appContext, -25f)
                    )
                )
                adapter = storyAdapter
            }

            vm.storys.observe(viewLifecycleOwner) {
                storyAdapter.setList(it)
            }

            // The filter popup writes this LiveData, which is handed over in showFilterPop, and
            // each change reloads from the first page.
            vm.selectedLevel.observe(viewLifecycleOwner) {
                refresh()
            }

            vm.toStopRefresh.observe(viewLifecycleOwner){
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    private fun refresh(){
        // Load-more is switched off and the page index set to 0 before the fetch, so the request
        // is for the first page; the adapter goes along with the trimmed search text.
        storyAdapter.loadMoreModule.isEnableLoadMore = false
        vm.storyPageIndex.value = 0
        vm.getAllStoryList(binding.edtSearch.getTrimedString(), storyAdapter)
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

        // Clearing the text before refresh makes the reload run with an empty query.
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
                        // The stored map is keyed by story id. Writing this story's current
                        // version and saving the map back records the version the user opened.
                        val storyItem = storyAdapter.getItem(position)
                        val version = SpUtil.getOfficialStorytoryVersion()
                        version[storyItem.styId] = storyItem.styVersion.toString()
                        SpUtil.setOfficialStorytoryVersion(version)
                        storyVM.setNowStoryInfo(storyItem)
                        toStoryFragment(storyItem)
                        // Redraws every row after the stored version for this story changes.
                        storyAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        binding.ivFilter.setOnClickListener {
            showFilterPop()
        }
        binding.edtSearch.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.action == KeyEvent.ACTION_DOWN   //指定精确到按下动作（一次按键的完整事件）
            ) {  //不区分按下和抬起动作的话，会触发两次
                KeyboardUtils.hideSoftInput(view)
                refresh()
            }
            // Returning false leaves the key event unconsumed, so the EditText still receives it.
            false
        }

        storyAdapter.loadMoreModule.setOnLoadMoreListener {
            // Fetches the next page with the current query; the page index is deliberately not
            // reset here, unlike in refresh.
            vm.getAllStoryList(binding.edtSearch.getTrimedString(), storyAdapter)
        }

        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    private fun showFilterPop() {
        if (filterPopup == null) {
            filterPopup = SimpleFilterPopup(requireContext(), 1)
                .apply {
                    setWidth(AutoSizeUtils.dp2px(BaseApplication.appContext, 300))
                }
            // Passes the view model's selectedLevel LiveData, so a pick in the popup triggers the
            // observer in initViews.
            filterPopup?.setSingleFilterModel("剧本类型", vm.levelFilterSelections, vm.selectedLevel)
        }
        filterPopup?.showWithRightMargin(binding.ivFilter, AutoSizeUtils.dp2px(BaseApplication.appContext, 10), 0)
    }

    /*到剧本页面*/
    private fun toStoryFragment(storyResp: StoryInfoResp) {
        // The home route and the create-room route use different navigation actions and a
        // different first bundle argument; the same story fields are passed either way.
        if (args.openType == AllStoryFragment.TYPE_FROM_HOME) {
            findNavController().navigate(
                R.id.action_allStoryFragment_to_storyOutRoomContainerFragment,
                StoryOutRoomContainerFragment.getBundle(
                    3,
                    storyResp.styName,
                    storyResp.styId,
                    storyResp.modFlag,
                    storyResp.modId
                )
            )
        } else {
            findNavController().navigate(
                R.id.action_createroom_allStory_to_story,
                StoryOutRoomContainerFragment.getBundle(
                    1,
                    storyResp.styName,
                    storyResp.styId,
                    storyResp.modFlag,
                    storyResp.modId
                )
            )
        }
    }

    /**
     * Back simply pops one destination off the navigation stack.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

}
