/*
 * A BaseQuickAdapter that builds its rows from a ViewBinding inflate function instead of a layout
 * id, which is why 0 is passed as the layout id. Each holder keeps its binding, and the
 * viewBinding extension casts it to VB inside convert.
 */
package com.example.common_base.views.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 用 ViewBinding 建立条目的 BaseQuickAdapter：inflate 一般传 XxxBinding::inflate，
 * convert 里通过 holder.viewBinding 取当前条目的 binding。
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(
    private val inflate: (layoutInflater: LayoutInflater, parent: ViewGroup, isAttachToParent: Boolean) -> VB,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseBindingAdapter.BaseBindingHolder>(0, data) {

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder =
        BaseBindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    /** 头、尾、空布局与加载更多的条目不经 inflate：以它们的视图为根 */
    override fun createBaseViewHolder(view: View): BaseBindingHolder =
        BaseBindingHolder(ViewBinding { view })

    /** 当前条目的 binding，类型为本 adapter 的 VB */
    @Suppress("UNCHECKED_CAST")
    val BaseBindingHolder.viewBinding: VB
        get() = getViewBinding()

    /** 持有条目 binding 的 ViewHolder */
    class BaseBindingHolder(private val binding: ViewBinding) : BaseViewHolder(binding.root) {

        /** 按需要的类型取出 binding */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getViewBinding(): B = binding as B
    }
}
