/*
 * Shows a room's id in a dialog and lets the user copy it to the clipboard. A RoomInfoResp given
 * to getInstance travels through the fragment arguments under the key "roomInfo". initData reads
 * it back when initView runs, and it then feeds both the room-number text and the copy button. The
 * two share rows only show a toast.
 */
package com.aldetix.jingtu.ui.pages.player.room.other

import com.example.common_base.base.BaseDialogFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.DialogInviteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteDialog : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_invite
    override val dialogType: Int = 1

    private lateinit var roomInfoResp: RoomInfoResp
    private val binding by viewBinding<DialogInviteBinding>()

    /**
     * Order matters here: roomInfoResp is lateinit, so initData must fill it before initViews or
     * the click handlers read it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        roomInfoResp = requireArguments().getSerializable("roomInfo") as RoomInfoResp
    }

    private fun initViews() {
        binding.tvRoomNumber.text = roomInfoResp.romId
    }

    private fun setClicks() {
        // Copies romId as both the clip label and the clip text, then confirms with a toast.
        binding.tvOk.setOnClickListener {
            (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(
                    ClipData.newPlainText(
                        roomInfoResp.romId,
                        roomInfoResp.romId
                    )
                )
            "复制成功".showToast()
        }
        binding.layoutShareWx.setOnClickListener {
            "尚未开通......".showToast()
        }
        binding.layoutShareQq.setOnClickListener {
            "尚未开通......".showToast()
        }
    }

    companion object {
        /**
         * The argument key set here must match the one initData reads, or the cast there fails.
         */
        fun getInstance(roomInfoResp: RoomInfoResp): InviteDialog {
            return InviteDialog().apply {
                setArguments(
                    "roomInfo" to roomInfoResp
                )
            }
        }
    }
}
