package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.net.json.response.CommonResponseJson

class XXXViewModelGmIntoRoomResponse(private val job: XXXViewModelGmIntoRoomJob) {

    /**
     * Of the shared job, only roomInfo is sent to the repository.
     */
    suspend operator fun invoke(): CommonResponseJson {
        return job.model.repo.gmIntoRoom(job.roomInfo)
    }
}
