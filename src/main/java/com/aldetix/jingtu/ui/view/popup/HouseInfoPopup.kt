/*
 * Shows a centered dialog with a room's name and numeric id, lets the user copy the id to the
 * clipboard, and closes on its OK button. `update` must be called after the layout is inflated. It
 * looks up the views, fills them from the given `RoomInfo`, turns the name field into a
 * non-editable label, and attaches the button listeners. It returns this popup so it can be
 * chained.
 */
package com.aldetix.jingtu.ui.view.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.jingtu.xpopup.core.CenterPopupView
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoomInfo

class HouseInfoPopup : CenterPopupView, View.OnClickListener {
    private var text_view_house_name: EditText? = null
    private var text_view_copy_btn: TextView? = null
    private var text_view_number: TextView? = null
    private var text_view_ok_btn: TextView? = null

    constructor(
        context: Context,levelMin:Int,levelMax:Int
        ) : this(context) {

    }


    constructor(context: Context) : super(context)

    override fun onCreate() {
        super.onCreate()
    }


    fun update(roomInfo:RoomInfo): HouseInfoPopup {
        text_view_house_name = findViewById(R.id.text_view_house_name)
        text_view_copy_btn = findViewById(R.id.text_view_copy_btn)
        text_view_number = findViewById(R.id.text_view_number)
        text_view_ok_btn = findViewById(R.id.tv_ok)
        text_view_house_name?.setText(roomInfo.romName)
        // The GM check result is not used; the name field is always read-only here
        isGM()
        // Clearing the background, cursor and focus and setting `TYPE_NULL` makes the `EditText`
        // act as plain text, so tapping it brings up no keyboard.
        text_view_house_name?.let {
            it.background = null
            it.isCursorVisible = false
            it.isFocusable = false
            it.isFocusableInTouchMode = false
            it.setInputType(InputType.TYPE_NULL)
        }

        // Prepending "" turns the id into a `String`; passing an `Int` to `setText` would be read
        // as a string resource id.
        text_view_number?.setText("" + roomInfo.romId)
        text_view_copy_btn?.setOnClickListener {
            val cmb: ClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Uses the id as both the clip label and its text, replacing whatever the clipboard
            // held, and then shows a toast.
            cmb.primaryClip =
                ClipData.newPlainText("" + roomInfo.romId, "" + roomInfo.romId)
            showToast("复制成功")
        }
        text_view_ok_btn?.setOnClickListener {
            dismiss()
        }
        return this
    }

    override fun onDismiss() {

    }

    override fun onShow() {
        super.onShow()
    }


    /**
     * Caps the dialog at half the window height; for example, a 1920 px window gives 960.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * 0.5f).toInt()
    }

    /**
     * Dismisses when the view with id `tv_ok` is clicked; `update` also attaches its own dismiss
     * lambda directly to that button.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_house_info
    }
}
