/*
 * Shows a one-column picker dialog for choosing sex and writes the choice into the activity-scoped
 * EditUserInfoViewModel. The options are copied from the view model's itemTypeSelections into a
 * BaseQuickAdapter that renders each name. Tapping a row sends its position to setSelectedSex and
 * closes the dialog, so the host sees the result through the shared view model.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo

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
class ItemSelectSexFragment : BaseDialogFragment() {

    companion object {
        fun getInstance() = ItemSelectSexFragment()
    }

    override val layoutId: Int
        get() = R.layout.dialog_item_select_attr

    /**
     * Bound through requireView(), so it is only usable once the dialog's view exists, as it is
     * inside initView.
     */
    private val binding: DialogItemSelectAttrBinding by FragmentBindingDelegate {
        DialogItemSelectAttrBinding.bind(requireView())
    }

    override val dialogType: Int
        get() = 2
    private var openType = 0

    /**
     * Scoped to the activity, so the selection made here survives this dialog's dismissal.
     */
    private val selectionVM: EditUserInfoViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()

        initView()
    }

    fun initView() {
        binding.tvTitle.setText("选择性别")
        // Read once when the view is built; later changes to this list don't reach the adapter,
        // which holds its own copy.
        val selections = selectionVM.itemTypeSelections
        val adapter = ItemSelectAttrAdapter(selections)
        binding.rvEnumList.apply {
            layoutManager = GridLayoutManager(context, 1)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            // Guarded against rapid repeated clicks by the SingleClick aspect
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The row position is the index into itemTypeSelections, so the adapter order must
                // match the view model's list.
                selectionVM.setSelectedSex(position)
                dismiss()
            }
        })
    }

    private fun initData() {
    }

    class ItemSelectAttrAdapter(list: List<ItemAttrSelection>) :
        BaseQuickAdapter<ItemAttrSelection, BaseViewHolder>(R.layout.item_item_select_type, list.toMutableList()) {
        override fun convert(helper: BaseViewHolder, item: ItemAttrSelection) {
            helper.setText(R.id.tv_attr, item.name)
        }

    }
}
