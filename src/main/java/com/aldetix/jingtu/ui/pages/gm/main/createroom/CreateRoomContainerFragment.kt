/*
 * Hosts the create-room flow in a dialog fragment whose back handling walks the child navigation
 * stack. On setup it watches the close signal on the activity-scoped MainPagesViewModel and
 * dismisses itself when that signal fires. While the app reports being in a game, it also asks the
 * shared CreateRoomViewModel to load room info for editing. Both view models are scoped to the
 * activity, so other screens in it share these instances.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint
class CreateRoomContainerFragment : BaseSimpleDialogFragment() {
    companion object {
        fun getInstance() = CreateRoomContainerFragment()
    }

    private val layoutId = R.layout.fragment_create_room_container
    private var dialogType = 0
    private val statusBarColor = Color.WHITE

    private val mainPagesVM: MainPagesViewModel by activityViewModels()

    private val createRoomVM: CreateRoomViewModel by activityViewModels()

    override fun getLayoutId(): Int = layoutId

    override fun getDialogType(): Int = dialogType

    fun getStatusBarColor(): Int? = statusBarColor


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The close signal is observed once per this fragment. dismissAllowingStateLoss avoids an
        // exception if the signal arrives after state has been saved.
        mainPagesVM.toCloseCreateRoomFragment.runOnce(this) {
            dismissAllowingStateLoss()
        }
        // Edit mode is chosen from the global in-game flag, not from a fragment argument.
        if (App.instance.isInGame) {
            createRoomVM.initRoomInfoToEdit()
        }
    }

    // Navigates up in the child nav host; closes the dialog when already at its start page
    private var onBackPressed = {
        childFragmentManager.fragments.single().findNavController().let {
            // navigateUp returns false at the child start destination, and that is when the whole
            // dialog closes. The single() call before it throws unless exactly one child fragment
            // exists.
            if (!it.navigateUp()) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getOnBackPressed(): () -> Unit = onBackPressed

    /**
     * getOnBackPressed returns whatever lambda is current, so a replacement only affects callers
     * that fetch it afterwards.
     */
    fun setOnBackPressed(callback: () -> Unit) {
        onBackPressed = callback
    }


}
