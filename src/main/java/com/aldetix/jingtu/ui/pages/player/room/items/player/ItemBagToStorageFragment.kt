/*
 * Shows a bottom dialog that lists the bag's items so they can be moved to storage. onCreateView
 * sizes and positions the dialog window, then inflates and binds the layout. onViewCreated then
 * wires the list through ItemRecyclerViewManager: the adapter gets a MyBagToStorageItemBinder, the
 * manager is attached to the RecyclerView and fed by the bagItems LiveData of the activity-scoped
 * RoleItemViewModel, and the filter layout is hooked up. The back icon dismisses the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.player

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsBagToStorageBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MyBagToStorageItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

/**
 * Desc: 将背包中的物品存放到仓库
 */
class ItemBagToStorageFragment : BaseDialogFragment(0) {
    lateinit var binding: FragmentRoomRoleItemsBagToStorageBinding

    companion object {
        fun getInstance() = ItemBagToStorageFragment()
    }

    private val itemAdapter = ItemAdapter()
    /**
     * Scoped to the host activity, so the bag data is shared with other fragments using the same
     * factory.
     */
    private val roleItemVM: RoleItemViewModel by lazy {
        with(activity as ViewModelStoreOwner) {
            val repo = RoleItemRepo.getInstance()
            val factory = RoleItemViewModelFactory(repo)
            ViewModelProvider(this, factory).get(RoleItemViewModel::class.java)
        }
    }

    val roomInfoVM: RoomViewModel by lazy {
        with(activity as ViewModelStoreOwner) {
            ViewModelProvider(this).get(RoomViewModel::class.java)
        }
    }

    /**
     * Created lazily on first use in initRvManager, after the fragment is constructed.
     */
    val rvManager: ItemRecyclerViewManager by lazy { ItemRecyclerViewManager(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's returned view is discarded, and the layout inflated below is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.let { window ->
            window.attributes.gravity = Gravity.BOTTOM
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getAppScreenHeight() * 0.8 + dp2px(47f)).toInt() + BarUtils.getNavBarHeight()
            )
            // A dim amount of zero leaves the content behind the dialog undimmed.
            window.setDimAmount(.0f)
        }
        val view = inflater.inflate(
            R.layout.fragment_room_role_items_bag_to_storage, container, false
        )
        binding = FragmentRoomRoleItemsBagToStorageBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        initRvManager()
        setClicks()
    }

    private fun initRvManager() {
        // The binder receives childFragmentManager, so any dialogs it opens are children of this
        // fragment.
        itemAdapter.addItemItemBinder(MyBagToStorageItemBinder(childFragmentManager))
        // rv管理
        rvManager.setRecyclerView(binding.includeItemRv.rvItem)
        rvManager.bindAdatper(itemAdapter)
        // The list follows bagItems, so it updates whenever the view model publishes new bag
        // contents.
        rvManager.setDataSourceLiveData(roleItemVM.bagItems)
        rvManager.startFilter(binding.layoutFilter)
    }

    private fun setClicks() {
        // The back icon's touch area is enlarged so the small icon is easier to tap.
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener { dismiss() }
    }
}
