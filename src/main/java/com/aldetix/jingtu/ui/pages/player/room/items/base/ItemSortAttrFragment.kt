/*
 * Shows a dialog with a single-column list of six fixed sort orders. A tap on a row reports it to
 * an activity-scoped selection view model and then closes the dialog. Rows mark the order whose id
 * matches the index read from SpUtil. The tapped position is passed as the sort index, which works
 * because each entry's id equals its list position.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogItemSelectAttrBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel
import com.aldetix.jingtu.utils.SpUtil

import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog for choosing the item sort order.
 */
@AndroidEntryPoint
class ItemSortAttrFragment  : BaseDialogFragment() {
    companion object {
        const val TYPE_ITEM_TYPE = 0 //物品类型
        const val TYPE_ITEM_RARITY = 1 //物品稀有度
        const val TYPE_SHOP_ORDER_BUSINESS = 2 //商店订单业务类型
        /**
         * Puts openType into the arguments under the key "openType", which initData reads back
         * through requireArguments.
         */
        fun getInstance(openType: Int): ItemSortAttrFragment = ItemSortAttrFragment().apply {
            setArguments("openType" to openType)
        }
    }

    /**
     * Bound lazily from requireView, so it is usable only once the dialog view exists, as it does
     * in initView.
     */
    private val binding by FragmentBindingDelegate<DialogItemSelectAttrBinding> {
        DialogItemSelectAttrBinding.bind(requireView())
    }
    private var openType: Int = TYPE_ITEM_TYPE
    override val layoutId: Int = R.layout.dialog_item_select_attr
    override val dialogType = 2
    /**
     * Scoped to the host activity, so the sort choice reaches other fragments that share that
     * activity's view model.
     */
    private val selectionVM by activityViewModels<CreateItemSelectionViewModel>()
    var ITEM_SORT_LIST = arrayListOf<ItemSorySelection>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
    }

    private fun initData() {
        openType = requireArguments().getInt("openType")
        // The size check keeps the six entries from being appended again if the view is rebuilt on
        // the same instance.
        if (ITEM_SORT_LIST.size == 0) {
            ITEM_SORT_LIST.add(ItemSorySelection(0, "最新修改在上"))
            ITEM_SORT_LIST.add(ItemSorySelection(1, "按名称排序"))
            ITEM_SORT_LIST.add(ItemSorySelection(2, "品质最高在上"))
            ITEM_SORT_LIST.add(ItemSorySelection(3, "品质最低在上"))
            ITEM_SORT_LIST.add(ItemSorySelection(4, "价格最高在上"))
            ITEM_SORT_LIST.add(ItemSorySelection(5, "价格最低在上"))
        }
    }

    fun initView() {
        // The adapter gets a copy, so changes it makes to its own list leave ITEM_SORT_LIST
        // untouched.
        val adapter = ItemSelectAttrAdapter(ITEM_SORT_LIST.toMutableList())
        binding.rvEnumList.run {
            layoutManager = GridLayoutManager(context, 1)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Sends the row position as the sort index. For example, tapping the second row
                // sends 1, which matches that entry's id.
                selectionVM.setSelectedSort(position)
                dismiss()
            }
        })
    }

    class ItemSelectAttrAdapter(list: MutableList<ItemSorySelection>) :
        BaseQuickAdapter<ItemSorySelection, BaseViewHolder>(R.layout.item_item_select_sort, list) {

        override fun convert(helper: BaseViewHolder, item: ItemSorySelection) {
            // Only the row whose id equals SpUtil.getItemSortIndex() shows the sort icon; the
            // other rows hide it with GONE, so it takes no space.
            helper.setText(R.id.tv_attr, item.name)
                .getView<View>(R.id.iv_sort).visibility =
                if(SpUtil.getItemSortIndex() == item.id) View.VISIBLE else View.GONE
        }
    }
}
