/*
 * Group header for one category of role basics; its children are BasicItem rows built from the
 * category's rolBasicList. On bind it labels the header with the category name. For category "04",
 * when the user is not GM, it also shows an add button that opens a TraitPopup from the right,
 * passing this group and 0. Other categories hide the button and clear its listener.
 */
package com.aldetix.jingtu.ui.item;

import android.content.Context;
import android.view.View;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.factory.ItemHelperFactory;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.jingtu.treerecyclerview.item.TreeItemGroup;
import com.jingtu.xpopup.XPopup;
import com.jingtu.xpopup.enums.PopupPosition;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.NetworkExtraKt;
import com.aldetix.jingtu.data.bean.game.RoleInfo;
import com.aldetix.jingtu.ui.view.popup.TraitPopup;

import java.util.List;

public class BasicTypeItem extends TreeItemGroup<RoleInfo.BasicType> {
    private Context mContext;
    private BasicTypeItem mBasicTypeItem;

    @Override
    public int getLayoutId() {
        // Sets view type 0 as a side effect each time the layout is requested.
        setViewType(0);
        return R.layout.item_role_basic_type;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The context and the self reference are refreshed on every bind, and the click lambda
        // reads them when it fires.
        mContext = holder.getView(R.id.add_btn).getContext();
        mBasicTypeItem = this;

        // Trait entries can be added by players only
        if ("04".equals(data.bscType) && !NetworkExtraKt.isGM()) {
            holder.getView(R.id.add_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.add_btn).setOnClickListener(view -> {
                new XPopup.Builder(mContext)
                        .popupPosition(PopupPosition.Right)
                        .dismissOnBackPressed(false)
                        .moveUpToKeyboard(true)
                        .asCustom(new TraitPopup(mContext, "", mBasicTypeItem, 0))
                        .show();
            });
        } else {
            // The listener is cleared so that a recycled holder does not keep the one set for a
            // "04" header.
            holder.getView(R.id.add_btn).setVisibility(View.GONE);
            holder.getView(R.id.add_btn).setOnClickListener(null);
        }
        holder.setText(R.id.text_view_attr_summary, data.bscTypeName);

    }

    @Override
    public int getSpanSize(int totalSpan) {
        return totalSpan / 1;
    }

    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }

    @Override
    protected List<TreeItem> initChildList(RoleInfo.BasicType basicType) {
        // Each element of rolBasicList becomes one BasicItem child with this group as its parent.
        return ItemHelperFactory.createTreeItemList(basicType.rolBasicList, BasicItem.class, this);
    }

    /**
     * Collapsing and expanding trigger no extra work.
     */
    @Override
    protected void onCollapse() {
    }

    @Override
    protected void onExpand() {
    }


}
