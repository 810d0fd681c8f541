/*
 * Shows a dialog listing the ItemAttrSelection entries held by an activity-scoped
 * ItemSelectModViewModel. The entries appear in a single column, one row per entry. Tapping a row
 * hands its position to the view model and closes the dialog. Because the view model is shared
 * with the host activity, the choice travels back through it rather than through a return value.
 * The list has to be filled in the view model before the dialog is shown.
 */
package com.aldetix.jingtu.ui.pages.both.customserver

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogItemSelectAttrBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class ItemSelectModFragment : BaseDialogFragment() {

    companion object {
        fun getInstance(): ItemSelectModFragment {
            return ItemSelectModFragment()
        }
    }

    override val layoutId: Int = R.layout.dialog_item_select_attr
    override val dialogType: Int = 2
    private var openType: Int = 0

    private val binding: DialogItemSelectAttrBinding by FragmentBindingDelegate { DialogItemSelectAttrBinding.bind(requireView()) }

    /**
     * Scoped to the hosting activity, so the activity and other fragments read the same instance
     * and see the selection made here.
     */
    private val selectionVM: ItemSelectModViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
    }

    fun initView() {
        binding.tvTitle.text = "选择世设"

        // Rows come straight from the view model's itemTypeSelections; an empty list shows a
        // titled dialog with no rows.
        val list = selectionVM.itemTypeSelections
        val adapter = ItemSelectAttrAdapter(list)
        binding.rvEnumList.apply {
            // A grid with span count 1 lays the rows out as a single vertical column.
            layoutManager = GridLayoutManager(context, 1)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
        }

        adapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Passes the adapter position, which matches the index in itemTypeSelections;
                // tapping the third row passes 2. The selection is stored before dismiss so
                // observers receive it even though the dialog closes.
                selectionVM.setSelectedItem(position)
                dismiss()
            }
        })
    }

    private fun initData() {
    }

    /**
     * Binds only each entry's name into tv_attr; the id is not displayed.
     */
    class ItemSelectAttrAdapter(list: MutableList<ItemAttrSelection>) : BaseQuickAdapter<ItemAttrSelection, BaseViewHolder>(R.layout.item_item_select_type, list) {
        override fun convert(helper: BaseViewHolder, item: ItemAttrSelection) {
            helper.setText(R.id.tv_attr, item.name)
        }
    }

}
