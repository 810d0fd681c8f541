/*
 * Turns a GmWorkPlanList response entry into a GmWorkPlanModel by copying each field of the same
 * name unchanged, with no conversion or defaults.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import com.aldetix.jingtu.data.dto.response.GmWorkPlanList
import com.aldetix.jingtu.data.mapper.Mapper
import javax.inject.Inject

class GmWorkListResp2ModelMapper @Inject constructor(): Mapper<GmWorkPlanList, GmWorkPlanModel> {
	override fun map(input: GmWorkPlanList): GmWorkPlanModel {
		return convert2Model(input)
	}

	/**
	 * map only hands off to this method, so a new model field must be added to this call as well.
	 */
	private fun convert2Model(resp: GmWorkPlanList): GmWorkPlanModel {
		return GmWorkPlanModel(
			mgwDate = resp.mgwDate, timeTag = resp.timeTag, timeName = resp.timeName, timeValue = resp.timeValue,
			mgwStartTime = resp.mgwStartTime, mgwType = resp.mgwType, gmId = resp.gmId, mriId = resp.mriId,
			mriName = resp.mriName, msiName = resp.msiName, msiCount = resp.msiCount
		)
	}
}
