/*
 * Runs one chat room screen. It pulls group history and live messages from the IM client into a
 * chat list, and it sends text, images, stickers and mute-status messages to the group
 * conversation whose id is the room id. Room members appear as a row of heads, and voice-room
 * callbacks refresh them. mItemList backs chatAdapter, while mItemListTemp holds incoming messages
 * while the reader is scrolled up; those are merged back before the next add or on load-more.
 * initView sets things up in a fixed order and onDestroy tears them down. Timers drive a periodic
 * heartbeat when isGM(), a periodic Jingjing prompt, and a 30-minute countdown after onStop that
 * leaves the voice channel.
 */
package com.aldetix.jingtu.ui.pages.both

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dongtu.sdk.constant.DTGender
import com.dongtu.store.DongtuStore
import com.google.gson.Gson
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.net.json.response.RoomRoleInfoRespforPopup
import com.aldetix.jingtu.sys.newListener.EndlessRecyclerOnScrollListener
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.thirdPart.rongyun.RongYunExtraMessage
import com.aldetix.jingtu.thirdPart.rongyun.RongYunRoleMessage
import com.aldetix.jingtu.thirdPart.rongyun.RongYunUtil
import com.aldetix.jingtu.thirdPart.voice.VoiceEventHandler
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.item.ChatItem
import com.aldetix.jingtu.ui.pages.both.room.RoleHeadsAdapter
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomBottomPopupFragment
import com.aldetix.jingtu.ui.pages.both.room.bottommenu.BottomLayoutManager
import com.aldetix.jingtu.ui.pages.both.room.chatrefactor.ChatProviderMultiAdapter
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat.PrivateChatViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel
import com.aldetix.jingtu.utils.CreateChatContentUtil
import com.aldetix.jingtu.utils.DataUtil
import com.aldetix.jingtu.utils.PhoneUtil
import com.aldetix.jingtu.utils.ScreenUtil
import com.aldetix.jingtu.thirdPart.UCropUtils
import com.yalantis.ucrop.UCrop

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_room.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

import top.zibin.luban.Luban
import android.os.Handler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldetix.jingtu.di.scope.SingleClick
import android.widget.ImageView
import com.jingtu.xpopup.XPopup
import com.aldetix.jingtu.ui.view.popup.HouseSettingPopup
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.jingtu.xpopup.core.BasePopupView
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.dongtu.store.widget.DTStoreEditView
import android.view.WindowManager
import com.aldetix.jingtu.ui.customview.views.RoomBottomBarView
import com.aldetix.jingtu.ui.customview.views.MySurfaceView
import top.zibin.luban.OnCompressListener
import java.io.File
import com.dongtu.sdk.model.DTImage
import com.dongtu.store.visible.messaging.DTStoreSendMessageListener
import com.dongtu.store.visible.messaging.DTStoreSticker
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.thirdPart.rongyun.GIF
import com.aldetix.jingtu.thirdPart.rongyun.RongYunStickerMessage
import com.aldetix.jingtu.thirdPart.rongyun.Sticker

/**
 * Open activity that also implements VoiceEventHandler, so the voice layer calls back into it.
 * Most listeners are named nested classes that hold the activity reference instead of anonymous
 * lambdas.
 */
@Suppress("NAME_SHADOWING")
open class RoomActivity : BaseActivity(), VoiceEventHandler {
     /**
      * True while the head row uses singleLineLayoutManager and false while it uses
      * expandedLayoutManager; HeadViewClickListener flips it and swaps the manager to match.
      */
     var ishorizontal: Boolean = true
     protected var mContentCurr: Fragment? = null
     /**
      * Starts true and is flipped by the mic button. Each flip is also broadcast to the room by
      * sengIsMutedMessage.
      */
     protected var isMeMuted: Boolean = true
     /**
      * Set to "0" when isChatAll is true and "1" otherwise; sendText writes it into the JSON and
      * adds the target fields only for "1".
      */
     protected var sendType: String = "0"
     /**
      * Written into the outgoing text JSON as targetId only when sendType is "1".
      */
     protected var targetId: String = ""
     protected var targetName: String = ""
     /**
      * Start point for the next history fetch. It is -1 before the first page, and HistoryCallback
      * also reads -1 as "first load"; after each batch it becomes the messageId of the batch's
      * last message.
      */
     protected var rongYunIndex: Int = -1
     /**
      * Raw size of the last history batch. RefreshListener asks for more only while it equals 30,
      * the page size used here. Starting at 1 means a pull before the first batch arrives reports
      * that everything is loaded.
      */
     protected var lastMsgCount: Int = 1
     /**
      * Number of items from the latest history batch that actually became chat items; used to keep
      * the reader's scroll position after they are inserted above.
      */
     protected var lastMsgShow: Int = 0
     /**
      * Items shown by chatAdapter, in display order.
      */
     protected val mItemList = ArrayList<ChatItem>()
     /**
      * Live messages that arrived while the list was not near its bottom; they are appended to
      * mItemList on load-more or before the next added message.
      */
     protected val mItemListTemp = ArrayList<ChatItem>()
     lateinit var chatAdapter: ChatProviderMultiAdapter
     private lateinit var chatLayoutManager: LinearLayoutManager
     private var imageUri: Uri? = null
     /**
      * MediaStore entry created by startCamera for the camera to write into, read back for request
      * code 0 in onActivityResult.
      */
     private var cameraImageUri: Uri? = null
     /**
      * Set by choosePhoto and startCamera so that onActivityResult knows whether the picked image
      * becomes an avatar or a chat picture.
      */
     private var getImageType: Int = 0 //0:头像上传 1.发送图片
     private var mPendingShowPlaceHolder: Boolean = false
     /**
      * Content view of the most recently opened role popup. Each createPopupWindow call replaces
      * it, and the async role lookup fills whichever view is current.
      */
     internal var clickPopRoleView: View? = null
     private lateinit var expandedLayoutManager: GridLayoutManager
     var singleLineLayoutManager: LinearLayoutManager? = null
     private lateinit var bottomLayoutManager: com.aldetix.jingtu.ui.pages.both.room.bottommenu.BottomLayoutManager
     /**
      * Adapter position of the last outgoing image that was put on screen at attach time, so
      * progress callbacks can find its progress bar.
      */
     var sendedItemPosition: Int = 0
     lateinit var roleHeadViewAdapter: RoleHeadsAdapter
     /**
      * Holds a weak reference to this activity; started in onStop and cancelled in onResume and
      * onDestroy.
      */
     private val leaveChannelTimer = LeaveChannelTimer(this)
     protected var isLeaveChannel: Boolean = false
     /**
      * Rest-state bottom view, inflated once and then re-attached or detached as the room state
      * changes.
      */
     private var restBottomView: View? = null
     var heartBeatTimer: Timer? = null
     var heartBeatTimeTask: HeartBeatTimeTask? = null
     var jingjingSupportTimer: Timer? = null
     var jingjingSupportTimeTask: JingjingSupportTimeTask? = null

     /**
      * Lazy callback objects, so one instance per kind is reused for every send.
      */
     val sendTextCallback by lazy { SendTextCallBack() }
     val sendImageCallback by lazy { SendImageCallBack() }
     val sendPrivateImageCallback by lazy { SendPrivateImageCallBack() }
     var isMenuOrKeyBoardVisible = false

     /**
      * All view models below are obtained lazily from this activity's ViewModelProvider, so they
      * share its lifetime; three of them use factories wrapping repository singletons.
      */
     val roleInfoVM: RoleInfoViewModel by lazy {
          ViewModelProvider(this, RoleInfoViewModelFactory(RoleInfoRepo.instance)).get(RoleInfoViewModel::class.java)
     }
     val roleItemVM: RoleItemViewModel by lazy {
          ViewModelProvider(this, RoleItemViewModelFactory(RoleItemRepo.getInstance())).get(RoleItemViewModel::class.java)
     }
     private val storyVM: StoryViewModel by lazy {
          ViewModelProvider(this, StoryViewModelFactory(StoryRepo.instance)).get(StoryViewModel::class.java)
     }
     private val privateChatVM: PrivateChatViewModel by lazy {
          ViewModelProvider(this).get(PrivateChatViewModel::class.java)

     }
     val roomVM: RoomViewModel by lazy {
          ViewModelProvider(this).get(RoomViewModel::class.java)
     }
     /**
      * Voice wrapper built on the application context; used only when isRoomInVoiceMode() is true.
      */
     val voiceUtil: VoiceUtil by lazy { VoiceUtil(application) }
     val roomPagesVM: GamePagesViewModel by lazy {
          ViewModelProvider(this).get(GamePagesViewModel::class.java)
     }

     /**
      * Single bottom popup fragment. initViews adds it, ToShowPopupObserver shows and hides it,
      * and onDestroy removes it.
      */
     val roomPopupFragment: RoomBottomPopupFragment by lazy { RoomBottomPopupFragment() }

     /**
      * Forwards each IM callback to a private handler. Only success puts the text on screen and
      * clears the input.
      */
     inner class SendTextCallBack : IRongCallback.ISendMessageCallback {
          override fun onSuccess(message: Message?) {
               sendTextOnSuccess(message)
          }
          override fun onAttached(message: Message?) {
               sendTextOnAttached(message)
          }
          override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
               sendTextOnError(message, errorCode)
          }
     }

     /**
      * Callback that sendPicture passes to sendImageMessage; progress drives the bubble's progress
      * bar.
      */
     inner class SendImageCallBack : RongIMClient.SendImageMessageCallback() {
          override fun onSuccess(message: Message?) {
               sendImageOnSuccess(message)
          }

          override fun onAttached(message: Message?) {
               sendImageOnAttached(message)
          }

          override fun onProgress(message: Message?, progress: Int) {
               sendImageOnProgress(message, progress)
          }

          override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
               sendImageOnError(message, errorCode)
          }
     }

     /**
      * Media-message callback that routes to the same handlers as SendImageCallBack and adds a
      * cancel handler.
      */
     inner class SendPrivateImageCallBack : IRongCallback.ISendMediaMessageCallback {
          override fun onSuccess(message: Message?) {
               sendImageOnSuccess(message)
          }

          override fun onAttached(message: Message?) {
               sendImageOnAttached(message)
          }

          override fun onProgress(message: Message?, progress: Int) {
               sendImageOnProgress(message, progress)
          }

          override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
               sendImageOnError(message, errorCode)
          }

          override fun onCanceled(message: Message?) {
               sendImageOnCanceled(message)
          }
     }


     /**
      * Teardown: remove the popup fragment, detach the IM listener, release the sticker store,
      * stop both timers, and leave voice only in voice mode.
      */
     override fun onDestroy() {
          super.onDestroy()

          //移除底部弹窗fragment
          supportFragmentManager.beginTransaction().remove(roomPopupFragment).commitAllowingStateLoss()

          //清除IM的消息监听
          RongIMClient.setOnReceiveMessageListener(null)

          //董图SDK释放资源
          DongtuStore.destroy()

          //停止房间时间计时器
          stopHeartBeatTimeTask()
          stopJingjingSupportTimeTask()

          // The countdown is cancelled before exitRoom so a pending onFinish cannot exit again
          // later.
          if(isRoomInVoiceMode()){
               leaveChannelTimer.cancel()
               voiceUtil.exitRoom()
          }
     }

     /**
      * Voice mode is defined by the room's isMute field being exactly "1"; any other value gives a
      * text-only room without the mic button.
      */
     private fun isRoomInVoiceMode(): Boolean {
          return GameInfoData.gameInfo.roomInfo.isMute == "1"
     }

     /**
      * Order matters: the views and adapters must exist before initData's history callback
      * refreshes chatAdapter, and before initClick wires listeners onto them.
      */
     override fun initView(savedInstanceState: Bundle?) {
          setContentView(R.layout.activity_room)
          initViews()
          initData()
          initClick()
          initDongtu()

          // Starts voice, if the room uses it, and registers the IM receive listener.
          updateChatMode()


          if(isGM()) {
               startHeartBeatTimeTask()
          }

          startJingjingSupportTimeTask()
     }

     /**
      * Registers this activity for voice events before entering the room, so the first callbacks
      * are not missed.
      */
     private fun initVoiceService() {
          voiceUtil.setVoiceHandler(this)
          voiceUtil.initAndEnterRoom(GameInfoData.gameInfo.roomInfo.romId)
     }

     /**
      * Replaces any receive listener already on the IM client with one bound to this activity.
      */
     private fun initIMService() {
          RongIMClient.setOnReceiveMessageListener(ReceiveMessageListener(this))
     }


     /**
      * Gives the sticker store the login id and profile fields, loads it, and routes every sticker
      * or GIF the user picks to DongtuSendListener, which sends it to the room.
      */
     private fun initDongtu() {
          DongtuStore.setUserInfo(getLoginManager().id, "Tester",
               DTGender.MALE,
               "No.1, Example Road",
               "user@mail.example",
               "00000000000",
               null
          )

          DongtuStore.load()

          DongtuStore.setSendMessageListener(DongtuSendListener(this))
     }

     /**
      * The countdown from onStop is cancelled here. If it already fired and left the voice room,
      * this re-enters the same room with the same handler, and then the flag is reset.
      */
     override fun onResume() {
          super.onResume()
          leaveChannelTimer.cancel()
          if(isLeaveChannel){
               voiceUtil.setVoiceHandler(this)
               voiceUtil.enterRoom(GameInfoData.gameInfo.roomInfo.romId)
          }
          isLeaveChannel = false
     }

     override fun onPause() {
          super.onPause()
     }

     /**
      * Builds the top bar, chat list, bottom bar and popup sizing, then adds the popup fragment
      * and subscribes to the popup and menu signals.
      */
     private fun initViews() {
          // Runs first so the room view model holds the game info before the views below observe
          // it.
          roomVM.initGameInfo(GameInfoData.gameInfo)

          initViewTop()

          initViewMidChat()

          initViewBottom()

          initBottomPopupWindow()

          // The fragment is added once here and then only shown or hidden.
          supportFragmentManager.beginTransaction().replace(R.id.fragment_container, roomPopupFragment).commitAllowingStateLoss()


          //监听被点击的菜单页面
          val observer = ToShowPopupObserver(this)
          // Shows or hides the bottom popup fragment for each requested value.
          roomPagesVM.toShowBottomPopup.runOnce(this, observer)

          //监听展现和消失菜单页面
          roomPagesVM.showBottomMenu.runOnce(this) {
               // A false value closes every panel managed by bottomLayoutManager.
               if (!it) {
                    bottomLayoutManager.closeAll()
               }
          }
     }

     private fun initViewBottom() {
          // isChatAll true means everyone: hint "所有人", plain background, sendType "0". False means
          // a chosen subset: hint "部分人", outlined background, sendType "1".
          privateChatVM.isChatAll.observe(this, object : Observer<Boolean> {
               override fun onChanged(aBoolean: Boolean) {
                    edt_chat.hint = if (aBoolean) "所有人" else "部分人"
                    edt_chat.setBackgroundResource(if (aBoolean) R.drawable.background_f3f4f5_19 else R.drawable.background_f3f4f5_19_stoke_32bcd9)
                    sendType = if (aBoolean) "0" else "1"
               }
          })

          // Binds the menu area, the chat list above it, the bar below, the input, and the emoji
          // and plus buttons into one manager that opens and closes panels together.
          bottomLayoutManager = BottomLayoutManager.with(this)
               .setBottomLayout(layout_bottom_menu_container)
               .bindAboveLayout(layout_swipe_refresh_chat)
               .bindBelowLayout(room_bottom_bar)
               .bindEditText(edt_chat)
               .setEditLayout(layout_chat_input)
               .bindEmojiButton(cb_emoji)
               .bindMenuButton(iv_plus)
               .build()

          roomVM.roomState.observe(this, object : Observer<Int> {
               override fun onChanged(it: Int) {
                    Timber.d("roomState: $it")
                    // States 2 and 3 both show the rest view and 1 removes it; any other value
                    // changes nothing here.
                    when (it) {
                         2 -> setRestNotifyView()
                         3 -> setRestNotifyView()
                         1 -> {
                              removeRestNotifyView()
                              //重新切换到之前记录的tab
                              val state = roomPagesVM.toTabAt.value?.peekContent()
                              if (state != null) {
                                   roomPagesVM.toTabAt(state)
                              }
                         }
                    }
               }
          })
     }

     /**
      * The mic button is visible only in voice mode. The IM listener is registered in both modes.
      */
     private fun updateChatMode() {
          if (isRoomInVoiceMode()) {
               initVoiceService()
               setVisible(iv_mic_switch)
          } else {
               setGone(iv_mic_switch)
          }

          initIMService()
     }

     /**
      * The view is inflated once. A GM gets the layout with a start button wired to
      * RestViewClickListener, and others get the plain layout.
      */
     private fun setRestNotifyView() {
          if (restBottomView == null) {
               if (isGM()) {
                    restBottomView = layoutInflater.inflate(R.layout.view_gm_room_rest, null)
                    restBottomView!!.findViewById<FrameLayout>(R.id.btn_start_game).setOnClickListener(RestViewClickListener(this))
               } else {
                    restBottomView = layoutInflater.inflate(R.layout.view_room_rest, null)
               }
          }
          // Adding only when detached keeps repeated 2 or 3 states from inserting the view twice;
          // index 0 puts it first in layout_bottom.
          if (restBottomView!!.parent == null) {
               layout_bottom.addView(restBottomView, 0)
          }
     }

     /**
      * Detaches the view but keeps the instance, so the next rest state re-attaches the same view.
      */
     private fun removeRestNotifyView() {
          if (restBottomView != null) {
               layout_bottom.removeView(restBottomView)
          }
     }

     private fun initViewTop() {
          val roomInfo = GameInfoData.gameInfo.roomInfo

          //房间号
          if (roomInfo != null)
               tv_house_number.text = roomInfo.romName + "(" + roomInfo.romId + ")"


          //房间成员头像/重要人物头像栏
          val memberList = ArrayList<RoleInfo>()
          // The adapter starts with an empty list; the memberList observer below replaces its
          // contents on every change.
          roleHeadViewAdapter = RoleHeadsAdapter(memberList)
          // The expanded grid uses as many columns as there are heads in one line, so its first
          // row matches the single-line view.
          expandedLayoutManager = GridLayoutManager(this, getMaxShownRoleHeadCount(), LinearLayoutManager.VERTICAL, false)
          singleLineLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
          rv_rolelist.layoutManager = singleLineLayoutManager
          rv_rolelist.adapter = roleHeadViewAdapter
          roleHeadViewAdapter.setOnItemClickListener(object : OnItemClickListener {
               override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Tapping the first head opens no popup.
                    if (position == 0) return
                    createPopupWindow(this@RoomActivity, view, roleHeadViewAdapter.getItem(position))
               }
          })


          //实时更新角色头像栏
          roomVM.memberList.observe(this, object : Observer<List<RoleInfo>> {
               override fun onChanged(roleInfoList: List<RoleInfo>) {
                    Timber.d("memberList: " + roleInfoList.size)
                    roleHeadViewAdapter.setList(roleInfoList)
               }
          })

          // Shows the expand arrow when members already exceed one line.
          updateRoleHeadViewExtend()
     }

     private fun initViewMidChat() {
          // Vertical chat list. stackFromEnd is switched by the layout listener below.
          chatLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
          chatAdapter = ChatProviderMultiAdapter(mItemList)
          recycler_chat.layoutManager = chatLayoutManager
          recycler_chat.adapter = chatAdapter

          //点击聊天消息退出键盘
          recycler_chat.setOnTouchListener(object : View.OnTouchListener {
               override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    recycler_chat.clearFocus()
                    cb_emoji.isChecked = false
                    roomPagesVM.hideAllBottomMenuAndKeyboard()
                    return false
               }
          })

          chatAdapter.setOnItemClickListener(object : OnItemClickListener {
               override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    recycler_chat.clearFocus()
                    cb_emoji.isChecked = false
                    roomPagesVM.hideAllBottomMenuAndKeyboard()
               }
          })

          // 监听recycler_chat布局变化 - 是否显示满屏
          recycler_chat.viewTreeObserver.addOnGlobalLayoutListener {
               val isFullScreen = recycler_chat.computeVerticalScrollRange() > recycler_chat.computeVerticalScrollExtent()
               if (isFullScreen && !chatLayoutManager.stackFromEnd) {
                    chatLayoutManager.stackFromEnd = true
               }
               if (!isFullScreen && chatLayoutManager.stackFromEnd) {
                    chatLayoutManager.stackFromEnd = false
               }
          }
     }


     /**
      * The popup layer gets the full app screen height and room_main_frame 80% of it, e.g. 2000 px
      * gives 1600 px.
      */
     private fun initBottomPopupWindow() {
          var layoutParams = layout_fragment_popup.layoutParams as FrameLayout.LayoutParams
          layoutParams.height = ScreenUtils.getAppScreenHeight()
          layout_fragment_popup.layoutParams = layoutParams
          var layoutParamsSurface = room_main_frame.layoutParams as RelativeLayout.LayoutParams
          layoutParamsSurface.height = (layoutParams.height * 0.8f).toInt()
          room_main_frame.layoutParams = layoutParamsSurface
     }

     private fun initData() {
          // First history page of 30, starting from rongYunIndex -1.
          getRongYunData(30)
     }

     private fun initClick() {
          //点击发送消息
          image_view_send.setOnClickListener(SendClickListener(this))
          //加载更多时间的消息
          recycler_chat.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
               // When the list is scrolled to its end, messages held in mItemListTemp are appended
               // in arrival order.
               override fun onLoadMore() {
                    if (0 != mItemListTemp.size) {
                         mItemList.addAll(mItemListTemp)
                         mItemListTemp.clear()
                         chatAdapter.notifyDataSetChanged()
                    }
               }
          })
          //下拉刷新拉取历史消息
          layout_swipe_refresh_chat.setOnRefreshListener(RefreshListener(this))

          //如果edit是空字符的话，是不能点击发送按钮的
          edt_chat.addTextChangedListener(object : TextWatcher {
               override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
               override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
               // trim with it <= ' ' also strips control characters, so "   " leaves the button
               // unclickable while " a " enables it.
               override fun afterTextChanged(s: Editable) {
                    if (null != s.toString()) {
                         if ("" != s.toString().trim { it <= ' ' }) {
                              image_view_send.isClickable = true
                         } else {
                              image_view_send.isClickable = false
                         }
                    } else {
                         image_view_send.isClickable = false
                    }
               }
          })

          // Hides the keyboard on every focus change of the input, both gaining and losing focus.
          edt_chat.onFocusChangeListener =
               View.OnFocusChangeListener { v: View, hasFocus: Boolean -> KeyboardUtils.hideSoftInput(edt_chat) }

          expandTouchRange(layout_extent_headview)
          layout_extent_headview.setOnClickListener(HeadViewClickListener(this))

          iv_house_setting.setOnClickListener(HouseSettingClickListener(this))

          //开麦

          iv_mic_switch.setOnClickListener(object : View.OnClickListener{
               override fun onClick(v: View?) {
                    isMeMuted = !isMeMuted
                    if(isMeMuted){
                         voiceUtil.closeMic()
                         iv_mic_switch.setImageResource(R.drawable.btn_loudspeakermute)
                         onUserMuted(getLoginManager().id)
                    }else{
                         voiceUtil.openMic()
                         iv_mic_switch.setImageResource(R.drawable.btn_loudspeaker)
                         onUserNotMuted(getLoginManager().id)
                    }
                    sengIsMutedMessage(isMeMuted)
               }

          })

          //隐藏fragment_popup
          layout_fragment_popup.setOnClickListener(object : View.OnClickListener {
               override fun onClick(v: View) {
                    roomPagesVM.toShowBottomPopup(false)
               }
          })
     }

     /**
      * Sends a role message with sendType "40" when muted and "41" otherwise. It carries one map
      * with the sender's role name, user id, role id and head. The send callback ignores every
      * result.
      */
     private fun sengIsMutedMessage(isMeMuted: Boolean) {
          val rongYunRoleMessage = RongYunRoleMessage()
          if(isMeMuted){
               rongYunRoleMessage.sendType = "40"
          }else{
               rongYunRoleMessage.sendType = "41"
          }

          val info = if(isGM()) {
               // A GM sends the first member in memberList; memberList.value!! throws if the list
               // has no value yet. Others send their own role from the game info.
               roomVM.memberList.value!![0]
          }else{
               GameInfoData.gameInfo.roleInfo
          }

          rongYunRoleMessage.roleInfo = listOf(
               hashMapOf(
                    "rolName" to info.rolName,
                    "usrId" to info.usrId,
                    "rolId" to info.rolId,
                    "rolHead" to info.rolHead
               )
          )
          val message = Message.obtain(GameInfoData.gameInfo.roomInfo.romId, Conversation.ConversationType.GROUP, rongYunRoleMessage)
          RongIMClient.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
               override fun onSuccess(message: Message?) {
               }

               override fun onAttached(message: Message?) {
               }

               override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
               }
          })
     }


     /**
      * 点击屏幕角色头像时，显示对应角色信息
      * @param context:当前内容
      * @param anchorView:锚点View
      * @param roleinfo:头像所属角色信息
      */
     fun createPopupWindow(context: Context, anchorView: View, roleinfo: RoleInfo) {

          //判断距离屏幕右边是否还可以显示
          val location = IntArray(2)
          anchorView.getLocationOnScreen(location)
          val anchorX1 = location[0]
          // No popup when the head's left edge is closer to the screen's right side than the
          // head's width; e.g. screen 1080, x 1000 and width 120 give 80 < 120, so it returns.
          if(ScreenUtil.getScreenWidth(this) - anchorX1 < anchorView.width) return

          // 创建一个PopupWindow
          val inflater = LayoutInflater.from(context)
          // Replaces the previous popup view, so a late lookup result lands in the newest card.
          clickPopRoleView = inflater.inflate(R.layout.popup_role_info, null)

          val layoutRoleInfo = clickPopRoleView!!.findViewById<View>(R.id.layout_role_info)
          // Info is hidden and loading shown until searchRoomRoleInfoReturn swaps them.
          setGone(layoutRoleInfo)
          val loadingLayout = clickPopRoleView!!.findViewById<View>(R.id.layout_loading)
          setVisible(loadingLayout)

          // The last argument makes the popup focusable.
          val popupWindow = PopupWindow(clickPopRoleView!!, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

          // The same button reads "踢出" for a GM and "举报" for others; KickClickListener branches on
          // isGM() the same way.
          clickPopRoleView!!.findViewById<Button>(R.id.btn_kick).text = if (isGM()) "踢出" else "举报"
          clickPopRoleView!!.findViewById<Button>(R.id.btn_kick).setOnClickListener(KickClickListener(this, popupWindow, roleinfo))

          // Offsets of -100 px horizontally and -10 px vertically from the head's bottom-left
          // corner.
          popupWindow.showAsDropDown(anchorView, -100, -10)


          //popupWindow第一次显示时机获取不到宽高，只能使用 addOnGlobalLayoutListener 来监听popupWindow的弹出与改变
          val popupX = IntArray(2)
          // Waits for a layout pass in which the popup has a nonzero screen x. leftMargin = headX
          // - popupX + 10dp puts the arrow 10dp right of the head's left edge; e.g. headX 300,
          // popupX 200 and 10dp = 30 px give 130. The listener then removes itself.
          clickPopRoleView!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
               override fun onGlobalLayout() {
                    clickPopRoleView!!.getLocationOnScreen(popupX)
                    if (popupX[0] != 0) {
                         val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                         params.leftMargin = location[0] - popupX[0] + com.aldetix.jingtu.common.dp2px(10f)
                         val iv_popup_corner = clickPopRoleView!!.findViewById<View>(R.id.iv_popup_corner)
                         iv_popup_corner.layoutParams = params
                         clickPopRoleView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
               }
          })

          //点击发送
          clickPopRoleView!!.findViewById<View>(R.id.button_chat).setOnClickListener(ChatClickListener(this, popupWindow))
          popupWindow.isTouchable = true
          popupWindow.setBackgroundDrawable(ColorDrawable())
          //抓取角色数据
          MainScope().launch {
               val roleInfoResp = roomVM.searchRoomRolesInfo(roleinfo.rolId!!)
               searchRoomRoleInfoReturn(roleInfoResp, "")
          }
     }

     /**
      * Fills the current card, or writes the failure text with the error appended when the
      * response is null.
      */
     private fun searchRoomRoleInfoReturn(roleInfoResp: RoomRoleInfoRespforPopup?, error: String) {
          if (clickPopRoleView == null) return
          if (roleInfoResp != null) {
               clickPopRoleView!!.findViewById<TextView>(R.id.text_user_nick_name).text = roleInfoResp.usrNickName
               clickPopRoleView!!.findViewById<TextView>(R.id.text_role_name).text = roleInfoResp.rolName
               clickPopRoleView!!.findViewById<TextView>(R.id.text_role_class).text = roleInfoResp.rolClassName
               clickPopRoleView!!.findViewById<TextView>(R.id.text_role_level).text = roleInfoResp.rolLevel.toString() + ""

               // At most the first two attributes are shown, each as "base/max". With exactly one
               // attribute the second row is hidden, and a null list hides both rows.
               if(roleInfoResp.attributeList!=null){
                    val size = roleInfoResp.attributeList!!.size
                    for (i in 0 until size) {
                         if(i==2)break //最多显示两条角色属性
                         if (i == 0) {
                              clickPopRoleView!!.findViewById<TextView>(R.id.text_role_attr_name_1).text = roleInfoResp.attributeList!![i].atrName
                              clickPopRoleView!!.findViewById<TextView>(R.id.text_role_attr_value_1).text =  roleInfoResp.attributeList!![i].atrValueBase.toString() + "/" + roleInfoResp.attributeList!![i].atrValueMax
                         }
                         if (i == 1) {
                              clickPopRoleView!!.findViewById<TextView>(R.id.text_role_attr_name_2).text = roleInfoResp.attributeList!![i].atrName
                              clickPopRoleView!!.findViewById<TextView>(R.id.text_role_attr_value_2).text =  roleInfoResp.attributeList!![i].atrValueBase.toString() + "/" + roleInfoResp.attributeList!![i].atrValueMax
                         }
                    }
                    if(1 == roleInfoResp.attributeList!!.size)
                         clickPopRoleView!!.findViewById<View>(R.id.layout_role_attr_2).visibility = View.GONE
               }else{
                    clickPopRoleView!!.findViewById<View>(R.id.layout_role_attr_1).visibility = View.GONE
                    clickPopRoleView!!.findViewById<View>(R.id.layout_role_attr_2).visibility = View.GONE
               }

               // Shows the bag as "current/max", e.g. "3/10".
               clickPopRoleView!!.findViewById<TextView>(R.id.text_role_bag).text = roleInfoResp.bagCapacity.toString() + "/" + roleInfoResp.bagCapacityMax


               // Buff names are joined with "/", e.g. A and B give "A/B". A null list shows "无",
               // and an empty list shows empty text.
               val buff = StringBuffer("")
               if(roleInfoResp.buffList!=null){
                    val buffSize = roleInfoResp.buffList!!.size
                    for (j in 0 until buffSize) {
                         buff.append(roleInfoResp.buffList!![j].bufName)
                         if(j != roleInfoResp.buffList!!.size - 1)
                              buff.append("/")
                    }
               }else{
                    buff.append("无")
               }
               Timber.d("popupRoleInfo: buff: " + buff)
               clickPopRoleView!!.findViewById<TextView>(R.id.text_role_buff).text = buff.toString()

               // Swaps the loading state for the filled info.
               setVisible(clickPopRoleView!!.findViewById<View>(R.id.layout_role_info))
               setGone(clickPopRoleView!!.findViewById<View>(R.id.layout_loading))
          } else {
               clickPopRoleView!!.findViewById<TextView>(R.id.text_view_loading).text = "加载用户信息失败：$error"
          }
     }

     /**
      * Asks for roseNum group messages before rongYunIndex. HistoryCallback merges them and
      * advances the index.
      */
     fun getRongYunData(roseNum: Int) {
          RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, GameInfoData.gameInfo.roomInfo.romId, rongYunIndex, roseNum, HistoryCallback(this))
     }

     /**
      * Shared refresh step: redraws the whole list, then smooth-scrolls to the last item. Run by
      * both add paths and the first history load.
      */
     internal var workThead = Runnable {
          chatAdapter!!.notifyDataSetChanged()
          autoScrollToBottom()
     }

     /**
      * Null items are ignored. Held messages go in first so they keep their place before the new
      * one. The refresh is posted with runOnUiThread, so this can be called from background
      * callbacks.
      */
     fun addMessageOnScreen(chatItem: ChatItem?) {

          chatItem?: return

          if (0 != mItemListTemp.size) {
               mItemList.addAll(mItemListTemp)
               mItemListTemp.clear()
          }

          mItemList.add(chatItem)

          runOnUiThread(workThead)
     }

     /**
      * 添加消息，并返回此条消息所处的item位置，用以后续操作
      * @param chatItem ChatItem 聊天消息
      * @return Int 位于adapter中的第几个位置
      */
     fun addMessageOnScreenAndReturnPosition(chatItem: ChatItem?): Int{
          // A null item returns 0 without adding anything; otherwise the return value is the new
          // item's index in mItemList.
          chatItem?: return 0
          if (0 != mItemListTemp.size) {
               mItemList.addAll(mItemListTemp)
               mItemListTemp.clear()
          }
          mItemList.add(chatItem)

          val position = mItemList.size - 1
          runOnUiThread(workThead)
          // Jumps directly to the current last adapter item. The posted refresh afterward
          // smooth-scrolls again.
          recycler_chat.scrollToPosition(chatAdapter!!.itemCount-1)
          return position
     }

     /**
      * Does nothing on an empty adapter.
      */
     fun autoScrollToBottom() {
          if (recycler_chat != null) {
               if (chatAdapter!!.itemCount > 0) {
                    recycler_chat!!.smoothScrollToPosition(chatAdapter!!.itemCount - 1)
               }
          }
     }

     /**
      * 根据rtc提供的数字id获取用户id，若为0，说明是自己，否则是房间内其他人
      * @receiver Int
      * @return String
      */
     private fun Int.getUserOrGmIdByRtc(): String{
          // e.g. 0 resolves to the login id and 1234 to "1234".
          return if(this == 0) getLoginManager().id else this.toString()
     }

     /**
      * True when the resolved id equals the room's gmId.
      */
     private fun Int.isGmRtc(): Boolean{
          return this.getUserOrGmIdByRtc() == GameInfoData.gameInfo.roomInfo.gmId
     }

     /**
      * 播放并将筛子结果发送到主消息中
      * @param count Int
      */
     fun diceRun(count: Int, prefix:String, sendType:String, targetName:String, targetId:String) {
          // A count of 0 does nothing and the dice view stays hidden.
          if(count == 0) return

          //展示筛子摇的镜头
          setVisible(view_dice)
          // The view returns the rolled values. They are sorted, values above 3 are counted as
          // effective, and the values are joined with commas. E.g. 5, 2, 6 become "2,5,6" with 2
          // effective, and the text reads prefix + "3个骰子,获得 2 点有效值".
          val numArray = view_dice.diceRun(count)
          //对结果进行排序
          DataUtil.sort(numArray, 0, numArray.size - 1)
          val sb = StringBuffer("")
          var effectiveCount = 0
          for (j in numArray.indices) {
               if (numArray[j] > 3) effectiveCount++
               sb.append(numArray[j].toString() + ",")
          }
          //这里要去除末尾多余的 “，”
          sb.delete(sb.length - 1, sb.length)

          // A single entry carries the effective count, the value list and msgType "06".
          val stringMap: MutableList<HashMap<String, String>> = ArrayList()
          val map: HashMap<String,String> = HashMap()

          val messageSb = prefix + numArray.size + "个骰子,获得 " + effectiveCount + " 点有效值"


          map["msgName"] = effectiveCount.toString() + " 点有效值"
          map["msgInfo"] = sb.toString()
          map["msgType"] = "06"
          stringMap.add(map)


          Timber.d("dicerun: $")

          // Publishes the result with the caller's send type and target, not the fields of the
          // same names on the activity.
          RongYunUtil.pushGameMsg(messageSb, stringMap, sendType, targetId, targetName)

          // 筛子展示一段时间后返回，这里使用一个计时器
          val diceRunTimer = DiceRunTimer(this)
          diceRunTimer.start()
     }

     companion object {
          /**
           * 1000 * 3600 / 2 ms is 1,800,000 ms, i.e. 30 minutes, and each one-second tick is
           * ignored. The weak reference keeps the timer from holding a destroyed activity;
           * onFinish leaves voice and sets the flag that onResume checks.
           */
          class LeaveChannelTimer(activity: RoomActivity): CountDownTimer(1000 * 3600 / 2L, 1000) {
               private var ref: WeakReference<RoomActivity> = WeakReference(activity)
               override fun onTick(millisUntilFinished: Long) {
               }

               override fun onFinish() {
                    ref.get()?.voiceUtil?.exitRoom()
                    ref.get()?.isLeaveChannel = true
               }
          }
     }


     /**
      * 若应用仍位于前台且为语音房间，开始离开语音频道的倒计时
      */
     override fun onStop() {
          super.onStop()
          // isForeground compares the top running task's package with this app's, so the countdown
          // starts when it reports this app, e.g. when another of the app's screens covers the
          // room.
          if(isForeground(this)) {
               if(isRoomInVoiceMode())
               leaveChannelTimer.start()
          }
     }

     /**
      * Looks at one task, the most recent. It returns false when the list is empty or the top
      * activity belongs to another package.
      */
     fun isForeground(context: Context): Boolean {
          val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
          val tasks = am.getRunningTasks(1)
          if (!tasks.isEmpty()) {
               val topActivity = tasks[0].topActivity
               if (topActivity?.packageName == context.packageName) {
                    return true
               }
          }
          return false
     }

     /**
      * 进入房间并同步更新角色图片栏数量，若数量超过展示空间，展现延伸栏
      * @param enteredRole RoleInfo
      */
     fun roleIntoRoom(enteredRole: RoleInfo) {
          // A role whose usrId is already in memberList is not added again. The expand arrow is
          // re-evaluated either way.
          var isExist = false
          roomVM.memberList.value!!.forEach {
               if (enteredRole.usrId == it.usrId) isExist = true
          }
          if(!isExist) roomVM.userEntered(enteredRole)
          updateRoleHeadViewExtend()
     }

     /**
      * 退出房间并同步更新角色图片栏数量，若被踢，对自身产生直接影响
      * @param leavedRole RoleInfo 离开角色
      * @param isKicked Boolean    是否被踢
      */
     fun roleLeftRoom(leavedRole: RoleInfo, isKicked: Boolean) {
          // If the user is the one kicked, the room id is cleared, the app view model is told, and
          // the screen closes before any member list work.
          if(leavedRole.usrId == getLoginManager().id && isKicked) {
               GameInfoData.gameInfo.roomInfo.romId = ""
               App.appViewModel.isKickedByGm(0)
               finish()
               return
          }
          // userLeaved is called for each member whose usrId matches, passing the leaving role.
          roomVM.memberList.value!!.forEach {
               if (leavedRole.usrId == it.usrId) roomVM.userLeaved(leavedRole)
          }
          updateRoleHeadViewExtend()
     }

     private fun updateRoleHeadViewExtend(){
          // memberList.value!! requires the list to have a value. The arrow shows only when
          // members exceed one line of heads.
          val memSize = roomVM.memberList.value!!.size
          if(memSize > getMaxShownRoleHeadCount()) {
               setVisible(layout_extent_headview)
          }else{
               setGone(layout_extent_headview)
          }
     }

     /**
      * 根据屏幕当前宽度，计算可以显示几个成员头像
      * @return Int
      */
     private fun getMaxShownRoleHeadCount(): Int {
          // (app width - 76dp) / 50dp, rounded to the nearest whole head. E.g. 1080 px at density
          // 3: (1080 - 228) / 150 = 5.68, + 0.5 gives 6.
          val contentWidth: Int = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth()- com.aldetix.jingtu.common.dp2px(76f)
          val roleHeadWidth: Int = com.aldetix.jingtu.common.dp2px(50F)
          return (contentWidth.toFloat() / roleHeadWidth + 0.5f).toInt()
     }

     fun changeRoleInfo(role: RoleInfo){
          roomVM.updateRoleName(role)
     }

     private fun getInputBottom(): Int{
          val rect = Rect()
          // Bottom edge of the input's visible part in root-view coordinates; 0 values when it is
          // not visible.
          layout_chat_input.getGlobalVisibleRect(rect)
          return rect.bottom
     }

     /**
      * Without the write-storage permission this only requests it (code 0) and opens no picker, so
      * the user has to choose again after granting. With it, the gallery picker starts with
      * request code 1.
      */
     fun choosePhoto(imageCategory: Int) {
          getImageType = imageCategory
          //先判断权限
          if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
               //未获得权限，申请权限
               ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    0
               )
          } else {
               //打开相册
               val intent: Intent = Intent(Intent.ACTION_PICK, null)
               intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg")
               intent.type = "image/png"
               intent.type = "image/jpeg"
               startActivityForResult(intent, 1)
          }
     }

     /**
      * Without the camera permission this only requests it (code 0). With it, an image entry named
      * takePhoto plus the current millis is created in MediaStore, and the camera writes there
      * under request code 0.
      */
     fun startCamera(imageCategory: Int) {
          getImageType = imageCategory
          //先判断权限
          if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
               //未获得权限，申请权限
               ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    0
               )
          } else {
               //打开摄像头
               val fileName = "takePhoto" + System.currentTimeMillis()
               val values = ContentValues()
               values.put(MediaStore.Images.Media.TITLE, fileName)
               values.put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpeg")
               values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
               cameraImageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

               val intent = Intent()
               intent.action = "android.media.action.IMAGE_CAPTURE"
               intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
               startActivityForResult(intent, 0)
          }
     }

     /****
      * 处理拍照、相册选图和裁剪的返回结果
      *
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
          Timber.d("onActivityResult: requestCode:$requestCode , resultCode: $resultCode")
          if (resultCode == RESULT_OK) {
               if (getImageType == 0) {
                    when (requestCode) {
                         0 -> {
                              try {
                                   val resolver = contentResolver
                                   //照片的原始资源地址
                                   val originalUri = cameraImageUri
                                   //使用ContentProvider通过URI获取原始图片
                                   var photo =
                                        BitmapFactory.decodeStream(resolver.openInputStream(originalUri!!))
                                   UCropUtils.startUCrop(originalUri, this)
                              } catch (e: Exception) {
                                   e.printStackTrace()
                              }
                         }

                         1 -> {
                              if (data != null) {
                                   val originalUri: Uri?
                                   try {
                                        originalUri = data.data
                                        if (null != originalUri) {
                                             UCropUtils.startUCrop(originalUri, this)
                                        }
                                   } catch (e: Exception) {
                                        showToast("只能以图片作为头像")
                                   }
                              }
                         }

                         UCrop.REQUEST_CROP -> {
                              // data!! and the output uri!! throw if crop returns without them.
                              var resultUri = UCrop.getOutput(data!!)
                              addSelectedImage(resultUri!!)
                         }
                    }
               } else {
                    when (requestCode) {
                         0 -> {
                              // Sends the MediaStore entry that startCamera created.
                              if (cameraImageUri != null) {
                                   sendPicture(cameraImageUri!!)
                              }
                         }

                         1 -> {
                              if (data != null) {
                                   val originalUri: Uri?
                                   try {
                                        originalUri = data.data
                                        if (null != originalUri) {
                                             sendPicture(originalUri)
                                        }
                                   } catch (e: Exception) {
                                        showToast("只能发送图片")
                                   }
                              }
                         }
                    }
               }
          }
          super.onActivityResult(requestCode, resultCode, data)
     }

     /**
      * Builds insertion-ordered JSON with sendType, optional target fields and the filtered text,
      * sends it as a text message to the room, and shows it only when the send succeeds.
      */
     fun sendText() {
          val jsonObj: JSONObject = JSONObject(true)
          val text = edt_chat!!.text.toString()
          //过滤敏感词
          val filterContent = SensitiveWordFilter.getInstance().replaceSensitiveWord(text, SensitiveWordFilter.maxMatchType, "*")
          jsonObj["sendType"] = sendType

          if ("1" == sendType) {
               jsonObj["targetId"] = targetId
               val targetMap = HashMap<String, String>()
               val sb = StringBuffer()
               // For each chosen member, the map takes usrId to role name, with the GM's usrId
               // written as "0". The names are joined with "、", e.g. A and B give "A、B".
               for (item in privateChatVM.privateChatSet) {
                    var usrId = item.usrId
                    if (usrId == GameInfoData.gameInfo.roomInfo.gmId) {
                         usrId = "0"
                    }
                    targetMap[usrId] = item.rolName
                    sb.append(item.rolName + "、")
               }
               sb.deleteCharAt(sb.length - 1);
               jsonObj["targetName"] = sb.toString()
               jsonObj["targetMap"] = JSON.toJSONString(targetMap)
          }
          jsonObj["sendContent"] = filterContent

          val msgContent = TextMessage.obtain(jsonObj.toJSONString())
          val message: Message =
               Message.obtain(GameInfoData.gameInfo.roomInfo.romId, Conversation.ConversationType.GROUP, msgContent)
          val messageContent = message.content
          // Attaches the login user's IM profile so receivers can show the sender.
          messageContent.userInfo = getLoginManager().ryUserInfo

          message.content = messageContent
          RongIMClient.getInstance().sendMessage(message, null, null, sendTextCallback)
     }

     fun sendPicture(imageUrl: Uri) {
          Timber.d("X5WebView: 来自JS的传参456 :" + imageUrl + "\"")
          // Converts the content uri to a file path and uses the same file uri as both the
          // thumbnail and the local image.
          val uri = "file://" + PhoneUtil.getRealPathFromUri(this, imageUrl)
          val message = ImageMessage.obtain(Uri.parse(uri), Uri.parse(uri), true)
          message.userInfo = getLoginManager().ryUserInfo
          if (isGM()) message.userInfo.userId = "0"

          // Unless chat is set to everyone, the extra field carries JSON with true, the "、"-joined
          // names and the usrId-to-name map, with the GM's id written as "0", as in sendText.
          if(privateChatVM.isChatAll.value != true) {
               val hashMap = hashMapOf<String, String>()
               val sb = StringBuffer()
               for (item in privateChatVM.privateChatSet) {
                    var usrId = item.usrId
                    if (usrId == GameInfoData.gameInfo.roomInfo.gmId) {
                         usrId = "0"
                    }
                    hashMap[usrId] = item.rolName
                    sb.append(item.rolName + "、")
               }
               sb.deleteCharAt(sb.length - 1);
               val msg = sb.toString()
               message.extra = Gson().toJson(RongYunExtraMessage(true, msg, hashMap))
          }

          message.userInfo = getLoginManager().ryUserInfo
          // Image goes to the group conversation for this room. sendImageCallback puts it on
          // screen at attach time and updates its progress bar during upload.
          RongIMClient.getInstance()
               .sendImageMessage(
                    Conversation.ConversationType.GROUP,
                    GameInfoData.gameInfo.roomInfo.romId,
                    message,
                    null,
                    null,
                    sendImageCallback
               )
     }

     private fun getPrivateTargetMap(){


     }
     /**
      * usrIds of the chosen members in the set's iteration order; an empty set gives an empty
      * array.
      */
     private fun getPrivateChatArray(): Array<String?> {
          val set = privateChatVM.privateChatSet
          val arr = arrayOfNulls<String>(set.size)
          if (set.size > 0) {
               for (i in set.indices) {
                    Timber.d("indices: i: $i")
                    arr[i] = (set.elementAt(i).usrId)
               }
          }
          return arr
     }

     private fun addSelectedImage(uri: Uri) {
          // The extension is the text after the last ".", so "a.png" passes and "a.gif" shows a
          // toast and stops. A null path skips the check.
          val s = uri.path
          if (s != null) {
               if ("jpg" != s.substring(s.lastIndexOf(".") + 1) && "jpeg" != s.substring(s.lastIndexOf(".") + 1)
                    && "png" != s.substring(s.lastIndexOf(".") + 1)) {
                    showToast("只能以图片作为头像")
                    return
               }
          }

          val dirPath = getSpUtil().dirCompressedImage
          // Compresses into the app's compressed-image folder; ignoreBy(100) leaves files under
          // 100 KB uncompressed. CompressListener hands the result to the role avatar view model.
          Luban.with(this)
               .load(uri.path)
               .ignoreBy(100)
               .setTargetDir(dirPath)
               .setCompressListener(CompressListener(this))
               .launch()
     }

     /**
      * Casts the content to ImageMessage, so it expects an image message; logs its remote, local
      * and thumbnail uris, then shows a toast.
      */
     private fun sendImageOnSuccess(message: Message?){
          if (message != null) {
               Timber.d("sentImageOnSuccess：$message")
               Timber.d("fuck333：" + (message.content as ImageMessage).remoteUri)
               Timber.d("fuck333：" + (message.content as ImageMessage).localUri)
               Timber.d("fuck333：" + (message.content as ImageMessage).thumUri)
               showToast("发送图片成功")
          }
     }

     /**
      * The bubble is added when the message is attached, before upload finishes, and its position
      * is kept for progress updates.
      */
     private fun sendImageOnAttached(message: Message?){
          if(message != null) {
               Timber.d("sentImageOnAttached：$message")
               val messagetemp = message.content
               sendedItemPosition = addMessageOnScreenAndReturnPosition(CreateChatContentUtil.getColoredChattingRecord("", messagetemp, this@RoomActivity, false))
          }
     }

     /**
      * Progress is drawn only while that bubble's holder is on screen; at 100 the bar is hidden.
      */
     private fun sendImageOnProgress(message: Message?, process: Int){
          if(message != null) {
               Timber.d("sendImageOnProgress：$message" + process)

               if (chatAdapter != null) {
                    val tempHolder = recycler_chat.findViewHolderForAdapterPosition(sendedItemPosition)

                    if (tempHolder != null) {

                         val pb = (tempHolder.itemView.findViewById(R.id.pb_loading) as CircularProgressBar?)

                         if(pb != null) {
                              setVisible(pb)
                              pb.progress = process.toFloat()
                              if(process == 100) setGone(pb)
                         }
                    }
               }
          }
     }

     private fun sendImageOnError(message: Message?, errorCode: RongIMClient.ErrorCode?){
          Timber.d("sendImageOnError " + message + " " + errorCode)
     }

     private fun sendImageOnCanceled(message: Message?){
          Timber.d("sendImageOnCanceled $message")
     }

     private fun sendTextOnAttached(message: Message?){
          Timber.d("sendTextOnAttached $message")
     }

     /**
      * The message is echoed into the list and the input cleared only after the server accepts it,
      * so a failed send keeps the text.
      */
     private fun sendTextOnSuccess(message: Message?){

          if (message != null) {
               val messagetemp = message.content
               addMessageOnScreen(CreateChatContentUtil.getColoredChattingRecord("", messagetemp, this@RoomActivity, false))
               edt_chat!!.setText("")
          }
     }

     private fun sendTextOnError(message: Message?, errorCode: RongIMClient.ErrorCode?){
          Timber.d("sendTextOnError " + message + " " + errorCode)
     }


     /**
      * Voice callbacks post to the UI thread and partially rebind one head with a payload code
      * that RoleHeadsAdapter interprets. Here the user's own head gets 3, the same payload
      * onUserMuted uses.
      */
     override fun onEnterRoom() {
          runOnUiThread(Runnable {
               roleHeadViewAdapter!!.notifyItemChanged(roleHeadViewAdapter!!.getPositionByUserId(getLoginManager().id), 3)
          })
     }

     override fun onExitRoom() {
          TODO("Not yet implemented")
     }

     /**
      * Same pattern as onEnterRoom for another user, looked up by userId.
      */
     override fun onUserEnterRoom(userId: String) {
          runOnUiThread(Runnable {
               roleHeadViewAdapter!!.notifyItemChanged(roleHeadViewAdapter!!.getPositionByUserId(userId), 3)
          })
     }

     override fun onUserExitRoom(userId: String) {
          runOnUiThread(Runnable {
               roleHeadViewAdapter!!.notifyItemChanged(roleHeadViewAdapter!!.getPositionByUserId(userId), 2)
          })
     }

     override fun onUserSpeaking(userId: String) {
          runOnUiThread(Runnable {
               roleHeadViewAdapter!!.notifyItemChanged(roleHeadViewAdapter!!.getPositionByUserId(userId), 6)
          })
     }

     override fun onUserNotSpeaking(userId: String) {
          runOnUiThread(Runnable {
               roleHeadViewAdapter!!.notifyItemChanged(roleHeadViewAdapter!!.getPositionByUserId(userId), 5)
          })
     }

     /**
      * Also called directly by the mic button for the user's own id.
      */
     fun onUserMuted(userId: String) {
          runOnUiThread(Runnable {
               roleHeadViewAdapter!!.notifyItemChanged(roleHeadViewAdapter!!.getPositionByUserId(userId), 3)
          })
     }

     fun onUserNotMuted(userId: String) {
          runOnUiThread(Runnable {
               roleHeadViewAdapter!!.notifyItemChanged(roleHeadViewAdapter!!.getPositionByUserId(userId), 4)
          })
     }


     /**
      * 开启GM心跳计时器
      */
     private fun startHeartBeatTimeTask() {
          if (null == heartBeatTimer) {
               heartBeatTimer = Timer()
          }

          if (null == heartBeatTimeTask) {
               heartBeatTimeTask = HeartBeatTimeTask()
          }

          heartBeatTimer!!.schedule(heartBeatTimeTask, 0, (60 * 1000).toLong())
     }

     /**
      * 停止GM心跳计时器
      */
     private fun stopHeartBeatTimeTask() {
          // The task and timer are cancelled and nulled so a later start creates fresh ones.
          heartBeatTimeTask?.cancel()
          heartBeatTimeTask = null
          heartBeatTimer?.cancel()
          heartBeatTimer = null
     }

     /**
      * Reuses an existing timer and task. The first run is immediate, so a prompt appears on
      * entry, and then every 7,200,000 ms, i.e. two hours.
      */
     private fun startJingjingSupportTimeTask() {
          if (null == jingjingSupportTimer) {
               jingjingSupportTimer = Timer()
          }

          if (null == jingjingSupportTimeTask) {
               jingjingSupportTimeTask = JingjingSupportTimeTask()
          }

          jingjingSupportTimer!!.schedule(jingjingSupportTimeTask, 0, (120 * 60 * 1000).toLong())
     }

     /**
      * 停止镜镜提示计时器
      */
     private fun stopJingjingSupportTimeTask() {
          jingjingSupportTimeTask?.cancel()
          jingjingSupportTimeTask = null
          jingjingSupportTimer?.cancel()
          jingjingSupportTimer = null
     }

     inner class HeartBeatTimeTask : TimerTask() {
          override fun run() {
               //GM开房后上传心跳
               if (roomVM.roomState.value == RoomViewModel.ROOM_STATE_PLAYING) {
                    roomVM.pushGMHeartBeat()
               }
          }
     }

     inner class JingjingSupportTimeTask : TimerTask() {
          override fun run() {
                    // Builds a TYPE_JingJing chat item and adds it on the UI thread.
                    val item = ChatItem(ChatItem.TYPE_JingJing, "镜镜","")
                    runOnUiThread { addMessageOnScreen(item) }
          }
     }

     /****
      * 返回时收起底部菜单和弹窗
      * ***/
     override fun onActivityBackPressed() {
          super.onActivityBackPressed()

          // Also hides the bottom popup.
          roomPagesVM.hideAllBottomMenuAndKeyboard()

          roomPagesVM.toShowBottomPopup(false)
     }

     override fun initInjector() {
     }


     /**
      * Handles live messages. Those from other rooms, and those that give no chat item, return
      * true right away. Otherwise, on the UI thread, the item is shown and scrolled to when the
      * last visible position is at least itemCount - 2, e.g. 18 of 20, and held in mItemListTemp
      * when the reader is further up. It then returns false.
      */
     class ReceiveMessageListener(val activity: RoomActivity) : RongIMClient.OnReceiveMessageListener {
          override fun onReceived(message: Message, left: Int): Boolean {
               Timber.d("RongYun ${message.content}")
               if (message.targetId != GameInfoData.gameInfo.roomInfo.romId) return true
               val record = CreateChatContentUtil.getColoredChattingRecord("", message.content, activity, false)
               if (record != null) {
                    activity.runOnUiThread {
                         // 检查当前聊天列表滚动位置，处于底部则加入UI线程跟随列表向下自动滚动
                         if (activity.chatLayoutManager!!.findLastVisibleItemPosition() >=
                              activity.chatAdapter!!.itemCount - 2) {
                              // This block already runs on the UI thread, so runOnUiThread runs
                              // the scroll at once; addMessageOnScreen then scrolls again after
                              // its refresh.
                              activity.runOnUiThread(AutoScrollRunnable(this))

                              activity.addMessageOnScreen(record)
                         } else {
                              activity.runOnUiThread(NoOpRunnable)
                              activity.mItemListTemp.add(record)
                         }
                    }
               } else return true
               return false
          }
     }

     class AutoScrollRunnable(private val listener: ReceiveMessageListener): Runnable {

          /**
           * Scrolls the listener's activity to the bottom.
           */
          override fun run() = listener.activity.autoScrollToBottom()
     }

     /**
      * Each convertible message is inserted at index 0, so the batch's last message ends up first
      * in the list. Only these inserted items count toward lastMsgShow.
      */
     class HistoryCallback(private val activity: RoomActivity) : RongIMClient.ResultCallback<List<Message>>() {
          override fun onSuccess(messages: List<Message>) {
               activity.lastMsgShow = 0
               for (i in messages.indices) {
                    val content = messages[i].content
                    val ccrItem = CreateChatContentUtil.getColoredChattingRecord("", content, activity, true)
                    if (ccrItem != null) {
                         activity.lastMsgShow ++
                         //将新的消息放在数组的头部
                         activity.mItemList.add(0,ccrItem)
                    }
               }
               // First load refreshes and scrolls to the bottom. Later loads keep the first fully
               // visible item in view by scrolling to its old position plus the count inserted
               // above, e.g. 0 + 12 gives 12.
               if (activity.rongYunIndex == -1) {
                    activity.runOnUiThread(activity.workThead)
               }else {
                    activity.runOnUiThread {
                         //不是第一次查询需要记录当前聊天信息的下标
                         activity.chatLayoutManager!!.findLastVisibleItemPosition()
                         val pos: Int = activity.chatLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                         activity.chatAdapter!!.notifyDataSetChanged()
                         activity.chatLayoutManager!!.scrollToPositionWithOffset(pos + activity.lastMsgShow, 0)
                    }
               }
               // The raw batch size decides whether RefreshListener fetches again. The last
               // message's id becomes the start point for the next older page.
               activity.lastMsgCount = messages.size
               if(messages.isNotEmpty()) activity.rongYunIndex = messages[messages.size-1].messageId
          }

          override fun onError(errorCode: RongIMClient.ErrorCode) {
               Timber.d("RongYun ${errorCode.message}")
          }
     }

     class RefreshListener(private val activity: RoomActivity):SwipeRefreshLayout.OnRefreshListener{
          override fun onRefresh() {
               // A full page of 30 suggests more history, so another page is fetched and the
               // spinner stops after one second. A shorter batch shows "已加载所有信息" and stops it at
               // once.
               if (activity.lastMsgCount == 30) {
                    activity.getRongYunData(30)
                    //延长1秒钟关闭刷新的动画
                    Handler().postDelayed({
                         activity.findViewById<SwipeRefreshLayout>(R.id.layout_swipe_refresh_chat)?.isRefreshing = false
                    }, 1000)
               } else {
                    "已加载所有信息".showToast()
                    activity.findViewById<SwipeRefreshLayout>(R.id.layout_swipe_refresh_chat)?.isRefreshing = false
               }
          }
     }

     class SendClickListener(private val activity: RoomActivity): View.OnClickListener {
          @SingleClick(1000)
          override fun onClick(v: View?) {
               // Sends whatever is in the input box.
               activity.sendText()
          }
     }

     class HeadViewClickListener(private val activity: RoomActivity): View.OnClickListener {
          @SingleClick
          override fun onClick(v: View?) {
               // Collapsed shows the down arrow with one horizontal line; expanded shows the up
               // arrow with the grid.
               activity.ishorizontal = !activity.ishorizontal
               if (activity.ishorizontal) {
                    activity.findViewById<ImageView>(R.id.iv_extent_headview).setImageResource(R.drawable.icon_arrow_down)
                    activity.findViewById<RecyclerView>(R.id.rv_rolelist).layoutManager = activity.singleLineLayoutManager
               } else {
                    activity.findViewById<ImageView>(R.id.iv_extent_headview).setImageResource(R.drawable.icon_arrow_up)
                    activity.findViewById<RecyclerView>(R.id.rv_rolelist).layoutManager = activity.expandedLayoutManager
               }
          }
     }

     class HouseSettingClickListener(val activity: RoomActivity) : View.OnClickListener {

          @SingleClick
          override fun onClick(v: View) {
               // Hides menus and keyboard first, then opens the settings popup 16 ms later through
               // the clicked view's queue.
               activity.roomPagesVM.hideAllBottomMenuAndKeyboard()
               v.postDelayed(ShowHouseSettingRunnable(this), 16)
          }
     }

     class ShowHouseSettingRunnable(private val listener: HouseSettingClickListener): Runnable {
          override fun run() {
               // The settings popup is filled with the current room info and closes on back or
               // when dismissed.
               val popup = XPopup.Builder(listener.activity)
                    .hasShadowBg(true)
                    .hasStatusBarShadow(true)
                    .dismissOnBackPressed(true)
                    .autoDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(HouseSettingPopup(listener.activity).update(GameInfoData.gameInfo.roomInfo))
               popup.show()
          }

     }

     class RestViewClickListener(val activity: RoomActivity) : View.OnClickListener {

          override fun onClick(v: View?) {
               // Asks "确认开团吗?" before changing the room state.
               SimpleXConfirmFragment.getInstance().apply {
                    this.content = "确认开团吗?"
                    this.setConfirmListener(UpdateRoomStateOnConfirm(this@RestViewClickListener))
                    this.show(this@RestViewClickListener.activity.supportFragmentManager, "open_game")
               }
          }
     }

     class UpdateRoomStateOnConfirm(private val listener: RestViewClickListener): (() -> Unit) {
          override fun invoke() {
               // Sets state 1, the value the roomState observer handles by removing the rest view.
               listener.activity.roomVM.updateRoomStateByGM(1)
          }
     }

     class KickClickListener(private val activity: RoomActivity,private val popupWindow: PopupWindow,private val roleInfo: RoleInfo): View.OnClickListener {
          override fun onClick(v: View?) {
               // The role card closes first. A GM gets a confirm dialog, which is dismissed only
               // when the kick call returns true; others see "敬请期待~".
               popupWindow.dismiss()
               if (isGM()) {
                    var kickPopup: BasePopupView? = null
                    kickPopup = XPopup.Builder(activity)
                         .asConfirm("踢出玩家", "确认踢出玩家  "+ roleInfo.rolName + "  ？",
                              OnConfirmListener {
                                   MainScope().launch {
                                        if (activity.roleInfoVM.gmKickRoomRole(roleInfo)) kickPopup?.dismiss()
                                   }
                              })
                         .show()
               } else "敬请期待~".showToast()
          }
     }

     class ChatClickListener(private val activity: RoomActivity,private val popupWindow: PopupWindow): View.OnClickListener {
          override fun onClick(v: View?) {
               // Closes the card, waits 100 ms on the calling thread, then hides the keyboard of
               // the chat input.
               popupWindow.dismiss()
               try {
                    //等待100毫秒让出cpu执行隐藏键盘
                    Thread.sleep(100)
               } catch (e: InterruptedException) {
                    e.printStackTrace()
               }
               activity.runOnUiThread {
                    KeyboardUtils.hideSoftInput(activity.findViewById<DTStoreEditView>(R.id.edt_chat)!!)
               }
          }
     }

     class ToShowPopupObserver(val activity: RoomActivity): (Boolean) -> Unit {
          override fun invoke(show: Boolean) {
               // Showing makes the popup layer visible and stops the keyboard from resizing the
               // window. Hiding hides the fragment, restores resize mode, restores the bottom bar,
               // and removes the layer 300 ms later.
               if (show) {
                    Timber.d("BottomPopup: to Show")
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    Timber.d("BottomPopup: ${activity.supportFragmentManager.fragments}")
                    transaction.show(activity.roomPopupFragment)
                    activity.findViewById<RelativeLayout>(R.id.layout_fragment_popup).setVisible()
                    transaction.commit()
                    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
               } else {
                    Timber.d("BottomPopup: to Hide")
                    activity.supportFragmentManager.beginTransaction()
                         .hide(activity.roomPopupFragment)
                         .commit()
                    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    activity.findViewById<RelativeLayout>(R.id.layout_fragment_popup).postDelayed(
                         HidePopupLayoutRunnable(this),
                         300
                    )
                    activity.findViewById<RoomBottomBarView>(R.id.room_bottom_bar).restore()
               }
          }
     }

     class HidePopupLayoutRunnable(private val handler: ToShowPopupObserver): Runnable {

          override fun run() {
               // Hides the popup layer after the delay.
               handler.activity.findViewById<RelativeLayout>(R.id.layout_fragment_popup).setGone()
          }
     }

     class DiceRunTimer(private val activity: RoomActivity): Thread() {
          /**
           * Runs off the UI thread, sleeps two seconds, then posts to the dice view. The view is
           * dismissed and hidden only if it is still visible.
           */
          override fun run() {
               try {
                    //等待2秒后隐藏骰子
                    sleep(2000)
               } catch (e: InterruptedException) {
                    e.printStackTrace()
               }
               //需要通过post才可以修改View的属性
               activity.findViewById<MySurfaceView>(R.id.view_dice)!!.post {
                    if (activity.findViewById<MySurfaceView>(R.id.view_dice)!!.visibility == View.VISIBLE) {
                         activity.findViewById<MySurfaceView>(R.id.view_dice)!!.diceMiss()
                         setGone(activity.findViewById<MySurfaceView>(R.id.view_dice)!!)
                    }
               }
          }
     }

     class CompressListener(private val activity: RoomActivity) : OnCompressListener {
          override fun onStart() {

          }

          /**
           * The compressed file is handed to the view model on the UI thread.
           */
          override fun onSuccess(file: File) {
               activity.runOnUiThread {
                    activity.roleInfoVM.changeRoleHeadTemp(file)
               }
          }

          override fun onError(e: Throwable) {
               Timber.d("CropUri: ${e.message}")
               "只允许上传jpg/png格式图片，请重新选择".showToast()
          }
     }

     class DongtuSendListener(val activity: RoomActivity) : DTStoreSendMessageListener {

          /**
           * A picked sticker becomes a sticker message carrying the current IM user's id, name and
           * portrait uri plus the sticker code, sent to the room's group conversation.
           */
          override fun onSendSticker(sticker: DTStoreSticker) {
               Timber.d("setSendMessageListener————sticker: ${sticker.code}")
               val curUser = ComponentHolder.appComponent.loginManager.ryUserInfo
               val stickerMessage = RongYunStickerMessage.prepareSticker(
                    curUser.userId,
                    curUser.name,
                    curUser.portraitUri.toString(),
                    Sticker(sticker.code)
               )

               val message = Message.obtain(
                    GameInfoData.gameInfo.roomInfo.romId,
                    Conversation.ConversationType.GROUP, stickerMessage)
               RongIMClient.getInstance().sendMessage(
                    message, null, null, SendStickerCallback(this, message))
          }

          /**
           * A picked GIF becomes a GIF message with its id, image, width and height, built and
           * sent the same way as a sticker.
           */
          override fun onSendDTImage(image: DTImage) {
               Timber.d("setSendMessageListener————image: ${image.id}")

               val curUser = ComponentHolder.appComponent.loginManager.ryUserInfo
               val stickerMessage = RongYunStickerMessage.prepareGIF(
                    curUser.userId,
                    curUser.name,
                    curUser.portraitUri.toString(),
                    GIF(image.id, image.image, image.width, image.height)
               )

               val message = Message.obtain(
                    GameInfoData.gameInfo.roomInfo.romId,
                    Conversation.ConversationType.GROUP, stickerMessage)
               RongIMClient.getInstance().sendMessage(
                    message, null, null, SendDTImageCallback(this, message))
          }
     }

     /**
      * On success the captured message's content, not the callback argument's, becomes the local
      * echo; attach and error add nothing to the list.
      */
     class SendStickerCallback(private val listener: DongtuSendListener, private val msg: Message) :
          IRongCallback.ISendMessageCallback {
          override fun onSuccess(message: Message) {
               Timber.d("setSendMessageListener————sticker: success!")
               val records = CreateChatContentUtil.getColoredChattingRecord("", msg.content, listener.activity, false)

               listener.activity.addMessageOnScreen(records)
          }

          override fun onAttached(message: Message) {

          }

          override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
               Timber.d("setSendMessageListener, message：$message, errorcode:$errorCode")
          }
     }

     /**
      * Same echo and error handling as SendStickerCallback, used for GIF sends.
      */
     class SendDTImageCallback(private val listener: DongtuSendListener, private val msg: Message) : IRongCallback.ISendMessageCallback {
          override fun onSuccess(message: Message) {
               Timber.d("setSendMessageListener————image: success!")
               val records = CreateChatContentUtil.getColoredChattingRecord("", msg.content, listener.activity, false)

               listener.activity.addMessageOnScreen(records)
          }

          override fun onAttached(message: Message) {

          }

          override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
               Timber.d("rongyun error, message：$message, errorcode:$errorCode")
          }
     }
}
