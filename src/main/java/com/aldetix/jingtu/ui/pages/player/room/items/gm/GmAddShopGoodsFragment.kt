/*
 * A GM dialog that lets the user pick items from a list and add them as shop goods.
 * `GmItemViewModel` and `RoomViewModel` are scoped to the activity, while `ItemFilterViewModel` is
 * scoped to this fragment. `ItemRecyclerViewManager` starts on `modItems` and drives the filter
 * layout. Each filter-mode change swaps the adapter's list between the mod, story and custom item
 * lists and clears the selection. On confirm, the selected item ids go to `addShopGoods` together
 * with the room and filter view models, and then the dialog closes.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.gm

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsAddShopGoodsBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmAddShopGoodsItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.pages.player.room.items.base.TYPE_GM_ADD_GOODS
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.ItemFilterViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

class GmAddShopGoodsFragment : BaseDialogFragment() {
    companion object {
        fun getInstance(): GmAddShopGoodsFragment {
            return GmAddShopGoodsFragment()
        }
    }

    /**
     * Uses the activity's ViewModelStore, so this item data is shared with other fragments of the
     * same activity, and the factory wraps the `RoleItemRepo` singleton.
     */
    private val gmItemVM: GmItemViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            GmItemViewModelFactory(RoleItemRepo.getInstance())
        ).get(
            GmItemViewModel::class.java
        )
    }
    private val itemAdapter = ItemAdapter()
    /**
     * Scoped to this fragment, so the filter state belongs to this dialog instance only.
     */
    private val itemFilterVM: ItemFilterViewModel by lazy {
        ViewModelProvider(this).get(ItemFilterViewModel::class.java)
    }
    val roomInfoVM: RoomViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(
            RoomViewModel::class.java
        )
    }
    /**
     * Lazy because the manager takes the fragment itself; it is first touched in `initRvManager`.
     */
    val rvManager: ItemRecyclerViewManager by lazy { ItemRecyclerViewManager(this, TYPE_GM_ADD_GOODS) }

    /**
     * Assigned in `onCreateView`, and reading it before then throws.
     */
    lateinit var binding: FragmentGmRoomItemsAddShopGoodsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window

            if (window != null) {
                // 设置界面大小
                window.apply {
                    val layoutParams = attributes
                    layoutParams.gravity = Gravity.BOTTOM
                    // Height is app screen height × 0.8 plus 47dp, truncated, plus the nav bar.
                    // For example, 2000px × 0.8 = 1600, plus 141px (47dp at density 3) gives 1741,
                    // plus a 126px nav bar gives 1867px.
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (ScreenUtils.getAppScreenHeight() * 0.8 + dp2px(47f)).toInt() + BarUtils.getNavBarHeight()
                    )
                    // Zero dim keeps the content behind the bottom sheet undarkened.
                    setDimAmount(0f)
                }

            }

        }

        val view = inflater.inflate(R.layout.fragment_gm_room_items_add_shop_goods, container,false)
        binding = FragmentGmRoomItemsAddShopGoodsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Order matters: the recycler and adapter must be wired before `setBindings` starts pushing
     * filtered lists into the adapter.
     */
    fun initView() {
        initRvManager()
        setBindings()
        setClicks()
    }

    private fun initRvManager() {
        // The binder is registered before the adapter is attached to the recycler.
        itemAdapter.addItemItemBinder(GmAddShopGoodsItemBinder(childFragmentManager))
        rvManager.apply {
            setRecyclerView(binding.includeItemRv.rvItem)
            bindAdatper(itemAdapter)
            setDataSourceLiveData(gmItemVM.modItems)
            startFilter(binding.layoutFilter)
        }
    }

    fun setBindings() {
        // The selection is cleared on every mode change because selected positions refer to the
        // previous list. If the box was checked, unchecking it also fires its listener's
        // `unSelectAll`. A mode string matching none of the branches leaves the list as it is.
        itemFilterVM.itemFilterGmMode.observe(viewLifecycleOwner, Observer<String> { itemType ->
            binding.cbSelectAll.isChecked = false
            itemAdapter.unSelectAll()
            when (itemType) {
                "世界设定物品" -> {
                    // The LiveData value may be null if it has not loaded yet, hence the nullable
                    // cast.
                    itemAdapter.updateAnyFilterdItem(
                        gmItemVM.modItems.value as List<Item>?,
                        gmItemVM,
                        itemFilterVM
                    )
                }

                "剧本物品" -> {

                    itemAdapter.updateAnyFilterdItem(
                        gmItemVM.storyItems.value as List<Item>?,
                        gmItemVM,
                        itemFilterVM
                    )
                }

                "自定义物品" -> {
                    itemAdapter.updateAnyFilterdItem(
                        gmItemVM.customItems.value as List<Item>?,
                        gmItemVM,
                        itemFilterVM
                    )
                }

            }
        })
        binding.ivBack.expandTouchRange()
    }

    fun setClicks() {
        // 全选
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                itemAdapter.selectAll()
            } else {
                itemAdapter.unSelectAll()
            }
        }

        binding.tvConfirm.setOnClickListener {
            // With nothing selected, no request is sent and the dialog just closes.
            if (getItemIdList().isNotEmpty()) {
                gmItemVM.addShopGoods(getItemIdList(), roomInfoVM, itemFilterVM)
            }

            dismiss()
        }

        binding.ivBack.setOnClickListener { dismiss() }
    }

    /**
     * Maps each selected adapter position to its item's `itmId`. The `!!` throws if any selected
     * item has a null id.
     */
    fun getItemIdList(): List<String> {
        val tempList = mutableListOf<String>()
        itemAdapter.getSelectedSet().forEach {
            tempList.add((itemAdapter.getItem(it) as Item).itmId!!)
        }
        return tempList
    }
}
