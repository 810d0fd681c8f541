/*
 * Returns the same wrapped fragment on every call, as an owner producer.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
