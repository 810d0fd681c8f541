/*
 * Binds FragmentAgreementBinding to the fragment's current root view each time it is invoked.
 */
package com.aldetix.jingtu.ui.pages.both.start

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.aldetix.jingtu.databinding.FragmentAgreementBinding

class AgreementViewBindingProvider(private val fragment: Fragment) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or its view
        // is destroyed.
        val view = fragment.requireView()
        // The receiver is null because the generated bind(View) method is static.
        return view.run { FragmentAgreementBinding::class.java.getMethod("bind",
            View::class.java).invoke(null, view
        ) as FragmentAgreementBinding }

    }
}
