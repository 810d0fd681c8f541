/*
 * Shows a searchable list of shops held in the activity-shared ShopToolBoxViewModel and, when one
 * is tapped, asks the view model for that shop's details, then navigates to a screen chosen by the
 * openType argument. initViews reads openType, builds the adapter and wires the LiveData observers
 * and search input. setClicks then attaches listeners to that adapter, so initViews must run
 * first. The first onResume loads the list for openType. A tap sets isClick, so the shopInfo
 * observer navigates only for details fetched after a tap and then clears the flag.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.getString
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentShopListBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class ShopListFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_shop_list

    private val binding: FragmentShopListBinding by viewBinding()

    private lateinit var shopListAdapter: ShopListAdapter
    /**
     * Holds one of the companion constants; Bundle.getInt returns 0 (SHOP_ORDER) when the
     * "openType" argument is absent.
     */
    private var openType = 0

    // Set when an item is tapped, so that only the resulting shop info triggers navigation
    private var isClick = false
    /**
     * Scoped to the activity, so shopList and shopInfo are shared with other fragments of that
     * activity. Re-observing shopInfo when this view is recreated delivers its last value again,
     * which isClick keeps from causing a second navigation.
     */
    private val vm: ShopToolBoxViewModel by activityViewModels()

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    /**
     * Limits initData to the first onResume of this fragment instance, so coming back from a
     * pushed screen does not reload the list.
     */
    private var isFirstInto = true

    override fun onResume() {
        super.onResume()
        if (isFirstInto) {
            isFirstInto = false
            initData()
        }
    }

    @Inject
    lateinit var local: GameInfoLocalStorage
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    fun initViews() {
        arguments?.apply {
            openType = getInt("openType")
        }
        shopListAdapter = ShopListAdapter(openType)
        val gmLevel = SpUtil.getInstance().userInfoModel?.officialGmLevel

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = shopListAdapter
        }
        vm.shopList.observe(viewLifecycleOwner) {
            shopListAdapter.setList(it)
        }
        // The search bar and the function bar are shown one at a time: one is visible exactly when
        // the other is gone.
        vm.isSearchBarShown.observe(viewLifecycleOwner) {
            binding.layoutSearch.visibility = if (it) View.VISIBLE else View.GONE
            binding.layoutFunction.visibility = if (it) View.GONE else View.VISIBLE
        }
        vm.shopInfo.observe(viewLifecycleOwner) {
            if (isClick && it != null) {
                isClick = false
                // The order and custom-server screens receive the whole info object. Both story
                // types go to one destination with msiId plus the type constant that tells them
                // apart. Any other openType navigates nowhere, but the flag is still cleared.
                when (openType) {
                    SHOP_ORDER -> {
                        findNavController().navigate(
                            ShopListFragmentDirections.actionShopListFragmentToShopOrderFragment(
                                it
                            )
                        )
                    }

                    SHOP_CUSTOM_SERVER -> {
                        findNavController().navigate(
                            ShopListFragmentDirections.actionShopListFragmentToShopCustomServerFragment(
                                it
                            )
                        )
                    }

                    STORY_SHOW -> {
                        findNavController().navigate(
                            ShopListFragmentDirections.actionShopListFragmentToShopStoryShowServerFragment(
                                it.shopInfo.msiId,
                                STORY_SHOW
                            )
                        )
                    }

                    STORY_SELL -> {
                        findNavController().navigate(
                            ShopListFragmentDirections.actionShopListFragmentToShopStoryShowServerFragment(
                                it.shopInfo.msiId,
                                STORY_SELL
                            )
                        )
                    }
                }

            }

        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit reruns the search with the full current text, not just the changed part.
            override fun afterTextChanged(s: Editable?) {
                vm.searchShopList(s.toString())
            }
        })
        binding.edtSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(v)
                vm.searchShopList(binding.edtSearch.getString())
            }
            // Returning false leaves the key event unconsumed, so the default handling of the
            // field still runs.
            false
        }
        // Resets the two bars directly rather than through isSearchBarShown. Clearing the text
        // fires afterTextChanged, so the list is searched again with the emptied query.
        binding.tvCancelSearch.setOnClickListener {
            binding.layoutFunction.isVisible = true
            binding.layoutSearch.isVisible = false
            binding.edtSearch.setText("")
        }
    }

    /**
     * Uses the Int overload of searchShopList to load by open type, unlike the String overload
     * used by the search field.
     */
    fun initData() {
        vm.searchShopList(openType)
    }


    private fun setClicks() {
        shopListAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Position maps straight to the adapter's current list, which the shopList
                // observer replaces on each search result.
                val item = shopListAdapter.getItem(position)
                vm.searchShopInfo(item)
                isClick = true
            }
        })
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }

        binding.layoutFunction.setOnClickListener {
            vm.toStartSearch()
        }
        binding.ivStartSearch.setOnClickListener {
            vm.toStartSearch()
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    /**
     * Values of openType; STORY_SHOW and STORY_SELL are also passed on as the story screen's type
     * argument.
     */
    companion object {
        const val SHOP_ORDER = 0
        const val SHOP_CUSTOM_SERVER = 1
        const val STORY_SHOW = 2
        const val STORY_SELL = 3
    }

}
