/*
 * Shows a tree of TreeItem objects as a flat list. TreeItemManager.replaceAllItem flattens the
 * given items according to type into datas, and each row's layout, binding, span and click are
 * delegated to the item at that position. A click first passes through beforeItemClick, where the
 * parent group may intercept it and SHOW_EXPAND flips a group's expand flag. The item's onClick
 * comes after that. Every item inserted through the manager is handed that manager with
 * setItemManager.
 */
package com.jingtu.treerecyclerview.adpater;

import com.jingtu.treerecyclerview.base.BaseRecyclerAdapter;
import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.jingtu.treerecyclerview.item.TreeItemGroup;
import com.jingtu.treerecyclerview.manager.ItemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示 TreeItem 的列表：按 TreeRecyclerType 把组和子项铺成一列，
 * SHOW_EXPAND 时点组展开或收起它的子项。
 */
public class TreeRecyclerAdapter extends BaseRecyclerAdapter<TreeItem> {
    protected final TreeRecyclerType type;
    /**
     * An inner class, so it can reach flatten.
     */
    private final ItemManager<TreeItem> itemManager = new TreeItemManager();

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        // A null type falls back to SHOW_DEFAULT.
        this.type = type == null ? TreeRecyclerType.SHOW_DEFAULT : type;
    }

    @Override
    public ItemManager<TreeItem> getItemManager() {
        return itemManager;
    }

    /** 按类型铺开：组后面跟着要显示的子项 */
    protected List<TreeItem> flatten(List<? extends TreeItem> items) {
        List<TreeItem> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (TreeItem item : items) {
            result.add(item);
            if (item instanceof TreeItemGroup) {
                TreeItemGroup group = (TreeItemGroup) item;
                if (type == TreeRecyclerType.SHOW_ALL) {
                    result.addAll(allChildren(group));
                } else if (type == TreeRecyclerType.SHOW_EXPAND && group.isExpand()) {
                    result.addAll(group.getExpandChild());
                }
            }
        }
        return result;
    }

    /**
     * Collects all descendants depth-first, each parent before its own children. A null child list
     * contributes nothing.
     */
    private List<TreeItem> allChildren(TreeItemGroup group) {
        List<TreeItem> result = new ArrayList<>();
        List<TreeItem> child = group.getChild();
        if (child == null) {
            return result;
        }
        for (TreeItem item : child) {
            result.add(item);
            if (item instanceof TreeItemGroup) {
                result.addAll(allChildren((TreeItemGroup) item));
            }
        }
        return result;
    }

    @Override
    protected int getLayoutId(int position) {
        return getData(position).getLayoutId();
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        TreeItem item = getData(position);
        // 先取一次布局，让子类按需记下 viewType
        item.getLayoutId();
        item.onBindViewHolder(holder);
    }

    @Override
    protected int getSpanSize(int position, int spanCount) {
        return getData(position).getSpanSize(spanCount);
    }

    @Override
    protected void beforeItemClick(ViewHolder holder, int position) {
        TreeItem item = getData(position);
        TreeItemGroup parent = item.getParentItem();
        // An intercepting parent blocks only the toggle; BaseRecyclerAdapter still delivers the
        // click afterward.
        if (parent != null && parent.onInterceptClick(item)) {
            return;
        }
        if (type == TreeRecyclerType.SHOW_EXPAND && item instanceof TreeItemGroup) {
            TreeItemGroup group = (TreeItemGroup) item;
            // Only the flag changes here; datas is left as it is.
            group.setExpand(!group.isExpand());
        }
    }

    @Override
    protected void onItemClick(ViewHolder holder, int position) {
        // Used only when no OnItemClickListener is set.
        getData(position).onClick(holder);
    }

    /** 增删数据时同时设置各项的 ItemManager */
    protected class TreeItemManager extends ItemManager<TreeItem> {
        TreeItemManager() {
            super(TreeRecyclerAdapter.this);
        }

        private void attach(List<TreeItem> items) {
            for (TreeItem item : items) {
                item.setItemManager(this);
            }
        }

        @Override
        public void replaceAllItem(List<? extends TreeItem> items) {
            // Flattening comes first, so that nested children shown as rows are given the manager
            // too.
            List<TreeItem> flat = flatten(items);
            attach(flat);
            datas.clear();
            datas.addAll(flat);
            notifyDataSetChanged();
        }

        @Override
        public void addItems(int position, List<? extends TreeItem> items) {
            // The items are inserted as given, without flattening. The position is clamped: with 4
            // rows, position 10 inserts at 4 and -1 inserts at 0.
            List<TreeItem> list = new ArrayList<>(items);
            attach(list);
            int at = Math.max(0, Math.min(position, datas.size()));
            datas.addAll(at, list);
            notifyItemRangeInserted(at, list.size());
        }

        @Override
        public void removeItems(List<? extends TreeItem> items) {
            // indexOf matches by equals and removes only the first match. Each notify follows its
            // own removal, so the reported indexes stay consistent as the list shifts.
            for (TreeItem item : items) {
                int index = datas.indexOf(item);
                if (index >= 0) {
                    datas.remove(index);
                    notifyItemRemoved(index);
                }
            }
        }
    }
}
