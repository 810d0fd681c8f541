package com.aldetix.jingtu.ui.viewmodel.home

class RoomInfoResponseFetcher(private val job: RoomInfoJoinJob, val roomPassword : String){
    /**
     * Joins by room info with the password given here.
     */
    suspend operator fun invoke() =
        job.viewModel.repo.userIntoRoomByRoomInfo(job.roleInfo,job.roomInfo,roomPassword)
}
