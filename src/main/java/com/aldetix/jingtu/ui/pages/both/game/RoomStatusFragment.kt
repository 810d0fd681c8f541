/*
 * Dialog fragment that inflates the room status layout and has no view setup yet. Its companion
 * holds three room status codes, 0 to 2, for callers to compare against.
 */
package com.aldetix.jingtu.ui.pages.both.game

import android.os.Bundle
import android.view.View
import com.aldetix.jingtu.R
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class RoomStatusFragment: BaseDialogFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_room_status
    /**
     * Dialog type 0 is passed to BaseDialogFragment, which decides what the value changes.
     */
    override val dialogType: Int
        get() = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    companion object{
        const val ROOM_STATUS_JIETUAN = 0
        const val ROOM_STATUS_PLAYING = 1
        const val ROOM_STATUS_BEITUAN = 2
    }
}
