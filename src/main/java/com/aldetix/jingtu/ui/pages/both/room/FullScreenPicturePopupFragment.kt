/*
 * A bottom-anchored dialog shown over a full-screen picture that offers to save it and, when
 * opened with a nonzero enterMode, to send it into the room chat. It gets the save action and the
 * opened picture file from a FullScreenPictureViewModel shared with its host activity, so that
 * state must already be set by whatever opened the picture. After the view exists, initView reads
 * the "imageUri" and "enterMode" arguments and wires the two rows.
 */
package com.aldetix.jingtu.ui.pages.both.room

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureViewModel

/**
 * 查看大图后的popup
 * 用户可选择将其存入本地或发送到聊天室中
 */
class FullScreenPicturePopupFragment : BaseDialogFragment(true) {

    /**
     * Scoped to the activity, so this is the same instance the activity and its other fragments
     * get; the cast needs the fragment to be attached when first used.
     */
    private val fullScreenPictureVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(FullScreenPictureViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val layoutView = inflater.inflate(R.layout.fragment_fullscreen_picture_popup, container, false)
        // The window is sized after inflation to full width and content height, and pinned to the
        // bottom edge.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.attributes.gravity = Gravity.BOTTOM
        }
        return layoutView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView dereferences view with !!, so it can only run from this point on.
        initView()
    }

    fun initView() {
        // The uri is only checked for presence; the save itself uses whatever picture the
        // ViewModel holds.
        val uri = arguments?.getString("imageUri")
        // Missing arguments give 0, and so does a missing key, which hides the send row.
        val enterMode = arguments?.getInt("enterMode") ?: 0
        if (enterMode == 0) {
            view!!.findViewById<LinearLayout>(R.id.layout_show).visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.layout_show).visibility = View.VISIBLE
        }
        view!!.findViewById<LinearLayout>(R.id.layout_save).setOnClickListener {
            // The dialog closes whether or not a save was started.
            if (uri != null) {
                fullScreenPictureVM.savePicture()
            }
            dismiss()
        }
        view!!.findViewById<LinearLayout>(R.id.layout_show).setOnClickListener {
            if (activity is RoomActivity) {
                val file = fullScreenPictureVM.openedPictureFile
                if (file != null) {
                    val fileUri = Uri.fromFile(file)
                    val roomActivity = activity as RoomActivity
                    roomActivity.sendPicture(fileUri)
                }
            }
            dismiss()
        }
    }
}
