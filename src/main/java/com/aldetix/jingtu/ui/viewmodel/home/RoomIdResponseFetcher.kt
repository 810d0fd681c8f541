package com.aldetix.jingtu.ui.viewmodel.home

class RoomIdResponseFetcher(private val job: RoomIdJoinJob){
    /**
     * Joins by room id, passing an empty password.
     */
    suspend operator fun invoke() =
        job.viewModel.repo.userIntoRoomByRoomId(job.roleInfo,"")
}
