/*
 * Shows the items a player can sell to a shop in a room: it binds the layout to a fragment-scoped
 * item view model and adds a binder that opens an item info dialog. It also shows the money text
 * from LiveData and wires the money, back and filter clicks. initView must run once the view
 * exists, because the binding calls requireView(). The money dialog and the filter popup are both
 * handed view models from this fragment, so their actions reach this screen's list.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUsItemShopSellBinding
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ShopSellItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionDialog
import com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

/**
 * 商店出货物品页面
 */
@AndroidEntryPoint(BaseItemFragment::class)
class UsItemShopSellFragment : Hilt_UsItemShopSellFragment() {
    override val layoutId = R.layout.fragment_us_item_shop_sell
    /**
     * The binding is created lazily from the root view, so it can only be used once the view
     * exists, which is from initView on.
     */
    private val binding by FragmentBindingDelegate<FragmentUsItemShopSellBinding> {
        FragmentUsItemShopSellBinding.bind(requireView())
    }

    /**
     * This is fragment-scoped and supplies the item view model that the base class declares.
     */
    override val itemsVM by viewModels<UsItemShopSellViewModel>()
    private val moneyFunctionVM by viewModels<UsMoneyFunctionViewModel>()
    /**
     * This is activity-scoped, so other fragments in the same activity share it.
     */
    private val chatVM by activityViewModels<RoomChatViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup runs before this screen's own binding and views are set up.
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    private fun initViews() {
        itemsVM.itemAdapter.addItemItemBinder(
            ShopSellItemBinder {
                UsItemShopSellItemInfoDialog.getInstance(it).apply {
                    // refreshItems is called whenever the item info dialog is dismissed.
                    setOnDismissListener { refreshItems() }
                }.show(childFragmentManager)
            }
        )
    }

    private fun setBindings() {
        binding.includeBurden.tvBurdenTitle.text = "负重"
        // It is observed with viewLifecycleOwner, so the money text stops updating once the view
        // is destroyed.
        itemsVM.myMoney.observe(viewLifecycleOwner) { binding.includeMoney.tvMoney.text = it }
    }

    fun setClicks() {
        // 金钱
        binding.includeMoney.root.setOnClickListener {
            // The trailing callback calls updateBagStatus on the item view model, and the dialog
            // is positioned from the popup icon.
            UsMoneyFunctionDialog(
                this,
                moneyFunctionVM,
                chatVM
            ) { itemsVM.updateBagStatus() }.prepareToShow(binding.includeMoney.ivMoneyPopup)
        }

        // 返回按钮
        binding.ivBack.expandTouchRange()
        // The click only dismisses the parent when it is a DialogFragment; otherwise nothing
        // happens.
        binding.ivBack.setOnClickListener { (parentFragment as? DialogFragment)?.dismiss() }

        // 筛选物品
        binding.ivFilter.setOnClickListener {
            ItemFilterBottomPopup().apply {
                // The popup filters this screen's own item view model.
                itemFilterVM = itemsVM
            }.show(childFragmentManager)
        }
    }
}
