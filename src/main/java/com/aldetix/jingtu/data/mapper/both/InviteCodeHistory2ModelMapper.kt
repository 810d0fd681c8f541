package com.aldetix.jingtu.data.mapper.both

import com.aldetix.jingtu.data.dto.response.InviteCodeDetailResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.InviteCodeDetailModel
import javax.inject.Inject

class InviteCodeHistory2ModelMapper @Inject constructor() :
    Mapper<InviteCodeDetailResp, InviteCodeDetailModel> {
    override fun map(input: InviteCodeDetailResp): InviteCodeDetailModel {
        return convert2Model(input)
    }

    private
    fun convert2Model(resp: InviteCodeDetailResp): InviteCodeDetailModel {
        // Fields pass through unchanged. isUsed is true only when drcSts is exactly "1", so
        // null or any other code maps to false.
        return InviteCodeDetailModel(
            usrId = resp.usrId,
            code = resp.drcValue,
            userNickName = resp.usrNickName,
            userPhone = resp.usrMobileno,
            isUsed = resp.drcSts == "1",
        )
    }
}
