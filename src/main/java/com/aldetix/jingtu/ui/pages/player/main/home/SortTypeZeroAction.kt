/*
 * Sets the home view model's sort type to 0 when invoked.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

internal class SortTypeZeroAction(
    private val fragment: UsHomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.vm.sortType = 0
    }
}
