/*
 * A dialog fragment that shows the enter-room container layout and shares the activity-scoped main
 * pages view model with other pages. Pressing back dismisses it.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class EnterRoomContainerFragment : BaseDialogFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_enter_room_container
    override val dialogType: Int = 0
    private val mainPagesVM: MainPagesViewModel by activityViewModels()

    override var onBackPressed: () -> Unit = {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    companion object {
        /**
         * Each read of instance builds a new fragment, so callers never get a shared dialog
         * object.
         */
        val instance: EnterRoomContainerFragment
            get() = EnterRoomContainerFragment()
    }
}
