/*
 * Shows the room's custom items on the GM side, using a view model that belongs to the host
 * activity. Tapping an item, the add button or the multi-select button each opens a dialog, and
 * closing it calls refreshItems. The list also refreshes on every resume and on pull-to-refresh,
 * so changes made in those dialogs appear without a manual reload. The filter popup is handed this
 * same view model.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsCustomBinding
import com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

@AndroidEntryPoint(BaseItemFragment::class)
class GmItemCustomFragment : Hilt_GmItemCustomFragment() {

    override val layoutId: Int = R.layout.fragment_gm_room_items_custom

    private val binding by FragmentBindingDelegate { FragmentGmRoomItemsCustomBinding.bind(requireView()) }

    /**
     * Scoped to the activity, so the filter popup gets this instance, while the multi-select
     * dialog builds its own.
     */
    override val itemsVM: GmItemCustomViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Lets the layout's data bindings read from the shared view model.
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    private fun initViews() {
        // Each item tap opens that item's info dialog, and closing it reloads the list.
        itemsVM.itemAdapter.addItemItemBinder(CommonItemBinder { item ->
            GmCustomItemInfoDialog.getInstance(item).apply {
                setOnDismissListener {
                    refreshItems()
                }
            }.show(childFragmentManager)
        })
    }

    private fun setBindings() {
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment returns to the foreground, including the first time it is
        // shown after initView.
        refreshItems()
    }

    fun setClicks() {
        binding.ivFilter.setOnClickListener {
            ItemFilterBottomPopup().apply { itemFilterVM = itemsVM }.show(childFragmentManager)
        }
        binding.ivAdd.setOnClickListener {
            // On the official server, rooms with csiId "0" may have item creation disabled
            if (SpUtil.isOfficialServer() && itemsVM.getRoomInfo().csiId == "0") {
                val gmItemStatus = itemsVM.getRoomInfo().getGmItemStatus()
                if (gmItemStatus == 1 || gmItemStatus == 2) {
                    "该功能已暂时关闭".showToast()
                    return@setOnClickListener
                }
            }
            GmCreateItemFragment.getCreateInstance().apply {
                setOnDismissListener {
                    refreshItems()
                }
            }.show(childFragmentManager)
        }
        binding.layoutRefresh.setOnRefreshListener { layout ->
            refreshItems()
            // The spinner closes after a fixed 1000 ms delay, not when refreshItems finishes.
            layout.finishRefresh(1000)
        }
        binding.ivMultSelect.setOnClickListener {
            GmItemCustomMultSelectFragment().apply {
                setOnDismissListener {
                    refreshItems()
                }
            }.show(childFragmentManager)
        }
    }
}
