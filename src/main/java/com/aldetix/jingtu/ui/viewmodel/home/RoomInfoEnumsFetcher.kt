package com.aldetix.jingtu.ui.viewmodel.home

class RoomInfoEnumsFetcher(private val job: RoomInfoJoinJob){
    /**
     * Uses the room info held by the job.
     */
    suspend operator fun invoke() =
        job.viewModel.repo.searchRoomInfoEnumList(job.roomInfo)
}
