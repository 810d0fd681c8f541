package com.example.common_base.views.recyclerview

/**
 * 网格间距，参数按行、列给出：行与行之间 rowSpacing，列与列之间 columnSpacing，四周不留边。
 */
class GridSpaceItemDecoration(
    spanCount: Int,
    rowSpacing: Int,
    columnSpacing: Int
) : GridLayoutDecoration(spanCount, columnSpacing, rowSpacing)
