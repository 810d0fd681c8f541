/*
 * Shows a grid of three room actions and dispatches taps by position. The first tap target opens a
 * private-chat dialog in this fragment's child fragment manager and then asks the shared
 * GamePagesViewModel to hide every bottom menu and the keyboard. The second and third hand off to
 * the hosting RoomActivity to pick a photo or start the camera. The view model comes from the
 * activity's store, so its state is shared with the activity and its other fragments.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottommenu

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.databinding.FragmentRoomBottomMenuBinding
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.BottomMenuAdapter
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.BottomMenuItem
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat.PrivateChatFragment
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel

class BottomMenuFragment : BaseFragment() {

    private lateinit var binding: FragmentRoomBottomMenuBinding
    override val layoutId: Int? = R.layout.fragment_room_bottom_menu

    /**
     * Resolved lazily from the activity's ViewModelStore, so it is the same instance the activity
     * and sibling fragments see. The cast fails if this is read while the fragment has no
     * activity.
     */
    private val roomPagesVM: GamePagesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)
            .get(GamePagesViewModel::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomBottomMenuBinding.bind(view)
        // The order here is the contract for the click handler below, which switches on position.
        // Reordering or inserting an entry must be mirrored in that when block.
        val list = arrayListOf(
            BottomMenuItem(R.drawable.icon_secret_talk, "选择聊天对象"),
            BottomMenuItem(R.drawable.icon_photo, "图片"),
            BottomMenuItem(R.drawable.icon_camera, "拍摄")
        )
        val adapter = BottomMenuAdapter(list)
        binding.rvBottomMenu.apply {
            // Four columns with three entries leaves the single row with one empty cell.
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            when(position) {
                0 -> {
                    //私聊
                    PrivateChatFragment.getInstance()
                        .show(childFragmentManager, "private_chat")
                    roomPagesVM.hideAllBottomMenuAndKeyboard()
                }
                1 -> {
                    //从相册选择图片
                    (activity as? RoomActivity)?.choosePhoto(1)
                }
                2 -> {
                    //从相机拍照
                    (activity as? RoomActivity)?.startCamera(1)
                }
            }
        }
    }
}
