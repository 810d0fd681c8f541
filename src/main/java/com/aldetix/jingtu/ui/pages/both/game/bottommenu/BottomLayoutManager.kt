/*
 * Coordinates the game screen's text input, the soft keyboard and a bottom panel, whose visibility
 * and selected page (0 or 1) are kept in GameUIViewModel. Callers chain the binding methods and
 * then call build. setGameUIVM, bindAboveLayout, bindEditText and bindEmojiButton must all run
 * before any listener fires, because the callbacks read those lateinit fields. When the keyboard
 * and the panel swap places, the view above is pinned at its current pixel height and gets its
 * weight back 200 ms later, so it does not resize during the swap.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.dongtu.store.widget.DTStoreEditView
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

class BottomLayoutManager {
    private lateinit var menuBtn: ImageView
    private lateinit var edt: DTStoreEditView
    private lateinit var emojiBtn: CheckBox
    private lateinit var gameUIVM: GameUIViewModel
    private lateinit var aboveLockView: View
    private val spUtil = SpUtil.getInstance()

    fun setGameUIVM(gameUIVM: GameUIViewModel): BottomLayoutManager {
        this.gameUIVM = gameUIVM
        return this
    }

    fun bindAboveLayout(contentView: View): BottomLayoutManager {
        aboveLockView = contentView
        return this
    }

    fun bindEditText(editText: DTStoreEditView): BottomLayoutManager {
        edt = editText
        // On finger-up, an open panel is closed so the keyboard can take its place. Returning
        // false lets the edit view still handle the touch. autoScrollFun runs for every touch
        // action, not only on up.
        edt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (gameUIVM.isBottomMenuVisible.value ?: false) {
                    emojiBtn.isChecked = false
                    Timber.d("hide!!!$this")
                    lockContentHeight()
                    gameUIVM.isBottomMenuVisible.value = false
                    // This post adds to the 200 ms delay inside unlockContentHeightDelayed, so
                    // here the weight comes back about 400 ms after the touch.
                    edt.postDelayed({ unlockContentHeightDelayed() }, 200)
                }
            }

            autoScrollFun()

            return@setOnTouchListener false
        }
        return this
    }

    /** 更新消息列表的自动滑动方法 */
    private var autoScrollFun: () -> Unit = {}

    /**
     * Last height reported by the listener registered in build. It stays 0 until that listener
     * first fires.
     */
    private var nowKeyboardHeight = 0
    /** 绑定表情功能UI */
    fun bindEmojiButton(emojiBtn: CheckBox): BottomLayoutManager {
        this.emojiBtn = emojiBtn
        emojiBtn.setOnClickListener {
            // When the panel is open, a page other than 0 switches to page 0. If page 0 is already
            // showing, the panel closes and the keyboard opens instead.
            if (gameUIVM.isBottomMenuVisible.value == true) {
                lockContentHeight()
                if (gameUIVM.bottomMenuCurrentItem.value != 0) {
                    showBottomLayout(0)
                } else {
                    gameUIVM.isBottomMenuVisible.value = false
                    KeyboardUtils.showSoftInput(edt)
                }
                unlockContentHeightDelayed()
            } else {
                // A reported height above 300 counts as the keyboard being open. In that case the
                // keyboard is hidden and the panel is shown under a height lock. Otherwise the bar
                // is hidden and the panel opens without locking.
                if (nowKeyboardHeight > 300) {
                    lockContentHeight()
                    KeyboardUtils.hideSoftInput(edt)
                    showBottomLayout(0)
                    unlockContentHeightDelayed()
                } else {
                    gameUIVM.isBottomBarVisible.value = false
                    showBottomLayout(0)
                }
            }
        }

        return this
    }

    fun bindMenuButton(menuBtn: ImageView): BottomLayoutManager {
        this.menuBtn = menuBtn
        menuBtn.setOnClickListener {
            if (gameUIVM.isBottomMenuVisible.value == true) {
                // Works like the checkbox, but for page 1. Pressing it while page 1 is showing
                // closes the panel and brings the bar back, without opening the keyboard.
                if (gameUIVM.bottomMenuCurrentItem.value != 1) {
                    emojiBtn.isChecked = false
                    lockContentHeight()
                    showBottomLayout(1)
                    unlockContentHeightDelayed()
                } else {
                    gameUIVM.isBottomMenuVisible.value = false
                    gameUIVM.isBottomBarVisible.value = true
                }
            } else {
                if (nowKeyboardHeight > 300) {
                    lockContentHeight()
                    KeyboardUtils.hideSoftInput(edt)
                    showBottomLayout(1)
                    unlockContentHeightDelayed()
                } else {
                    gameUIVM.isBottomBarVisible.value = false
                    showBottomLayout(1)
                }
            }
        }
        return this
    }

    fun build(activity: Activity): BottomLayoutManager {
        // Any positive height hides the bar and is stored in two places: the saved preference and
        // the panel height, so the panel matches the keyboard. It also asks the message list to
        // scroll to the bottom.
        KeyboardUtils.registerSoftInputChangedListener(activity) {
            Timber.d("registerSoftInputChangedListener: registerSoftInputChangedListener:$it")
            nowKeyboardHeight = it
            if (it == 0) { //只有当输入法完全消失再显示底栏
                Timber.d("HHH" + gameUIVM.isBottomMenuVisible.value)
                if (gameUIVM.isBottomMenuVisible.value == false) {
                    gameUIVM.isBottomBarVisible.value = true
                }
            } else {
                gameUIVM.isBottomBarVisible.value = false
                if (it > 0) {
                    spUtil.keyboardHeight = it
                    gameUIVM.bottomMenuHeight.value = it
                    gameUIVM.toScrollToBottom.value = LiveEvent(true)
                }
            }
        }
        return this
    }

    /**
     * Sets visibility before the page index. Observers can therefore see the panel open while it
     * still holds the previous page.
     */
    private fun showBottomLayout(layout: Int) {
        gameUIVM.isBottomMenuVisible.value = true
        gameUIVM.bottomMenuCurrentItem.value = layout
    }

    private fun lockContentHeight() {
        (aboveLockView.layoutParams as LinearLayout.LayoutParams).apply {
            height = aboveLockView.height
            weight = 0.0f
        }
    }

    // 延时 200ms 后恢复内容区的权重
    private fun unlockContentHeightDelayed() {
        edt.postDelayed({
            (aboveLockView.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1.0f
            }
        }, 200)
    }
}
