/*
 * Shows a story's title, author, creation date and description. The title and description come
 * from the RoomInfoResp passed in the "roomInfo" argument. The author and date are read from the
 * injected GameInfoLocalStorage, so both sources must describe the same story for the dialog to
 * agree with itself. initData must run before initViews because roomInfoResp is lateinit.
 */
package com.aldetix.jingtu.ui.pages.player.room.other

import com.example.common_base.base.BaseDialogFragment
import android.os.Bundle
import android.view.View
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.DialogStoryInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoryInfoDialog : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_story_info
    override val dialogType: Int = 1

    @Inject
    lateinit var local: GameInfoLocalStorage
    private lateinit var roomInfoResp: RoomInfoResp
    private val binding by viewBinding<DialogStoryInfoBinding>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
    }

    private fun initData() {
        roomInfoResp = requireArguments().getSerializable("roomInfo") as RoomInfoResp
    }

    private fun initViews() {
        with(binding) {
            tvStoryTitle.text = roomInfoResp.styName
            tvStoryAuthor.text = "作者: ${local.gameInfoModel.storyInfoModel.styAuthor}"
            // Formats yyyyMMdd as yyyy-MM-dd
            val styDate = local.gameInfoModel.storyInfoModel.styDate
            // styDate must hold at least eight characters, or substring throws; for example
            // abcdefgh becomes abcd-ef-gh.
            val date = "${styDate.substring(0, 4)}-${styDate.substring(4, 6)}-${styDate.substring(6, 8)}"
            tvStoryDate.text = "创作日期: $date"
            // A null description falls back to a fixed placeholder text.
            tvStoryDetail.text = roomInfoResp.styDesc ?: "无"
        }
    }

    companion object {
        fun getInstance(roomInfoResp: RoomInfoResp): StoryInfoDialog {
            return StoryInfoDialog().apply {
                setArguments(
                    "roomInfo" to roomInfoResp
                )
            }
        }
    }
}
