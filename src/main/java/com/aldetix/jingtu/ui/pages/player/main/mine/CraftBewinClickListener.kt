/*
 * Handles a click on the BEWIN craft entry of UserMineFragment by finding the saved craft role in
 * the craft view model, then either prompting for a role or opening CraftFragment for it.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftFragment
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftSelectRoleDialog
import com.aldetix.jingtu.utils.SpUtil

/**
 * desc   : BEWIN 角色制作
 */
internal class CraftBewinClickListener(private val fragment: UserMineFragment) : View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {

        // Yields null when no role in the list has the id stored in SpUtil.roleIdByCraft,
        // including when the list is empty.
        val roleInfo = fragment
            .craftVm.roleList.firstOrNull { it.rolId == SpUtil.roleIdByCraft }

        if (roleInfo == null) {
            "请选择角色".let { msg ->
                CraftSelectRoleDialog.getInstance(msg, "BEWIN").apply {
                    // The confirm listener only closes the dialog.
                    setConfirmListener {
                        dismiss()
                    }
                }.show(fragment.childFragmentManager)
            }
        } else {

            // CraftFragment is shown only from this callback, with the card it receives.
            fragment.craftVm.searchRoleInfoCardByCraft(roleInfo) {
                CraftFragment.getInstance(roleInfo, it, "BEWIN")
                    .show(fragment.parentFragmentManager)
            }

        }

    }
}
