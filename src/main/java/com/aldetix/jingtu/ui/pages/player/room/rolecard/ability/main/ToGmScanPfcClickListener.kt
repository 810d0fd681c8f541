/*
 * Click listener that opens the GmScanPfc page through the role ability fragment's route.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

/**
 * 去GmScanPfc页面
 * @property fragment RoleAbilityFragment
 */
private class ToGmScanPfcClickListener(private val fragment: RoleAbilityFragment) :
    View.OnClickListener {
    @SingleClick
    override fun onClick(it: View) {
        // Navigation is delegated entirely to the fragment's route object.
        fragment.route.toGmScanPfcFragment()
    }
}
