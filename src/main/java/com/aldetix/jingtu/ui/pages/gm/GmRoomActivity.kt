/*
 * GM room screen built on RoomActivity, adding an item view model and a push listener.
 * setViewModels appends that view model to the parent's list. initView registers the activity on
 * the default EventBus and then wires its views, and onDestroy unregisters it. Each push event is
 * handled on the main thread: it becomes a colored chat record, the bottom popup is hidden, and
 * the record is added to the screen.
 */
package com.aldetix.jingtu.ui.pages.gm

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.thirdPart.rongyun.PushInfoEvent
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.customview.views.RoomBottomBarView
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.utils.CreateChatContentUtil
import com.aldetix.jingtu.utils.ScreenUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class GmRoomActivity : RoomActivity() {
  /**
   * Created on first use with a factory given the RoleItemRepo instance, and scoped to this
   * activity.
   */
  private val gmItemVM: GmItemViewModel by lazy {
    ViewModelProvider(this, GmItemViewModelFactory(RoleItemRepo.getInstance()))
      .get(GmItemViewModel::class.java)
  }

  override fun setViewModels(): ArrayList<BaseViewModel> {
    val list = super.setViewModels()
    list.add(gmItemVM)

    return list
  }

  override fun initInjector() {
    ARouter.getInstance().inject(this)
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    ScreenUtil.activityTitle(this)
    // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
    // between the two calls.
    EventBus.getDefault().register(this)

    initViews()
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  protected fun initViews() {
    gmItemVM.initData()

    // Showing story item info switches the bottom bar to its second tab
    roomPagesVM.toShowItemInfo.observe(this, Observer {
      // Views are looked up on each emission, and the switch is made by passing layout_item2 to
      // the bar's own onClick handler.
      val bottomBar = findViewById<RoomBottomBarView>(R.id.room_bottom_bar)
      val layoutItem2 = findViewById<View>(R.id.layout_item2)
      bottomBar.onClick(layoutItem2)
    })
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: PushInfoEvent) {
    Timber.d(
      "LittleTreeTest___WebView: received push"
    )

    // The first argument is empty, the text comes from the pushed message, and isGM() is passed
    // through.
    val record = CreateChatContentUtil.getColoredChattingRecord(
      "",
      event.messageContent,
      this@GmRoomActivity,
      isGM()
    )

    roomPagesVM.toShowBottomPopup(false)
    addMessageOnScreen(record)
  }
}
