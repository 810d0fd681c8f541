/*
 * Builds the game chat binding from the fragment's current view by calling its bind method through
 * reflection.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.aldetix.jingtu.databinding.FragmentGameChatBinding

class ViewBindingProvider(private val thisViewBinding: Fragment) : () -> ViewBinding{
    override fun invoke(): FragmentGameChatBinding {
        val view = thisViewBinding.requireView()
        // Passing null as the receiver works because bind is static; requireView throws before the
        // view exists or after it is destroyed.
        return FragmentGameChatBinding::class.java.getMethod("bind", View::class.java).invoke(null, view) as FragmentGameChatBinding
    }
}
