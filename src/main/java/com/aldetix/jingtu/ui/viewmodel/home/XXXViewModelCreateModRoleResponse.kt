package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.net.json.response.CommonResponseJson

/**
 * 创建角色的结果返回
 */
class XXXViewModelCreateModRoleResponse(private val job: XXXViewModelCreateModRoleJob)  {
    /**
     * Passes the job's roomInfo, which may be null, and its roleInfo to the repository.
     */
    suspend fun invoke(): CommonResponseJson {
        return job.model.repo.createModRole(job.roomInfo,job.roleInfo)
    }
}
