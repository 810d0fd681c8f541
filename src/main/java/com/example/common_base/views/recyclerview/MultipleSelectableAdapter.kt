/*
 * Keeps a set of selected adapter positions and routes each bind to convertSelected or
 * convertUnSelected. Selection changes redraw only the changed rows, using the payloads. A click
 * toggles its row within the maxSelectable limit and then calls multItemClickListener. Positions
 * are stored rather than items, so a selection stays at its index when the data changes. setList
 * drops the indexes past the new size.
 */
package com.example.common_base.views.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 多选列表：点击一项切换它的选中状态，最多选 maxSelectable 项（已满时再点未选中项：
 * 只能选一项时改选这一项，否则不变）。选中与未选中的样式分别在 convertSelected、
 * convertUnSelected 里设置；子类在 convert 里先调 super。选中状态按位置记录。
 */
abstract class MultipleSelectableAdapter<T>(
    layoutResId: Int,
    list: List<T>? = null,
    private val maxSelectable: Int = Int.MAX_VALUE
) : BaseQuickAdapter<T, BaseViewHolder>(
    layoutResId,
    if (list == null || list is ArrayList<T>) list as ArrayList<T>? else ArrayList(list)
) {

    /**
     * An insertion-ordered set: a duplicate add is ignored, and unSelectAll notifies rows in the
     * order they were selected.
     */
    private val selectedPositions = linkedSetOf<Int>()

    private var multItemClickListener: ((Int) -> Unit)? = null

    init {
        // Example with maxSelectable 2 and {0,3} selected: clicking 5 changes nothing, but the
        // listener still fires. With a maximum of 1, a click on another row swaps the selection.
        setOnItemClickListener { _, _, position ->
            if (isPositionSelected(position)) {
                setUnSelected(position)
            } else if (selectedPositions.size < maxSelectable) {
                setSelected(position)
            } else if (maxSelectable == 1) {
                unSelectAll()
                setSelected(position)
            }
            multItemClickListener?.invoke(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // On a full bind, the holder's current position decides which style applies.
        if (isPositionSelected(holder.bindingAdapterPosition)) {
            convertSelected(holder, item)
        } else {
            convertUnSelected(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        // Only the first payload is checked, and any other payload falls back to a full convert.
        // The boxed Ints are matched by equals.
        when (payloads.firstOrNull()) {
            PAYLOAD_SELECTED -> convertSelected(holder, item)
            PAYLOAD_UNSELECTED -> convertUnSelected(holder, item)
            else -> convert(holder, item)
        }
    }

    open fun convertSelected(holder: BaseViewHolder, item: T) {}

    open fun convertUnSelected(holder: BaseViewHolder, item: T) {}

    fun isPositionSelected(position: Int): Boolean = position in selectedPositions

    fun setSelected(position: Int) {
        if (position < 0 || position >= data.size) return
        // add returns false for a position that is already selected, so a repeat causes no redraw.
        // Out-of-range positions are ignored.
        if (selectedPositions.add(position)) notifyItemChanged(position, PAYLOAD_SELECTED)
    }

    fun setUnSelected(position: Int) {
        // Positions that are not selected cause no redraw.
        if (selectedPositions.remove(position)) notifyItemChanged(position, PAYLOAD_UNSELECTED)
    }

    /** 选中这些位置（在已有选中之外追加）；数据还没到时先记下，数据到后生效 */
    fun selectPositions(positions: Collection<Int>) {
        // Negative positions are dropped. A position past the data is stored without a redraw and
        // is shown selected once a full bind reaches it; setList keeps it only if the new list is
        // long enough.
        positions.forEach { position ->
            if (position >= 0 && selectedPositions.add(position) && position < data.size) {
                notifyItemChanged(position, PAYLOAD_SELECTED)
            }
        }
    }

    fun unSelectAll() {
        // A copy is taken before clear so that the old rows can still be notified. Only positions
        // inside the data are redrawn.
        val positions = selectedPositions.toList()
        selectedPositions.clear()
        positions.forEach { if (it < data.size) notifyItemChanged(it, PAYLOAD_UNSELECTED) }
    }

    /** 选中的位置（副本） */
    @get:JvmName("selectedPositionSetValue")
    val selectedPositionSet: HashSet<Int>
        get() = HashSet(selectedPositions)

    /**
     * The property getter is renamed through JvmName so that this function keeps the
     * getSelectedPositionSet name for Java without a signature clash.
     */
    fun getSelectedPositionSet(): HashSet<Int> = selectedPositionSet

    /** 选中的数据（副本） */
    @get:JvmName("selectedItemSetValue")
    val selectedItemSet: HashSet<T>
        get() {
            // Equal items collapse into one entry, and stored positions past the data are skipped.
            val items = HashSet<T>()
            selectedPositions.forEach { position ->
                if (position < data.size) items.add(data[position])
            }
            return items
        }

    fun getSelectedItemSet(): HashSet<T> = selectedItemSet

    /** 点击一项、选中状态更新之后回调，参数为位置 */
    fun setMultItemClickListener(listener: (Int) -> Unit) {
        multItemClickListener = listener
    }

    /** 换一批数据时，超出新数据范围的选中位置作废 */
    override fun setList(list: Collection<T>?) {
        // A null list counts as size 0 and clears every selection. The pruning happens before
        // super so that the rebind sees the pruned set.
        val size = list?.size ?: 0
        selectedPositions.removeAll { it >= size }
        super.setList(list)
    }

    companion object {
        const val PAYLOAD_SELECTED = 0
        const val PAYLOAD_UNSELECTED = 1
    }
}
