/*
 * Shows the role's bag for moving items into storage, backed by ItemMyBagToStorageViewModel.
 * initView binds the view model to the layout, then registers the item binder and the back click.
 * Tapping an item opens UsBagToStorageItemInfoDialog, and closing that dialog reloads the bag list
 * so any change made there appears.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsBagToStorageBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

/**
 * 角色背包 -> 角色储物袋 Fragment
 */
@AndroidEntryPoint
class ItemBagToStorageFragment: BaseItemFragment() {

    override val layoutId: Int = R.layout.fragment_room_role_items_bag_to_storage
    /**
     * The binding is created lazily from requireView(), so it may only be used once the view
     * exists, as it is in initView.
     */
    private val binding by FragmentBindingDelegate {
        FragmentRoomRoleItemsBagToStorageBinding.bind(requireView())
    }

    override val itemsVM: ItemMyBagToStorageViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        initViews()
        setClicks()
    }

    private fun initViews() = with(itemsVM) {
        itemAdapter.addItemItemBinder(CommonItemBinder { itemModel ->
            UsBagToStorageItemInfoDialog.getInstance(itemModel).apply {
                // The qualified this points to the fragment, not the dialog being configured.
                setOnDismissListener { this@ItemBagToStorageFragment.refreshItems() }
            }.show(childFragmentManager)
        })
    }

    private fun setClicks() {
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener {
            // The back arrow closes the enclosing dialog; with no parent, or a parent that is not
            // a DialogFragment, nothing happens.
            parentFragment.let {
                if (it is DialogFragment)
                    it.dismiss()
            }
        }
    }
}
