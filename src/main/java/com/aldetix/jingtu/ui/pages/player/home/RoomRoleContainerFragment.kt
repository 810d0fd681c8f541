/*
 * A dialog fragment that inflates fragment_enter_room_container and closes itself in two ways: on
 * back press, or when the activity-scoped view model sets closeRoomRoleFragment to true. When its
 * view is torn down, it also removes whatever fragment sits in fragment_nav_host_room_role.
 */
package com.aldetix.jingtu.ui.pages.player.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel

class RoomRoleContainerFragment : BaseDialogFragment(true) {

    /**
     * Taken from the activity's ViewModelStore, so every fragment of the same activity shares this
     * instance. The cast throws if the activity is not a ViewModelStoreOwner.
     */
    val xxxVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java)
    }

    /**
     * Dismissing with state loss allowed means a back press arriving after onSaveInstanceState
     * does not throw.
     */
    override var onBackPressed: () -> Unit = {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_enter_room_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and is not stacked
        // again on each view recreation.
        xxxVM.closeRoomRoleFragment.observe(viewLifecycleOwner) {
            if (it) {
                dismiss()
                // Resets the flag after dismissing, because LiveData hands its latest value to new
                // observers and a stale true would close the next instance at once.
                xxxVM.closeRoomRoleFragment.value = false
            }
        }
    }

    override fun onDestroyView() {
        // Removes the fragment in fragment_nav_host_room_role as the view goes away. Nothing is
        // removed if no such fragment is found.
        activity?.let {
            val child = fragmentManager?.findFragmentById(R.id.fragment_nav_host_room_role)
            if (child != null) {
                it.supportFragmentManager.beginTransaction().remove(child).commitAllowingStateLoss()
            }
        }
        super.onDestroyView()
    }
}
