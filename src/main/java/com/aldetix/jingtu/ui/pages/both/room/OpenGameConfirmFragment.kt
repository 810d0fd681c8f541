/*
 * A centered confirmation dialog whose confirm button asks the activity-scoped RoomInfoViewModel
 * to set the room state to 2, which the code's own comment calls "in game", and then closes.
 * Nothing else in the dialog has a click handler, and initView is empty.
 */
package com.aldetix.jingtu.ui.pages.both.room

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.ui.viewmodel.home.RoomInfoViewModel

class OpenGameConfirmFragment : BaseDialogFragment(true) {

    /**
     * Obtained from the activity's store, so the state change goes to the same RoomInfoViewModel
     * instance the activity's other screens get.
     */
    val roomInfoVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val layoutView = inflater.inflate(R.layout.popup_open_game, container, false)
        dialog?.window?.let {
            it.attributes.gravity = Gravity.CENTER
            // Width wraps the content and height is fixed at 282dp, converted to pixels.
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, 282f.dp2px())
        }
        return layoutView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Both calls use view!!, so they must stay after view creation.
        setClicks()
    }

    // 设置所有可点击事件
    private fun setClicks() {
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            roomInfoVM.updateRoomState(2) // 修改房间状态为“游戏中..”
            dismiss()
        }
    }

    // 初始化layout中的元素
    private fun initView() {}
}
