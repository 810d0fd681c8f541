/*
 * A no-argument callback that closes the new-notice dialog and then opens the notice page from the
 * home fragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.aldetix.jingtu.ui.pages.both.main.callboard.NewNoticeDialogFragment

internal class NoticeDialogDismissAction(
    private val dialog: NewNoticeDialogFragment,
    private val fragment: UsHomeFragment
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        fragment.toNoticeFragment()
    }

}
