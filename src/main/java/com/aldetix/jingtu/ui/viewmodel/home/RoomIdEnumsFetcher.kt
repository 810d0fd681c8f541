package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp

class RoomIdEnumsFetcher(private val job: RoomIdJoinJob, private val gameInfo : RoomRoleInfoResp){
    /**
     * Loads enums for the room returned by the join reply.
     */
    suspend operator fun invoke() =
        job.viewModel.repo.searchRoomInfoEnumList(gameInfo.roomInfo)
}
