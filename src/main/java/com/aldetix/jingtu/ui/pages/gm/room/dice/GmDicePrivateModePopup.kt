/*
 * Single-choice popup whose highlighted row follows the view model's selectedChatModePosition for
 * as long as the fragment's view lifecycle lasts.
 */
package com.aldetix.jingtu.ui.pages.gm.room.dice

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.aldetix.jingtu.ui.customview.fragment.SingleSelectionPopup

class GmDicePrivateModePopup(
    private val fragment: Fragment,
    private val gmDiceViewModel: GmDiceViewModel
) : SingleSelectionPopup(fragment.requireContext(), 2) {
    /**
     * Remembers which view lifecycle is already being observed, so showing the popup again for the
     * same view adds no second observer. A recreated view has a new owner and is observed again.
     */
    private var observedOwner: LifecycleOwner? = null
    override fun show(anchorView: View, leftOff: Int, topOff: Int) {
        super.show(anchorView, leftOff, topOff)
        // Read at show time because the fragment gets a new viewLifecycleOwner each time its view
        // is recreated.
        val owner = fragment.viewLifecycleOwner
        if (observedOwner === owner) return
        observedOwner = owner
        gmDiceViewModel.selectedChatModePosition.observe(owner) {
            popupAdapter.setSelected(it)
        }
    }
}
