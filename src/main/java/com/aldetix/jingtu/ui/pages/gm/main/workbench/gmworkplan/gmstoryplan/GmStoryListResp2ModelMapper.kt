/*
 * Turns an OfficialStoryInfoResp into a GmStoryPlanModel by passing response fields into the
 * model's constructor by name; map simply delegates to the private convert2Model.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan

import com.aldetix.jingtu.data.dto.response.OfficialStoryInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import javax.inject.Inject

class GmStoryListResp2ModelMapper @Inject constructor() :
    Mapper<OfficialStoryInfoResp, GmStoryPlanModel> {
    override fun map(input: OfficialStoryInfoResp): GmStoryPlanModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: OfficialStoryInfoResp): GmStoryPlanModel {
        // Fourteen fields are passed through as they are, with nothing converted, defaulted or
        // checked here.
        return GmStoryPlanModel(
           styId = resp.styId,
            styName = resp.styName,
            styHead = resp.styHead,
            styRealName = resp.styRealName,
            modFlag = resp.modFlag,
            styTypeName = resp.styTypeName,
            styLevel = resp.styLevel,
            stySts = resp.stySts,
            msoId = resp.msoId,
            styDesc = resp.styDesc,
            styDate = resp.styDate,
            modName = resp.modName,
            styMobile = resp.styMobile,
            styStar = resp.styStar,
        )
    }

}
