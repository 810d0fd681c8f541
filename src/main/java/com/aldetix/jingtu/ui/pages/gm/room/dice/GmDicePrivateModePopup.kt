package com.aldetix.jingtu.ui.pages.gm.room.dice

import android.view.View

import androidx.fragment.app.Fragment

import com.aldetix.jingtu.ui.customview.fragment.SingleSelectionPopup

class GmDicePrivateModePopup(
    private val fragment: Fragment,
    private val gmDiceViewModel: GmDiceViewModel
) : SingleSelectionPopup(fragment.requireContext(), 2) {
    override fun show(anchorView: View, leftOff: Int, topOff: Int) {
        super.show(anchorView, leftOff, topOff)
        // The highlighted row follows selectedChatModePosition until the fragment's view is
        // destroyed, which removes this observer.
        gmDiceViewModel.selectedChatModePosition.observe(fragment.viewLifecycleOwner) {
            popupAdapter.setSelected(it)
        }
    }
}
