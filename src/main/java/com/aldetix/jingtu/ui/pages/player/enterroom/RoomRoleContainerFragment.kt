/*
 * A dialog that hosts the room-role screens and closes itself on back press or when the
 * activity-scoped MainPagesViewModel emits on toCloseRoomRoleFragment. Both paths call
 * dismissAllowingStateLoss, so closing still works after state has been saved.
 */
package com.aldetix.jingtu.ui.pages.player.enterroom

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel

class RoomRoleContainerFragment: BaseDialogFragment() {

    /**
     * Scoped to the activity, so other screens in the same activity share this instance and can
     * trigger the close; it must first be read after the fragment is attached.
     */
    private val mainPagesVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
    }
    override val layoutId: Int = R.layout.fragment_enter_room_container
    override var onBackPressed = {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the listener ends when the dialog's view is destroyed.
        mainPagesVM.toCloseRoomRoleFragment.runOnce(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun getInstance(): RoomRoleContainerFragment {
            return RoomRoleContainerFragment()
        }
    }
}
