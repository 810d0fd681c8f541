/*
 * Renders one collapsible rule entry in a tree list. A tap on the row flips the item's isClick
 * flag and restyles it, so the content text shows when the flag is set and hides otherwise. The
 * flag lives on the item, not on the view holder, so a recycled view gets the right look whenever
 * this item is bound again.
 */
package com.aldetix.jingtu.ui.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.bean.game.DatReadDetail;

public class ReadInfoItemForTree extends TreeItem<DatReadDetail> {
    /**
     * Expanded state of this entry; it starts false, so the content stays hidden until the first
     * tap.
     */
    public boolean isClick;

    @Override
    public int getSpanSize(int position) {
        return position / 1;
    }

    @Override
    public DatReadDetail getData() {
        return super.getData();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        updateView(holder);

        // The listener is set again on each bind and uses the holder from that bind, so a tap
        // always restyles the view that is showing this item now.
        holder.getView(R.id.unit_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClick = !isClick;
                updateView(holder);
            }
        });
    }

    /**
     * Reapplies both style and text on each call. For example, one tap makes isClick true, which
     * gives a white title on the dark background and visible content; a second tap brings back the
     * light background and sets the content to GONE, which also frees its space.
     */
    private void updateView(ViewHolder holder) {
        if (isClick) {
            holder.getView(R.id.text_view_title).setBackgroundResource(R.drawable.background_3d4456_r4);
            ((TextView) holder.getView(R.id.text_view_title)).setTextColor(Color.WHITE);
            ((TextView) holder.getView(R.id.text_view_content)).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.text_view_title).setBackgroundResource(R.drawable.background_f3f4f5_4);
            ((TextView) holder.getView(R.id.text_view_title)).setTextColor(Color.parseColor("#111111"));
            ((TextView) holder.getView(R.id.text_view_content)).setVisibility(View.GONE);
        }

        ((TextView) holder.getView(R.id.text_view_title)).setText(data.drdName);
        ((TextView) holder.getView(R.id.text_view_content)).setText(data.drdContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_read_rule_item_child;
    }
}
