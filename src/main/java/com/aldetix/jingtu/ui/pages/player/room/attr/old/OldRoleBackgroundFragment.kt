/*
 * Empty background page whose behaviour comes entirely from BaseFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.old

import com.aldetix.jingtu.common.base.BaseFragment

class OldRoleBackgroundFragment : BaseFragment() {
}
