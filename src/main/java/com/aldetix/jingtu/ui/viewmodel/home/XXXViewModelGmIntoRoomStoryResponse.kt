package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.net.json.response.CommonResponseJson

class XXXViewModelGmIntoRoomStoryResponse(private val job: XXXViewModelGmIntoRoomJob) {

    suspend operator fun invoke(): CommonResponseJson {
        // The job is used only to reach the repository, and none of its data is sent.
        return job.model.repo.queryStoryInfo()
    }
}
