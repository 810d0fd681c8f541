package com.jingtu.treerecyclerview.adpater;

/**
 * 树形列表怎样铺开：
 * SHOW_DEFAULT 只显示给出的项；SHOW_EXPAND 另显示已展开的组的子项，点组可展开收起；
 * SHOW_ALL 所有子项都显示。
 */
public enum TreeRecyclerType {
    SHOW_DEFAULT,
    SHOW_EXPAND,
    SHOW_ALL
}
