/*
 * A singleton repository that reads room data from the locally stored game info; it exposes the
 * current room's mod flag.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.network.services.TrpgApi

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoomInfoRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
): BaseRepo() {

    /**
     * 获取当前房间的mod_flag
     */
    fun getRoomModFlag(): String {
        // This is read on each call, so it reflects whatever room info is stored at that moment.
        return local.gameInfoModel.roomInfoModel.modFlag
    }

}
