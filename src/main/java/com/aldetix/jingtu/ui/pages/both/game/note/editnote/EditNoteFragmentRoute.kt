/*
 * Navigation for the note editor: it shows a confirmation dialog before a note is deleted, and
 * leaves back handling to a callback supplied by the owner.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.editnote

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class EditNoteFragmentRoute(
    private val fm: FragmentManager,
    private val backFun: () -> Unit,
    navController: NavController? = null
) : BasePageRoute(navController) {

    fun toDeleteNoteFragment(
        onConfirmFun: () -> Unit
    ) {
        BaseConfirmDialogFragment.getInstance().apply {
            title = "操作确认"
            content = "确认删除当前笔记？"
            confirm = "删除"
            cancel = "取消"
            // The caller's callback runs before the dialog closes, so deletion happens while the
            // dialog is still attached.
            confirmListener = {
                onConfirmFun()
                dismiss()
            }
        }.show(fm)
    }

    /**
     * Back is delegated to backFun rather than the optional NavController.
     */
    override fun back() {
        backFun()
    }
}
