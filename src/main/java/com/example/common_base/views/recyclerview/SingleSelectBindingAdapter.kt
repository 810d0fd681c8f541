/*
 * Turns a binding adapter into a single-choice list by tracking one selected position. Item clicks
 * flip selection through setSelected and setUnSelected, which update the position fields and then
 * call notifyItemChanged with a payload constant. The payload convert overload then redraws only
 * the selection state, while a full bind runs convertSingle and then the selected or unselected
 * variant. Subclasses supply those three draw methods, and an optional ClickFun is told each
 * click's outcome.
 */
package com.example.common_base.views.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import timber.log.Timber

/**
 * The arguments are the clicked view, its position, and whether the click left it selected (true)
 * or unselected (false).
 */
typealias ClickFun = (
    View,
    Int,
    Boolean
) -> Unit

abstract class SingleSelectBindingAdapter<T, VB : ViewBinding>(
    inflate: (layoutInflater: LayoutInflater, parent: ViewGroup, isAttachToParent: Boolean) -> VB,
    private val isAtLeastOneSelected: Boolean = true
) : BaseBindingAdapter<T, VB>(inflate) {

    companion object {
        /**
         * Payloads passed to notifyItemChanged, so a row can be redrawn for its selection state
         * without a full convert.
         */
        const val PAYLOADS_SELECTED: Int = 0
        const val PAYLOADS_UNSELECTED: Int = 1
    }


    /**
     * A value of -1 means no row is selected.
     */
    var nowSelectedItemPosition: Int = -1

    private var lastSelectedItemPosition: Int = -1

    private var clickFun: ClickFun? = null

    init {
        setOnItemClickListener { _, view, position ->
            if (position == nowSelectedItemPosition) {

                setUnSelected(position)
                clickFun?.invoke(view, position, false)
            } else {
                setSelected(position)
                clickFun?.invoke(view, position, true)
            }

        }
        // Starts on row 0 when a selection is required, otherwise on none.
        nowSelectedItemPosition = if (!isAtLeastOneSelected) -1 else 0
    }

    final override fun convert(holder: BaseBindingHolder, item: T) {
        convertSingle(holder, item)
        if (
            isPositionSelected(holder.bindingAdapterPosition)
        ) {
            convertSelected(holder, item)
        } else {
            convertUnSelected(holder, item)
        }
    }

    override fun convert(holder: BaseBindingHolder, item: T, payloads: List<Any>) {
        // Only the first payload is looked at; any value other than the two constants leaves the
        // row as it is.
        when (payloads[0]) {
            PAYLOADS_SELECTED -> {
                Timber.d("selected")
                convertSelected(holder, item)
            }
            PAYLOADS_UNSELECTED -> {
                Timber.d("unSelected")
                convertUnSelected(holder, item)
            }
        }
    }

    private fun isPositionSelected(position: Int) = position == nowSelectedItemPosition

    abstract fun convertSelected(holder: BaseBindingHolder, item: T)
    abstract fun convertSingle(holder: BaseBindingHolder, item: T)
    abstract fun convertUnSelected(holder: BaseBindingHolder, item: T)

    override fun setList(list: Collection<T>?) {
        // A non-null list resets the selection to row 0 or to -1; a null list keeps the old
        // position.
        if (list != null) {
            nowSelectedItemPosition =
                if (isAtLeastOneSelected)
                    0
                else
                    -1
        }
        super.setList(list)
    }

    /**
     * Uses indexOf, so with duplicate items only the first match is compared.
     */
    fun isSelected(item: T) = nowSelectedItemPosition == data.indexOf(item)


    fun setSelected(item: T, value: Boolean) {
        if (value) {
            setSelected(data.indexOf(item))
        } else {
            setUnSelected(data.indexOf(item))
        }

    }

    open fun setSelected(position: Int) {
        // The old position is saved before it is overwritten, so that row can be redrawn as
        // unselected; moving from 2 to 5 notifies row 5 SELECTED, then row 2 UNSELECTED.
        lastSelectedItemPosition = nowSelectedItemPosition
        this.nowSelectedItemPosition = position
        notifyItemChanged(position, PAYLOADS_SELECTED)
        notifyItemChanged(lastSelectedItemPosition, PAYLOADS_UNSELECTED)
    }

    fun setUnSelected(position: Int) {
        // Acts only when no selection is required and the position is the current one, so a
        // required selection can't be cleared this way.
        if (!isAtLeastOneSelected && isPositionSelected(position)) {
            lastSelectedItemPosition = position
            nowSelectedItemPosition = -1
            notifyItemChanged(position, PAYLOADS_UNSELECTED)
        }
    }

    fun setUnSelectedAll() {
        // Clears the selection even when isAtLeastOneSelected is true.
        lastSelectedItemPosition = nowSelectedItemPosition
        val temp = lastSelectedItemPosition
        nowSelectedItemPosition = -1
        notifyItemChanged(temp, PAYLOADS_UNSELECTED)

    }

    /**
     * JvmName keeps this getter from clashing on the JVM with the getSelectedItem() method
     * declared below.
     */
    @get:JvmName("selectedItemOrNull")
    val selectedItem: T?
        get() = getSelectedItem()

    fun getSelectedItem(): T? {
        // Returns null when nothing is selected or the list is empty; otherwise getItem looks up
        // the selected position.
        if (nowSelectedItemPosition == -1) {
            return null
        }
        if (data.size == 0) {
            return null
        }
        return getItem(nowSelectedItemPosition)
    }

    fun setSingleItemClickListener(clickFun: ClickFun) {
        this.clickFun = clickFun
    }
}
