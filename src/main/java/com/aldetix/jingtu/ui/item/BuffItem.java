/*
 * Row for one special status of a role, with two forms. getLayoutId sets view type 0 and
 * getLayoutHeadId sets view type 1, and onBindViewHolder branches on getViewType(). Type 0 shows
 * the status description; the other form shows a fixed prompt to add a special status.
 */
package com.aldetix.jingtu.ui.item;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.bean.game.RoleInfo;
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity;

public class BuffItem extends TreeItem<RoleInfo.Buff> {


    @Override
    public int getLayoutId() {
        setViewType(0);
        return R.layout.item_buff;
    }

    @Override
    public int getLayoutHeadId() {
        setViewType(1);
        return R.layout.item_one_line_create;
    }

    BuffItem buffItem;

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        buffItem = this;
        // A type-0 row whose data is null also falls through to the prompt branch.
        if (getViewType() == 0 && data != null) {
            // The trailing space is kept after the description in the displayed text.
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(data.bufDesc + " ");
            TextView infoView = (TextView) holder.getView(R.id.item_info);
            infoView.setText(spannableBuilder);
        } else {
            holder.setText(2131297137, "点击添加特殊状态");
            holder.getView(R.id.layout_icon).setOnClickListener(v -> {
                if (holder.itemView.getContext() instanceof UsRoomActivity) {

                }
            });
        }
    }

    @Override
    public int getSpanSize(int totalSpan) {
        // Takes the full row span.
        return totalSpan / 1;
    }

    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }

}
