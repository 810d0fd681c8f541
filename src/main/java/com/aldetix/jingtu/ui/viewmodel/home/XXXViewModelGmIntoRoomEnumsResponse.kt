package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.net.json.response.CommonResponseJson

class XXXViewModelGmIntoRoomEnumsResponse(private val job: XXXViewModelGmIntoRoomJob) {

    /**
     * Of the shared job, only roomInfo is read for this request.
     */
    suspend operator fun invoke(): CommonResponseJson {
        return job.model.repo.searchRoomInfoEnumList(job.roomInfo)
    }
}
