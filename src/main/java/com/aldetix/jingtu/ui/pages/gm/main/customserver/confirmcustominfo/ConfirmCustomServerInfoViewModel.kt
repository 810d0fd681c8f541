/*
 * Defines the confirmation dialog's view model, which receives the GM rooms repository and the
 * room-entry repository through constructor injection and declares no members of its own.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.confirmcustominfo

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.gm.GmRoomsRepo
import javax.inject.Inject

class ConfirmCustomServerInfoViewModel @Inject constructor(
    private val repo: GmRoomsRepo,
    private val enterRoomRepo: EnterRoomRepo,
): BaseViewModel() {

}
