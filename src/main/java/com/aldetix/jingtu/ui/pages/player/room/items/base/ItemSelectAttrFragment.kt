/*
 * Shows a dialog with a two-column grid of strings, picked by the "openType" argument from the
 * item type list or the item rarity list. When a cell is tapped, its index is written to a view
 * model scoped to the host activity and the dialog closes. Build it with getInstance so the
 * argument exists. initView(view, savedInstanceState) binds the layout, reads the argument, then
 * fills the grid, in that order.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.databinding.PopupItemSelectAttrBinding
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel

class ItemSelectAttrFragment : BaseDialogFragment(2) {

    lateinit var binding: PopupItemSelectAttrBinding
    override val layoutId: Int = R.layout.popup_item_select_attr

    companion object {
        // 类型选择
        const val TYPE_ITEM_TYPE = 0
        // 稀有度
        const val TYPE_ITEM_RARITY = 1


        /**
         * Put openType into the arguments that initData reads later. Any value other than
         * TYPE_ITEM_TYPE or TYPE_ITEM_RARITY leads to an empty grid.
         */
        fun getInstance(openType: Int): ItemSelectAttrFragment {
            val itemSelectAttrFragment = ItemSelectAttrFragment()
            itemSelectAttrFragment.setArguments("openType" to openType)
            return itemSelectAttrFragment
        }
    }

    /**
     * Fetched from the activity's ViewModelStore, so the chosen index is shared with other users
     * of this view model in the same activity. It needs an attached activity on first access.
     */
    private val createItemVM: CreateItemSelectionViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(CreateItemSelectionViewModel::class.java)
    }

    // 展示数据 openType
    private var openType: Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupItemSelectAttrBinding.bind(view)
        // initData must run first, because both the list choice and the click branch read
        // openType.
        initData()
        initView()
    }


    private fun initData() {
        openType = requireArguments().getInt("openType")
    }


    // 初始化View
    fun initView() {
        // 展示的数据
        val itemTypeList =
            when (openType) {
                TYPE_ITEM_TYPE -> {
                    GameInfoData.itemTypeList
                }
                TYPE_ITEM_RARITY -> {
                    GameInfoData.itemRarityList
                }
                else -> {
                    mutableListOf()
                }
            }
        // toMutableList gives the adapter its own copy, so later changes to the GameInfoData lists
        // do not show up here.
        val adapter = ItemSelectAttrAdapter(itemTypeList)
        binding.recyclerEnumList.apply {
            layoutManager = GridLayoutManager(context, 2)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
        }

        // The grid position is used as the selected index: tapping the third cell sends 2. dismiss
        // runs even when openType matched neither case.
        adapter.setOnItemClickListener { _, _, position ->
            when (openType) {
                TYPE_ITEM_TYPE -> {
                    // 修改类型
                    createItemVM.setSelectedType(position)
                }
                TYPE_ITEM_RARITY -> {
                    // 修改稀有度
                    createItemVM.setSelectedRarity(position)
                }
            }
            dismiss()
        }
    }


    fun getItemTypeList():List<String>{
        // 拼装物品类型列表
        val itemTypeList = mutableListOf<String>()
        GameInfoData.ITEM_TYPE_LIST.forEach {
            // Uses listValueTemp when it is non-null, otherwise listValue. If both are null, the
            // template writes the text "null".
            itemTypeList.add("${ it.listValueTemp ?: it.listValue}")
        }
        return itemTypeList
    }


    class ItemSelectAttrAdapter(itemTypeList: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_item_select_type,
            itemTypeList.toMutableList()
        ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_attr, "$item")
        }
    }
}
