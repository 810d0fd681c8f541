/*
 * Shows the player's storage: an item list, an experience value and a money amount, all fed by
 * UsItemStorageViewModel LiveData observed against the view lifecycle. Storage open or closed
 * state comes from both the item view model and the activity-scoped chat view model, and it
 * switches the closed label and the multi-select button. Item taps, multi-select and filtering
 * open child dialogs or popups, and each item dialog and the multi-select fragment calls
 * refreshItems when dismissed. Every resume re-reads the experience value and refreshes the list.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentUsItemStorageBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionDialog
import com.aldetix.jingtu.ui.pages.player.room.items.money.UsMoneyFunctionViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

// 仓库

@AndroidEntryPoint(BaseItemFragment::class)
class UsItemStorageFragment : Hilt_UsItemStorageFragment() {

    override val layoutId = R.layout.fragment_us_item_storage

    /**
     * Binds through requireView(), so the binding can only be touched once the view exists, from
     * initView onward.
     */
    private val binding by FragmentBindingDelegate { FragmentUsItemStorageBinding.bind(requireView()) }

    /**
     * Overrides the base fragment's view model and is scoped to this fragment, so it is recreated
     * with it.
     */
    override val itemsVM: UsItemStorageViewModel by viewModels()
    private val moneyFunctionVM: UsMoneyFunctionViewModel by viewModels()

    /**
     * Activity-scoped, so it is shared with any other fragment in the same activity that asks for
     * it.
     */
    private val chatVM: RoomChatViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the values are current after returning from
        // dialogs or other screens.
        itemsVM.setExp()
        refreshItems()
    }

    /**
     * The adapter binder is set up in initViews before setClicks attaches the item click listener.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    private fun initViews() {
        // The binder below opens the info dialog with true, while taps on itemToOtherServerAdapter
        // open it with false.
        itemsVM.setItemToOtherServerAdapter(false)
        itemsVM.itemAdapter.addItemItemBinder(CommonItemBinder { item ->
            UsStorageItemInfoDialog.getInstance(item, true).apply {
                setOnDismissListener { refreshItems() }
            }.show(childFragmentManager)
        })
    }

    private fun setBindings() {
        itemsVM.tempExp.observe(viewLifecycleOwner) {
            binding.tvExp.text = it.toString()
        }
        // 仓库状态
        itemsVM.isStorageOpen.observe(viewLifecycleOwner) { updateStorageStatus(it) }
        // Two sources drive the same status update, so whichever emits last decides what is shown.
        chatVM.onStorageOpen.runOnce(viewLifecycleOwner) { updateStorageStatus(it) }
        itemsVM.myMoney.observe(viewLifecycleOwner) { money ->
            binding.includeMoney.tvMoney.text = money
        }
    }

    /**
     * When closed, the label is shown, the icon is swapped and isClickable is set to false on the
     * multi-select button; opening reverses all three.
     */
    private fun updateStorageStatus(isOpen: Boolean) {
        if (isOpen) {
            val color = Color.parseColor("#707070")
            binding.tvStorageClosed.visibility = View.GONE
            binding.ivMultSelect.apply {
                setImageResource(R.drawable.ic_item_multi_select)
                isClickable = true
            }
        } else {
            val color = Color.parseColor("#CCCCCC")
            binding.tvStorageClosed.visibility = View.VISIBLE
            binding.ivMultSelect.apply {
                setImageResource(R.drawable.ic_item_mult_select_unclickable)
                isClickable = false
            }
        }
    }

    fun setClicks() {
        binding.includeMoney.root.setOnClickListener {
            UsMoneyFunctionDialog(this@UsItemStorageFragment,
                moneyFunctionVM, chatVM) {
                // Runs as the dialog's callback so the displayed money is reloaded after a money
                // action.
                itemsVM.updateMyMoney()
            }.prepareToShow(binding.includeMoney.ivMoneyPopup)
        }

        binding.ivFilter.setOnClickListener {
            ItemFilterBottomPopup().apply {
                itemFilterVM = itemsVM
                // The popup writes its filter choices into itemsVM, which is the same view model
                // that backs this list.
                isUserBag = true
                show(childFragmentManager)
            }
        }

        itemsVM.itemToOtherServerAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                UsStorageItemInfoDialog.getInstance(itemsVM.itemToOtherServerAdapter.getItem(position), false).apply {
                    setOnDismissListener { refreshItems() }
                }.show(childFragmentManager)
            }
        })

        // 刷新
        binding.layoutRefresh.setOnRefreshListener {
            itemsVM.searchRoleStorageItems()
            // The refresh indicator ends after 1000 ms whether or not the search has finished.
            it.finishRefresh(1000)
        }

        // 多选
        binding.ivMultSelect.setOnClickListener {
            UsItemStorageMultSelectFragment().apply {
                // Reloads the list after the multi-select screen closes, since it may have changed
                // the storage contents.
                setOnDismissListener { refreshItems() }
            }.show(childFragmentManager)
        }
    }

}
