/*
 * Wraps a fragment as a no-argument function that returns it.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import androidx.fragment.app.Fragment

/**
 * 你是谁？本尊。
 * @property fragment Fragment
 */
class FragmentSelfProvider(private val fragment: Fragment) :
    () -> Fragment {
    /**
     * Returns the same instance it was constructed with.
     */
    override fun invoke(): Fragment = fragment
}
