/*
 * Adds a head layout and an optional foot row to TreeRecyclerAdapter. flatten appends the last
 * flat item a second time and records its index in footPosition, and the layout, span and click
 * handling check against that index. Head and foot rows span the full width of a grid.
 */
package com.jingtu.treerecyclerview.adpater;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;

import java.util.List;

/**
 * 带头、尾的树形列表：
 * setHaveHead(true) 时，定义了 getLayoutHeadId 的项按头的布局显示（例如分组标题）；
 * setHaveFoot(true) 且最后一项定义了 getLayoutFootId 时，列表末尾再加一行它的尾布局
 * （例如“添加”按钮），这一行的数据仍是最后一项。
 */
public class TreeRecyclerHeadAndFootAdapter extends TreeRecyclerAdapter {
    private boolean haveHead = false;
    private boolean haveFoot = false;
    /** 尾那一行的位置，-1 为没有 */
    private int footPosition = -1;

    public TreeRecyclerHeadAndFootAdapter(TreeRecyclerType type) {
        super(type);
    }

    public void setHaveHead(boolean haveHead) {
        this.haveHead = haveHead;
        // The head choice changes the layout id of existing rows, so everything is rebound. The
        // foot needs a new flatten, which is why setHaveFoot redraws nothing.
        notifyDataSetChanged();
    }

    /** 之后设置数据时生效 */
    public void setHaveFoot(boolean haveFoot) {
        this.haveFoot = haveFoot;
    }

    @Override
    protected List<TreeItem> flatten(List<? extends TreeItem> items) {
        List<TreeItem> flat = super.flatten(items);
        // The value is reset on every flatten, so a list whose last item has no foot layout ends
        // up with no foot.
        footPosition = -1;
        if (haveFoot && !flat.isEmpty()) {
            TreeItem last = flat.get(flat.size() - 1);
            if (last.getLayoutFootId() != 0) {
                // The same object now sits in datas twice, so the foot row binds that item's data.
                flat.add(last);
                footPosition = flat.size() - 1;
            }
        }
        return flat;
    }

    private boolean isFoot(int position) {
        // The foot row also has to be the last row. Example: with the foot at 5 of 6 rows,
        // appending 2 items through addItems makes position 5 an ordinary row again.
        return position == footPosition && position == datas.size() - 1;
    }

    private boolean isHead(TreeItem item) {
        return haveHead && item.getLayoutHeadId() != 0;
    }

    @Override
    protected int getLayoutId(int position) {
        TreeItem item = getData(position);
        if (isFoot(position)) {
            return item.getLayoutFootId();
        }
        if (isHead(item)) {
            return item.getLayoutHeadId();
        }
        return item.getLayoutId();
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        // 取一次对应的布局，让子类记下这一行是头、尾还是普通项
        getLayoutId(position);
        getData(position).onBindViewHolder(holder);
    }

    @Override
    protected void beforeItemClick(ViewHolder holder, int position) {
        // 尾那一行只是按钮，不展开收起最后一项
        if (!isFoot(position)) {
            super.beforeItemClick(holder, position);
        }
    }

    @Override
    protected int getSpanSize(int position, int spanCount) {
        // Head and foot rows always take the whole row in a grid.
        if (isFoot(position) || isHead(getData(position))) {
            return spanCount;
        }
        return super.getSpanSize(position, spanCount);
    }
}
