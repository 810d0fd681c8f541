/*
 * Shows the GM's pick list, with a money entry and item entries held in the view model's adapter,
 * and opens dialogs to remove money, inspect an item, create items or multi-select. Each dialog
 * that can change the list calls refreshItems when it is dismissed. initView runs the base setup
 * first, then binds the view model, registers the adapter binders, observes the money amount and
 * wires the clicks.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGmRoomItemPickBinding
import com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmPickMoneyItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MoneyItem
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.PickItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

@AndroidEntryPoint
class GmItemPickFragment : BaseItemFragment() {

    override val layoutId = R.layout.fragment_gm_room_item_pick

    private val binding by FragmentBindingDelegate { FragmentGmRoomItemPickBinding.bind(requireView()) }

    override val itemsVM: GmItemPickViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    private fun initViews() {
        itemsVM.itemAdapter.addItemBinder(
            MoneyItem::class.java,
            GmPickMoneyItemBinder {
                // The non-null assertion throws if pickMoney has no value when the money entry is
                // tapped. The dialog is seeded with this amount, and on confirm removeMoney gets
                // the entered value and the dialog itself.
                val money = itemsVM.pickMoney.value!!
                EditCountDialog.getInstance(
                    true, "移除${GameInfoLocalStorage.moneyUnit}", money, 1, money
                ).apply {
                    setConfirmListener {
                        itemsVM.removeMoney(value, this)
                    }
                    show(this@GmItemPickFragment.childFragmentManager)
                }
            }
        )

        itemsVM.itemAdapter.addItemItemBinder(
            PickItemBinder {
                GmPickItemInfoDialog.getInstance(it).apply {
                    // Refreshing on dismiss shows any change made in the item dialog, whichever
                    // way the dialog was closed.
                    setOnDismissListener { this@GmItemPickFragment.refreshItems() }
                    show(this@GmItemPickFragment.childFragmentManager)
                }
            }
        )
    }

    private fun setBindings() {
        // Position 0 holds the money entry; it is dropped once no money is left
        itemsVM.pickMoney.observe(viewLifecycleOwner) {
            // For example, a value of 50 replaces position 0 with MoneyItem(50) and redraws only
            // that row, while 0 deletes that row.
            if (it == 0) {
                itemsVM.itemAdapter.removeAt(0)
            } else {
                itemsVM.itemAdapter.setData(0, MoneyItem(it))
                itemsVM.itemAdapter.notifyItemChanged(0)
            }
        }
    }

    fun setClicks() {
        binding.ivAdd.setOnClickListener {
            // Item creation is blocked with a toast only on the official server, when csiId is "0"
            // and the GM item status is 1 or 2. In every other case the create dialog opens.
            if(SpUtil.isOfficialServer && itemsVM.getRoomInfo().csiId == "0") {
                if(itemsVM.getRoomInfo().getGmItemStatus() == 1 || itemsVM.getRoomInfo().getGmItemStatus() == 2) {
                    showToast("该功能已暂时关闭")
                    return@setOnClickListener
                }
            }

            GmCreateItemFragment.getCreateToAreaInstance().apply {
                setOnDismissListener { this@GmItemPickFragment.refreshItems() }
                show(this@GmItemPickFragment.childFragmentManager)
            }
        }
        binding.layoutRefresh.setOnRefreshListener {
            refreshItems()
            // The refresh spinner stops after a fixed 1000 ms delay, not when refreshItems
            // completes.
            it.finishRefresh(1000)
        }
        binding.ivMultSelect.setOnClickListener {
            GmItemPickMultSelectFragment().apply {
                setOnDismissListener {
                    this@GmItemPickFragment.refreshItems()
                }
                show(this@GmItemPickFragment.childFragmentManager)
            }
        }
        // layout_clear is looked up by id under the binding root, so the view must exist in this
        // layout's tree.
        binding.root.findViewById<View>(R.id.layout_clear).setOnClickListener {
            itemsVM.clearPickItems()
        }
    }
}
