/*
 * Shows a list of other hosts from OtherGmViewModel, with a nickname search bar, and opens a
 * chosen host's work orders. initView loads data once, wires the adapter to the gmList LiveData,
 * then sets click handlers. Searching flows from edtSearch to setUserNickName, and the
 * serchUserNickName observer then calls setGmNameFilter.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm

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
import com.aldetix.jingtu.databinding.FragmentOtherGmListBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class OtherGmListFragment :
    Hilt_OtherGmListFragment() {
    override val layoutId = R.layout.fragment_other_gm_list

    /**
     * System back pops the navigation stack, the same as the title bar's back button.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    private var filterPopup: SimpleFilterPopup? = null
    private val binding: FragmentOtherGmListBinding by viewBinding()
    private val vm: OtherGmViewModel by viewModels()
    /**
     * The adapter is created lazily and held by the fragment, so it and its data outlive view
     * recreation. onDestroyViewBinding detaches it from the RecyclerView.
     */
    internal val orderAdapter: OtherGmListAdapter by lazy { OtherGmListAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initRecyclerView()
        initViews()
        setClicks()
    }

    /**
     * Clearing the adapter cuts the link between the fragment-held orderAdapter and the destroyed
     * RecyclerView.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvList.adapter = null
    }

    fun initData() {
        // The list loads only when the view model reports a first run. A view rebuilt later on the
        // same view model reuses its data instead of reloading.
        if (vm.getIsFirst()) {
            vm.initData()
        }
    }

    private fun initRecyclerView() {
        binding.rvList.apply {
            addItemDecoration(
                GridLayoutDecoration(
                    1,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10.0f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10),
                ),
            )
            adapter = orderAdapter
        }
        // Binding to viewLifecycleOwner drops these observers with the view, so recreation does
        // not stack them. Each emission replaces the whole adapter list.
        vm.gmList.observe(viewLifecycleOwner) {
            orderAdapter.setList(it)
        }
        // Any nickname change triggers setGmNameFilter, including the empty string set by cancel.
        vm.serchUserNickName.observe(viewLifecycleOwner) {
            vm.setGmNameFilter()
        }
    }

    fun initViews() {

    }

    private fun setClicks() {
        with(binding) {
            layoutTitle.setBackListener { findNavController().navigateUp() }
            ivStartSearch.setOnClickListener {
                layoutFunction.visibility = View.GONE
                layoutSearch.visibility = View.VISIBLE
                KeyboardUtils.showSoftInput(edtSearch)
            }
            tvCancelSearch.setOnClickListener {
                // Cancel clears both the field and the view model's nickname before hiding the
                // search bar.
                edtSearch.setText("")
                vm.setUserNickName("")
                layoutSearch.visibility = View.GONE
                layoutFunction.visibility = View.VISIBLE
            }
            edtSearch.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(v)
                    vm.setUserNickName(edtSearch.getString())
                }
                // Returning false leaves the key event unconsumed for the EditText.
                false
            }
            ivFilter.expandTouchRange()
            ivFilter.setOnClickListener(
                View.OnClickListener {
                    showFilterPopup()
                },
            )
            orderAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Tapping a row opens that host's work orders, passing their user id and
                    // nickname as navigation arguments.
                    val item = orderAdapter.getItem(position)
                    findNavController().navigate(
                        OtherGmListFragmentDirections.actionOtherGmListFragmentToGmWorkOrderFragment(
                            item.usrId,
                            item.usrNickName,
                        ),
                    )
                }
            })
        }

    }

    private fun showFilterPopup() {

    }

}
