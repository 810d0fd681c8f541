/*
 * A dialog fragment that shows the room status layout. It defines three room status codes. It
 * lazily gets a FullScreenPictureViewModel that is scoped to the host activity, so the instance is
 * shared with that activity.
 */
package com.aldetix.jingtu.ui.pages.both.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.ui.viewmodel.room.FullScreenPictureViewModel

class RoomStatusFragment : BaseDialogFragment(0) {
    companion object {
        /**
         * 解团
         */
        const val ROOM_STATUS_JIETUAN = 0

        /**
         * 进行中
         */
        const val ROOM_STATUS_PLAYING = 1

        /**
         * 被团
         */
        const val ROOM_STATUS_BEITUAN = 2
    }


    /**
     * The cast needs an attached activity, so this must first be read between attach and detach.
     */
    private val fullScreenPictureVM: FullScreenPictureViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(FullScreenPictureViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Uses the base class's view when it returns one; otherwise it inflates
        // fragment_room_status without attaching it to the container.
        return super.onCreateView(inflater, container, savedInstanceState)
                ?: inflater.inflate(R.layout.fragment_room_status, container, false)
    }

    /**
     * No setup beyond the base class.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
