/*
 * A thin layer over a list adapter's data. Subclasses decide how items are replaced, added and
 * removed. Lookups, clearing and full refresh go straight to the adapter's getData and getDatas.
 */
package com.jingtu.treerecyclerview.manager;

import com.jingtu.treerecyclerview.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 增删 adapter 数据并通知刷新。
 */
public abstract class ItemManager<T> {
    private final BaseRecyclerAdapter<T> adapter;

    public ItemManager(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public BaseRecyclerAdapter<T> getAdapter() {
        return adapter;
    }

    /** 换成这些项（按 adapter 的方式铺开）并刷新 */
    public abstract void replaceAllItem(List<? extends T> items);

    public abstract void addItems(int position, List<? extends T> items);

    public abstract void removeItems(List<? extends T> items);

    public void removeItem(T item) {
        // Wraps the single item in a list, so subclasses only need to implement the bulk removal.
        removeItems(java.util.Collections.singletonList(item));
    }

    public T getItem(int position) {
        return adapter.getData(position);
    }

    public int getItemPosition(T item) {
        // indexOf compares with equals and returns the first match, or -1 when the item is absent.
        return adapter.getDatas().indexOf(item);
    }

    /** 清空 */
    public void clean() {
        adapter.getDatas().clear();
        // The notify call must follow the clear, or the list would keep drawing the old rows.
        adapter.notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }
}
