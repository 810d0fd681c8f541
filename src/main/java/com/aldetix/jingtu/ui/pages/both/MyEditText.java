/*
 * Text field that keeps the cursor at the end of its text. It also swallows any touch-down that
 * comes within 500 ms of the previous one, so quick repeated taps never reach the base class's
 * touch handling.
 */
package com.aldetix.jingtu.ui.pages.both;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    /**
     * Time of the last touch-down in milliseconds; because it starts at 0, the first tap is never
     * swallowed.
     */
    private long lastTime = 0;
    public MyEditText(@NonNull Context context) {
        super(context);
    }

    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Any selection change, including a selected range, is pulled back to a single cursor
        // after the last character.
        super.onSelectionChanged(selStart, selEnd);

        //设置光标在文字末端
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            long timeD = currentTime - lastTime; //当前时间与上次记录时间相差多少毫秒

            if(timeD < 500){ //如果两次点击小于500毫秒,记入双击,不作移动光标处理
                // The time is updated even when the tap is swallowed. For example, downs at 1000,
                // 1300 and 1700 ms all have gaps under 500, so only the first one reaches super.
                lastTime = currentTime;
                return true;
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);

    }


}
