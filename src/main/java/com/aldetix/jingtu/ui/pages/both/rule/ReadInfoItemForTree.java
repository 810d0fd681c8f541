/*
 * Shows one rule as a title that expands in place. A tap on the row flips isClick, and updateView
 * switches the title style and the visibility of the rule's content text to match. The state lives
 * on the item, so the same look comes back when the item is bound to a recycled view.
 */
package com.aldetix.jingtu.ui.pages.both.rule;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail;

public class ReadInfoItemForTree extends TreeItem<DatReadDetail> {
    /**
     * Whether the content is shown; it is false at first, so only titles appear until the row is
     * tapped.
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

        // Replaced on every bind and tied to the holder from that bind, so a tap restyles the view
        // that currently shows this item.
        holder.getView(R.id.unit_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClick = !isClick;
                updateView(holder);
            }
        });
    }

    /**
     * Sets style and text together. An even number of taps leaves the light title background with
     * the content GONE, taking no space; an odd number gives the dark background, a white title
     * and visible content.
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
