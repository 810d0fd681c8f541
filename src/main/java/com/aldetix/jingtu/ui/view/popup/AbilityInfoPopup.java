/*
 * Shows a centred info panel for one ability with a name, a description, up to two action buttons
 * and an optional level stepper. Callers build it, call update to fill the views and choose which
 * buttons and controls appear, then read getValue for the chosen level. The plus and minus buttons
 * route through onClick, which moves the level between 1 and levelMax while spending or refunding
 * from a local point budget. The displayed counter text is the only store of the current level.
 */
package com.aldetix.jingtu.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jingtu.xpopup.core.BasePopupView;
import com.jingtu.xpopup.core.CenterPopupView;
import com.jingtu.xpopup.util.XPopupUtils;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.KotlinExtraKt;

/**
 * 心法属性面板
 */
public class AbilityInfoPopup extends CenterPopupView implements View.OnClickListener {
    private TextView text_view_info_name;
    private TextView text_view_info_desc;
    private TextView text_view_top_btn;
    private TextView text_view_buttom_btn;
    private LinearLayout layout_info_ctrl;
    private FrameLayout btn_info_reduce;
    private TextView btn_info_value;
    private FrameLayout btn_info_increase;
    /**
     * Level passed to update; getLastValue returns it unchanged while the counter moves.
     */
    private int lastValue;
    private int levelMax;
    private String mTopName;
    private View.OnClickListener buttomListener;
    private String abilityName;
    /**
     * Points left to spend on increases. It is -1 when the popup is built without a count, so
     * every increase is refused. Changes stay inside this popup.
     */
    private int pointNum = -1;
    private BasePopupView parentPopupView;

    public AbilityInfoPopup(Context context, int levelMax) {
        super(context);
        this.levelMax = levelMax;
    }

    public AbilityInfoPopup(Context context, int levelMax, int pointNum) {
        super(context);
        this.levelMax = levelMax;
        this.pointNum = pointNum;
    }

    public int getLastValue() {
        return lastValue;
    }

    public void setParentPopupView(BasePopupView parentPopupView) {
        this.parentPopupView = parentPopupView;
    }

    public AbilityInfoPopup update(String name, String desc, View.OnClickListener topListener, String topName,
                                   View.OnClickListener buttomListener, String buttomName,
                                   int lastValue, boolean isLearned) {
        //修改信息对应的ID
        this.lastValue = lastValue;
        this.mTopName = topName;
        this.abilityName = name;
        text_view_info_name = (TextView) findViewById(R.id.text_view_info_name);
        text_view_info_desc = (TextView) findViewById(R.id.text_view_info_desc);
        text_view_top_btn = (TextView) findViewById(R.id.text_view_top_btn);
        text_view_buttom_btn = (TextView) findViewById(R.id.text_view_buttom_btn);
        layout_info_ctrl = (LinearLayout) findViewById(R.id.layout_info_ctrl);
        btn_info_reduce = (FrameLayout) findViewById(R.id.btn_info_reduce);
        btn_info_value = (TextView) findViewById(R.id.btn_info_value);
        btn_info_increase = (FrameLayout) findViewById(R.id.btn_info_increase);
        text_view_info_name.setText(name);
        text_view_info_desc.setText(desc);
        btn_info_value.setText(lastValue + "");
        // Hides both stepper buttons, so the level cannot be changed.
        if (isLearned) {
            findViewById(R.id.btn_info_reduce).setVisibility(GONE);
            findViewById(R.id.btn_info_increase).setVisibility(GONE);
        }
        if (topListener == null) {
            text_view_top_btn.setVisibility(GONE);
        } else {
            text_view_top_btn.setText(topName == null ? "遗忘" : topName);
            text_view_top_btn.setOnClickListener(topListener);
        }
        // With no bottom listener, buttomName is ignored and the button only closes the popup.
        if (buttomListener == null) {
            text_view_buttom_btn.setText("确认");
            text_view_buttom_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            // A null name gives a close label and leaves the stepper's visibility untouched.
            if (buttomName == null) {
                text_view_buttom_btn.setText("关闭");
            } else {
                // The stepper only appears when more than one level exists; with levelMax 1 there
                // is nothing to choose.
                if (levelMax > 1) {
                    layout_info_ctrl.setVisibility(VISIBLE);
                    btn_info_reduce.setOnClickListener(this);
                    btn_info_increase.setOnClickListener(this);
                    text_view_buttom_btn.setText(buttomName);
                    btn_info_value.setText(lastValue + "");
                } else {
                    layout_info_ctrl.setVisibility(GONE);
                    text_view_buttom_btn.setText(buttomName);
                }
            }
            text_view_buttom_btn.setOnClickListener(buttomListener);
        }
        // A bottom label of 学习 hides the stepper, overriding the levelMax branch above.
        if ("学习".equals(buttomName)) {
            layout_info_ctrl.setVisibility(GONE);
        }
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ability_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the panel at half the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .5f);
    }

    /**
     * Reads the level back from the counter text, which is where onClick keeps it.
     */
    public int getValue() {
        return Integer.parseInt(btn_info_value.getText().toString());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_info_increase) {
                int curValue = Integer.parseInt(btn_info_value.getText().toString());
                // Max level is checked before points, so at the cap the toast names the limit even
                // with points left; either refusal rewrites the unchanged value.
                if (curValue >= levelMax) {
                    KotlinExtraKt.showToast(abilityName + "最高" + levelMax + "级");
                } else if (this.pointNum <= 0) {
                    KotlinExtraKt.showToast("专精点不足");
                } else {
                    curValue += 1;
                    this.pointNum -= 1;
                }
                btn_info_value.setText(curValue + "");
        } else if (id == R.id.btn_info_reduce) {
                int value = Integer.parseInt(btn_info_value.getText().toString());
                // Floors at 1 without a refund: from 2 the level drops to 1 and pointNum gains 1,
                // while from 1 it stays 1 and pointNum is unchanged.
                if (value - 1 <= 0) {
                    value = 1;
                } else {
                    value -= 1;
                    this.pointNum += 1;
                }
                btn_info_value.setText(value + "");
        }
    }
}
