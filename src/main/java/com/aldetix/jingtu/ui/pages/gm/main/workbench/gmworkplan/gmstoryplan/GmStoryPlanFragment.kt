/*
 * Shows a two-column list of story entries whose kind is chosen by the queryType argument, with a
 * text search and a two-part filter popup. Arguments are read first, and the adapter and view
 * model are built from queryType and msiId before the list is wired, since storyAdapter is
 * lateinit and the title depends on queryType. The view model holds the list and the filter state.
 * The search box and the popup write into it, three observers re-run its filter on any change, and
 * the filtered gmShopList is pushed back into the adapter.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.getString
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmStoryPlanBinding
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GmStoryPlanFragment: Hilt_GmStoryPlanFragment() {

    /**
     * A back press pops the navigation stack, the same as the title bar's back button.
     */
    override var onBackPressed: (() -> Unit)? = {
        findNavController().navigateUp()
    }

    override val layoutId: Int = R.layout.fragment_gm_story_plan
    private val binding: FragmentGmStoryPlanBinding by viewBinding()
    private val vm by viewModels<GmStoryPlanViewModel>()
    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Holds one of the companion constants and stays GM_PLAN_STORY when the argument is missing.
     */
    private var queryType = GM_PLAN_STORY
    private var msiId = "0"

    private lateinit var storyAdapter: GmStoryPlanAdapter

    /**
     * Order matters: initData sets queryType and creates storyAdapter, and initRecyclerView then
     * reads both.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

        initData()
        initRecyclerView()
        initViews()
        setClicks()
    }


    fun initViews() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the adapter so it no longer refers to the RecyclerView of the view being
        // destroyed.
        binding.rvList.adapter = null
    }

    fun initData() {
        arguments?.let {

            // Missing keys fall back to 0 and "0", the same values the fields start with.
            queryType =  it.getInt("queryType", 0)
            msiId =  it.getString("msiId", "0")
        }

        storyAdapter =  GmStoryPlanAdapter(vm, queryType, msiId)
        vm.initData(queryType, msiId)


    }


    private fun initRecyclerView() {

        // The else branch covers SHOP_STORY_SELL and also any unknown queryType value.
        val titleStr =when(queryType){
            GM_PLAN_STORY ->"可约剧本"
            GM_GOOD_STORY ->"我擅长的剧本"
            SHOP_STORY_SHOW ->"共创剧本约场管理"
            else -> "共创剧本售卖管理"
        }

        binding.layoutTitle.updateTitle(titleStr)

        val horizontalWallSpacing = AutoSizeUtils.dp2px(BaseApplication.appContext, -10f)
        binding.rvList.addItemDecoration(GridLayoutDecoration(spanCount = 2, horizontalSpacing = horizontalWallSpacing, verticalSpacing = AutoSizeUtils.dp2px(BaseApplication.appContext, -10)))
        binding.rvList.adapter = storyAdapter

        // Each emission replaces the adapter's whole list.
        vm.gmShopList.observe(viewLifecycleOwner) {
            storyAdapter.setList(it)

        }

        // A change to the mod, level or search name re-runs the same filter. LiveData also
        // delivers its current value on observe if one is set, so the filter can run as soon as
        // the view is created.
        vm.selectedMod.observe(viewLifecycleOwner){
            vm.setGmStyListFilter()
        }
        vm.selectedLevel.observe(viewLifecycleOwner){
            vm.setGmStyListFilter()
        }
        vm.serchStyName.observe(viewLifecycleOwner){
            vm.setGmStyListFilter()
        }

    }


    private fun setClicks(){
        binding.layoutTitle.setBackListener{
            findNavController().navigateUp()
        }

        binding.ivStartSearch.setOnClickListener {
            binding.layoutFunction.visibility =View.GONE
            binding.layoutSearch.visibility =View.VISIBLE
            KeyboardUtils.showSoftInput(binding.edtSearch)
        }

        binding.tvCancelSearch.setOnClickListener {
            binding.layoutFunction.visibility =View.VISIBLE
            binding.layoutSearch.visibility =View.GONE
            // Clears both the field and the view model's search name, so the filter re-runs with
            // an empty name.
            binding.edtSearch.setText("")
            vm.setSerchStyName("")
        }

        // Acts only on the ENTER key-down, so one press searches once. Returning false lets the
        // EditText still handle the key.
        binding.edtSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(v)
                vm.setSerchStyName(binding.edtSearch.getString())
            }
            false
        }

        binding.ivFilter.expandTouchRange()

        binding.ivFilter.setOnClickListener{
            showFilterPopup()
        }
    }


    private fun showFilterPopup() {

        // The popup is built once and reused. Its options are copied from the map keys at first
        // open, so later changes to those maps are not shown.
        if (filterPopup == null) {
            filterPopup = SimpleFilterPopup(requireContext(), 2).apply {
                width = AutoSizeUtils.dp2px(BaseApplication.appContext, 300)

                // vm.selectedMod and vm.selectedLevel are handed to the popup. Any new value they
                // get fires the observers set in initRecyclerView.
                setSingleFilterModel0("世界设定",
                    vm.modFilterSelections.keys.toList() ,  vm.selectedMod
                )

                setSingleFilterModel1(
                    "推荐等级",
                    vm.levelFilterSelections.keys.toList() ,  vm.selectedLevel
                )

            }
        }
        filterPopup?.showWithRightMargin(binding.ivFilter, AutoSizeUtils.dp2px(BaseApplication.appContext, 10), AutoSizeUtils.dp2px(BaseApplication.appContext, 0))

    }



    /**
     * Values for the queryType argument.
     */
    companion object{
        const val GM_PLAN_STORY = 0 //可约剧本
        const val GM_GOOD_STORY = 1 //擅长剧本
        const val SHOP_STORY_SHOW = 2 //共创剧本展示
        const val SHOP_STORY_SELL = 3//共创剧本售卖
    }
}
