/*
 * Builds a vertical list of centered text rows inside the attach popup's container, one row per
 * string, each with an optional icon on its left. Data and icons come in through setStringData
 * before the content is built. A row's click passes its index and text to the select listener,
 * then dismisses the popup when popupInfo.autoDismiss is set. A null data array becomes an empty
 * one, so the list just has no rows.
 */
package com.jingtu.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jingtu.xpopup.core.AttachPopupView;
import com.jingtu.xpopup.interfaces.OnSelectListener;
import com.jingtu.xpopup.util.XPopupUtils;

/**
 * 依附在视图旁边的文字列表，点一项回调 OnSelectListener，autoDismiss 时随后关闭。
 */
public class AttachListPopupView extends AttachPopupView {
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void addInnerContent(ViewGroup container) {
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = XPopupUtils.dp2px(context, 12);
        for (int i = 0; i < data.length; i++) {
            // The click lambda needs an effectively final copy of i, so each row keeps its own
            // index.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextSize(15);
            item.setTextColor(Color.parseColor("#222222"));
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // Icons are matched to rows by index, and a null array, a shorter array or a 0 entry
            // leaves that row with no icon. For example, three rows with iconIds {r1, 0} give an
            // icon to row 0 only.
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                // The gap between icon and text is half the row padding, so 12dp at density 2 is
                // 24 px of padding and a 12 px gap.
                item.setCompoundDrawablePadding(padding / 2);
            }
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                if (getPopupInfo().autoDismiss) {
                    dismiss();
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        container.addView(list, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
