/*
 * Shows a city-filtered list whose adapter and filter state live in the activity-scoped
 * UsGmPageViewModel, so that state outlives this fragment's view. The fragment binds the view
 * model into the layout, observes its LiveData to update the location, shop and label filter
 * texts, the label colour and an empty-state placeholder, and opens a dialog for each filter. A
 * city code arriving through the view model relabels the filters and reloads the list for that
 * city. Tapping a row navigates to one of two info pages, depending on whether the row's user id
 * matches the locally stored id.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.onActivityBackPressed
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.FragmentUsGmPageBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.player.main.roles.ModFilterPopup
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class UsGmPageFragment : Hilt_UsGmPageFragment() {

    /**
     * Scoped to the activity, so the city code, filters and list adapter are shared with anything
     * else using this view model in the same activity and survive this view being recreated.
     */
    private val usGmPageViewModel: UsGmPageViewModel by activityViewModels()

    private val mainPagesVM: MainPagesViewModel by activityViewModels()

    private var modFilterPopup: ModFilterPopup? = null

    /**
     * Built once with the fragment and reused on every label click, whereas the location and shop
     * dialogs are created anew on each click.
     */
    private val usGmPageLabelDialog = UsGmPageLabelDialog.getInstance("")

    /**
     * Holds the inflated empty-state placeholder while it is attached to the root, and is null
     * otherwise.
     */
    private var emptyView: View? = null

    override val layoutId: Int = R.layout.fragment_us_gm_page

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // When there is no city code yet, or its content is empty, the shop list is requested up
        // front, since the city-code observer has nothing to search with.
        if (StringUtils.isEmpty(
                usGmPageViewModel.cityCode.value?.peekContent()
            )
        ) {
            usGmPageViewModel.searchShopList()
        }
        // Runs before setClicks, so the layout's view model and lifecycle owner are bound before
        // any listeners are installed.
        initView()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the location label on every resume; a code missing from cityMap yields null,
        // which leaves the label blank.
        usGmPageViewModel.cityCode.value?.let {
            binding.includeLocation.tvFilter.text = (CityConstant.cityMap[it.peekContent()])
        }
        mainPagesVM.toShowBottomBar()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter lives in the activity-scoped view model and outlives this view, so it is
        // detached here to stop it holding on to the destroyed RecyclerView and this fragment.
        binding.rvGms.adapter = null
        usGmPageViewModel.usGmListAdapter.setOnItemChildClickListener(null)
    }

    override fun onDestroyView() {
        modFilterPopup?.dismiss()
        super.onDestroyView()
    }


    /**
     * The binding is built from requireView(), so it can only be used while the fragment's view
     * exists.
     */
    private val binding: FragmentUsGmPageBinding by FragmentBindingDelegate {
        FragmentUsGmPageBinding.bind(requireView())
    }

    /**
     * Back presses on this page are handed straight to the activity's own handling.
     */
    override var onBackPressed: () -> Unit = {//本页的返回键处理
        onActivityBackPressed()
    }

    fun initView() {
        binding.apply {
            vm = usGmPageViewModel
            lifecycleOwner = viewLifecycleOwner
            includeAi.tvFilter.text = "智能排序"
            includeShop.tvFilter.text = "全部门店"
            includeLabel.tvFilter.text = "标签"
            includeLabel.tvFilter.setTextColor(Color.parseColor("#D7D9DC"))
            //所在地观察
            usGmPageViewModel.cityCode.runOnce(viewLifecycleOwner) {
                includeLocation.tvFilter.text = (CityConstant.cityMap[it])
                includeShop.tvFilter.text = ("全部门店")
                usGmPageViewModel.searchGmList(it)
            }

            usGmPageViewModel.shopList.observe(viewLifecycleOwner) {

            }

            usGmPageViewModel.shopNameFilter.observe(viewLifecycleOwner) {
                includeShop.tvFilter.text = (it)
            }
            // The label filter text is grey while no label positions are selected and dark once
            // any are; for example, a set of size 2 gives #3D4456.
            usGmPageViewModel.filterTypePositionSet.observe(viewLifecycleOwner) {
                if (it.size == 0) {
                    includeLabel.tvFilter.setTextColor(Color.parseColor("#D7D9DC"))
                } else {
                    includeLabel.tvFilter.setTextColor(Color.parseColor("#3D4456"))
                }
            }

            usGmPageViewModel.toShowEmptyView.observe(viewLifecycleOwner) {
                if (it) {
                    setEmptyView()
                } else {
                    closeEmptyView()
                }

            }
        }
    }

    private fun initBottomBarController() {
        findNavController().addOnDestinationChangedListener { controller, destination, arguments ->
            Timber.d("isBottomBarVisible_____des:$destination")
            if (destination.id == R.id.usRolesFragment) {
                mainPagesVM.toShowBottomBar()
            } else {
                mainPagesVM.toHideBottomBar()
            }
        }
    }


    private fun setEmptyView() {

        // The divider and the refresh list are hidden first, so they are hidden even when the
        // placeholder is already showing.
        binding.divider.isGone = true
        binding.layoutRefresh.isGone = true
        // Returning early here stops repeated true emissions from adding a second placeholder to
        // the root.
        if (emptyView?.parent == binding.root) return
        // Inflated with attachToRoot false and then added by hand, so the reference kept in
        // emptyView is the placeholder view itself.
        emptyView = layoutInflater.inflate(
            R.layout.item_my_room_emptyview,
            binding.root as ViewGroup,
            false
        ).apply {
            (binding.root as ViewGroup).addView(this)
            this.findViewById<TextView>(R.id.tv_my_room_emptyview).text = "点击创建我的第一个角色"
            this.findViewById<FrameLayout>(R.id.btn_my_room_emptyview).setOnClickListener {
            }
        }
    }

    /**
     * Shows the list again and detaches the placeholder. Clearing the reference lets the next
     * setEmptyView inflate a new one, and this does nothing when no placeholder exists.
     */
    private fun closeEmptyView() {
        binding.divider.isVisible = true
        binding.layoutRefresh.isVisible = true
        emptyView?.apply {
            // 清空
            (binding.root as ViewGroup).removeView(this)
            emptyView = null
        }
    }


    private fun setClicks() {
        binding.apply {

            layoutRefresh.setOnRefreshListener {
                // Pulling to refresh reloads the list for the current city, if a city code is set.
                usGmPageViewModel.cityCode.value?.let { cityCode ->
                    usGmPageViewModel.searchGmList(
                        cityCode.peekContent()
                    )
                }
                // The refresh indicator is closed after a fixed 1000 ms, whether or not the search
                // has finished.
                Handler().postDelayed({
                    binding.layoutRefresh.finishRefresh()
                }, 1000)
            }

            includeLocation.root
                .setOnClickListener {
                    UsGmPageLocationDialog.getInstance("")
                        .show(childFragmentManager)
                }

            includeLabel.root
                .setOnClickListener {
                    usGmPageLabelDialog.show(childFragmentManager)
                }
            includeShop.root
                .setOnClickListener {
                    UsGmPageShopDialog.getInstance()
                        .show(childFragmentManager)
                }
            // The listener is installed on the shared adapter and cleared again in
            // onDestroyViewBinding.
            usGmPageViewModel.usGmListAdapter
                .setOnItemChildClickListener(object : OnItemChildClickListener {
                    @SingleClick
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        val gmListItem =
                            usGmPageViewModel.usGmListAdapter.getItem(position)
                        when (view.id) {
                            R.id.layout_item_role -> {
                                //跳转到个人主页
                                if (gmListItem.usrId == SpUtil.getId()) {
                                    findNavController().navigate(
                                        R.id.action_usGmPageFragment_to_gmGmInfoFragment,
                                        bundleOf(Pair("gmId", gmListItem.usrId))
                                    )
                                } else {
                                    findNavController().navigate(
                                        R.id.action_usGmPageFragment_to_usGmInfoFragment,
                                        bundleOf(Pair("gmId", gmListItem.usrId))
                                    )
                                }
                            }

                        }
                    }
                })
        }
    }
}
