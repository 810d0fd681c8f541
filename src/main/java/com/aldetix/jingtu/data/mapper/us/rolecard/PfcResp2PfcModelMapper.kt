package com.aldetix.jingtu.data.mapper.us.rolecard

import com.aldetix.jingtu.data.dto.response.PfcOneResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel

import javax.inject.Inject

/**
 * 后端返回的角色性格实体转换为角色性格ui展示的model的映射器.
 */
class PfcResp2PfcModelMapper @Inject constructor()
    : Mapper<PfcOneResp, PfcModel> {

    override fun map(input: PfcOneResp): PfcModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: PfcOneResp): PfcModel {
        // pfoLevel becomes the level and pfoMark is kept as it is. pfoId and the pfo text fields
        // keep their values under the model's names.
        return PfcModel(
            rolPfoId = resp.rolPfoId
            , pfoId = resp.pfoId
            , name = resp.pfoName
            , desc = resp.pfoDesc
            , type = resp.pfoType
            , typeName = resp.pfoTypeName
            , level = resp.pfoLevel
            , pfoMark = resp.pfoMark
        )
    }
}
