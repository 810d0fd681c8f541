/*
 * Shows one custom server's item list in a dialog fragment. getInstance puts the CustomServerResp
 * into the arguments, and initView then runs initData, initViews and setClicks in that order.
 * initData binds the view model, sets the mod's money unit and starts the item search by csiId and
 * modFlag. Clicking a row opens an item info dialog, and the filter popup gets this same view
 * model.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serveritem

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentCustomServerItemBinding
import com.aldetix.jingtu.ui.pages.both.data.item.DataModItemInfoDialog
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmModMoneyItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MoneyItem
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CustomServerItemFragment : BaseDialogFragment() {

    override val dialogType = 0

    override val statusBarColor: Int? = -1

    override val layoutId: Int = R.layout.fragment_custom_server_item

    /**
     * Built from requireView(), so it can only be read once the view exists, which initView
     * guarantees.
     */
    private val binding: FragmentCustomServerItemBinding by FragmentBindingDelegate {
        FragmentCustomServerItemBinding.bind(
            requireView()
        )
    }


    @Inject
    lateinit var local: GameInfoLocalStorage

    /**
     * Scoped to this fragment. The filter popup gets it by assignment rather than its own lookup.
     */
    private val itemsVM: CustomServerItemViewModel by viewModels()


    override var onBackPressed: () -> Unit = { this.dismiss() }

    companion object {
        /**
         * The key must match the one the lazy customServerInfo reads, and the value must be
         * Serializable for that cast to work.
         */
        fun getInstance(customServerInfo: CustomServerResp) =
            CustomServerItemFragment().also { it.setArguments("customServerInfo" to customServerInfo) }
    }

    /**
     * Read from the arguments getInstance sets, so a fragment the system recreates has it again.
     */
    private val customServerInfo by lazy { requireArguments().getSerializable("customServerInfo") as CustomServerResp }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initData()
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setBindings() {

    }

    private fun initData() {
        binding.vm = itemsVM
        binding.layoutTitle.updateTitle("故事工坊物品查看")
        //作用域 对这个模组来说
        GameInfoLocalStorage.moneyUnit = GameInfoData.getMod(customServerInfo.modFlag!!).moneyUnit
        itemsVM.serchItemData(customServerInfo.csiId!!, customServerInfo.modFlag!!)

    }

    private fun initViews() {
        itemsVM.itemAdapter.apply {
            addItemItemBinder(CommonItemBinder { itemModel ->
                DataModItemInfoDialog.getInstance(itemModel).show(childFragmentManager)
            })
            // The server's item list holds items only, so no money row binder is registered.
        }
    }


    fun setClicks() {
        binding.layoutTitle.setBackListener {
            dismiss()
        }
        binding.ivFilter.setOnClickListener {
            val bottomDialog = ItemFilterBottomPopup().apply {
                // The popup works on itemsVM directly, so a chosen filter applies to this
                // fragment's list.
                itemFilterVM = itemsVM
            }
            bottomDialog.show(childFragmentManager)
        }

    }

}
