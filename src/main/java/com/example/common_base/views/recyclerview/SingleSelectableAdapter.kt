/*
 * Tracks one selected position in nowSelectedItemPosition, where -1 means none; it starts at 0
 * when isAtLeastOneSelected is true. Example: with 2 selected, clicking 4 redraws row 4 with
 * PAYLOAD_SELECTED and row 2 with PAYLOAD_UNSELECTED, and no other rows. setList restores the
 * starting selection.
 */
package com.example.common_base.views.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 单选列表：点击一项选中它（再点已选中项取消，isAtLeastOneSelected 时不能取消），
 * 选中与未选中的样式分别在 convertSelected、convertUnSelected 里设置；子类在 convert 里先调 super。
 * isAtLeastOneSelected 为 true 时开始就选中第一项。
 */
abstract class SingleSelectableAdapter<T>(
    layoutResId: Int,
    data: MutableList<T>? = null,
    private val isAtLeastOneSelected: Boolean = true
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    /** 选中项的位置，-1 为没有选中 */
    var nowSelectedItemPosition: Int = if (isAtLeastOneSelected) 0 else -1
        private set

    private var singleItemClickListener: ((Int) -> Unit)? = null

    init {
        // Clicking the selected row calls setUnSelected, which does nothing under
        // isAtLeastOneSelected. The listener fires in every case.
        setOnItemClickListener { _, _, position ->
            if (position == nowSelectedItemPosition) {
                setUnSelected(position)
            } else {
                setSelected(position)
            }
            singleItemClickListener?.invoke(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // On a full bind, the holder's current position is compared with the stored one.
        if (holder.bindingAdapterPosition == nowSelectedItemPosition) {
            convertSelected(holder, item)
        } else {
            convertUnSelected(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        // Only the first payload is checked, and anything else falls back to a full convert.
        when (payloads.firstOrNull()) {
            PAYLOAD_SELECTED -> convertSelected(holder, item)
            PAYLOAD_UNSELECTED -> convertUnSelected(holder, item)
            else -> convert(holder, item)
        }
    }

    open fun convertSelected(holder: BaseViewHolder, item: T) {}

    open fun convertUnSelected(holder: BaseViewHolder, item: T) {}

    fun isPositionSelected(position: Int): Boolean = position == nowSelectedItemPosition

    /** 选中 position，原来选中的项改为未选中 */
    open fun setSelected(position: Int) {
        // Out-of-range positions and reselecting the current row are ignored, so neither causes a
        // redraw.
        if (position < 0 || position >= data.size || position == nowSelectedItemPosition) return
        val last = nowSelectedItemPosition
        nowSelectedItemPosition = position
        notifyItemChanged(position, PAYLOAD_SELECTED)
        // The old value may be -1 or past the data, in which case there is no row to redraw.
        if (last in data.indices) notifyItemChanged(last, PAYLOAD_UNSELECTED)
    }

    /** 取消选中 position；isAtLeastOneSelected 时不取消 */
    fun setUnSelected(position: Int) {
        // Only the row that is currently selected can be cleared, and only when an empty selection
        // is allowed.
        if (isAtLeastOneSelected || position != nowSelectedItemPosition) return
        nowSelectedItemPosition = -1
        notifyItemChanged(position, PAYLOAD_UNSELECTED)
    }

    /** 全部改为未选中 */
    fun setUnSelectedAll() {
        // Unlike setUnSelected, this clears the selection even when isAtLeastOneSelected is true.
        val last = nowSelectedItemPosition
        nowSelectedItemPosition = -1
        if (last in data.indices) notifyItemChanged(last, PAYLOAD_UNSELECTED)
    }

    /** 选中的数据，没有选中时为 null */
    @get:JvmName("selectedItemOrNull")
    val selectedItem: T?
        get() = data.getOrNull(nowSelectedItemPosition)

    /**
     * The property getter is renamed through JvmName so that this function can keep the
     * getSelectedItem name.
     */
    fun getSelectedItem(): T? = selectedItem

    /** 点击一项、选中状态更新之后回调，参数为位置 */
    fun setSingleItemClickListener(listener: (Int) -> Unit) {
        singleItemClickListener = listener
    }

    /** 换一批数据时选中状态回到初始：第一项或不选 */
    override fun setList(list: Collection<T>?) {
        // The reset happens before super so that the rebind draws the starting state.
        nowSelectedItemPosition = if (isAtLeastOneSelected) 0 else -1
        super.setList(list)
    }

    companion object {
        const val PAYLOAD_SELECTED = 0
        const val PAYLOAD_UNSELECTED = 1
    }
}
