/*
 * Selectable chip in a four-column grid that shows a rule's short name. Selection lives in the
 * public isClick flag: a selected chip is painted with a dark background and white text, an
 * unselected one with a light background and near-black text. Tapping an unselected chip marks it
 * selected and, inside ReadRuleActivity, passes this item to the activity's ReadRoleCilck. Tapping
 * a selected chip does nothing.
 */
package com.aldetix.jingtu.ui.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail;
import com.aldetix.jingtu.ui.pages.both.rule.ReadRuleActivity;

public class ReadInfoItem extends TreeItem<DatReadDetail> implements View.OnClickListener {
    private TextView text_view_title;

    @Override
    public int getSpanSize(int totalSpan) {
        // Takes a quarter of the span; for example, a total of 8 gives each chip 2.
        return totalSpan / 4;
    }

    @Override
    public DatReadDetail getData() {
        return super.getData();
    }

    public boolean isClick;

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        text_view_title = (TextView) holder.getView(R.id.textViewTitle);
        if (isClick) {
            text_view_title.setBackgroundResource(R.drawable.background_3d4456_4);
            text_view_title.setTextColor(Color.WHITE);
        } else {
            text_view_title.setBackgroundResource(R.drawable.background_f3f4f5_4);
            text_view_title.setTextColor(0xff111111);
        }
        text_view_title.setText(data.drdNameSimple);
        // The item itself is the click listener, and it uses the text_view_title saved by the
        // latest bind.
        text_view_title.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This changes only the flag. The new colours appear after the row is bound again.
        if (!isClick) {
            isClick = true;
            if (text_view_title.getContext() instanceof ReadRuleActivity) {
                ((ReadRuleActivity) text_view_title.getContext()).ReadRoleCilck(this);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_read_rule_item;
    }
}
