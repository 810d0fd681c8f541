/*
 * Hosts the person page as a fragment that only inflates the fragment_person_container layout,
 * with newInstance giving a fresh instance that takes no arguments.
 */
package com.aldetix.jingtu.ui.pages.both.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment

class PersonContainerFragment : BaseFragment() {

    companion object {
        fun newInstance(): PersonContainerFragment {
            return PersonContainerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_person_container, container, false)
    }

}
