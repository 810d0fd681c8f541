/*
 * Groups one rule section in the tree. Its row shows the section's short name, and its children
 * are menu entries built from the section's nested list. Expanding the group splices those
 * children into the adapter's flat list directly below the group row.
 */
package com.aldetix.jingtu.ui.item;

import android.widget.TextView;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.factory.ItemHelperFactory;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.jingtu.treerecyclerview.item.TreeItemGroup;
import com.jingtu.treerecyclerview.manager.ItemManager;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail;

import java.util.List;

public class ReadInfoItemMenuGroup extends TreeItemGroup<DatReadDetail> {
    public boolean isClick;
    /**
     * Set by the popup to this group's position among the top-level groups.
     */
    public int index;
    private TextView text_view_title;

    @Override
    public int getSpanSize(int position) {
        return position / 1;
    }

    @Override
    protected void onExpand() {
        ItemManager itemManager = getItemManager();
        // Without an item manager the group is not attached to an adapter, so nothing is inserted.
        if (null != itemManager) {
            // Position of this group in the flat list, which may already hold rows from other
            // groups that are expanded.
            int i = itemManager.getItemPosition(this);
            List<TreeItem> parentDatas = itemManager.getAdapter().getDatas();
            // Inserting at i + 1 puts the children right after the group row. For example, a group
            // at row 2 with three children fills rows 3, 4 and 5 and pushes later rows down by
            // three. The notified range must match this insert, so getExpandChild has to give a
            // list of the same size both times.
            parentDatas.addAll(i + 1, this.getExpandChild());
            itemManager.getAdapter().notifyItemRangeInserted(i + 1, this.getExpandChild().size());
        }
    }

    @Override
    public DatReadDetail getData() {
        return super.getData();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        text_view_title = (TextView) holder.getView(R.id.text_view_title);
        // The group row uses the short name, while child rows show drdName.
        text_view_title.setText(data.drdNameSimple);

        initChildList(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_read_rule_item_menu_group;
    }

    @Override
    protected List<TreeItem> initChildList(DatReadDetail item) {
        List<TreeItem> treeItemList = ItemHelperFactory.createTreeItemList(item.datReadDetailList, ReadInfoItemMenu.class);
        // Each child gets its position among its siblings and this group as its parent.
        for (int i = 0; i < treeItemList.size(); i++) {
            ((ReadInfoItemMenu) treeItemList.get(i)).index = i;
            ((ReadInfoItemMenu) treeItemList.get(i)).setParentItem(this);
        }
        return treeItemList;
    }
}
