package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.aldetix.jingtu.databinding.FragmentGmMineBinding

class ViewBindingProducer(private val fragment: Fragment) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val viewBindingClass: Class<*>  = FragmentGmMineBinding::class.java
        // getMethod throws NoSuchMethodException if no public bind(View) exists.
        val viewBindingMethod = viewBindingClass.getMethod("bind", View::class.java)
        // bind is static, hence the null receiver. requireView() throws before the view exists or
        // after it is destroyed.
        return viewBindingMethod.invoke(null, fragment.requireView()) as FragmentGmMineBinding
    }
}
