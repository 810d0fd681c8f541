package com.aldetix.jingtu.ui.pages.both

/**
 * Asks the room view model to set room state 1 when the user confirms.
 */
class UpdateRoomStateOnConfirm(private val listener: RestNotifyClickListener): (() -> Unit) {
    override fun invoke() {
        listener.activity.roomVM.updateRoomStateByGM(1)
    }
}
