/*
 * A bottom-anchored dialog lists the player's bag items for selling to a shop, with money and
 * burden readouts above the list. onCreateView sizes the window and inflates the layout, then
 * onViewCreated runs initView, which sets up the list, then the LiveData observers, then the click
 * handlers. Both view models are scoped to the host activity, so bag, capacity and money state is
 * shared with anything else that requests them from that activity. Rows come from
 * roleItemVM.bagItems through ItemRecyclerViewManager, which also drives the filter layout.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.player

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ScreenUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsShopSellBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ShopSellItemBinderOld
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemMoneyFunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

/**
 * 出售物品到商店的单元
 *
 */
class ItemShopSellFragment : BaseDialogFragment(0) {

    companion object {
        /**
         * Each call builds a new instance with no arguments bundle.
         */
        fun getInstance(): ItemShopSellFragment {
            return ItemShopSellFragment()
        }
    }

    lateinit var binding: FragmentRoomRoleItemsShopSellBinding
    private val itemAdapter = ItemAdapter()

    /**
     * Lazily resolved, first in initRvManager after attachment; the cast throws if activity is
     * null at that point.
     */
    private val roleItemVM: RoleItemViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleItemViewModelFactory(RoleItemRepo.getInstance())
        )[RoleItemViewModel::class.java]
    }

    val roomInfoVM: RoomViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)[RoomViewModel::class.java]
    }

    val rvManager: ItemRecyclerViewManager by lazy {
        ItemRecyclerViewManager(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded; the view inflated below is the one returned.
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.let {
            it.window?.let { window ->
                val params = window.attributes
                params.gravity = Gravity.BOTTOM
                // Height is 80% of the app screen plus 47dp, truncated to an int; with a 2000 px
                // screen and 47dp equal to 141 px it is 1600 + 141 = 1741 px.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (ScreenUtils.getAppScreenHeight() * 0.8 + dp2px(47f)).toInt()
                )
                // A zero dim amount leaves the content behind the dialog fully visible.
                window.setDimAmount(0f)
            }
        }
        val view = inflater.inflate(R.layout.fragment_room_role_items_shop_sell, container, false)
        binding = FragmentRoomRoleItemsShopSellBinding.bind(view)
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
        // The sell binder is registered before the adapter is bound and the data source attached,
        // so the first emitted rows already have a binder.
        itemAdapter.addItemItemBinder(ShopSellItemBinderOld(childFragmentManager))

        rvManager.apply {
            setRecyclerView(binding.includeItemRv.rvItem)
            bindAdatper(itemAdapter)
            setDataSourceLiveData(roleItemVM.bagItems)
            startFilter(binding.layoutFilter)
        }
    }

    private fun setBindings() {
        binding.apply {
            layoutMoney.tvMoneyUnit.text = GameInfoData.getMoneyUnit()
            layoutBurden.tvBurdenTitle.text = "负重"

            // Each of these two observers rebuilds the whole "current/max" text from its own value
            // and the other LiveData's current value, so if the other has not emitted yet its half
            // reads "null", for example "12/null".
            roleItemVM.bagCapacity.observe(
                viewLifecycleOwner, Observer {
                    binding.layoutBurden.tvBurden.text =
                        "$it/${roleItemVM.bagCapacityMax.value?.toString()}"
                }
            )
            roleItemVM.bagCapacityMax.observe(
                viewLifecycleOwner, Observer {
                    binding.layoutBurden.tvBurden.text =
                        "${roleItemVM.bagCapacity.value?.toString()}/$it"
                }
            )
            roleItemVM.myMoney.observe(
                viewLifecycleOwner, Observer {
                    binding.layoutMoney.tvMoney.text = it.toString()
                }
            )
        }
    }

    fun setClicks() {
        binding.layoutMoney.root.setOnClickListener {
            // A new popup is built on every click and anchored to the money layout, opening below
            // and to the left.
            val popup = ItemMoneyFunctionPopup(this, childFragmentManager)
            popup.setBackgroundColor(Color.TRANSPARENT)
            popup.setPopupGravity(Gravity.BOTTOM or Gravity.LEFT)
            popup.showPopupWindow(binding.layoutMoney.root)
        }

        // The touch area is enlarged so the small back icon is easier to hit.
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }

}
