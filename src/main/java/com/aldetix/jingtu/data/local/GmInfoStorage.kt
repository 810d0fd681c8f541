/*
 * Keeps GM work-plan data in memory for the app's lifetime: the work dates, nested plan lists, and
 * separate official, story and shop plan lists. All of them start empty and can be reassigned.
 */
package com.aldetix.jingtu.data.local

import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.GmWorkPlanModel
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.OfficialTimeModel
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan.GmShopPlanModel
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GmInfoStorage @Inject constructor() {
    var gmWorkDateList: MutableList<OfficialTimeModel> = mutableListOf()
    /**
     * Each outer entry holds its own list of plans.
     */
    var gmWorkItemList: MutableList<MutableList<GmWorkPlanModel>> = mutableListOf()
    var gmWorkOfficialList: MutableList<GmWorkPlanModel> = mutableListOf()
    var gmWorkStorylList: MutableList<GmStoryPlanModel> = mutableListOf()
    var gmWorkShoplList: MutableList<GmShopPlanModel> = mutableListOf()
}
