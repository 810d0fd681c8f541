/*
 * Shows the user's bag items in lists, opens a detail dialog when an item is tapped, and reloads
 * the items after each dialog or sheet closes. The fragment-scoped UsItemBagViewModel holds the
 * adapters and runs the bag search. An activity-scoped ItemMyViewModel reports when the bag id is
 * ready, and that report starts the search. initView sets up data binding first, then the adapter
 * binders, the observers and the click handlers.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUsItemBagOutCardBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

@AndroidEntryPoint
class UsItemBagOutCardFragment : BaseItemFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_us_item_bag_out_card

    /**
     * Binds lazily from requireView(), so it can only be read once the fragment's view exists.
     */
    private val binding: FragmentUsItemBagOutCardBinding by FragmentBindingDelegate {
        FragmentUsItemBagOutCardBinding.bind(requireView())
    }
    override val itemsVM: UsItemBagViewModel by viewModels()
    /**
     * Scoped to the activity, so it shares its bag-id readiness state with other fragments in the
     * same activity.
     */
    private val itemMyViewModel: ItemMyViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = itemsVM
        initViews()
        setBindings()
        setClicks()
    }

    private fun initViews() {
        itemsVM.setItemToOtherServerAdapter(true)
        // Each tapped item opens a detail dialog, and closing the dialog reloads the items so any
        // change made in it appears in the list.
        itemsVM.itemAdapter.addItemItemBinder(CommonItemBinder {
            UsBagItemInfoDialog.getInstance(it, false).apply {
                setOnDismissListener {
                    refreshItems()
                }
                show(childFragmentManager)
            }
        })
    }

    private fun setBindings() {
        // LiveData also replays the latest value to a new observer, so a recreated view searches
        // again at once if the bag id is already ready.
        itemMyViewModel.isBagIdReady.observe(viewLifecycleOwner){
            itemsVM.searchBagItems()
        }
    }

    fun setClicks() {
        binding.ivFilter.setOnClickListener {
            ItemFilterBottomPopup().apply {
                this.itemFilterVM = itemsVM
                this.isUserBag = true
                show(childFragmentManager)
            }
        }
        //提交物品的点击事件
        itemsVM.itemToSubmitAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val i = itemsVM.itemToSubmitAdapter.getItem(position)
                UsItemInfoBagToSubmitDialog.getInstance(i).apply {
                    setOnDismissListener {
                        refreshItems()
                    }
                    show(childFragmentManager)
                }
            }
        })
        //寄往其他服务器的物品的点击事件
        itemsVM.itemToOtherServerAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                UsBagItemInfoDialog.getInstance(itemsVM.itemToOtherServerAdapter.getItem(position), false).apply {
                    setOnDismissListener {
                        refreshItems()
                    }
                    show(childFragmentManager)
                }
            }
        })
        //刷新控件的回调
        binding.layoutRefresh.setOnRefreshListener {
            itemsVM.searchBagItems()
            // Ends the pull-to-refresh indicator after a fixed 1000 ms delay.
            it.finishRefresh(1000)
        }
        //物品移动的点击事件
        binding.ivMultSelect.setOnClickListener {
            UsItemBagMultSelectFragment().apply {
                setOnDismissListener {
                    refreshItems()
                }
            }.show(childFragmentManager)
        }
        //如果显示了复制或转移图标，根据服务器和身份决定是否显示按钮
        itemsVM.ifShowMoveOrCopyIcon.observe(viewLifecycleOwner) {
            // The icon shows only when the flag is true, the role's modFlag is BEWIN or SAS_WZZF,
            // and SpUtil reports an official server. For example, flag true with modFlag BEWIN on
            // a non-official server gives GONE.
            binding.ivMultSelect.visibility = if (it) {
                if (itemsVM.getRoleInfo().modFlag == "BEWIN" || itemsVM.getRoleInfo().modFlag == "SAS_WZZF") {
                    if (SpUtil.isOfficialServer()) {
                        VISIBLE
                    } else {
                        GONE
                    }
                } else {
                    GONE
                }
            }else{
                // This branch runs only when the flag is false, so it always gives GONE.
                if (it) VISIBLE else GONE
            }
        }
    }

}
