/*
 * Shows an official item shop for one of two mods, chosen by the "datType" argument: "02" selects
 * BEWIN and anything else selects SAS_WZZF. initView binds the view model, sets the title and the
 * shared money unit, and starts the item search. It then registers a row binder whose clicks open
 * an item info dialog, and wires the back and filter buttons. The filter popup is handed the same
 * view model as the list, so filters chosen there act on this list.
 */
package com.aldetix.jingtu.ui.pages.both.data.item

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentDataItemsModBinding
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.CommonItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterBottomPopup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseItemFragment::class)
class DataModItemFragment : Hilt_DataModItemFragment() {
    override val layoutId: Int = R.layout.fragment_data_items_mod
    /**
     * Built from requireView(), so it only works once the view exists, from initView on.
     */
    private val binding: FragmentDataItemsModBinding by FragmentBindingDelegate {
        FragmentDataItemsModBinding.bind(requireView())
    }
    override val itemsVM: DataModItemViewModel by viewModels()

    @Inject
    lateinit var local: GameInfoLocalStorage

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.vm = itemsVM
        initData()
        initViews()
        setClicks()
    }

    /**
     * Stays "01" when no argument is given, and the title, the mod and the search all read it.
     */
    private var datType = "01"
    private fun initData() {
        arguments?.let {
            datType = it.getString("datType", "01")

        }
        binding.layoutTitle.updateTitle((if (datType == "02") "拜温世界" else "超自然监管") + "官方物品商店")

        // moneyUnit is a static field on GameInfoLocalStorage, so every other reader of it sees
        // this value, not just this screen.
        GameInfoLocalStorage.moneyUnit = GameInfoData.getMod(if (datType == "02") "BEWIN" else "SAS_WZZF").moneyUnit

        itemsVM.serchItemData(datType)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initViews() {
        itemsVM.itemAdapter.run {
            addItemItemBinder(CommonItemBinder {
                DataModItemInfoDialog.getInstance(it)
                    .show(childFragmentManager)
            })
        }
    }


    fun setClicks() {
        binding.apply {
            layoutTitle.setBackListener {
                findNavController().navigateUp()
            }

            ivFilter.setOnClickListener {
                ItemFilterBottomPopup().apply {
                    itemFilterVM = itemsVM
                }.show(childFragmentManager)
            }
        }
    }

    private fun setBindings() {

    }

}
