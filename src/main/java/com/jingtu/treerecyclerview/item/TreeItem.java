/*
 * Base of every row in the tree list. It holds one datum, its parent group, the manager over the
 * adapter's data, and a view type slot that subclasses may set while they choose a layout.
 * Subclasses must supply the main layout and the binding, while head, foot, span size and click
 * have do-nothing defaults.
 */
package com.jingtu.treerecyclerview.item;

import androidx.annotation.Nullable;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.manager.ItemManager;

/**
 * 树形列表的一项：持有数据 data，决定自己的布局和绑定方式。
 * getLayoutHeadId、getLayoutFootId 给出作为头、尾显示时的布局（0 为没有），
 * 子类常在各个布局方法里记下 viewType，绑定时据此区分。
 */
public abstract class TreeItem<D> {
    protected D data;
    /**
     * Null for top-level items; the factory and TreeItemGroup.setData fill it in.
     */
    protected TreeItemGroup parentItem;
    /** 子类自用：最近一次取布局时记下的显示方式 */
    private int viewType;
    /**
     * A group uses this to find its own position and to insert or remove its children, and it
     * stays null until setItemManager is called.
     */
    private ItemManager<TreeItem> itemManager;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    @Nullable
    public TreeItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        this.parentItem = parentItem;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public ItemManager<TreeItem> getItemManager() {
        return itemManager;
    }

    public void setItemManager(ItemManager<TreeItem> itemManager) {
        this.itemManager = itemManager;
    }

    /** 在 spanCount 列的网格里占几列，0 为占满一行 */
    public int getSpanSize(int maxSpan) {
        // Returns 0 by default, so every item fills the whole row unless a subclass overrides
        // this.
        return 0;
    }

    public abstract int getLayoutId();

    /** 作为头显示时的布局，0 为没有 */
    public int getLayoutHeadId() {
        return 0;
    }

    /** 作为尾显示时的布局，0 为没有 */
    public int getLayoutFootId() {
        return 0;
    }

    public abstract void onBindViewHolder(ViewHolder holder);

    /** 点击这一项（adapter 没有设置点击监听时调用） */
    public void onClick(ViewHolder holder) {
    }
}
