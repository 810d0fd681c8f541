/*
 * Row listing one learnable status description. Tapping the row posts an EmptyEvent with code 15
 * and that description on the default EventBus, and the handling is left to whichever subscriber
 * listens for it. It shares the item_trait layout with TraitItem.
 */
package com.aldetix.jingtu.ui.item;

import android.content.Context;
import android.view.View;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.bean.game.RoleInfo;
import com.aldetix.jingtu.data.event.EmptyEvent;

import org.greenrobot.eventbus.EventBus;

public class BuffLearnItem extends TreeItem<RoleInfo.Buff> {
    private Context mContext;

    @Override
    public int getSpanSize(int totalSpan) {
        return totalSpan / 1;
    }

    @Override
    public RoleInfo.Buff getData() {
        return super.getData();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        mContext = holder.itemView.getContext();
        holder.setText(R.id.text_view_trait, data.bufDesc);
        holder.getView(R.id.sty_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads data when the tap happens, so it posts the description bound
                // at that moment.
                EventBus.getDefault().post(new EmptyEvent(15,data.bufDesc));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trait;
    }
}
