/*
 * Player-side shop screen that lists items through a binder on the view model's adapter and opens
 * a buy dialog per item. Money and capacity are refreshed whenever the buy, sell or money-detail
 * dialogs close. Shop status arrives from two sources, the fragment's own isShopOpen and the
 * activity-wide chat view model's onShopOpen, and both feed the same open/closed styling. Click
 * handlers are attached only while isShopOpenNow reports open, and opening the shop calls
 * setClicks again.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentUsItemShopBinding
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ShopItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionDialog
import com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellContainerFragment
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

/**
 * 玩家 商店fragment
 */
@AndroidEntryPoint
class UsShopItemFragment :
    BaseItemFragment() {
    override val layoutId: Int = R.layout.fragment_us_item_shop

    /**
     * Built lazily from requireView, so the binding can only be touched once the view exists.
     */
    private val binding: FragmentUsItemShopBinding by FragmentBindingDelegate {
        FragmentUsItemShopBinding.bind(
            requireView()
        )
    }

    /**
     * Fragment-scoped instance that overrides the base fragment's itemsVM, so the base class works
     * on this shop view model.
     */
    override val itemsVM: UsShopItemViewModel by viewModels()

    /**
     * Activity-scoped, so the same instance is shared with other fragments in the room activity.
     */
    private val chatVM by activityViewModels<RoomChatViewModel>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background.
        itemsVM.setExp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The vm is assigned before observers and clicks are set, so layout bindings see the view
        // model from the start.
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    private fun initViews() {
        itemsVM.itemAdapter.addItemItemBinder(
            ShopItemBinder { itemModel ->
                UsShopBuyItemInfoDialog.getInstance(itemModel).apply {
                    setOnDismissListener {
                        // Refreshes on every dismiss, whether or not anything was bought.
                        itemsVM.updateMoneyAndCapicity()
                    }
                }.show(childFragmentManager)
            }
        )
    }

    private fun setBindings() {
        itemsVM.myMoney.observe(viewLifecycleOwner) {
            binding.includeMoney.tvMoney.text = it
        }

        itemsVM.isShopOpen.observe(viewLifecycleOwner) {
            updateShopStatus(it)
        }

        // The chat view model's shop-open event drives the same update, so either source can
        // switch the screen.
        chatVM.onShopOpen.runOnce(viewLifecycleOwner) {
            updateShopStatus(it)
        }

    }

    private fun updateShopStatus(onShopOpen: Boolean) {
        if (onShopOpen) {
            // Open look: darker text colours, item list shown, closed banner hidden.
            val gray86Color = Color.parseColor("#707070")
            binding.includeMoney.tvTitleMoney.setTextColor(gray86Color)
            binding.includeMoney.tvMoney.setTextColor(Color.parseColor("#3F3D56"))
            binding.includeMoney.tvMoneyUnit.setTextColor(gray86Color)
            binding.includeItemRv.rvItem.visibility = View.VISIBLE
            binding.layoutShopClosed.visibility = View.GONE
            // The search icon is only clickable while open; the closed branch turns this off.
            binding.ivStartSearch.isClickable = true
            // Attaches the handlers that the initial setClicks skipped if the shop was closed at
            // view creation.
            setClicks()

        } else {
            val grayColor = Color.parseColor("#CCCCCC")
            binding.includeMoney.tvTitleMoney.setTextColor(grayColor)
            binding.includeMoney.tvMoney.setTextColor(grayColor)
            binding.includeMoney.tvMoneyUnit.setTextColor(grayColor)
            binding.includeItemRv.rvItem.visibility = View.GONE
            binding.layoutShopClosed.visibility = View.VISIBLE
            // Closed look: all money text greyed, list hidden, closed banner shown.
            binding.ivStartSearch.isClickable = false
        }
    }


    /**
     * Fragment-scoped and handed to each money dialog, so its state lasts across dialog openings.
     */
    private val moneyFunctionVM by viewModels<UsMoneyFunctionViewModel>()

    fun setClicks() {
        // When the shop is closed at this point, none of the listeners below are attached, so
        // sell, money details, filter and pull-to-refresh stay inert until the shop opens.
        if (!itemsVM.isShopOpenNow()) return
        // 卖出
        binding.ivSell.setOnClickListener {
            UsItemShopSellContainerFragment().apply {
                setOnDismissListener {
                    itemsVM.updateMoneyAndCapicity()
                }
            }.show(childFragmentManager)
        }
        // 资金明细
        binding.includeMoney.root.setOnClickListener {
            // The trailing lambda lets the dialog refresh money and capacity after it acts.
            UsMoneyFunctionDialog(this, moneyFunctionVM, chatVM,
                { itemsVM.updateMoneyAndCapicity() })
                .prepareToShow(binding.includeMoney.ivMoneyPopup)
        }
        // 筛选
        binding.ivFilter.setOnClickListener {
            ItemFilterBottomPopup().run {
                // The shop view model serves as the filter popup's view model, so chosen filters
                // apply directly to this list.
                itemFilterVM = itemsVM
                show(childFragmentManager)
            }
        }

        // 刷新
        binding.layoutRefresh.setOnRefreshListener {
            refreshItems()
            // Ends the refresh indicator after a 1000 ms delay, whether or not refreshItems has
            // finished.
            it.finishRefresh(1000)
        }
    }

}
