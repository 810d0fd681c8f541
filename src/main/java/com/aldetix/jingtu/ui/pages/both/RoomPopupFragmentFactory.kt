/*
 * Function object that returns a new RoomBottomPopupFragment on each invocation, so no instance is
 * shared.
 */
package com.aldetix.jingtu.ui.pages.both

import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomBottomPopupFragment

object RoomPopupFragmentFactory: () -> RoomBottomPopupFragment {

    override fun invoke(): RoomBottomPopupFragment = RoomBottomPopupFragment()
}
