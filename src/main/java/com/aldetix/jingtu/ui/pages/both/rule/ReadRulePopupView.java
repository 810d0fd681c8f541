/*
 * Side drawer popup that lists reading rules as a tree. When the popup is created, it builds one
 * group item per top-level rule, marks each one expanded and numbers it. It then hands that list
 * to a tree adapter and attaches the adapter to a one-column grid. The list given to the
 * constructor is only read in onCreate, so it must be filled before the popup is created.
 */
package com.aldetix.jingtu.ui.pages.both.rule;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jingtu.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType;
import com.jingtu.treerecyclerview.factory.ItemHelperFactory;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.jingtu.xpopup.core.DrawerPopupView;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail;
import com.aldetix.jingtu.ui.item.ReadInfoItemMenuGroup;

import java.util.List;

public class ReadRulePopupView extends DrawerPopupView {
    private List<DatReadDetail> datReadDetails;
    private int chapterIndex;

    private RecyclerView recycler_view_catalog;
    /**
     * Created along with the field, so callers can reach it both before and after onCreate;
     * SHOW_EXPAND is a display type from the tree library.
     */
    public TreeRecyclerAdapter ruleTitleAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND);

    public ReadRulePopupView(Context context, List<DatReadDetail> datReadDetails) {
        super(context);
        this.datReadDetails = datReadDetails;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        recycler_view_catalog = (RecyclerView) findViewById(R.id.recycler_view_catalog);
        // A span count of 1 gives a single column, so the rows stack like a plain vertical list.
        recycler_view_catalog.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recycler_view_catalog.setItemAnimator(new DefaultItemAnimator());


        // Each DatReadDetail becomes one ReadInfoItemMenuGroup, and each group builds its own
        // children from the rule's nested list.
        List<TreeItem> treeItemList = ItemHelperFactory.createTreeItemList(datReadDetails, ReadInfoItemMenuGroup.class);
        for (int i = 0; i < treeItemList.size(); i++) {
            ((ReadInfoItemMenuGroup) treeItemList.get(i)).setExpand(true);
            ((ReadInfoItemMenuGroup) treeItemList.get(i)).index = i;
        }

        // Replaces whatever items the adapter held with exactly these groups.
        ruleTitleAdapter.getItemManager().replaceAllItem(treeItemList);

        // The adapter is attached after it holds its items, so the first layout already has the
        // groups.
        recycler_view_catalog.setAdapter(ruleTitleAdapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * 返回自定义弹窗的布局
     * @return
     */
    @Override
    protected int getImplLayoutId() {
        // Layout inflated as the drawer's content; it must contain recycler_view_catalog, which
        // onCreate looks up.
        return R.layout.custom_read_drawer_popup;
    }
}
