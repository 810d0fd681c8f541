/*
 * Hosts the custom-server list screen inside a Navigation graph. The system back action and the
 * title bar's back button both pop the back stack with navigateUp. The class is open so subclasses
 * can reuse its layout and binding.
 */
package com.aldetix.jingtu.ui.pages.both.customserver

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentCustomServerBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
open class BaseCustomServerFragment: BaseFragment() {
    val binding: FragmentCustomServerBinding by viewBinding()
    override val layoutId = R.layout.fragment_custom_server

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClicks()
        initData()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Clearing the adapter when the view is torn down drops the RecyclerView's reference to
        // it, so a recreated view starts without the old one.
        binding.rvCustomServer.adapter=null
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
    }

    private fun initData() {

    }
}
