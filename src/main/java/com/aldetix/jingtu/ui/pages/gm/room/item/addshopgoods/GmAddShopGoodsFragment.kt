/*
 * Fragment inside a dialog where the GM picks items to add to a shop. initView connects the
 * layout's data binding to the view model, asks whether the shop is open, registers the item
 * binder, and then attaches observers and click handlers. Each change of filterGmMode clears all
 * selections and reloads the items. Confirming collects the selected ids for the current mode and
 * passes them to addShopGoods together with the parent fragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmItemsShopAddGoodsBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmAddShopGoodsItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup

import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

@AndroidEntryPoint(BaseItemFragment::class)
class GmAddShopGoodsFragment : Hilt_GmAddShopGoodsFragment() {

    /**
     * viewModels() scopes this model to this fragment. It fills the base fragment's itemsVM slot.
     */
    override val itemsVM: GmItemShopAddGoodsViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_gm_items_shop_add_goods


    /**
     * Binds lazily to the view that is already inflated, so it works only once requireView
     * succeeds, that is, from initView onward.
     */
    private val binding: FragmentGmItemsShopAddGoodsBinding by FragmentBindingDelegate {
        FragmentGmItemsShopAddGoodsBinding.bind(requireView())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        // The binder is registered in initViews before setBindings, so any reload the observer
        // triggers already has a binder to render the items.
        initData()
        initViews()
        setBindings()
        setClicks()
    }

    private fun initData() {
        itemsVM.checkIsShopOpen()
    }

    private fun initViews() {
        itemsVM.itemAdapter.addItemItemBinder(GmAddShopGoodsItemBinder())
    }


    fun setBindings() {
        // Once the listener from setClicks is attached, unchecking the box also fires it, which
        // unselects the sellable items before unSelectAll clears every item.
        itemsVM.filterGmMode.observe(viewLifecycleOwner) {
            binding.cbSelectAll.isChecked = false
            itemsVM.itemAdapter.unSelectAll()
            refreshItems()
        }
    }

    fun setClicks() {
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                itemsVM.itemAdapter.selectAllSellable()
            } else {
                itemsVM.itemAdapter.unSelectAllSellable()
            }
        }
        binding.layoutTitle.setBackListener {
            (parentFragment as? DialogFragment)?.dismiss()
        }
        binding.layoutTitle.setConfirmListener {
            // Ids are gathered for the current filter mode. An empty list sends no request.
            val list = itemsVM.itemAdapter.getItemIdList(itemsVM.filterGmMode.value)
            if (list.isNotEmpty()) {
                itemsVM.addShopGoods(list, parentFragment)
            }
        }
        binding.ivFilter.setOnClickListener {
            // The popup receives this fragment's view model and the add-goods flag. It is shown
            // with childFragmentManager, so it belongs to this fragment.
            ItemFilterBottomPopup().apply {
                itemFilterVM = itemsVM
                isGmAddGoodsMode = true
            }.show(childFragmentManager)
        }
    }


}
