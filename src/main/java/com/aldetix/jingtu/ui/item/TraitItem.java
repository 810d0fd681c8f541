/*
 * Row showing one trait description in the item_trait layout. Tapping it posts an EmptyEvent with
 * code 15 and the description on the default EventBus. BuffLearnItem posts the same code, so a
 * subscriber keyed on 15 receives text from either list.
 */
package com.aldetix.jingtu.ui.item;

import android.content.Context;
import android.view.View;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.bean.game.TraitInfo;
import com.aldetix.jingtu.data.event.EmptyEvent;

import org.greenrobot.eventbus.EventBus;

public class TraitItem extends TreeItem<TraitInfo> {
    private Context mContext;

    @Override
    public int getSpanSize(int totalSpan) {
        // Takes the full row span.
        return totalSpan / 1;
    }

    @Override
    public TraitInfo getData() {
        return super.getData();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        mContext = holder.itemView.getContext();
        // Data must already be bound, because trtDesc is read from it directly.
        holder.setText(R.id.text_view_trait, data.trtDesc);
        holder.getView(R.id.sty_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // data is read when the tap happens, so the description posted is the one
                    // bound at that moment.
                    EventBus.getDefault().post(new EmptyEvent(15,data.trtDesc));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trait;
    }

}
