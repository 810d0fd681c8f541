/*
 * Shows a centred number picker with a title, minus and plus buttons and an OK button, bounded by
 * levelMin and levelMax (1 to 999 unless a constructor sets them). Callers build it, call update
 * to bind the views and set the start value, then read getValue. onClick keeps the value inside
 * the range, and the counter text is the only place the value is held.
 */
package com.aldetix.jingtu.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jingtu.xpopup.core.CenterPopupView;
import com.jingtu.xpopup.util.XPopupUtils;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.KotlinExtraKt;

public class ControlPopup extends CenterPopupView implements View.OnClickListener {
    private TextView text_view_info_name;
    private TextView text_view_ok_btn;
    private FrameLayout btn_info_reduce;
    private TextView btn_info_value;
    private FrameLayout btn_info_increase;
    private int levelMin = 1;
    private int levelMax = 999;
    /**
     * When true, pressing plus at the maximum also shows a toast.
     */
    boolean isHaveToast = false;
    /**
     * Resource id for the title strip's background; 0 leaves the layout's own.
     */
    private int titleColor = 0;

    public ControlPopup(Context context) {
        super(context);
    }

    public ControlPopup(Context context, int levelMin, int levelMax) {
        super(context);
        this.levelMin = levelMin;
        this.levelMax = levelMax;
    }

    public ControlPopup(Context context, int levelMin, int levelMax, int titleColor) {
        super(context);
        this.levelMin = levelMin;
        this.levelMax = levelMax;
        this.titleColor = titleColor;
    }

    public ControlPopup(Context context, int levelMin, int levelMax, boolean isHaveToast) {
        super(context);
        this.levelMin = levelMin;
        this.levelMax = levelMax;
        this.isHaveToast = isHaveToast;
    }

    /**
     * defaultNum is shown as given and not clamped; the buttons pull it back into range on the
     * first press.
     */
    public ControlPopup update(String name, View.OnClickListener okClick, int defaultNum) {
        //修改信息对应的ID
        text_view_info_name = (TextView) findViewById(R.id.text_view_info_name);
        text_view_ok_btn = (TextView) findViewById(R.id.tv_ok);
        btn_info_reduce = (FrameLayout) findViewById(R.id.btn_info_reduce);
        btn_info_value = (TextView) findViewById(R.id.btn_info_value);
        btn_info_increase = (FrameLayout) findViewById(R.id.btn_info_increase);
        text_view_info_name.setText(name);
        btn_info_value.setText(defaultNum + "");
        // A null okClick leaves the OK button without a listener set here.
        if (okClick != null) {
            text_view_ok_btn.setOnClickListener(okClick);
        }
        if (this.titleColor != 0) {
            findViewById(R.id.image_title_color).setBackgroundResource(this.titleColor);
        }

        btn_info_reduce.setOnClickListener(this);
        btn_info_increase.setOnClickListener(this);
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_control;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public int getValue() {
        // Parses the counter text, so the result reflects every button press since update.
        return Integer.parseInt(btn_info_value.getText().toString());
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Caps the panel at half the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .5f);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_info_increase) {
                int curValue = Integer.parseInt(btn_info_value.getText().toString());
                // Clamps rather than just refusing: a start of 1200 with max 999 becomes 999 on
                // the first plus.
                if (curValue >= levelMax) {
                    if (isHaveToast) {
                        KotlinExtraKt.showToast("负重不允许啊宝贝儿");
                    }
                    curValue = levelMax;
                } else {
                    curValue += 1;
                }
                btn_info_value.setText(curValue + "");
        } else if (id == R.id.btn_info_reduce) {
                int value = Integer.parseInt(btn_info_value.getText().toString());
                // Compared after subtracting, so with levelMin 1 a value of 2 goes to 1, and a
                // start below the minimum jumps up to it.
                if (value - 1 <= levelMin) {
                    value = levelMin;
                } else {
                    value -= 1;
                }
                btn_info_value.setText(value + "");
        }
    }
}
