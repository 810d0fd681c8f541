/*
 * Sends a player report to the api. The request's fields and the current user and room ids are
 * packed into one JSON body.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.request.ReportPlayerRequest
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

suspend fun RoleInfoRepo.reportPlayerCall(report: ReportPlayerRequest): TrpgNetworkResponse<EmptyNetworkResponse> {
    // Passing true keeps the keys in insertion order, so the body is serialised in the order the
    // fields are put.
    val body = JSONObject(true).apply {
        put("gfiHead", report.gfiHead)
        put("gfiType", report.gfiType)
        put("gfiName", report.gfiName)
        put("gfiDesc", report.gfiDesc)
        put("gfiTargetUsrId", report.gfiTargetUsrId)
        put("gifTargetRolId", report.gifTargetRolId)

        put("usrId", spUtil.getId())
        put("romId", local.gameInfoModel.roomInfoModel.romId)
    }.let {
        TrpgRequestBody.create(it)
    }

    return api.reportPlayer(body)
}
