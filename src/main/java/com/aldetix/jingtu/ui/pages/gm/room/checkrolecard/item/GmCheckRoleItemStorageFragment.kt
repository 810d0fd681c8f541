/*
 * Shows a role's stored items for the game master. It binds the layout to a storage view model and
 * adds an item binder that opens an info dialog when an item is tapped. It copies the money and
 * storage-open LiveData into a text view and a checkbox, and sends checkbox and filter clicks back
 * to the same view model.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.FragmentGmRoomCheckRoleStorageBinding
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsStorageItemInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

@AndroidEntryPoint(BaseItemFragment::class)
class GmCheckRoleItemStorageFragment : Hilt_GmCheckRoleItemStorageFragment() {
    override val layoutId: Int = R.layout.fragment_gm_room_check_role_storage

    private val binding: FragmentGmRoomCheckRoleStorageBinding by FragmentBindingDelegate {
        // requireView() throws if the binding is read before the view exists or after it is
        // destroyed.
        FragmentGmRoomCheckRoleStorageBinding.bind(requireView())
    }
    override val itemsVM: GmCheckRoleStorageViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Setting vm lets the layout's data-binding expressions read the view model directly.
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    /**
     * 初始化相关View
     */
    private fun initViews() {
        itemsVM.itemAdapter.run {
            addItemItemBinder(CommonItemBinder { item: ItemModel ->
                //物品信息
                UsStorageItemInfoDialog.getInstance(item, true)
                    .show(childFragmentManager)
            })
        }
    }

    private fun setBindings() {
        itemsVM.myMoney.observe(viewLifecycleOwner) {
            binding.tvMoney.text = "财产 $it ${GameInfoLocalStorage.moneyUnit}"
        }
        itemsVM.isStorageOpen.observe(viewLifecycleOwner) {
            // Each emission overwrites the checkbox, so the view model's value wins over any local
            // toggle.
            binding.cbIsStorageOpened.isChecked = it
            if (it)  binding.tvIsStorageOpen.text = "开启仓库"
            else   binding.tvIsStorageOpen.text = "关闭仓库"
        }

    }

    fun setClicks() {
        //开关仓库
        binding.cbIsStorageOpened.setOnClickListener {
            // By the time this listener runs, the checkbox has already toggled, so the new state
            // is sent.
            itemsVM.openStorage(binding.cbIsStorageOpened.isChecked)
        }
        //设置筛选
        binding.ivFilter.setOnClickListener {
            ItemFilterBottomPopup().run {
                // The popup shares this view model, so the filters it sets apply to this
                // fragment's list.
                itemFilterVM = itemsVM
                show(this@GmCheckRoleItemStorageFragment.childFragmentManager)
            }
        }
    }
}
