/*
 * A no-argument callback that closes the notice-with-image dialog and then opens the notice page
 * from the home fragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.aldetix.jingtu.ui.pages.both.main.callboard.NewNoticeWithImageDialogFragment

internal class NoticeImageDialogDismissAction(
    private val dialog: NewNoticeWithImageDialogFragment,
    private val fragment: UsHomeFragment
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        fragment.toNoticeFragment()
    }

}
