package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.net.json.response.CommonResponseJson

class XXXViewModelGetRoomInfoResponse(private val job: XXXViewModelGetRoomInfoJob) {

    /**
     * Looks up the room by the job's romId only.
     */
    suspend operator fun invoke(): CommonResponseJson {
        return job.model.repo.searchRoomInfo(job.romId)
    }
}
