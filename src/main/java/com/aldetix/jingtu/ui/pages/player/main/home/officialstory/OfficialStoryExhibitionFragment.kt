/*
 * Shows a two-column grid of official stories that can be narrowed by city, shop, search text and
 * a popup with two filters, with all state kept in a view model shared at activity scope. A city
 * change updates the city label, reloads that city's shops and resets the shop to id "0" and
 * "全部门店". A shop-id change runs the story search with the typed text, the city code and that id,
 * and the stories LiveData fills the adapter. Tapping a story opens a detail dialog, and going
 * back resets the filters.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.getString
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.FragmentOfficialStoryExhibitionBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import com.aldetix.jingtu.ui.pages.player.main.home.OfficialStoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

//点击后根据城市筛选的数据，查询剧本列表，在这里显示后，在复用详情对话框
@AndroidEntryPoint
class OfficialStoryExhibitionFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_official_story_exhibition

    private val binding: FragmentOfficialStoryExhibitionBinding by viewBinding()
    /**
     * Scoped to the activity, so selections and search text outlive this fragment; that is why
     * onBackPressed resets them by hand.
     */
    private val vm: OfficialStoryExhibitionViewModel by activityViewModels()
    private val storyAdapter by lazy { OfficialStoryAdapter(false) }
    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Navigates up first, then puts both popup filters back to "全部" and clears the search text, so
     * the next visit starts unfiltered instead of inheriting the shared view model's old state.
     */
    override var onBackPressed = {
        findNavController().navigateUp()

        vm.run {
            selectedMod.value = "全部"
            selectedLevel.value = "全部"
            setSearchString("")
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {

        setStoryRv()

        setClicks()

        // Called after setStoryRv and setClicks have attached their observers, so the shop results
        // are not missed.
        vm.searchShopList()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvStory.adapter = null //消除adapter的相互引用，避免内存泄漏
    }

    private fun setStoryRv() {
        binding.rvStory.run {
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10)
                )
            )
            adapter = storyAdapter
        }

        vm.let {
            it.stories.observe(viewLifecycleOwner) { stories ->
                Timber.d("!!!!!${stories.size}")
                storyAdapter.setList(stories)
            }

            it.toStopRefresh.observe(viewLifecycleOwner) {
            }

            // The label comes from CityConstant.cityMap, so a code missing from that map leaves
            // the label empty. Resetting the shop to id "0" and "全部门店" makes the shop filter fall
            // back to all shops of the new city.
            vm.cityCode.runOnce(viewLifecycleOwner) {
                binding.includeItemFilterHomeStory.tvFilter.text = CityConstant.cityMap[it]
                vm.refreshShopList(it)
                vm.setMsiId("0")
                vm.setShopName("全部门店")
            }

            // Searches only when cityCode already holds a value; peekContent() on that value
            // supplies the city code, and the search text is read straight from the edit box at
            // this moment.
            vm.msiId.runOnce(viewLifecycleOwner) {
                vm.cityCode.value?.apply {
                    vm.searchStory(
                        storyAdapter,
                        binding.edtSearch.getString(),
                        peekContent(),
                        it
                    )
                }
            }

            it.shopNameFilter.observe(viewLifecycleOwner, Observer {
                binding.includeItemFilterHomeShop.tvFilter.text = it
            })
        }
    }

    private fun setClicks() {
        binding.run {
            // Both filter dialogs go through childFragmentManager, so they belong to this
            // fragment.
            includeItemFilterHomeStory.root.setOnClickListener {
                ShopStoryLocationDialog.getInstance("")
                    .show(childFragmentManager)
            }

            includeItemFilterHomeShop.root.setOnClickListener {
                ShopStoryShopDialog.getInstance()
                    .show(childFragmentManager)
            }

            layoutTitle.setBackListener {
                back()
            }

            // Replaces the function bar with the search bar and opens the keyboard on the field.
            ivStartSearch.setOnClickListener {
                binding.run {
                    layoutFunction.visibility = View.GONE
                    layoutSearch.visibility = View.VISIBLE
                    KeyboardUtils.showSoftInput(edtSearch)
                }
            }

            // Clears the text field and the view model's search string, so the list no longer uses
            // the old query.
            tvCancelSearch.setOnClickListener {
                binding.run {
                    layoutFunction.visibility = View.VISIBLE
                    layoutSearch.visibility = View.GONE
                    edtSearch.setText("")
                    vm.setSearchString("")
                }
            }

            // Acts only on ACTION_DOWN of Enter, so one press does not search twice. The page
            // index goes to 0 before the search string is set. Returning false lets the EditText
            // still handle the key.
            edtSearch.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(v)
                    vm.storyIndex.value = 0
                    vm.setSearchString(edtSearch.getString())
                }
                false
            }

            ivStoryFilter.setOnClickListener {
                showFilterPopup()

            }

            storyAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    toOfficialStoryDetail(storyAdapter.getItem(position))
                }
            })

            vm.run {
                // Mod, level and search string all feed getLabelByFilter, so a change to any one
                // of them rebuilds the label.
                selectedMod.observe(viewLifecycleOwner, Observer { getLabelByFilter() })
                selectedLevel.observe(viewLifecycleOwner, Observer { getLabelByFilter() })

                searchString.runOnce(viewLifecycleOwner) {
                    getLabelByFilter()
                }

                // Shows the highlighted filter icon while isHaveFilter is true and the plain one
                // otherwise.
                isHaveFilter.runOnce(viewLifecycleOwner) {
                    if (it)
                        ivStoryFilter.setImageResource(R.drawable.ic_item_filter_highlight)
                    else
                        ivStoryFilter.setImageResource(R.drawable.ic_item_filter)
                }
            }
        }
    }

    private fun showFilterPopup() {

        // Builds the popup only once and reuses it. It gets the keys of both selection maps as
        // choices and the selectedMod and selectedLevel LiveData themselves, so choices made in
        // the popup reach the observers set in setClicks.
        if (filterPopup == null) {
            filterPopup = SimpleFilterPopup(requireContext(), 2)
            filterPopup?.run {
                width = AutoSizeUtils.dp2px(BaseApplication.appContext, 300)

                setSingleFilterModel0(
                    "世界设定",
                    vm.modFilterSelections.keys.toList(),
                    vm.selectedMod
                )
                setSingleFilterModel1(
                    "推荐等级",
                    vm.levelFilterSelections.keys.toList(),
                    vm.selectedLevel
                )
            }
        }
        filterPopup?.run {
            showWithRightMargin(
                binding.ivStoryFilter,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 10),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0)
            )
        }
    }

    /**
     * Turns off load-more and moves the page index back to 0 before searching, so results restart
     * from the first page.
     */
    private fun refresh() {
        storyAdapter.loadMoreModule.isEnableLoadMore = false
        vm.apply {
            storyIndex.value = 0
            searchStory(storyAdapter)
        }
    }

    //查看剧本详情dialog
    fun toOfficialStoryDetail(storyDetail: GmStoryPlanModel) {
        // Sets isHiden to 1 on the passed model before it goes to the detail dialog.
        storyDetail.isHiden = 1
        OfficialShopStoryDetailDialog.getInstance(storyDetail)
            .show(childFragmentManager)
    }
}
