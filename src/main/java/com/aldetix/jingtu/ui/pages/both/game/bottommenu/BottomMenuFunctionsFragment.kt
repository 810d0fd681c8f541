/*
 * Shows a grid of chat actions under a game room and routes each tap to choosing a private chat
 * partner or to sending a picture from the gallery or camera. Each picture path asks for a
 * permission first, then starts a result launcher registered in onAttach. Any returned Uri is
 * passed to the activity-scoped RoomChatViewModel's sendPicture.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentRoomBottomMenuBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat.PrivateChatFragment
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.utils.activityresult.CameraResultContract
import com.aldetix.jingtu.utils.activityresult.GalleryResultContract
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class BottomMenuFunctionsFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_room_bottom_menu
    /**
     * Binds lazily to the already inflated layout, so it can only be read while requireView
     * succeeds.
     */
    private val binding: FragmentRoomBottomMenuBinding by FragmentBindingDelegate {
        FragmentRoomBottomMenuBinding.bind(requireView())
    }
    /**
     * Both view models are scoped to the host activity, so their state is shared with other
     * fragments there.
     */
    private val gamePagesVM: GamePagesViewModel by activityViewModels()
    private val chatVM: RoomChatViewModel by activityViewModels()

    /**
     * Set in onAttach; reading them before that throws, because they are lateinit.
     */
    private lateinit var galleryLauncher: ActivityResultLauncher<Unit>
    private lateinit var cameraLauncher: ActivityResultLauncher<Unit>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Result callers must be registered before the fragment is created, so registration
        // happens here; a null Uri sends nothing.
        galleryLauncher = registerForActivityResult(GalleryResultContract()) { uri: Uri? ->
            uri?.let { chatVM.sendPicture(it) }
        }
        cameraLauncher = registerForActivityResult(CameraResultContract()) { uri: Uri? ->
            uri?.let { chatVM.sendPicture(it) }
        }
    }

    private fun toGallery() {
        // The picker opens only if the storage read permission is granted; otherwise a toast is
        // shown.
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) galleryLauncher.launch(Unit)
                else showToast("需要打开读取权限才能使用~")
            }
    }

    private fun toCamera() {
        // Same flow for the camera, but a refusal shows no toast.
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) cameraLauncher.launch(Unit)
            }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The list order sets the click positions handled below (0 private chat, 1 gallery, 2
        // camera), so reordering it means editing the when block too.
        val list = arrayListOf(
            BottomMenuItem(R.drawable.icon_secret_talk, "选择聊天对象"),
            BottomMenuItem(R.drawable.icon_photo, "图片"),
            BottomMenuItem(R.drawable.icon_camera, "拍摄"),
        )
        val adapter = BottomMenuAdapter(list)
        binding.rvBottomMenu.apply {
            // Four columns for three items leaves one empty cell in the row.
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            // Guarded against fast repeated taps by the SingleClick aspect
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (position) {
                    0 -> {
                        // Shown through childFragmentManager, so it belongs to this fragment; the
                        // bottom panels and keyboard are then hidden.
                        PrivateChatFragment.getInstance().show(childFragmentManager, "private_chat")
                        gamePagesVM.hideAllBottomMenuAndKeyboard()
                    }

                    1 -> toGallery()
                    2 -> toCamera()
                }
            }
        })
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Removes the adapter while the view is torn down, so the RecyclerView no longer refers to
        // it.
        binding.rvBottomMenu.adapter = null
    }
}
