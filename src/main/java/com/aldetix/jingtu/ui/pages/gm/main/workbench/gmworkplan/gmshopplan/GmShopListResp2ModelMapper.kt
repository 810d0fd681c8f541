/*
 * Turns one shop-plan response entry into the model the list screen shows, copying id, name, head
 * image, coordinates, province, city, address and state unchanged.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan

import com.aldetix.jingtu.data.dto.response.GmShopPlanList
import com.aldetix.jingtu.data.mapper.Mapper
import javax.inject.Inject

class GmShopListResp2ModelMapper @Inject constructor() :
    Mapper<GmShopPlanList, GmShopPlanModel> {
    override fun map(input: GmShopPlanList): GmShopPlanModel {
        return convert2Model(input)
    }

    /**
     * convert response data to module data
     */
    private fun convert2Model(resp: GmShopPlanList): GmShopPlanModel {
        // Values are passed by parameter name, so reordering the model's constructor parameters
        // does not break this mapping.
        return GmShopPlanModel(
            msiId = resp.msiId,
            msiName = resp.msiName,
            msiHead = resp.msiHead,
            msiLongitude = resp.msiLongitude,
            msiLatitude = resp.msiLatitude,
            msiProvince = resp.msiProvince,
            msiCity = resp.msiCity,
            msiAddress = resp.msiAddress,
            msiStt = resp.msiStt
        )
    }
}
