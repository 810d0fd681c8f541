/*
 * Coordinates a room input bar's soft keyboard with a two-page bottom panel and a view shown below
 * the input when both are closed. The emoji checkbox opens page 0 and the menu button opens page
 * 1. Start the chain with with(), then bind the views: bindEditText must run before setEditLayout,
 * and every view a handler touches must be bound before the user taps. build() registers the
 * keyboard listener, which records heights, saves nonzero ones and publishes keyboard visibility
 * to the view model. When the keyboard and panel swap, the content above is pinned to its measured
 * height and released later to avoid jumps.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottommenu

import android.content.Context
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.dongtu.store.DongtuStore
import com.dongtu.store.widget.DTStoreEditView
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

class BottomLayoutManager {
    internal lateinit var bottomViewPager: ViewPager2
    internal lateinit var belowView: View
    internal lateinit var edt: DTStoreEditView
    private lateinit var editLayout: View
    private lateinit var aboveLockView: View
    internal lateinit var emojiBtn: CheckBox

    /**
     * True while the panel is meant to be open, so a zero keyboard height reported during a
     * keyboard-to-panel swap is not taken as everything closing.
     */
    private var isToShowBottomLayout: Boolean = false
        get() {
            Timber.d("isBottomLayoutShown: get: $field")
            return field
        }
        set(value) {
            Timber.d("isBottomLayoutShown: set: $field")
            field = value
        }

    /**
     * Latest height from the keyboard listener; the click handlers treat values above 300 as the
     * keyboard being open.
     */
    private var nowKeyboardHeight = 0

    /**
     * Read when the manager is created and updated whenever the keyboard listener measures a new
     * height. The initializer also assigns spUtil, which build() later uses to
     * save the height.
     */
    private var keyboardHeight = let {
        spUtil = ComponentHolder.appComponent.spUtil
        spUtil.keyboardHeight
    }
    private lateinit var spUtil: SpUtil
    private lateinit var mInputManager: InputMethodManager
    private lateinit var mActivity: BaseActivity
    private lateinit var menuBtn: ImageView
    lateinit var roomVM: RoomViewModel

    fun setEditLayout(editLayout: View): BottomLayoutManager {
        this.editLayout = editLayout
        // Uses edt, so bindEditText must already have run.
        DongtuStore.setupSearchPopupAboveView(editLayout, edt)
        return this
    }

    fun setBottomLayout(bottomLayout: ViewPager2): BottomLayoutManager {
        this.bottomViewPager = bottomLayout
        // Needs mActivity, which only with() sets.
        val adapter = RoomBottomLayoutAdapter(
            mActivity.supportFragmentManager,
            mActivity.lifecycle
        )
        bottomViewPager.adapter = adapter
        // Swiping is off, so pages change only through the emoji and menu buttons.
        bottomViewPager.isUserInputEnabled = false
        (bottomViewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(adapter.itemCount)
        return this
    }

    fun bindAboveLayout(contentView: View): BottomLayoutManager {
        aboveLockView = contentView
        return this
    }

    fun bindBelowLayout(contentView: View): BottomLayoutManager {
        belowView = contentView
        return this
    }

    fun bindEditText(editText: DTStoreEditView): BottomLayoutManager {
        edt = editText
        edt.requestFocus()
        edt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (bottomViewPager.isShown) {
                    emojiBtn.isChecked = false
                    setGone(belowView)
                    isToShowBottomLayout = false
                    lockContentHeight()
                    hideBottomLayout(true)
                    // unlockContentHeightDelayed posts its own 200 ms delay, so the content is
                    // released about 400 ms after the touch.
                    edt.postDelayed({
                        unlockContentHeightDelayed()
                    }, 200L)
                }
            }
            // Returning false lets the edit text still handle the touch as usual.
            return@setOnTouchListener false
        }
        DongtuStore.setEditText(edt)
        return this
    }

    fun bindEmojiButton(emojiBtn: CheckBox): BottomLayoutManager {
        this.emojiBtn = emojiBtn
        this.emojiBtn.setOnClickListener {
            if (bottomViewPager.isShown) {
                //锁定内容高度，防止跳闪
                lockContentHeight()
                // On the emoji page a second tap closes the panel and reopens the keyboard; on the
                // menu page it only switches to the emoji page.
                if (bottomViewPager.currentItem == 0) {
                    hideBottomLayout(true)
                } else {
                    showBottomLayout(keyboardHeight, 0)
                }
                unlockContentHeightDelayed()
            } else {
                // With the keyboard up, hide it and show the panel under a pinned height;
                // otherwise show the panel directly with the below view hidden.
                if (nowKeyboardHeight > 300) {
                    lockContentHeight()
                    KeyboardUtils.hideSoftInput(edt)
                    showBottomLayout(keyboardHeight, 0)
                    unlockContentHeightDelayed()
                } else {
                    setGone(belowView)
                    showBottomLayout(keyboardHeight, 0)
                }
            }
        }
        return this
    }

    fun bindMenuButton(menuBtn: ImageView): BottomLayoutManager {
        this.menuBtn = menuBtn
        this.menuBtn.setOnClickListener {
            if (bottomViewPager.isShown) {
                // Unlike the emoji button, closing from the menu page shows the below view instead
                // of the keyboard.
                if (bottomViewPager.currentItem == 1) {
                    hideBottomLayout(false)
                } else {
                    emojiBtn.isChecked = false
                    lockContentHeight()
                    showBottomLayout(keyboardHeight, 1)
                    unlockContentHeightDelayed()
                }
            } else {
                if (nowKeyboardHeight > 300) {
                    lockContentHeight()
                    KeyboardUtils.hideSoftInput(edt)
                    showBottomLayout(keyboardHeight, 1)
                    unlockContentHeightDelayed()
                } else {
                    setGone(belowView)
                    showBottomLayout(keyboardHeight, 1)
                }
            }
        }
        return this
    }

    fun build(): BottomLayoutManager {
        KeyboardUtils.registerSoftInputChangedListener(
            mActivity
        ) { height ->
            Timber.d("registerSoftInputChangedListener: registerSoftInputChangedListener:$height")
            nowKeyboardHeight = height
            // A zero height with no panel pending means the keyboard and panel are both closed.
            if (height == 0) {
                if (!isToShowBottomLayout) {
                    //如果没有高度 且不为需要显示， 便是关闭状态
                    roomVM.isKeyBoardGone.value = true
                    setGone(bottomViewPager)
                    showBelowView()
                }
            } else {
                roomVM.isKeyBoardGone.value = false
                setGone(belowView)
                if (height > 0) {
                    // Nonzero heights are kept and saved so later panels open at the last keyboard
                    // height.
                    keyboardHeight = height
                    spUtil.keyboardHeight = height
                }
            }
        }
        return this
    }

    private fun showBottomLayout(height: Int, layout: Int) {
        // The panel takes the last keyboard height, so swapping between them leaves the input bar
        // in place.
        bottomViewPager.layoutParams.height = height
        setVisible(bottomViewPager)
        // The flag is set here so the listener's zero report as the keyboard hides does not close
        // the panel.
        isToShowBottomLayout = true
        bottomViewPager.setCurrentItem(layout, false)
    }

    internal fun hideBottomLayout(showSoftInput: Boolean) {
        // Does nothing when the panel is not shown.
        if (bottomViewPager.isShown) {
            setGone(bottomViewPager)
            isToShowBottomLayout = false
            if (showSoftInput) showSoftInput() else {
                showBelowView()
            }

        }
    }

    /**
     * A fixed height with zero weight stops the LinearLayout from resizing this view while the
     * keyboard or panel changes; the params must be LinearLayout.LayoutParams or the cast throws.
     */
    internal fun lockContentHeight() {
        (aboveLockView.layoutParams as LinearLayout.LayoutParams).apply {
            height = aboveLockView.height
            weight = 0.0f
        }
    }

    /**
     * Restores weight 1 after 200 ms so the content can fill the remaining space again.
     */
    internal fun unlockContentHeightDelayed() {
        edt.postDelayed({
            (aboveLockView.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1.0f
            }
        }, 200L)
    }

    private fun showSoftInput() {
        KeyboardUtils.showSoftInput(edt)
    }

    private fun hideSoftInput() {
        KeyboardUtils.hideSoftInput(edt)
    }

    @Suppress("unused")
    private fun getSoftButtonsBarHeight(): Int {
        // Compares usable and real display heights; for example, real 2340 and usable 2200 give
        // 140, and 0 when they are equal or usable is larger.
        val metrics = DisplayMetrics()
        //这个方法获取可能不是真实屏幕的高度
        mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        //获取当前屏幕的真实高度
        mActivity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        return if (realHeight > usableHeight) {
            realHeight - usableHeight
        } else {
            0
        }
    }

    private fun showBelowView() {
        // A 16 ms delay, about one frame at 60 Hz, lets the keyboard or panel go away before the
        // below view appears.
        belowView.postDelayed({
            setVisible(belowView)
        }, 16L)
    }

    /**
     * Returns to the fully closed state: panel gone, keyboard hidden, emoji unchecked, flag
     * cleared and below view shown.
     */
    fun closeAll() {
        if (bottomViewPager.isShown) {
            setGone(bottomViewPager)
        }
        hideSoftInput()
        emojiBtn.isChecked = false
        isToShowBottomLayout = false
        showBelowView()
    }

    companion object {
        fun with(activity: BaseActivity): BottomLayoutManager {
            val manager = BottomLayoutManager()
            manager.mActivity = activity
            manager.mInputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The view model is scoped to the activity, so other code observing isKeyBoardGone on
            // it sees the updates.
            manager.roomVM = ViewModelProvider(activity).get(RoomViewModel::class.java)
            return manager
        }
    }

}
