package com.aldetix.jingtu.data.mapper.both

import com.aldetix.jingtu.data.dto.response.OfficialMusicResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import javax.inject.Inject

class OfficialMusicResp2ModelMapper @Inject constructor() :
    Mapper<OfficialMusicResp, OfficialMusicModel> {
    override fun map(input: OfficialMusicResp): OfficialMusicModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: OfficialMusicResp): OfficialMusicModel {
        // Copies each dmi-prefixed response field to its model field, one to one, with no
        // defaults or conversion.
        return OfficialMusicModel(
            id = resp.dmiId,
            name = resp.dmiName,
            remoteUrl = resp.dmiUrl,
            mod = resp.dmiTheme,
            scene = resp.dmiScene,
        )
    }
}
