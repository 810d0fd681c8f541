/*
 * Shows the player's bag as a five-column grid with two currency counters read from SpUtil. On
 * each resume it reads the datType argument and asks the activity-scoped view model to search
 * items. Observers of isFreshItemList, puaValue and puaValueDebris are registered with the view
 * lifecycle. They refresh the counters and switch between the list and the empty view. Tapping an
 * item or a counter opens UserBagItemsInfoDialog, and confirming the exchange dialog calls
 * resetAsset on the view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.ItemIconConstant
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.FragmentUserBagItemsBinding
import com.aldetix.jingtu.ui.pages.player.main.mine.UserSuipianChangeJingchenDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment

/**
 * 背包
 */
@AndroidEntryPoint(BaseItemFragment::class)
class UserBagItemsFragment : Hilt_UserBagItemsFragment() {

    @Inject
    lateinit var local: GameInfoLocalStorage

    override val layoutId: Int
        get() = R.layout.fragment_user_bag_items

    private val binding by FragmentBindingDelegate<FragmentUserBagItemsBinding> {
       FragmentUserBagItemsBinding.bind(requireView()) }

    /**
     * Activity-scoped, so this instance and the lists it holds are shared with other fragments of
     * the host activity and outlive this fragment's view.
     */
    override val itemsVM: UserBagItemsViewModel by activityViewModels()

    /**
     * Item-type code sent to serchItemData. It stays "01" unless the arguments carry a datType.
     */
    private var datType = "01"

    private val itemsAdapter by lazy {
        UserBagItemsAdapter(arrayListOf())
    }

    /**
     * System back pops to mineFragment and keeps it on the stack, because inclusive is false.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().popBackStack(R.id.mineFragment, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.setVm(itemsVM)
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen fetches the bag again.
        initData()
    }

    private fun initData() {
        arguments?.let {
            // Falls back to "01" when the key is absent.
            datType = it.getString("datType", "01")
        }
        itemsVM.serchItemData(datType)
    }

    private fun initViews() {
        // Title
        binding.layoutTitle.updateTitle("玩家背包")
        // RecyclerView
        binding.rvUserItem.apply {
            // Five items per row.
            layoutManager = GridLayoutManager(context, 5)
            itemAnimator = DefaultItemAnimator()
            adapter = itemsAdapter
        }
        // Works as a refresh signal: the emitted value is ignored, and the counters and list are
        // read from SpUtil and originalItems when it fires.
        itemsVM.isFreshItemList.observe(viewLifecycleOwner) {
            binding.tvJingchen.text = "镜尘  ${SpUtil.jingchen}"
            binding.tvSuipian.text =
                "异界碎片  ${SpUtil.suipian}"
            // Expects originalItems to already hold a list when the signal fires; a null value
            // throws here.
            if (itemsVM.originalItems.value!!.isEmpty()) {
                // 没有找到的话，显示空视图 && 隐藏recyclerview
                binding.rvUserItem.visibility = View.GONE
                binding.rvEmptyview.layoutMyRoomEmptyview.visibility =
                    View.VISIBLE
            } else {
                // 否则显示列表 且 空视图隐藏
                binding.rvUserItem.visibility = View.VISIBLE
                binding.rvEmptyview.layoutMyRoomEmptyview.visibility =
                    View.GONE
                // setList replaces the adapter data. On an empty result the old rows stay in the
                // adapter but the list is hidden.
                itemsAdapter.setList(itemsVM.originalItems.value!!)
            }
            binding.rvUserItem.adapter?.notifyDataSetChanged()
        }
        // Each counter also has its own observer, so it can update without reloading the item
        // list.
        itemsVM.puaValue.observe(viewLifecycleOwner) {
            binding.tvJingchen.text =  "镜尘  ${SpUtil.jingchen}"
        }
        itemsVM.puaValueDebris.observe(viewLifecycleOwner){
            binding.tvSuipian.text = "异界碎片  ${SpUtil.suipian}"
        }
    }

    private fun setBindings() {
    }

    fun setClicks() {

        binding.layoutChangeJingchen.setOnClickListener {
            // 镜尘兑换dialog
            UserSuipianChangeJingchenDialog.getInstance().apply {
                // 兑换data,刷新数据
                setConfirmListener{
                    // After the dialog confirms an exchange, the refresh is left to the view
                    // model.
                    itemsVM.resetAsset()
                }
                show(this@UserBagItemsFragment.childFragmentManager)
            }
        }

        binding.layoutTitle.setBackListener {
            // The title's back arrow uses navigateUp, unlike onBackPressed above, which pops
            // straight to mineFragment.
            findNavController().navigateUp()
        }

        itemsAdapter.setOnItemClickListener { adapter, view, position ->
            val item: ItemModel = itemsAdapter.getItem(position)
            // The position indexes the list last passed to setList.
            UserBagItemsInfoDialog.getInstance(item).apply {
                show(this@UserBagItemsFragment.childFragmentManager)
            }
        }

        binding.layoutJingchen.setOnClickListener {
            // The counters open the same info dialog with an item constant and true instead of an
            // ItemModel.
            UserBagItemsInfoDialog.getInstance(ItemIconConstant.ITEM_JINGCHEN,true).apply {
                show(this@UserBagItemsFragment.childFragmentManager)
            }
        }

        binding.layoutSuipian.setOnClickListener {
            UserBagItemsInfoDialog.getInstance(ItemIconConstant.ITEM_SUIPIAN,true).apply {
                show(this@UserBagItemsFragment.childFragmentManager)
            }
        }
    }
}
