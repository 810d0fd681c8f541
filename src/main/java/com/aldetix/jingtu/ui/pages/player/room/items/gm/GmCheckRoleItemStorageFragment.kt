/*
 * Shows a role's storage items to the GM in a filterable list, with the money total and a checkbox
 * that opens or closes the storage. All three view models are taken from the hosting activity. The
 * item list and money come from the role-item one, and the open state is read from the room one.
 * Toggling the checkbox sends the choice through the GM one, together with the room view model.
 * onViewCreated wires the list, then the observers, then the click listener.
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
import com.aldetix.jingtu.databinding.FragmentGmRoomCheckRoleStorageBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MyStorageItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

class GmCheckRoleItemStorageFragment : BaseFragment() {
    private val itemAdapter = ItemAdapter()

    /**
     * Built with its own factory over the same repository singleton as roleItemVM; like the
     * others, it is resolved lazily and throws if the fragment has no activity at first use.
     */
    private val gmItemVM by lazy {
        val storeOwner = activity
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        val vmFactory = GmItemViewModelFactory(RoleItemRepo.getInstance())
        ViewModelProvider(storeOwner, vmFactory).get(GmItemViewModel::class.java)
    }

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

    lateinit var binding: FragmentGmRoomCheckRoleStorageBinding

    //////////////////////////////////////////// 初始化 /////////////////////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_gm_room_check_role_storage, container, false)
        binding = FragmentGmRoomCheckRoleStorageBinding.bind(view)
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
        setClicks()
    }

    /**
     * Same setup as the bag page, except that the list is fed from storageItems.
     */
    private fun initRvManager() {
        itemAdapter.addItemItemBinder(MyStorageItemBinder(this.childFragmentManager))
        rvManager.setRecyclerView(binding.includeItemRv.rvItem)
        rvManager.bindAdatper(itemAdapter)
        rvManager.setDataSourceLiveData(roleItemVM.storageItems)
        rvManager.startFilter(binding.layoutFilter)
    }

    private fun setBindings() {
        roleItemVM.myMoney.observe(
            this.viewLifecycleOwner,
            Observer {
                binding.tvMoney.text =
                    "财产 $it ${GameInfoData.getMoneyUnit()}"
            }
        )
        // Mirrors the room's storage state into the checkbox and its label: true checks the box
        // and shows "开启仓库", false unchecks it and shows "关闭仓库".
        roomInfoVM.isStorageOpen.observe(
            this.viewLifecycleOwner,
            Observer {
                // Setting isChecked from code also reaches the listener registered in setClicks
                // whenever the state changes, so an observed change is passed on to openStorage as
                // well.
                binding.cbIsStorageOpened.isChecked = it
                if(it) binding.tvIsStorageOpen.text = "开启仓库"
                else binding.tvIsStorageOpen.text = "关闭仓库"
            }
        )
    }

    fun setClicks(){
        // Each user toggle calls openStorage with the new checked state and the room view model;
        // nothing here rolls the box back, so it keeps the toggled state until isStorageOpen emits
        // again.
        binding.cbIsStorageOpened.setOnCheckedChangeListener { _, isChecked ->
            gmItemVM.openStorage(isChecked,roomInfoVM)
        }
    }
}
