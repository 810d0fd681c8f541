/*
 * Shows a role's bag items to the GM in a filterable list, with a "current/max" capacity readout
 * and the money total. Both view models come from the hosting activity, so any fragment in that
 * activity reads the same bag data. onViewCreated first wires the list through the recycler
 * manager, then attaches LiveData observers tied to the view lifecycle.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.gm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentGmRoomCheckRoleBagBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MyStorageItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

class GmCheckRoleItemBagFragment : BaseFragment() {
    private val itemAdapter = ItemAdapter()

    /**
     * Resolved on first use against the activity, so it must not be read before the fragment is
     * attached; with no activity it throws instead of building a view model.
     */
    private val roleItemVM by lazy {
        val storeOwner = activity
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        val vmFactory = RoleItemViewModelFactory(RoleItemRepo.getInstance())
        ViewModelProvider(storeOwner, vmFactory).get(RoleItemViewModel::class.java)
    }

    val roomInfoVM by lazy {
        val viewModelStoreOwner = activity
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        ViewModelProvider(viewModelStoreOwner).get(RoomViewModel::class.java)
    }

    /**控制背包或仓库
     * 处理加载RecyclerView的管理类*/
    val rvManager by lazy {
        ItemRecyclerViewManager(this)
    }

    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    lateinit var binding: FragmentGmRoomCheckRoleBagBinding

    //////////////////////////////////////////// 初始化 /////////////////////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_gm_room_check_role_bag, container, false)
        binding = FragmentGmRoomCheckRoleBagBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    ///////////////////////////////////////// 具体逻辑 /////////////////////////////////////////
    fun initView() {
        initRvManager()
        setBindings()
    }

    private fun initRvManager() {
        // Registers the storage item binder with the child fragment manager, then attaches the
        // RecyclerView, binds the adapter, feeds it bagItems and finally hooks up the filter
        // layout, so the data source is set only after the adapter is bound.
        itemAdapter.addItemItemBinder(MyStorageItemBinder(this.childFragmentManager))
        rvManager.setRecyclerView(binding.includeItemRv.rvItem)
        rvManager.bindAdatper(itemAdapter)
        rvManager.setDataSourceLiveData(roleItemVM.bagItems)
        rvManager.startFilter(binding.layoutFilter)
    }

    private fun setBindings() {
        roleItemVM.bagCapacity.observe(
            this.viewLifecycleOwner,
            Observer {
                // Each observer fills in its own new value and reads the other LiveData's current
                // value, so a change to either one redraws the whole text; capacity 12 with a
                // maximum of 50 shows "12/50".
                binding.layoutBurden.tvBurden.text =
                    "$it/${roleItemVM.bagCapacityMax.value}"

            }
        )
        roleItemVM.bagCapacityMax.observe(
            this.viewLifecycleOwner,
            Observer {
                binding.layoutBurden.tvBurden.text =
                    "${roleItemVM.bagCapacity.value}/$it"
            }
        )
        roleItemVM.myMoney.observe(
            this.viewLifecycleOwner,
            Observer {
                // The unit from GameInfoData follows the amount, so an amount of 300 shows "财产 300
                // " followed by the unit.
                binding.tvMoney.text =
                    "财产 $it ${GameInfoData.getMoneyUnit()}"
            }
        )
    }
    /////////////////////////////////// creator /////////////////////////////////////
    companion object {
        /**
         * Takes no arguments and sets no Bundle; what the page shows comes only from the
         * activity-scoped view models.
         */
        fun newInstance(): GmCheckRoleItemBagFragment {
            return GmCheckRoleItemBagFragment()
        }
    }
}
