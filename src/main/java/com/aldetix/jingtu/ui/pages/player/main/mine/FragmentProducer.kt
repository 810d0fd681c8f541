/*
 * Returns the same fragment it was built with, on every call.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke() = fragment
}
