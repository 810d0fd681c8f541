/*
 * Converts one OfficialTimeList response entry into an OfficialTimeModel by copying its date,
 * vacation and week-number fields one to one.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import com.aldetix.jingtu.data.dto.response.OfficialTimeList
import com.aldetix.jingtu.data.mapper.Mapper
import javax.inject.Inject

class OfficialListResp2ModelMapper @Inject constructor() :
  Mapper<OfficialTimeList, OfficialTimeModel> {

  override fun map(input: OfficialTimeList): OfficialTimeModel {
    return convert2Model(input)
  }

  /**
   * No field is transformed, validated or defaulted here.
   */
  private fun convert2Model(officialListResp: OfficialTimeList): OfficialTimeModel {
    return OfficialTimeModel(
      sviDate = officialListResp.sviDate,
      sviVacation = officialListResp.sviVacation,
      sviWeekNum = officialListResp.sviWeekNum,
    )
  }
}
