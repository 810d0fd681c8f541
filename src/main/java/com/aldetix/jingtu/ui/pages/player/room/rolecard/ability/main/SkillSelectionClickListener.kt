/*
 * On click, picks a skill selection popup and passes the fragment's vm to the route method that
 * opens it; the choice depends on server type and room skill status.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil

class SkillSelectionClickListener(private val fragment: RoleAbilityFragment) : View.OnClickListener {
    @SingleClick
    override fun onClick(v: View?) {
        // On the official server, skill statuses 1 and 2 open the limited selection popup
        if(SpUtil.isOfficialServer()) {
            val status = fragment.vm.getRoomInfo().userSkillStatus
            // Any other status, such as 0 or 3, gets the unrestricted popup.
            if(status != 1 && status != 2) {
                fragment.route.toSkillSelectionPopup(fragment.vm)
                return
            } else {
                fragment.route.toSkillSelectionPopupLimit(fragment.vm)
            }
        } else {
            // Off the official server, userSkillStatus is never read.
            fragment.route.toSkillSelectionPopup(fragment.vm)
        }
    }
}
