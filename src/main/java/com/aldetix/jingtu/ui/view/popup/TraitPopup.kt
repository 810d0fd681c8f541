/*
 * Provides a full-screen editor for one role trait: with editType 1 it edits or deletes the
 * BasicItem it was given, otherwise it adds a new Basic under the given BasicTypeItem group, all
 * through the shared RoleInfoViewModel. A button opens a SelectPopup of suggested traits with this
 * popup as its parent. Both popups listen on the default EventBus, and an EmptyEvent with notice
 * type 15 fills the text field here while the same event closes the picker. Registration happens
 * in onCreate and is undone after dismissal.
 */
package com.aldetix.jingtu.ui.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jingtu.treerecyclerview.adpater.TreeRecyclerHeadAndFootAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.treerecyclerview.item.TreeItemGroup
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.enums.PopupPosition
import com.jingtu.xpopup.impl.FullScreenPopupView
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.jingtu.xpopup.util.XPopupUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.event.EmptyEvent
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.item.BasicItem
import com.aldetix.jingtu.ui.item.BasicTypeItem
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TraitPopup(
    private val mContext: Context,
    private val title: String,
    internal val treeItem: TreeItem<*>,
    private val editType: Int
) : FullScreenPopupView(mContext) {

    /**
     * Set to this instance in onCreate, so click lambdas can pass it as the picker's parent.
     */
    private var traitPopup: TraitPopup? = null

    private var selectPopup: SelectPopup? = null

    val roleInfoVM by lazy {
        ViewModelProvider(
            context as ViewModelStoreOwner,
            RoleInfoViewModelFactory(
                RoleInfoRepo.instance
            )
        ).get(RoleInfoViewModel::class.java)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            true
        } else {
            false
        }
    }

    override fun getImplLayoutId() = R.layout.popup_trait

    private var edit_text_trait: EditText? = null
    private var text_view_ok: TextView? = null
    private var view_add_trait : LinearLayout? = null;

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        traitPopup = this;
        findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        edit_text_trait = findViewById(R.id.edit_text_trait);
        text_view_ok = findViewById(R.id.text_view_ok);
        // With editType 1 the treeItem must be a BasicItem, because it is cast without a check to
        // prefill the field with its current bscValue.
        if (editType == 1) {
            /**
             * 编辑现有特点
             */
            edit_text_trait!!.setText((treeItem as BasicItem).data.bscValue)
            text_view_ok!!.text = "确认修改"
            findViewById<TextView>(R.id.text_view_top_btn).visibility = View.VISIBLE

            if (treeItem is BasicItem) {
                findViewById<TextView>(R.id.title).text = "修改特点"
                findViewById<TextView>(R.id.text_view_top_btn).setOnClickListener {
                    // The delete confirmation only opens when the hosting context is a
                    // UsRoomActivity; otherwise the button does nothing.
                    if (context is UsRoomActivity) {
                        val confirmPopup = XPopup.Builder(context)
                            .asConfirm("操作确定", "确定删除当前特点？",
                                OnConfirmListener {
                                    // Deleting needs the item's parent group, cast to a BasicType
                                    // group, and the editor then dismisses itself from inside the
                                    // confirm callback.
                                    roleInfoVM.deleteRoleBasicTrait(treeItem, treeItem.parentItem as TreeItemGroup<RoleInfo.BasicType>)
                                    dismiss()
                                })
                        confirmPopup.show()
                    }
                }
            }
        }
        findViewById<View>(R.id.view_add_trait).setOnClickListener {
            /**
             * 选择窗口
             */
            val adapter = TreeRecyclerHeadAndFootAdapter(TreeRecyclerType.SHOW_EXPAND)
            // roomTraitList must hold a value here, because the !! throws on null.
            val traitArray = ArrayList<TreeItem<*>?>(roleInfoVM.roomTraitList.value!!)
            adapter.itemManager.replaceAllItem(traitArray);
            // A new picker is built on each click with isTrait true, so it shows the trait list,
            // and with this popup as its parent, so its dismissal calls back into doAfterShow
            // here.
            selectPopup = SelectPopup(context, true, "选择推荐特点", traitPopup!!)
            // The picker opens from the right with framework back-press dismissal turned off; its
            // own onKeyDown handles back instead.
            XPopup.Builder(context)
                .popupPosition(PopupPosition.Right)
                .dismissOnBackPressed(false)
                .moveUpToKeyboard(false)
                .asCustom(selectPopup)
                .show()
        }
        text_view_ok!!.setOnClickListener {
            // Only fully empty text is rejected: "" shows the toast, while a single space passes
            // and is saved.
            if (TextUtils.isEmpty(edit_text_trait!!.text.toString())) {
                showToast("请输入特点内容")
                return@setOnClickListener
            }
            if (1 ==  editType) {
                if (treeItem is BasicItem) {
                    findViewById<TextView>(R.id.title).text = "修改特点"
                    // Unchanged text closes the editor without calling updateRoleBasic.
                    if (edit_text_trait!!.text.toString() == treeItem.data.bscValue) {
                        dismiss()
                        return@setOnClickListener
                    }
                    /**
                     * 更新特点
                     */
                    roleInfoVM .updateRoleBasic(treeItem, edit_text_trait!!.text.toString())
                    dismiss()
                }
            } else {
                if (treeItem is BasicTypeItem) {
                    /**
                     * 增加一个特点
                     */
                    val newBasic = RoleInfo.Basic()
                    // The new entry takes its bscType from the group it is added to, so its type
                    // matches the group passed to addRoleBasic.
                    newBasic.bscType =  treeItem.data.bscType
                    newBasic.bscValue = edit_text_trait!!.text.toString()
                    roleInfoVM .addRoleBasic(treeItem as TreeItemGroup<*>, newBasic)
                    dismiss()
                    return@setOnClickListener
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Unregistering after dismissal stops notice type 15 from writing into this popup's field once
     * it is closed.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        EventBus.getDefault().unregister(this);
    }

    override fun getPopupHeight(): Int {
        return XPopupUtils.getWindowHeight(context)
    }


    /**
     * Runs on the main thread, so the EditText can be set directly; for notice type 15 the field
     * is replaced with customStr, and the same event makes an open SelectPopup dismiss itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EmptyEvent) {
        when (event.noticeType) {
            15 -> {
                edit_text_trait!!.setText(event.customStr.toString() + "")
            }
            else -> {
            }
        }
    }
}
