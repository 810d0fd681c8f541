/*
 * Handles a click on the SAS_WZZF craft entry the same way as the BEWIN one, but reads the saved
 * role id from SpUtil.roleIdByCraftSs and passes "SAS_WZZF" as the tag.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftFragment
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftSelectRoleDialog
import com.aldetix.jingtu.utils.SpUtil

/**
 * desc   : SAS_WZZF 角色制作
 */
internal class CraftSasClickListener(private val fragment: UserMineFragment) : View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {

        // Null here, including for an empty role list, sends the user to the selection dialog
        // instead of the craft page.
        val roleInfo = fragment.craftVm.roleList
            .firstOrNull { it.rolId == SpUtil.roleIdByCraftSs }

        if (roleInfo == null) {
            "请选择角色".let { msg ->
                CraftSelectRoleDialog.getInstance(msg, "SAS_WZZF").apply {
                    setConfirmListener {
                        dismiss()
                    }
                }.show(fragment.childFragmentManager)
            }
        } else {
            // The craft page opens in the parent fragment manager only once this lookup calls
            // back.
            fragment.craftVm.searchRoleInfoCardByCraft(roleInfo) {
                CraftFragment.getInstance(roleInfo, it, "SAS_WZZF")
                    .show(fragment.parentFragmentManager)
            }
        }

    }
}
