/*
 * Builds the bottom-sheet settings menu shown inside a room. update fills the header from a
 * RoomInfo, changes which rows a GM sees, and sets each row to open another popup, open a dialog
 * fragment or start an exit flow. Both exit flows first show a confirm dialog, then call
 * RoleInfoViewModel on the main thread, and finish the hosting activity only when the call returns
 * true. The context is cast to ViewModelStoreOwner, Activity, BaseActivity or RoomActivity
 * depending on the action, so the popup must be built with an activity context that fits the rows
 * the user taps.
 */
package com.aldetix.jingtu.ui.view.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BottomPopupView
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.gm.GmRoomActivity
import com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomContainerFragment
import com.aldetix.jingtu.ui.pages.player.home.RoomRoleContainerFragment
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/*
这个弹窗是房间里的设置菜单的。
 */
@SuppressLint("ViewConstructor")
class HouseSettingPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_house_setting
    }

    /**
     * Holds the RoomInfo from the latest update call; the click listeners use the update parameter
     * directly rather than this field.
     */
    private var roomInfo: RoomInfo? = null

    /**
     * Scoped to the hosting activity's ViewModelStore, so it returns the same RoleInfoViewModel
     * instance any other provider on that store created for this class. Being lazy, it is first
     * built when an exit or dissolve request runs.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            context as ViewModelStoreOwner,
            RoleInfoViewModelFactory(
                RoleInfoRepo.instance
            )
        )[RoleInfoViewModel::class.java]
    }


    @SuppressLint("InflateParams")
    fun update(roomInfo: RoomInfo): HouseSettingPopup {
        this.roomInfo = roomInfo

        /*
        房间的难度信息
         */
        findViewById<TextView>(R.id.tv_sty_level).text = roomInfo.styLevelName
        //设置背景，以及文字颜色
        when (roomInfo.styLevel) {
            0 -> {
                findViewById<TextView>(R.id.tv_sty_level)
                    .setBackgroundResource(R.drawable.background_6796cd_4)
            }

            1 -> {
                findViewById<TextView>(R.id.tv_sty_level)
                    .setBackgroundResource(R.drawable.background_72af6a_4)
            }

            11 -> {
                findViewById<TextView>(R.id.tv_sty_level)
                    .setBackgroundResource(R.drawable.background_7f80d1_4)
            }

            12 -> {
                findViewById<TextView>(R.id.tv_sty_level)
                    .setBackgroundResource(R.drawable.background_e4a122_4)
            }

            else -> {
                // Only this branch changes the text colour. Levels 0, 1, 11 and 12 keep the
                // layout's colour, so a level such as 5 gets background_f3f4f5_4 with black text.
                findViewById<TextView>(R.id.tv_sty_level)
                    .setBackgroundResource(R.drawable.background_f3f4f5_4)
                findViewById<TextView>(R.id.tv_sty_level)
                    .setTextColor(Color.parseColor("#000000"))
            }
        }

        findViewById<TextView>(R.id.tv_title).text = "剧本：${roomInfo.styName}"

        findViewById<TextView>(R.id.text_view_house_id).text = "(${roomInfo.romId})"

        //如果用户是GM
        if (isGM()) {
            // The GM relabelling here depends on isGM, but the exit action set below depends on
            // the activity type, so the label and the action match only when a GM opens this menu
            // from GmRoomActivity.
            findViewById<LinearLayout>(R.id.layout_house_change_role).visibility = View.GONE
            findViewById<TextView>(R.id.text_view_house_exit).text = "解散房间"
        }

        /*
        空白的阴影，点击之后关闭弹窗
         */
        findViewById<RelativeLayout>(R.id.layout_hole).setOnClickListener {
            // Tapping the shaded area outside the menu closes it.
            dismiss()
        }

        /*
        点击房间名触发剧本说明弹窗
         */
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            //展示提示框
            val storyInfoPopup = StoryInfoPopup(context, roomInfo, true)
            // The story popup is filled before it is handed to the builder, so its views hold data
            // when it first appears.
            storyInfoPopup.update()
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(storyInfoPopup).show()
        }


        /*
        判断点击之后应该弹出的弹窗(GM房间还是User房间)
         */
        if (context is UsRoomActivity) {
            /*
            退出房间按钮，点击之后触发一个确认退出房间的弹窗
             */
            findViewById<LinearLayout>(R.id.layout_house_exit).setOnClickListener {
                // In UsRoomActivity the exit row asks to leave the room, and in GmRoomActivity it
                // asks to dissolve the room. In any other context this method sets no listener on
                // the row.
                showUserExitRoomPopup()
            }
        } else if (context is GmRoomActivity) {
            findViewById<LinearLayout>(R.id.layout_house_exit).setOnClickListener {
                showGmDestroyRoomPopup()
            }
        }


        /*
        邀请按钮，弹出邀请弹窗
         */
        findViewById<LinearLayout>(R.id.layout_invite).setOnClickListener {
            XPopup.Builder(context).moveUpToKeyboard(false).asCustom(
                InvitePopup(context).update(roomInfo)
            ).show()
        }

        /*
        切换角色界面，点击之后，切换用户所控制的角色
         */
        findViewById<LinearLayout>(R.id.layout_house_change_role).setOnClickListener {
            if (context != null) {
                val roomRoleContainerFragment = RoomRoleContainerFragment()
                // The cast to BaseActivity is needed to reach supportFragmentManager, and it
                // throws if the popup was built with any other context. The menu closes once the
                // fragment is shown.
                roomRoleContainerFragment.show((context as BaseActivity).supportFragmentManager, "room_role")
            }
            dismiss()
        }

        /*
        房间设置按钮，点击后弹出一个修改房间信息的弹窗
         */
        if (isGM()) {
            // The listener below is attached for every user, but only a GM can reach it, because
            // the row is hidden for everyone else.
            findViewById<LinearLayout>(R.id.layout_house_set).visibility = VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.layout_house_set).visibility = GONE
        }
        findViewById<LinearLayout>(R.id.layout_house_set).setOnClickListener {
            val instance = CreateRoomContainerFragment()
            // This row needs a RoomActivity context, which is a different cast from the
            // change-role row.
            instance.show((context as RoomActivity).supportFragmentManager, "create_room")
            dismiss()
        }
        // Returns the popup itself so the call can be chained into XPopup.Builder.asCustom.
        return this
    }

    /*
    用户退出房间的弹窗
     */
    fun showUserExitRoomPopup() {
        // The cancel button has no callback, and autoDismiss closes the dialog after either button
        // is pressed.
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .autoDismiss(true)
            .asConfirm(
                "操作确认",
                "是否确认退出房间？",
                OnConfirmListener {
                    userExitRoom()
                },
                null,
                "取消"
            )
            .show()
    }

    private fun userExitRoom() {
        // The launch suspends until userExitRoom returns. If it returns false, the activity stays
        // open and no message is shown.
        MainScope().launch {
            val userExitRoom = roleInfoVM.userExitRoom()
            if (userExitRoom) {
                (context as Activity).finish()
            }
        }
    }


    /*
   GM销毁房间的弹窗
    */
    fun showGmDestroyRoomPopup() {
        XPopup.Builder(context)
            .autoDismiss(true)
            .asConfirm(
                "操作确认",
                "警告！解散房间后所有的记录将被删除，所有的房间成员将被移出，是否解散？",
                OnConfirmListener {
                    gmDestroyRoom()
                },
                null,
                "取消"
            )
            .show()
    }

    private fun gmDestroyRoom() {
        MainScope().launch {
            // Holds the result of gmDestroyRoom; the activity finishes only when this is true.
            val userExitRoom = roleInfoVM.gmDestroyRoom()
            if (userExitRoom) {
                (context as Activity).finish()
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {

    }
}
