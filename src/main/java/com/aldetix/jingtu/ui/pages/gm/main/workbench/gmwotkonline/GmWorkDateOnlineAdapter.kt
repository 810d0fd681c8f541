/*
 * Binds one row per date: the title shows the date name, and the row shows either a nested list of
 * that date's work orders or an empty-state layout. convert picks which one to show.
 * setRecyclerView fills the nested list through a fresh GmWorkOrderOnlineAdapter laid out with a
 * vertical LinearLayoutManager.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.databinding.ItemGmOrderOnlineDateBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel

class GmWorkDateOnlineAdapter :
    BaseBindingAdapter<GmWorkOrderOnlineModel, ItemGmOrderOnlineDateBinding>(
        ItemGmOrderOnlineDateBinding::inflate
    ), LoadMoreModule {


    override fun convert(
        holder: BaseBindingHolder,
        item: GmWorkOrderOnlineModel
    ) {
        val binding = holder.viewBinding
        binding.tvTitle.text = item.dateName
        // Null and empty lists both take the empty-state branch. Each branch sets both
        // visibilities because a recycled holder keeps the previous row's state.
        if (item.gmWorkList != null && item.gmWorkList.isNotEmpty()) {
            binding.laoutNoWork.visibility = View.GONE
            binding.rvGmOnlineWorkDetail.visibility = View.VISIBLE
            // toMutableList makes a new list because setList takes a MutableList.
            setRecyclerView(binding, item.gmWorkList.toMutableList())
        } else {
            binding.laoutNoWork.visibility = View.VISIBLE
            binding.rvGmOnlineWorkDetail.visibility = View.GONE
        }
    }

    fun setRecyclerView(
        binding: ItemGmOrderOnlineDateBinding,
        list: MutableList<GmWorkOrderModel>
    ) = with(binding.rvGmOnlineWorkDetail) {
        // Each bind builds a new adapter and layout manager, so a recycled row never keeps the
        // previous date's orders.
        val mAdapter = GmWorkOrderOnlineAdapter()
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter
        //刷新列表
        mAdapter.setList(list)
        //item点击事件，点击防抖由 SingleClick 切面处理
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }
        })
    }
}
