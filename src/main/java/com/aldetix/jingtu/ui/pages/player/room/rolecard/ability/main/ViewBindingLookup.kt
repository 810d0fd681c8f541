/*
 * Builds a FragmentRoleAbilityBinding over the fragment's existing view by calling the generated
 * static bind method reflectively.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.aldetix.jingtu.databinding.FragmentRoleAbilityBinding

/**
 * 从fragment通过反射拿到实例化后的FragmentRoleAbilityBinding
 * @property fragment Fragment
 */
class ViewBindingLookup(private val fragment: Fragment) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // The binding class is fixed, so any fragment passed in is bound with this layout.
        val vbClazz = FragmentRoleAbilityBinding::class.java
        //因为拿到的vb中bind是静态的，所以第一个参数直接传空，然后传递参数view
        val invokeObj =
            vbClazz.getMethod("bind", View::class.java).invoke(null, fragment.requireView())
        // Each call returns a fresh binding object; requireView throws if the view is not created
        // yet.
        return invokeObj as FragmentRoleAbilityBinding
    }
}
