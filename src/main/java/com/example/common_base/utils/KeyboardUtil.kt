/*
 * Hides the soft keyboard when a touch lands outside the given EditText; callers pass each
 * MotionEvent along with the view that has focus, and a null view or any view that is not an
 * EditText is ignored.
 */
package com.example.common_base.utils

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

object KeyboardUtil {



    /**
     * 点击外部时隐藏键盘
     */
    fun hideKeyboardWhenTouchOutEditText(event: MotionEvent, view: View?) {
        if (view != null) {
            try {
                if (view is EditText) {
                    val location = intArrayOf(0, 0)
                    // Bounds are taken in screen coordinates to match rawX and rawY, and touches
                    // exactly on an edge count as inside.
                    view.getLocationOnScreen(location)
                    val left = location[0]
                    val top = location[1]
                    val right = left + view.width
                    val bottom = top + view.height
                    // 判断点击位置是否在控件外
                    if (event.rawX < left || event.rawX > right || event.rawY < top || event.rawY > bottom) {
                        KeyboardUtils.hideSoftInput(view)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
