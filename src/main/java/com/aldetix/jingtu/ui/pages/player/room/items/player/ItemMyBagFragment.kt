/*
 * Shows the player's own bag in a room: a filtered item list, a burden readout and a money
 * readout, all taken from an activity-scoped RoleItemViewModel. onCreateView inflates and binds
 * the layout, then onViewCreated runs initView, which sets the money unit, wires the list manager,
 * subscribes to the view model and attaches click handlers, in that order. When isGM is true, the
 * bag-id search observer and the click handlers are skipped, so the list shows only what bagItems
 * already holds and the add and money buttons do nothing.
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
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsMyBagBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MyBagItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.CreateItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemMoneyFunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel

class ItemMyBagFragment : BaseFragment() {

    lateinit var binding: FragmentRoomRoleItemsMyBagBinding
    private val itemAdapter = ItemAdapter()

    /**
     * RecyclerView管理器
     */
    val rvManager by lazy { ItemRecyclerViewManager(this) }


    /**
     * View Model
     */
    private val roleItemVM by lazy {
        // The activity is the scope, so other fragments of the same activity share this view model
        // and its LiveData. Reading it while the fragment is detached throws.
        ViewModelProvider(
            activity
                ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner"),
            RoleItemViewModelFactory(RoleItemRepo.getInstance())
        ).get(RoleItemViewModel::class.java)
    }

    val roomPagesVM by lazy {
        // Same activity scope as roleItemVM, built with the default factory.
        ViewModelProvider(
            activity
                ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        ).get(GamePagesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_room_role_items_my_bag, container, false).also {
                // Every later method reads binding, so none of them may run before onCreateView.
                binding = FragmentRoomRoleItemsMyBagBinding.bind(it)
            }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 初始化
     */
    fun initView() {
        binding.layoutBagFunction.layoutMoney.tvMoneyUnit.text = GameInfoData.getMoneyUnit()
        initRvManager()
        setBindings()
        setClicks()
    }

    /**
     * 初始化RecyclerView管理器
     */
    private fun initRvManager() {
        itemAdapter.addItemItemBinder(MyBagItemBinder(childFragmentManager))
        rvManager.run {
            setRecyclerView(binding.includeItemRv.rvItem)
            bindAdatper(itemAdapter)
            // The list follows roleItemVM.bagItems, and startFilter narrows it by the controls in
            // layoutFilter.
            setDataSourceLiveData(roleItemVM.bagItems)

            startFilter(binding.layoutBagFunction.layoutFilter)
        }
    }


    private fun setBindings() {
        if (!isGM)
            // Each new bag id starts a search that reloads the bag items.
            roleItemVM.myBagId.observe(viewLifecycleOwner, Observer {
                roleItemVM.serachRoleBagItems(it)
            })
        // This observer and the next both write tvBurden, each reading the other LiveData's
        // current value. With capacity 12 and max 50 the text is "12/50". If the max has not been
        // set yet, it shows as "12/null".
        roleItemVM
            .bagCapacity
            .observe(viewLifecycleOwner, Observer { capacity ->
                binding.layoutBurden.tvBurden.text =
                    capacity.toString() + "/" + roleItemVM.bagCapacityMax.value.toString()
            })

        roleItemVM
            .bagCapacityMax
            .observe(viewLifecycleOwner, Observer { capacityMax ->
                binding.layoutBurden.tvBurden.text =
                    roleItemVM.bagCapacity.value.toString() + "/" + capacityMax.toString()
            })

        roleItemVM
            .myMoney
            .observe(viewLifecycleOwner, Observer { money ->
                binding.layoutBagFunction.layoutMoney.tvMoney.text = money.toString()
            })
    }

    /**
     * 处理点击事件
     */
    fun setClicks() {
        // GM users get no click handlers.
        if (isGM) return
        binding.run {
            //添加
            layoutBagFunction.layoutAdd.setOnClickListener {
                CreateItemFragment.getInstance(0).show(childFragmentManager, "create_item")
            }
            //金钱功能
            layoutBagFunction.layoutMoney.root.setOnClickListener {
                // Built with childFragmentManager, so dialogs it opens belong to this fragment.
                val popup = ItemMoneyFunctionPopup(this@ItemMyBagFragment, childFragmentManager)
                popup.setBackgroundColor(Color.TRANSPARENT)
                // The popup is anchored to the money layout and aligned bottom-left.
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.LEFT)
                popup.showPopupWindow(binding.layoutBagFunction.layoutMoney.root)
            }
        }

    }

    companion object {

        /**
         * 创建实例
         */
        fun newInstance() = ItemMyBagFragment()

    }
}
