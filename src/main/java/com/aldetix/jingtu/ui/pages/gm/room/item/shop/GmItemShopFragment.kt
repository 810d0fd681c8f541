/*
 * Shows the GM's shop goods list with an open/closed toggle and buttons that open dialogs to add
 * goods, filter, multi-select and clear. The list and its adapter belong to GmItemShopViewModel,
 * which is scoped to this fragment. initView sets up the binding, then the row binder, then the
 * open-state observer, then the click handlers. Each dialog that can change the goods calls
 * refreshItems when it is dismissed.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmRoomItemShopBinding
import com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmAddShopGoodsContainerFragment
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmShopItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

@AndroidEntryPoint(BaseItemFragment::class)
class GmItemShopFragment : Hilt_GmItemShopFragment() {

    override val layoutId: Int = R.layout.fragment_gm_room_item_shop

    // Bound on first access through the generated static bind(View)
    private val binding: FragmentGmRoomItemShopBinding by FragmentBindingDelegate {
        FragmentGmRoomItemShopBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGmRoomItemShopBinding
    }

    override val itemsVM: GmItemShopViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    private fun initViews() {
        // Tapping a row opens that entry's info dialog, and closing the dialog calls refreshItems.
        itemsVM.itemAdapter.addItemItemBinder(GmShopItemBinder {
            val instance = GmShopItemInfoDialog.getInstance(it)
            instance.setOnDismissListener { refreshItems() }
            instance.show(childFragmentManager)
        })
    }

    private fun setBindings() {

        itemsVM.isShopOpen.observe(viewLifecycleOwner) {
            binding.cbIsShopOpened.isChecked = it
            if (it) binding.tvIsShopOpened.text = "开启商店"
            else binding.tvIsShopOpened.text = "关闭商店"
        }
    }

    fun setClicks() {
        // This is a click listener, not a checked-change listener. By the time it runs, the
        // checkbox has already toggled, so the new state is sent. The observer's assignment to
        // isChecked does not fire it, so no call loops back into openShop.
        binding.cbIsShopOpened.setOnClickListener {
            itemsVM.openShop(binding.cbIsShopOpened.isChecked)
        }

        binding.ivAdd.setOnClickListener {
            GmAddShopGoodsContainerFragment().apply {
                setOnDismissListener {
                    refreshItems()
                }
                show(this@GmItemShopFragment.childFragmentManager)
            }
        }

        binding.ivFilter.setOnClickListener {
            ItemFilterBottomPopup().apply {
                itemFilterVM = itemsVM
                show(this@GmItemShopFragment.childFragmentManager)
            }
        }

        // The multi-select dialog uses its own ViewModel and adapter. So when it is dismissed,
        // this list is refreshed and this adapter is redrawn in full.
        binding.ivMultSelect.setOnClickListener {
            GmItemShopMultSelectFragment().apply {
                setOnDismissListener {
                    refreshItems()
                    itemsVM.itemAdapter.notifyDataSetChanged()
                }
                show(this@GmItemShopFragment.childFragmentManager)
            }
        }
        binding.root.findViewById<View>(R.id.layout_clear).setOnClickListener {
            itemsVM.clearShopItems()
        }
    }

}
