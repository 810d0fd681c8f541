/*
 * Empty role attribute fragment that adds nothing to BaseFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.old

import com.aldetix.jingtu.common.base.BaseFragment

class OldUserRoleAttrFragment : BaseFragment() {
}
