/*
 * A dialog fragment lists the activity-scoped AiStoryViewModel's itemTypeSelections as tappable
 * rows. When a row is tapped, its position goes to setSelectedItem and the dialog closes. Other
 * screens in the same activity can read that choice because they share the view model. The nested
 * adapter draws each selection as a single text row.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogItemSelectAttrBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiStorySelectControlFragment : BaseDialogFragment() {

    private var openType: Int = 0
    override val layoutId: Int = R.layout.dialog_item_select_attr
    private val binding by FragmentBindingDelegate {
        DialogItemSelectAttrBinding.bind(requireView())
    }

    internal val aiStoryViewModel: AiStoryViewModel by activityViewModels()
    override val dialogType: Int = 2
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
    }

    fun initView() {
        with(binding.tvTitle) {
            visibility = View.GONE
        }
        val mMapInfo = aiStoryViewModel.itemTypeSelections
        // The adapter is built from itemTypeSelections in the same order, so a clicked position
        // indexes that list directly.
        val mAdapter = ItemSelectAttrAdapter(mMapInfo)
        with(binding.rvEnumList) {
            // A span count of 1 makes the grid a single column, one selection per row.
            layoutManager = GridLayoutManager(context, 1)
            itemAnimator = DefaultItemAnimator()
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The row position is passed on unchanged and is meaningful only as an index into
                // itemTypeSelections.
                aiStoryViewModel.setSelectedItem(position)
                dismiss()
            }
        })
    }

    private fun initData() {
    }

    companion object {
        /**
         * No arguments are set, so the dialog takes all its data from the shared view model.
         */
        fun getInstance(): AiStorySelectControlFragment {
            return AiStorySelectControlFragment()
        }
    }


    class ItemSelectAttrAdapter(
        list: MutableList<ItemAttrSelection>,
    ) : BaseQuickAdapter<ItemAttrSelection, BaseViewHolder>(
        R.layout.item_item_select_type,
        list
    ) {
        /**
         * Only the selection's name is written into tv_attr for each row.
         */
        override fun convert(helper: BaseViewHolder, item: ItemAttrSelection) {
            helper.setText(R.id.tv_attr, item.name)
        }
    }
}
