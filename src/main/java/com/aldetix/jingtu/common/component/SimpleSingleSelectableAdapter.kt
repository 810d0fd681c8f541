package com.aldetix.jingtu.common.component

import com.example.common_base.views.recyclerview.SingleSelectableAdapter

/**
 * 单选列表（见 SingleSelectableAdapter），可直接传入只读的 List。
 */
abstract class SimpleSingleSelectableAdapter<T>(
    layoutResId: Int,
    list: List<T>? = null,
    isAtLeastOneSelected: Boolean = true
) : SingleSelectableAdapter<T>(
    layoutResId,
    (list as? MutableList<T>) ?: list?.toMutableList(),
    isAtLeastOneSelected
)
