/*
 * Binds one basic entry of a role and switches the row's layout by entry type. A type "04" entry
 * shows only its value as the key text in the attribute block. Other entries show the value with
 * an optional edit marker, or show an add area when the value is empty. BasicTypeItem creates
 * these rows as children of its group.
 */
package com.aldetix.jingtu.ui.item;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.Constant;
import com.aldetix.jingtu.data.bean.game.RoleInfo;
import com.aldetix.jingtu.ui.pages.gm.GmRoomActivity;

public class BasicItem extends TreeItem<RoleInfo.Basic> {
    /**
     * Holds the value TextView from the most recent bind. Each bind overwrites it, and only the
     * non-"04" branch sets it.
     */
    private TextView role_back_info;

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The type must be non-null, because equals is called on it.
        if (data.getBscType().equals("04")) {
            holder.getView(R.id.role_back_info).setVisibility(View.GONE);
            holder.getView(R.id.layout_role_attr_info).setVisibility(View.VISIBLE);
            holder.getView(R.id.layout_add).setVisibility(View.GONE);
            holder.setText(R.id.text_view_key, data.getBscValue());
        } else {
            role_back_info = (TextView) holder.getView(R.id.role_back_info);
            // The trailing space separates the value from the edit marker appended below.
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(data.getBscValue() + " ");
            holder.getView(R.id.layout_role_attr_info).setVisibility(View.GONE);
            // An empty or null value hides the text and shows the add area; a non-empty value does
            // the reverse. Each branch sets both views because a recycled holder may still carry
            // the previous item's visibility.
            if (TextUtils.isEmpty(data.getBscValue())) {
                holder.getView(R.id.role_back_info).setVisibility(View.GONE);
                holder.getView(R.id.layout_add).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.role_back_info).setVisibility(View.VISIBLE);
                holder.getView(R.id.layout_add).setVisibility(View.GONE);
                // The GM view is read-only, so no edit marker there
                if (!(role_back_info.getContext() instanceof GmRoomActivity)) {
                    spannableBuilder.append(Constant.INSTANCE.getSpannableEdit());
                }
                role_back_info.setText(spannableBuilder);
            }
        }
    }


    @Override
    public int getSpanSize(int totalSpan) {
        // Spans the full row width.
        return totalSpan / 1;
    }

    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_role_basic;
    }
}
