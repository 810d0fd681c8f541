/*
 * Shows the GM's custom items in a filterable list and lets the GM open an item-creation dialog.
 * The list's data comes from customItems on a GmItemViewModel owned by the host activity. Android
 * calls onCreateView, which inflates the layout and stores the binding. It then calls
 * onViewCreated, which runs initView. initView registers the row binder, attaches the adapter,
 * data source and filter to the recycler manager, and then wires the add button.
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
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsCustomBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmCustomItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.base.CreateItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel

class GmCustomItemFragment : BaseFragment() {

    private val itemAdapter = ItemAdapter()

    val rvManager by lazy { ItemRecyclerViewManager(this) }

    lateinit var binding: FragmentGmRoomItemsCustomBinding

    /**
     * The view model is scoped to the activity, so any fragment that gets GmItemViewModel from the
     * same activity shares this instance. Being lazy, it must first be read only after the
     * fragment is attached, when activity is set.
     */
    private val gmItemVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            GmItemViewModelFactory(RoleItemRepo.getInstance())
        ).get(GmItemViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_gm_room_items_custom, container, false).apply {
        // initView reads this binding, so it has to be set here before onViewCreated runs.
        binding = FragmentGmRoomItemsCustomBinding.bind(this)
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
        // The row binder is registered before the adapter is handed to the recycler manager and
        // given its data source.
        itemAdapter.addItemItemBinder(GmCustomItemBinder(childFragmentManager))
        rvManager.apply {
            setRecyclerView(binding.includeItemRv.rvItem)
            bindAdatper(itemAdapter)
            setDataSourceLiveData(gmItemVM.customItems)
            // The filter controls in layoutFilter are passed in last, after the recycler view,
            // adapter and data source are set.
            startFilter(binding.layoutFilter)
        }
    }

    private fun setBindings() {

    }

    fun setClicks() {
        binding.layoutAdd.setOnClickListener {
            // 创建道具
            CreateItemFragment.getInstance(0)
                .show(childFragmentManager, "create_item")
        }
    }

    companion object {

        fun newInstance() = GmCustomItemFragment()

    }

}
