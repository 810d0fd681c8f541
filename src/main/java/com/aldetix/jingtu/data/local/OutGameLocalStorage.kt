/*
 * Keeps out-of-game data in memory for the app's lifetime: invite code details, roles, stories and
 * a GmTestModel.
 */
package com.aldetix.jingtu.data.local

import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.data.model.both.InviteCodeDetailModel
import com.aldetix.jingtu.data.model.us.GmTestModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutGameLocalStorage @Inject constructor() {

    /**
     * This must be assigned before it is first read; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gmTestModel: GmTestModel
    var myInviteCodeDetails = mutableListOf<InviteCodeDetailModel>()
    var roles = mutableListOf<RoleInfoModel>()
    var myStorys = mutableListOf<StoryInfoResp>()

}
