package com.aldetix.jingtu.common.component

/**
 * 网格间距：columnSize 列，列间距 horizontalPadding，行间距 verticalPadding。
 */
class GridLayoutDecoration(
    columnSize: Int,
    verticalPadding: Int,
    horizontalPadding: Int
) : com.example.common_base.views.recyclerview.GridLayoutDecoration(
    columnSize,
    horizontalPadding,
    verticalPadding
)
