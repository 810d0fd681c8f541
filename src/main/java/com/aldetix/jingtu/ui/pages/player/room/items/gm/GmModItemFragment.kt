/*
 * Lists the items the game master can modify, filtered through the layout's filter bar, with money
 * entries shown by their own binder and all other items by a generic one. It uses the
 * activity-scoped GmItemViewModel, so the same instance that backs the shop screen also supplies
 * this list through modItems. Views are wired in onViewCreated, after onCreateView has assigned
 * binding.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.gm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsModBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmModItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmModMoneyItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MoneyItem
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel

class GmModItemFragment : BaseFragment() {
    private val itemAdapter = ItemAdapter()

    val rvManager: ItemRecyclerViewManager by lazy { ItemRecyclerViewManager(this, 1 + 5) }

    private val gmItemVM: GmItemViewModel by lazy {
        val factory = GmItemViewModelFactory(RoleItemRepo.getInstance())
        ViewModelProvider(activity as ViewModelStoreOwner, factory).get(
            GmItemViewModel::class.java
        )
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, and initView runs from onViewCreated, after it is set.
     */
    lateinit var binding: FragmentGmRoomItemsModBinding

    companion object {
        fun newInstance(): GmModItemFragment {
            return GmModItemFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_gm_room_items_mod, container, false)
        binding = FragmentGmRoomItemsModBinding.bind(view)
        return view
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
        // MoneyItem rows get a binder registered by class that also receives the view model, while
        // other rows use the binder added through addItemItemBinder; both are registered before
        // the adapter is bound and given modItems.
        itemAdapter.addItemBinder(
            MoneyItem::class.java,
            GmModMoneyItemBinder(childFragmentManager, gmItemVM)
        )
        itemAdapter.addItemItemBinder(GmModItemBinder(childFragmentManager))
        rvManager.setRecyclerView(binding.includeItemRv.rvItem)
        rvManager.bindAdatper(itemAdapter)
        rvManager.setDataSourceLiveData(gmItemVM.modItems)
        rvManager.startFilter(binding.layoutFilter)

    }

    private fun setBindings() {
    }

    fun setClicks() {
    }
}
