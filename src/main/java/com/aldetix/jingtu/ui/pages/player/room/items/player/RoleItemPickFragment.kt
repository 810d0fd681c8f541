/*
 * Shows the items a role can pick up in a room, backed by a RoleItemViewModel scoped to the host
 * activity. initView binds the layout, registers binders on the adapter and gives the recycler
 * manager the view model's pickItems LiveData; setBindings then observes bag capacity and room
 * money. Each onResume and each swipe refresh asks the view model to search pick items again, so
 * the list reloads whenever the page becomes visible.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.player

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsPickBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MoneyItem
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.PickItemBinderOld
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.RolePickMoneyItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.pages.player.room.items.base.TYPE_ROLE_PICK
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel

class RoleItemPickFragment : BaseFragment() {

    companion object {
        fun newInstance(): RoleItemPickFragment {
            return RoleItemPickFragment()
        }
    }

    override val layoutId: Int = R.layout.fragment_room_role_items_pick
    lateinit var binding: FragmentRoomRoleItemsPickBinding
    /**
     * Scoped to the activity's ViewModelStore, so other fragments in the same activity that
     * request RoleItemViewModel this way get this same instance. Being lazy, it must first be read
     * while the fragment is attached.
     */
    private val roleItemVM: RoleItemViewModel by lazy {
        val owner = activity as ViewModelStoreOwner
        val viewModelFactory = RoleItemViewModelFactory(RoleItemRepo.getInstance())
        ViewModelProvider(owner, viewModelFactory).get(RoleItemViewModel::class.java)
    }

    /**
     * Order matters here because binding must be assigned before initRvManager and setBindings
     * read it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomRoleItemsPickBinding.bind(view)
        initRvManager()
        setBindings()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }


    private val itemAdapter: ItemAdapter =
        ItemAdapter()

    val rvManager: ItemRecyclerViewManager by lazy {
        ItemRecyclerViewManager(this, TYPE_ROLE_PICK)
    }

    private fun initRvManager() {
        // MoneyItem rows get their own binder, which also receives the shared view model; the next
        // call registers PickItemBinderOld for the remaining rows.
        itemAdapter.addItemBinder(
            MoneyItem::class.java,
            RolePickMoneyItemBinder(childFragmentManager, roleItemVM)
        )
        itemAdapter.addItemItemBinder(PickItemBinderOld(childFragmentManager))
        rvManager.run {
            setRecyclerView(binding.includeItemRv.rvItem)
            bindAdatper(itemAdapter)
            // Because the source is LiveData, the results of searchPickItemsByUser reach the list
            // without further calls here.
            setDataSourceLiveData(roleItemVM.pickItems)
        }
    }

    private fun setBindings() {
        roleItemVM.bagCapacity.observe(
            viewLifecycleOwner,
            Observer {
                // Each observer reads the other LiveData's current value, so whichever one changes
                // redraws the whole label, for example capacity 12 and max 30 give "12/30".
                binding.layoutBurden.tvBurden.text = "$it/${roleItemVM.bagCapacityMax.value}"

            }
        )

        roleItemVM.bagCapacityMax.observe(
            viewLifecycleOwner,
            Observer {
                binding.layoutBurden.tvBurden.text =
                    "${roleItemVM.bagCapacity.value}/$it"
            }
        )

        roleItemVM.roomMoney.observe(
            viewLifecycleOwner,
            Observer {
                // Position 0 is the money row: zero removes it, and any other amount replaces row
                // 0 with a new MoneyItem and redraws that row.
                if (it == 0) {
                    itemAdapter.remove(0)
                } else {
                    itemAdapter.setData(0, MoneyItem(it))
                    itemAdapter.notifyItemChanged(0)
                }
            }
        )
    }

    private fun initData() {
        roleItemVM.searchPickItemsByUser()
    }

    fun setClicks() {

        binding.layoutSwipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                initData()
                // Hide the refresh indicator after one second
                Handler().postDelayed(Runnable {
                    binding.layoutSwipeRefresh.isRefreshing = false
                }, 1000)
            }

        })
    }
}
