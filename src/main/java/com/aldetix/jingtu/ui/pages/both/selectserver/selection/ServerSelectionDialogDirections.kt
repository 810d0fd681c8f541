/*
 * Exposes the graph's global action to the select-server fragment under this dialog's name, by
 * delegating to NavSelectServerDirections.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.selection

import androidx.navigation.NavDirections

import com.aldetix.jingtu.NavSelectServerDirections

class ServerSelectionDialogDirections private constructor() {
    companion object {
        fun actionGlobalSelectServerFragment(): NavDirections =
            NavSelectServerDirections.actionGlobalSelectServerFragment()
    }
}
