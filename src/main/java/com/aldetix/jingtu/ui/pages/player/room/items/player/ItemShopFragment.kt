/*
 * Shows the shop's item list for the current user in a room, feeding RoleItemViewModel.shopItems
 * into a list through ItemRecyclerViewManager and ItemAdapter. Both view models are scoped to the
 * hosting activity, so their state is shared with other screens of that activity. initView binds
 * the layout and then wires the list, the observers and the click handlers in that order. onResume
 * requests the shop items each time. The room's isShopOpen flag decides whether the list or the
 * closed layout is shown, how the labels are colored, and whether the sell, money and refresh
 * actions do anything.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.player

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsShopBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ShopItemBinderOld
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemMoneyFunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

/**
 * 商店物品列表页面
 *
 */
class ItemShopFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_room_role_items_shop


    /**
     * Scoped to the activity through a factory given the RoleItemRepo singleton, so fragments of
     * the same activity share its shop, bag and money data; the cast requires the fragment to be
     * attached when this is first read.
     */
    private val roleItemVM: RoleItemViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleItemViewModelFactory(RoleItemRepo.getInstance())
        )[RoleItemViewModel::class.java]
    }

    /**
     * Same activity scope but with no factory; it supplies isShopOpen and is also passed into the
     * shop search.
     */
    val roomInfoVM: RoomViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)[RoomViewModel::class.java]
    }

    private val itemAdapter: ItemAdapter = ItemAdapter()

    /**
     * Lazy because the manager is built from this fragment itself.
     */
    val rvManager by lazy { ItemRecyclerViewManager(this) }

    lateinit var binding: FragmentRoomRoleItemsShopBinding

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomRoleItemsShopBinding.bind(view)
        // The money unit label is set once from GameInfoData here and is not observed afterwards.
        binding.layoutShopFunction.layoutMoney.tvMoneyUnit.text = GameInfoData.getMoneyUnit()
        initRvManager()
        setBindings()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Items are requested on every resume whether or not the shop is open; only the
        // pull-to-refresh path checks the flag.
        initData()
    }

    fun initData() {
        roleItemVM.searchShopItemsByUser(roomInfoVM)
    }

    // 初始化数据rv管理器
    private fun initRvManager() {
        // The row binder is added to the adapter before the adapter is bound. The manager then
        // observes the shop LiveData and receives the filter layout last.
        itemAdapter.addItemItemBinder(ShopItemBinderOld(childFragmentManager))
        rvManager.setRecyclerView(binding.includeItemRv.rvItem)
        rvManager.bindAdatper(itemAdapter)
        rvManager.setDataSourceLiveData(roleItemVM.shopItems)
        rvManager.startFilter(binding.layoutShopFunction.layoutFilter)
    }

    private fun setBindings() {
        // 当前背包容量
        roleItemVM.bagCapacity.observe(viewLifecycleOwner, Observer {
            binding.layoutBurden.tvBurden.text =
                "$it/${roleItemVM.bagCapacityMax.value}"
        })
        // 背包总容量
        roleItemVM.bagCapacityMax.observe(viewLifecycleOwner, Observer {
            binding.layoutBurden.tvBurden.text =
                "${roleItemVM.bagCapacity.value}/$it"
        })
        // 当前金币数量
        roleItemVM.myMoney.observe(viewLifecycleOwner, Observer {
            binding.layoutShopFunction.layoutMoney.tvMoney.text = it.toString()
        })

        // 商店是否开业
        roomInfoVM.isShopOpen.observe(viewLifecycleOwner, Observer {
            // When open, the money amount gets its own color distinct from the other four labels.
            // The list is shown and the closed layout is hidden.
            if (it) {
                val color = Color.parseColor("#707070")
                binding.layoutShopFunction.layoutMoney.tvTitleMoney.setTextColor(color)
                binding.layoutShopFunction.layoutMoney.tvMoney.setTextColor(Color.parseColor("#3F3D56")) //3F3D56
                binding.layoutShopFunction.layoutMoney.tvMoneyUnit.setTextColor(color)
                binding.layoutShopFunction.layoutFilter.tvFilter.setTextColor(color)
                binding.layoutShopFunction.tvSell.setTextColor(color)

                binding.includeItemRv.rvItem.setVisible()
                binding.layoutShopClosed.setGone()
            } else {
                // When closed, all five labels share one color and the list is hidden behind the
                // closed layout.
                val color = Color.parseColor("#CCCCCC")
                binding.layoutShopFunction.layoutMoney.tvTitleMoney.setTextColor(color)
                binding.layoutShopFunction.layoutMoney.tvMoney.setTextColor(color)
                binding.layoutShopFunction.layoutMoney.tvMoneyUnit.setTextColor(color)
                binding.layoutShopFunction.layoutFilter.tvFilter.setTextColor(color)
                binding.layoutShopFunction.tvSell.setTextColor(color)

                binding.includeItemRv.rvItem.setGone()
                binding.layoutShopClosed.setVisible()
            }
        })
    }

    /**
     * Listeners are always attached; each one checks at click time whether the shop is open.
     */
    fun setClicks() {
        // 未开业不允许点击

        // 出售按钮
        binding.layoutShopFunction.layoutSell.setOnClickListener {
            // A null or false flag makes the tap a no-op.
            if (!isShopOpen()) return@setOnClickListener
            ItemShopSellFragment.getInstance().show(childFragmentManager)
        }
        // 货币功能按钮
        binding.layoutShopFunction.layoutMoney.root.setOnClickListener {
            if (!isShopOpen()) return@setOnClickListener
            // The popup has a transparent background and bottom-left gravity, and is anchored to
            // the money layout it was opened from.
            val itemMoneyFunctionPopup = ItemMoneyFunctionPopup(this, childFragmentManager)
            itemMoneyFunctionPopup.setBackgroundColor(Color.TRANSPARENT)
            itemMoneyFunctionPopup.setPopupGravity(Gravity.BOTTOM or Gravity.LEFT)
            itemMoneyFunctionPopup.showPopupWindow(binding.layoutShopFunction.layoutMoney.root)
        }
        binding.layoutSwipeRefresh.setOnRefreshListener {
            // The spinner is cleared after a fixed 1000 ms whether or not a reload ran or
            // finished.
            if (isShopOpen()) initData()
            Handler().postDelayed({
                binding.layoutSwipeRefresh.isRefreshing = false
            }, 1000)
        }
    }

    /**
     * Comparing with true treats a not-yet-set flag as closed.
     */
    private fun isShopOpen(): Boolean = roomInfoVM.isShopOpen.value == true

    companion object {
        fun newInstance(): ItemShopFragment {
            return ItemShopFragment()
        }
    }
}
