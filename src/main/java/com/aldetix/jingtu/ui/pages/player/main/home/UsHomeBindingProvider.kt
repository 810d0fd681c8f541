package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.aldetix.jingtu.databinding.FragmentUsHomeNewBinding

/**
 * Invoke only while the fragment's view exists, since requireView throws otherwise; each call
 * binds again.
 */
class UsHomeBindingProvider(private val fragment: Fragment) : Function0<ViewBinding> {
    // Binds the fragment's existing view through the generated static bind(View) method
    override fun invoke(): ViewBinding = FragmentUsHomeNewBinding::class.java.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as FragmentUsHomeNewBinding
}
