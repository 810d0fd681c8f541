package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.GameInfoData

//point 用户申请退出房间
suspend fun RoleInfoViewModel.requestUserExitRoom() =
    repo.userExitRoom(GameInfoData.gameInfo.roomInfo.romId, GameInfoData.gameInfo.roleInfo.rolId)
