/*
 * Turns a GmOrderResp response into the GmWorkOrderModel the work-order list shows, copying every
 * field one to one. map only delegates to convert2Model.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder

import com.aldetix.jingtu.data.dto.response.GmOrderResp
import com.aldetix.jingtu.data.mapper.Mapper
import javax.inject.Inject

/**
 * 游玩批次返回GM工作台列表结果转换类
 */
class GmWorkOrderListResp2ModelMapper @Inject constructor() : Mapper<GmOrderResp, GmWorkOrderModel> {

    override fun map(input: GmOrderResp): GmWorkOrderModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: GmOrderResp): GmWorkOrderModel {
        return GmWorkOrderModel(
            mriId = resp.mriId,
            mriName = resp.mriName,
            msiId = resp.msiId,
            msiName = resp.msiName,
            msiDate = resp.msiDate,
            msiStartTime = resp.msiStartTime,
            timeTag = resp.timeTag,
            usrStayNum = resp.usrStayNum,
            usrTotalNum = resp.usrTotalNum,
            orderLevel = resp.orderLevel,
            timeName = resp.timeName,
            userList = resp.userList.toMutableList(),
            gmId = resp.gmId,
            gmNickName = resp.gmNickName,
            msoId = resp.msoId,
            msiType = resp.msiType,
        )
    }
}
