/*
 * Converts a GmInfo response item into an OtherGmModel by copying across its user id, nickname,
 * sex, head and host state. map delegates to a private helper and adds no logic of its own.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm

import com.aldetix.jingtu.data.dto.response.GmInfo
import com.aldetix.jingtu.data.mapper.Mapper
import javax.inject.Inject

class OrtherGmListResp2ModelMapper @Inject constructor() : Mapper<GmInfo, OtherGmModel> {
    override fun map(input: GmInfo): OtherGmModel {
        return convert2Model(input)
    }
    private fun convert2Model(resp: GmInfo): OtherGmModel {
        return OtherGmModel(
            resp.usrId,
            resp.usrNickName,
            resp.usrSex,
            resp.usrHead,
            resp.gmState,
        )
    }

}
