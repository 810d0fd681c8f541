/*
 * Shows the current role's storage items and money inside a room, and lets the user move bag items
 * into storage while the storage is open. Both view models are scoped to the host activity, so
 * they outlive this fragment. onViewCreated sets the money unit and then runs initView. initView
 * connects the recycler manager to the storage list, then starts the observers, then sets the
 * click handlers.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.player

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsMyStorageBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MyStorageItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemMoneyFunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

class ItemMyStorageFragment(): BaseFragment() {
    lateinit var binding: FragmentRoomRoleItemsMyStorageBinding
    private val itemAdapter = ItemAdapter()
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for RoleItemViewModel
     * gets this same instance.
     */
    private val roleItemVM by lazy {
        val activity = this.activity as ViewModelStoreOwner
        val roleItemViewModelFactory = RoleItemViewModelFactory(RoleItemRepo.getInstance())
        ViewModelProvider(activity, roleItemViewModelFactory).get(RoleItemViewModel::class.java)
    }
    val roomInfoVM by lazy {
        val activity = this.activity as ViewModelStoreOwner
        ViewModelProvider(activity).get(RoomViewModel::class.java)
    }
    val rvManager by lazy{
        ItemRecyclerViewManager(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_room_role_items_my_storage, container, false)
        // binding is lateinit, so it must not be touched before onCreateView has run.
        binding = FragmentRoomRoleItemsMyStorageBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBagFunction.layoutMoney.tvMoneyUnit.text = GameInfoData.getMoneyUnit()
        initView();
    }

    fun initView(){
        initRvManager()
        setBindings()
        setClicks()
    }

    private fun initRvManager(){
        // The binder is created with childFragmentManager, which ties whatever it shows to this
        // fragment rather than to the activity.
        itemAdapter.addItemItemBinder(MyStorageItemBinder(childFragmentManager))
        rvManager.apply {
            setRecyclerView(binding.includeItemRv.rvItem)
            bindAdatper(itemAdapter)
            // The rows shown come from roleItemVM.storageItems, and the filter layout is handed to
            // the manager to narrow that list.
            setDataSourceLiveData(roleItemVM.storageItems)
            startFilter(binding.layoutBagFunction.layoutFilter)
        }
    }

    private fun setBindings(){
        // Only players have a storage of their own to load
        if(!isGM()){
            // Each new storage id starts a fresh search. Using viewLifecycleOwner removes the
            // observer when the view is destroyed, so a rebuilt view does not add a duplicate.
            roleItemVM.myStorageId.observe(viewLifecycleOwner){
                roleItemVM.serachMyStorageItems(it)
            }
        }
        roleItemVM.myMoney.observe(viewLifecycleOwner) {
            val money = it
            binding.layoutBagFunction.layoutMoney.tvMoney.text = money.toString()
        }
        roomInfoVM.isStorageOpen.observe(viewLifecycleOwner){
            // When open, the add label is dark grey (#707070) and the closed notice is hidden.
            // When closed, the label turns light grey (#CCCCCC) and the notice shows.
            if(it){
                binding.layoutBagFunction.tvAdd.setTextColor(Color.parseColor("#707070"))
                binding.tvStorageClosed.setGone()
            }else{
                binding.layoutBagFunction.tvAdd.setTextColor(Color.parseColor("#CCCCCC"))
                binding.tvStorageClosed.setVisible()
            }
        }
        binding.layoutBagFunction.tvAdd.text = "放入"
    }

    fun setClicks(){
        binding.layoutBagFunction.layoutMoney.root.setOnClickListener{
            val etPopup = ItemMoneyFunctionPopup(this, childFragmentManager)
            // Colour 0 is fully transparent, so only the popup's own content is visible.
            etPopup.setBackgroundColor(0)
            etPopup.setPopupGravity(Gravity.BOTTOM or Gravity.LEFT)
            etPopup.showPopupWindow(binding.layoutBagFunction.layoutMoney.root)
        }
        binding.layoutBagFunction.layoutAdd.setOnClickListener {
            // When the storage is closed, the tap does nothing. The greyed label set above is the
            // only sign of this.
            if(roomInfoVM.isStorageOpen.value!!){
                ItemBagToStorageFragment.getInstance().show(childFragmentManager)
            }
        }
    }



    companion object{
        /**
         * Takes no arguments and only calls the empty constructor.
         */
        fun newInstance(): ItemMyStorageFragment{
            return ItemMyStorageFragment()
        }
    }
}
