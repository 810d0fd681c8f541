/*
 * Shows a full-height bottom sheet that lists either the room trait list or the buf room list from
 * the shared RoleInfoViewModel, chosen by isTrait, in a one-column tree adapter. It registers with
 * the default EventBus in onCreate and unregisters after dismissal, so it only receives events
 * while open. An EmptyEvent with notice type 15 closes it, and each dismissal hands control back
 * by calling doAfterShow on the parent popup.
 */
package com.aldetix.jingtu.ui.view.popup

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jingtu.treerecyclerview.adpater.TreeRecyclerHeadAndFootAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.xpopup.core.BasePopupView
import com.jingtu.xpopup.core.BottomPopupView
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.event.EmptyEvent
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectPopup(
    context: Context,
    private val isTrait: Boolean,
    private val title: String,
    private val parentPopupView: BasePopupView
) : BottomPopupView(context) {

    /**
     * Resolved lazily from the hosting context, which must be a ViewModelStoreOwner; with the same
     * owner, ViewModelProvider returns the same RoleInfoViewModel instance that other popups on
     * that screen use.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(context as ViewModelStoreOwner, RoleInfoViewModelFactory(RoleInfoRepo.instance)).get(
            RoleInfoViewModel::class.java)
    }

    private var recyclerView: RecyclerView? = null
    val adapter = TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)

    /**
     * Back is consumed here: it dismisses and returns true so the key goes no further, while other
     * keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            true
        } else {
            false
        }
    }

    override fun getImplLayoutId() = R.layout.popup_select

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this@SelectPopup);
        findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        recyclerView = findViewById(R.id.recyclerView)
        findViewById<TextView>(R.id.title).text = title
        // Only the list matching isTrait is loaded, and only once at creation; the current value
        // is read as a snapshot, so this code does not push later changes to that list into the
        // adapter.
        if (isTrait) {
            roleInfoVM.roomTraitList.value.apply {
                adapter.itemManager.replaceAllItem(this as MutableList<TreeItem<*>>?)
            }
        } else {
            roleInfoVM.bufRoomList.value.apply {
                adapter.itemManager.replaceAllItem(this as MutableList<TreeItem<*>>?)
            }
        }
        recyclerView!!.layoutManager = GridLayoutManager(context, 1)
        recyclerView!!.adapter = adapter;
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * The parent popup's doAfterShow runs once this sheet is gone, and only then is this instance
     * unregistered from the bus.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        parentPopupView.doAfterShow()
        EventBus.getDefault().unregister(this@SelectPopup);
    }


    override fun getPopupHeight(): Int {
        return XPopupUtils.getWindowHeight(context)
    }



    /**
     * Runs on the main thread, so dismiss can be called directly; notice type 15 closes the picker
     * and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EmptyEvent) {
        when (event.noticeType) {
            15 -> {
                dismiss()
            }
            else -> {
            }
        }
    }
}
