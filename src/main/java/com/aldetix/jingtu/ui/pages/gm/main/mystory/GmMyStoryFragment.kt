/*
 * Shows the game master's own stories in a list backed by GmMyStoryViewModel, with search,
 * pull-to-refresh and a filter popup. The list reloads on every resume, on each pull-to-refresh
 * and when Enter is pressed in the search box. Tapping a story records its version in SpUtil,
 * passes the story to the activity-scoped StoryViewModel and navigates to the story container. A
 * NavController listener is added in initView and removed in onDestroyViewBinding; it shows
 * MainPagesViewModel's bottom bar only while myStoryFragment is the current destination.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mystory

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getString
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmMyStoryBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryOutRoomContainerFragment
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class GmMyStoryFragment : Hilt_GmMyStoryFragment() {

    override val layoutId = R.layout.fragment_gm_my_story
    /**
     * Built from requireView(), so the binding is usable only between view creation and
     * onDestroyViewBinding.
     */
    private val binding by FragmentBindingDelegate {
        FragmentGmMyStoryBinding.bind(requireView())
    }
    override val keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override var onBackPressed: () -> Unit = { onActivityBackPressed() }

    private val vm: GmMyStoryViewModel by viewModels()
    private val storyVM: StoryViewModel by activityViewModels()
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    private var filterPopup: SimpleFilterPopup? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * The adapter is created once per fragment instance and reused when the view is rebuilt.
     * onDestroyViewBinding detaches it from the old RecyclerView.
     */
    val storyAdapter = StoryAdapter(arrayListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
        initBottomBarController()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvStory.adapter = null
        filterPopup?.dismiss()
        filterPopup = null
        // Each initView adds a new listener, so without this removal a rebuilt view would stack
        // duplicate listeners. Each duplicate would keep toggling the bottom bar for a destroyed
        // view.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
    }
    private fun initBottomBarController() {
        // NavController also calls a newly added listener with the current destination, so the bar
        // state is set right away as well as on later navigation.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.myStoryFragment) {
                mainPagesVM.toShowBottomBar()
            } else {
                mainPagesVM.toHideBottomBar()
            }
        }
        destinationListener = listener
        findNavController().addOnDestinationChangedListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initView also refreshes the list when the user returns from
        // a story page.
        initData()
    }

    private fun initViews() {
        initRv()
    }

    private fun initRv(){
        binding.rvStory.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext,-25f)))
            adapter = storyAdapter
        }
        // setList replaces the whole adapter contents on each emission, including the filtered
        // results of a search.
        vm.storys.observe(viewLifecycleOwner) { storys ->
            storyAdapter.setList(storys)
        }

        // Any emission ends the refresh spinner; its value is ignored.
        vm.toStopRefresh.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun initData() {
        vm.getMyStoryList()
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
            // The text is cleared before restoreList, so the next search starts from an empty box.
            binding.edtSearch.setText("")
            vm.restoreList()
        }

        binding.edtSearch.setOnKeyListener { v, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(v)
                vm.getMyStoryList(binding.edtSearch.getString())
            }
            false
        }
        storyAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val it = storyAdapter.getItem(position)
                // Remember the version of the story being opened
                val spMap = SpUtil.getOfficialStorytoryVersion()
                spMap.put(it.styId, it.styVersion.toString())
                SpUtil.setOfficialStorytoryVersion(spMap)

                // This is set before navigating, so the shared activity-scoped StoryViewModel
                // already holds this story when the next destination starts.
                storyVM.setNowStoryInfo(it)
                findNavController().navigate(R.id.action_myStoryFragment_to_roomStoryContainerFragment2, StoryOutRoomContainerFragment.
                getBundle(0, storyName = it.styName, storyId = it.styId, modFlag = it.modFlag, modId = it.modId))

                // Rebinds every row after the stored version has changed.
                storyAdapter.notifyDataSetChanged()
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            vm.getMyStoryList()
        }

        binding.ivFilter.setOnClickListener {
            showFilterPop()
        }
    }

    private fun showFilterPop(){
        // The popup is built only once, so the filter options and vm.selectedLevel are read only
        // on the first open. Later opens show the same instance.
        if (filterPopup == null) {
            filterPopup = SimpleFilterPopup(requireContext(), 1)
            filterPopup?.setWidth(AutoSizeUtils.dp2px(BaseApplication.appContext, 300f))
            filterPopup?.setSingleFilterModel("剧本类型", vm.getModFilterSelections(), vm.selectedLevel)
        }
        // Both the width above and this margin are dp values converted to pixels for the app
        // context.
        filterPopup?.showWithRightMargin(binding.ivFilter, AutoSizeUtils.dp2px(BaseApplication.appContext, 10f), 0)
    }
}
