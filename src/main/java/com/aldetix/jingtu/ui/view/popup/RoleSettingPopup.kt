/*
 * Shows a bottom sheet for one role that lets the user delete the role or re-enter the room it
 * last used. The caller must call update with a role before the user taps anything, because update
 * finds the three layout views and attaches their click handlers. Both view models come lazily
 * from the context cast to ViewModelStoreOwner, so they are shared with the hosting activity.
 * Entering a room asks xxxVM for a check result, then either opens the room activity or asks for a
 * password.
 */
package com.aldetix.jingtu.ui.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BottomPopupView
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.pages.both.roomlist.InputRoomPasswordFragment
import com.aldetix.jingtu.ui.pages.player.rolelist.UsRoleCardActivity
import com.aldetix.jingtu.ui.viewmodel.home.UserRolesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel

import java.io.Serializable

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RoleSettingPopup
@SuppressLint("ShowToast")
constructor(private val mContext: Context) : BottomPopupView(mContext) {

    // Null until update looks them up from the inflated layout.
    private var layout_hole: RelativeLayout? = null
    private var layout_role_delete: LinearLayout? = null
    private var layout_role_into_room: LinearLayout? = null

    // The cast throws if the context is not a ViewModelStoreOwner.
    val xxxVM: XXXViewModel by lazy { ViewModelProvider(mContext as ViewModelStoreOwner).get(XXXViewModel::class.java) }
    val userRolesVM: UserRolesViewModel by lazy { ViewModelProvider(mContext as ViewModelStoreOwner).get(UserRolesViewModel::class.java) }

    // Set by update and read with !! in the click handlers, so update must run first.
    private var mRole: RoleInfo? = null

    private fun loadError(e: Throwable) {

    }

    @SuppressLint("ShowToast")
    override fun onCreate() {
        super.onCreate()
    }

    // Returns this so it can be chained, for example with show; tapping layout_hole only
    // dismisses.
    fun update(role: RoleInfo): RoleSettingPopup {
        this.mRole = role
        layout_role_delete = findViewById<View>(R.id.layout_role_delete) as LinearLayout
        layout_role_into_room = findViewById<View>(R.id.layout_role_into_room) as LinearLayout
        layout_hole = findViewById<View>(R.id.layout_hole) as RelativeLayout

        layout_hole!!.setOnClickListener {
            dismiss()
        }
        // Delete and enter-room listeners are attached only inside UsRoleCardActivity, so
        // elsewhere those rows do nothing.
        if (context is UsRoleCardActivity) {
            layout_role_delete!!.setOnClickListener {
                // The role is deleted only after the user confirms, and the cancel button has no
                // listener.
                XPopup.Builder(context).asConfirm("操作确认", "确认删除当前角色？", OnConfirmListener {
                    MainScope().launch {
                        // The popup is dismissed and the activity finished only when deleteRole
                        // returns true; on false nothing changes.
                        if (userRolesVM.deleteRole(mRole!!)){
                            this@RoleSettingPopup.dismiss()
                            dismiss()
                            (context as UsRoleCardActivity).finish()
                        }
                    }
                }, null, "取消").show()
            }

            layout_role_into_room!!.setOnClickListener {
                // An empty or null room id shows a long toast instead of trying to enter.
                if (mRole!!.romId != null && "" != mRole!!.romId) {
                    MainScope().launch {
                        intoRoom(mRole!!.romId)
                    }
                    // The popup is dismissed at once, before the room check in the coroutine
                    // returns.
                    dismiss()
                } else {
                    Toast.makeText(context, "该角色未进入过任何房间请从游戏大厅选择游戏房间", Toast.LENGTH_LONG).show()
                }
            }
        }
        return this
    }

    fun intoRoom(roomId: String) {
        MainScope().launch {
            // Result 0 enters the room, and 2 asks for a password; any other value does nothing.
            when (xxxVM.isRoleInRoomCheck(roomId)) {
                0 -> {
                    // Passes the shared GameInfoData values with isGm false, then finishes the
                    // host, which must be a BaseActivity.
                    ARouter.getInstance().build("/activity/UsRoomActivity")
                            .withSerializable("mGameInfo", GameInfoData.gameInfo)
                            .withBoolean("isGm", false)
                            .withSerializable("enumsByList", GameInfoData.enums as Serializable)
                            .navigation()
                    (context as BaseActivity).finish()
                }
                //房间加密
                2 -> {
                    //彈窗詢問密碼
                    val dialog = InputRoomPasswordFragment()
                    dialog.show(
                        (context as BaseActivity).supportFragmentManager,
                        "input_room_password"
                    )
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_role_setting
    }

    override fun getMaxHeight(): Int {
        // Lets the sheet grow to the full window height.
        return XPopupUtils.getWindowHeight(context)
    }


}
