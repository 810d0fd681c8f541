/*
 * Same as FragmentOwnerProvider: returns the wrapped fragment on every call.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.fragment.app.Fragment

class FragmentOwnerProvider2(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
