/*
 * Sets the home view model's sort type to 1 when invoked.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

internal class SortTypeOneAction(
    private val fragment: UsHomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.vm.sortType = 1
    }

}
