/*
 * Binding adapters that let layout XML feed a data list and item decorations into a RecyclerView.
 * The list only reaches adapters that are a BaseQuickAdapter.
 */
package com.aldetix.jingtu.ui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import timber.log.Timber

@BindingAdapter("adapterList")
fun <T> bindAdapterDataList(view: RecyclerView, adapterList: Collection<T>) {
    val adapter = view.adapter
    // Any other adapter, or no adapter yet, silently drops the list, so the adapter must be set
    // before this binding runs.
    if (adapter != null && adapter is BaseQuickAdapter<*,*>){
        val adapter = adapter as BaseQuickAdapter<T,*>
        Timber.d("setList: ${adapterList.size}")
        adapter.setList(adapterList)
    }
}


/**
 * Each call adds another decoration, so rebinding with a new value stacks decorations instead of
 * replacing them.
 */
@BindingAdapter("decoration")
fun bindDecoration(view: RecyclerView, itemDecoration: RecyclerView.ItemDecoration) {
    view.addItemDecoration(itemDecoration)
}
