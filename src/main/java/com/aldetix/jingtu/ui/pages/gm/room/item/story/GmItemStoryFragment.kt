/*
 * Shows the GM room's story items as a list and opens a detail dialog for an item when it is
 * tapped or when the activity-scoped game pages view model requests one by name. After the base
 * setup, initView binds the view model to the layout, adds the item binder, subscribes to the
 * request and wires the filter button, whose popup works on this same view model.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsStoryBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

@AndroidEntryPoint(BaseItemFragment::class)
class GmItemStoryFragment:Hilt_GmItemStoryFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_gm_room_items_story

    /**
     * Built from requireView(), so it can only be used once the view exists, as in initView.
     */
    private val binding by FragmentBindingDelegate { FragmentGmRoomItemsStoryBinding.bind(requireView()) }

    override val itemsVM : GmItemStoryViewModel by viewModels()
    private val gamePagesVM : GamePagesViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    private fun initViews(){
        itemsVM.itemAdapter
            .addItemItemBinder(CommonItemBinder(){
                GmStoryItemInfoDialog.getInstance(it)
                    .show(childFragmentManager)
            })
    }

    fun setClicks() {
        binding.ivFilter.setOnClickListener {
            ItemFilterBottomPopup().apply {
                itemFilterVM = itemsVM
            }.show(childFragmentManager)
        }
    }

    private fun setBindings(){
        gamePagesVM.toShowItemInfo.runOnce(viewLifecycleOwner){
            // If no story item has the requested name, the lookup returns null and no dialog is
            // shown.
            itemsVM.getToShowModItem(it.itemName)?.let { item->
                GmStoryItemInfoDialog.getInstance(item)
                    .show(childFragmentManager)
            }
        }
    }
}
