/*
 * Lists a role's storage items in two lists. Tapping an item in either list opens an info dialog,
 * and items reload whenever any dialog here closes. Items load when the activity-shared bag-ready
 * signal fires and on pull-to-refresh. The money text and the multi-select icon follow the
 * screen's view model. The filter popup is given that same view model, so its choices act on the
 * items this screen shows.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUsItemsStorageOutCardBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_UsItemStorageOutCardFragment from this annotation, and it extends
 * BaseItemFragment.
 */
@AndroidEntryPoint(BaseItemFragment::class)
class UsItemStorageOutCardFragment : Hilt_UsItemStorageOutCardFragment() {

    override val layoutId: Int = R.layout.fragment_us_items_storage_out_card

    /**
     * The binding uses requireView, so it is only valid once the fragment's view exists, as it
     * does by the time initView runs.
     */
    private val binding by FragmentBindingDelegate<FragmentUsItemsStorageOutCardBinding> {
        FragmentUsItemsStorageOutCardBinding.bind(requireView())
    }
    override val itemsVM: UsItemStorageViewModel by viewModels()
    /**
     * Scoped to the activity, so the bag-ready signal comes from outside this fragment.
     */
    private val itemMyViewModel by activityViewModels<ItemMyViewModel>()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Assigned before the observers are set up, so layout expressions and this code read the
        // same view model instance.
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    private fun initViews() {
        // Called before the click listener below is attached to itemToOtherServerAdapter.
        itemsVM.setItemToOtherServerAdapter(true)

        // Items in itemAdapter open the dialog with true, while items in the other-server list
        // pass false.
        itemsVM.itemAdapter.addItemItemBinder(CommonItemBinder {
            val usStorageItemInfoDialog = UsStorageItemInfoDialog.getInstance(it, true)
            usStorageItemInfoDialog.setOnDismissListener {
                refreshItems()
            }
            usStorageItemInfoDialog.show(childFragmentManager)
        })

        itemsVM.itemToOtherServerAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) = itemsVM.itemToOtherServerAdapter.getItem(position).run {
                val usStorageItemInfoDialog = UsStorageItemInfoDialog.getInstance(this, false)
                usStorageItemInfoDialog.setOnDismissListener {
                    refreshItems()
                }
                usStorageItemInfoDialog.show(childFragmentManager)
            }

        })
    }

    private fun setBindings() {
        // Every emission reloads storage items, whatever its value.
        itemMyViewModel.isBagIdReady.observe(viewLifecycleOwner, Observer {
            itemsVM.searchRoleStorageItems()
        })
        itemsVM.myMoney.observe(viewLifecycleOwner, Observer {
            binding.tvMoney.text = it
        })
        // When false the icon is always hidden, and when true it is shown only if both checks
        // below pass.
        itemsVM.ifShowMoveOrCopyIcon.observe(viewLifecycleOwner, Observer {
            binding.ivMultSelect.visibility =
                if (it) {
                    // Multi-select is only offered for BEWIN / SAS_WZZF roles on the official server
                    val showFlag = itemsVM.getRoleInfo().modFlag == "BEWIN" || itemsVM.getRoleInfo().modFlag == "SAS_WZZF"
                    if (showFlag && SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
                } else View.GONE
        })
    }

    fun setClicks() {
        binding.ivFilter.setOnClickListener {
            val itemFilterBottomPopup = ItemFilterBottomPopup()
            itemFilterBottomPopup.itemFilterVM = itemsVM
            itemFilterBottomPopup.isUserBag = true
            itemFilterBottomPopup.show(childFragmentManager)
        }

        binding.layoutRefresh.setOnRefreshListener {
            itemsVM.searchRoleStorageItems()
            // The indicator closes after a 1000 ms delay, which is not tied to when the search
            // finishes.
            it.finishRefresh(1000)
        }

        // Closing the multi-select dialog reloads items, just as closing the item dialogs does.
        binding.ivMultSelect.setOnClickListener {
            val multSelectDialog = UsItemStorageMultSelectFragment()
            multSelectDialog.setOnDismissListener {
                refreshItems()
            }
            multSelectDialog.show(childFragmentManager)
        }
    }
}
