/*
 * Shows the items the GM has picked, with an optional money row kept at the top of the list. The
 * data comes from a GmItemViewModel owned by the host activity. pickItems feeds the item rows
 * through the recycler manager. roomMoney is observed separately and inserts, replaces or removes
 * the money row at position 0. Each onResume asks the view model to search the picked items again,
 * and the clear button asks it to clear them.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.gm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentGmRoomItemPickBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmPickItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmPickMoneyItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MoneyItem
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.pages.player.room.items.base.TYPE_GM_PICK
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel

class GmItemPickFragment : BaseFragment() {

    private val gmItemVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            GmItemViewModelFactory(RoleItemRepo.getInstance())
        ).get(GmItemViewModel::class.java)
    }

    lateinit var binding: FragmentGmRoomItemPickBinding

    private val itemAdapter = ItemAdapter()

    val rvManager by lazy { ItemRecyclerViewManager(this, TYPE_GM_PICK) }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so the picked list is refreshed each time
        // the page is shown again.
        gmItemVM.searchPickItemsByGM()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_gm_room_item_pick, container, false).apply {
        binding = FragmentGmRoomItemPickBinding.bind(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        initRvManager()
        setBindings()
        setClicks()
    }

    private fun initRvManager() {
        itemAdapter.apply {
            // MoneyItem rows get their own binder, which is handed the view model. Other item rows
            // use GmPickItemBinder.
            addItemBinder(MoneyItem::class.java, GmPickMoneyItemBinder(childFragmentManager, gmItemVM))
            addItemItemBinder(GmPickItemBinder(childFragmentManager))
        }
        rvManager.apply {
            setRecyclerView(binding.includeItemRv.rvItem)
            bindAdatper(itemAdapter)
            setDataSourceLiveData(gmItemVM.pickItems)
        }
    }

    private fun setBindings() {
        // the money entry is kept at the first position of the list
        gmItemVM.roomMoney.observe(viewLifecycleOwner, Observer {
            // Whether a money row exists is judged only by the type of the first entry. For
            // example, roomMoney 0 with a money row present removes it. A value of 30 with a row
            // present replaces that row, and 50 with no row inserts one at the top.
            val hasMoney = itemAdapter.data.firstOrNull() is MoneyItem
            if (it == 0) {
                // A zero amount when no money row is shown leaves the list unchanged.
                if (hasMoney) itemAdapter.remove(0)
            } else if (hasMoney) {
                // A non-zero amount replaces the money entry at position 0 and redraws only that
                // row.
                itemAdapter.setData(0, MoneyItem(it))
                itemAdapter.notifyItemChanged(0)
            } else {
                // Inserting at position 0 shifts every item row down by one.
                itemAdapter.addData(0, MoneyItem(it))
            }
        })

    }

    fun setClicks() {
        binding.layoutClear.root.setOnClickListener {
            gmItemVM.clearPickItems()
        }
    }

    companion object {

        fun newInstance() = GmItemPickFragment()

    }

}
