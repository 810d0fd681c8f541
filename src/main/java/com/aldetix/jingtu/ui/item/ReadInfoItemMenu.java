/*
 * Draws one menu entry under a rule group, showing its title and a mark image styled by the public
 * isClick flag. This class reads the flag on each bind but never changes it. The group that
 * creates the entry fills in index and the parent link.
 */
package com.aldetix.jingtu.ui.item;

import android.view.View;
import android.widget.TextView;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail;

public class ReadInfoItemMenu extends TreeItem<DatReadDetail> implements View.OnClickListener {
    /**
     * Position among its sibling entries, set by the parent group when it builds its children.
     */
    public int index;
    public boolean isClick;
    private TextView text_view_title;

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
        text_view_title = (TextView) holder.getView(R.id.text_view_title);
        if (isClick) {
            holder.getView(R.id.unit_view).setBackgroundColor(0xffecf6f8);
            text_view_title.setTextColor(0xff39c2eb);
            holder.getView(R.id.image_view_click).setVisibility(View.VISIBLE);
        } else {
            // Clearing the background and using INVISIBLE rather than GONE keeps the row the same
            // size whether or not the mark is shown.
            holder.getView(R.id.unit_view).setBackground(null);
            text_view_title.setTextColor(0xff999999);
            holder.getView(R.id.image_view_click).setVisibility(View.INVISIBLE);
        }
        holder.getView(R.id.unit_view).setOnClickListener(this);

        text_view_title.setText(data.drdName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_read_rule_item_menu;
    }

    @Override
    public void onClick(View view) {
    }
}
