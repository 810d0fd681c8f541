/*
 * An item that owns children built from its data and shows them as rows right after itself when
 * expanded. setData rebuilds the child list each time. setExpand sets the flag and then calls
 * onExpand or onCollapse, whose defaults use the item manager to insert or remove the rows that
 * getExpandChild computes. Until a manager is set, expanding only changes the flag.
 */
package com.jingtu.treerecyclerview.item;

import androidx.annotation.Nullable;

import com.jingtu.treerecyclerview.manager.ItemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 有子项的一项：setData 时由 initChildList 生成子项；展开时子项显示在它下面。
 */
public abstract class TreeItemGroup<D> extends TreeItem<D> {
    /**
     * Every group starts collapsed, so its children are not in the adapter data until it is
     * expanded.
     */
    private boolean isExpand = false;
    private boolean isCanExpand = true;
    private List<TreeItem> child;

    @Override
    public void setData(D data) {
        super.setData(data);
        List<? extends TreeItem> children = initChildList(data);
        // Takes a copy, so later changes to the list returned by initChildList do not reach this
        // group, and null becomes an empty list. Before the first setData, getChild returns null.
        child = children == null ? new ArrayList<>() : new ArrayList<>(children);
        for (TreeItem item : child) {
            // A child that already has a parent keeps it; only children without one are pointed at
            // this group.
            if (item.getParentItem() == null) {
                item.setParentItem(this);
            }
        }
    }

    /** 由数据生成子项 */
    @Nullable
    protected abstract List<? extends TreeItem> initChildList(D data);

    @Nullable
    public List<TreeItem> getChild() {
        return child;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isCanExpand() {
        return isCanExpand;
    }

    /** 展开或收起，随后调用 onExpand / onCollapse */
    public void setExpand(boolean expand) {
        // A group that cannot expand ignores the call completely: the flag, the rows and the hooks
        // all stay as they are.
        if (!isCanExpand()) {
            return;
        }
        // The flag is set even when it already has that value, and the matching hook runs again
        // anyway.
        isExpand = expand;
        if (expand) {
            onExpand();
        } else {
            onCollapse();
        }
    }

    /** 展开时要显示的子项：各子项，以及其中已展开的子组的子项 */
    public List<TreeItem> getExpandChild() {
        List<TreeItem> result = new ArrayList<>();
        if (child == null) {
            return result;
        }
        // Depth-first: a group with children A and an expanded B, where B holds C, gives [A, B,
        // C]. If B is collapsed, the result is [A, B].
        for (TreeItem item : child) {
            result.add(item);
            if (item instanceof TreeItemGroup && ((TreeItemGroup) item).isExpand()) {
                result.addAll(((TreeItemGroup) item).getExpandChild());
            }
        }
        return result;
    }

    /** 默认把展开的子项插到自己后面 */
    protected void onExpand() {
        ItemManager<TreeItem> manager = getItemManager();
        if (manager != null) {
            int position = manager.getItemPosition(this);
            // getItemPosition returns -1 when this group is not in the adapter data, and in that
            // case nothing is inserted.
            if (position >= 0) {
                manager.addItems(position + 1, getExpandChild());
            }
        }
    }

    /** 默认把展开的子项移除 */
    protected void onCollapse() {
        ItemManager<TreeItem> manager = getItemManager();
        if (manager != null) {
            // Removes the rows that getExpandChild reports at this moment, so the rows of nested
            // expanded groups go too, while those groups keep their own expanded flags.
            manager.removeItems(getExpandChild());
        }
    }

    /** 子项被点击时先问父项，返回 true 则不再处理 */
    public boolean onInterceptClick(TreeItem child) {
        return false;
    }
}
