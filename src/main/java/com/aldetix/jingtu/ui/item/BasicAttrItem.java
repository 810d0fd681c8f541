/*
 * Renders one role attribute as a grid cell: the attribute name as the key, then the base value
 * followed by a signed, coloured extra value. The tree list inflates the row through getLayoutId
 * and fills it from the bound RoleInfo.Attr in onBindViewHolder.
 */
package com.aldetix.jingtu.ui.item;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.bean.game.RoleInfo;

public class BasicAttrItem extends TreeItem<RoleInfo.Attr> {
    @Override
    public int getSpanSize(int totalSpan) {
        // Takes a third of the row's span, so three attributes sit side by side; for example, a
        // total of 6 gives each cell 2.
        return totalSpan / 3;
    }


    @Override
    public RoleInfo.Attr getData() {
        return super.getData();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.text_view_key, data.getAtrName() + "");
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(data.getAtrValueBase() + "");
        SpannableStringBuilder spannableString = new SpannableStringBuilder("");
        // The extra value shows only when it is non-zero. A positive 5 becomes "+5" in green, and
        // a negative -3 keeps its own minus sign as "-3" in red. Zero leaves the suffix empty, so
        // only the base value is shown.
        if (data.getAtrValueExt() > 0) {
            spannableString.append("+" + data.getAtrValueExt());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3CB371")), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else if (data.getAtrValueExt() < 0) {
            spannableString.append(data.getAtrValueExt() + "");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DC143C")), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Appending the builder carries its colour span along, so only the suffix is coloured and
        // the base digits keep the view's default colour.
        spannableBuilder.append(spannableString);
        TextView valueView = (TextView) holder.getView(R.id.text_view_value);
        valueView.setText(spannableBuilder);
    }


    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_basic_attr;
    }

}
