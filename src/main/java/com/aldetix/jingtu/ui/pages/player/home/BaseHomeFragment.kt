/*
 * An open base home screen. When its view is set up, it binds fragment_us_home, calls searchRules
 * on the activity-scoped XXXViewModel and loads the title drawable into ivHomeTitle with Glide.
 */
package com.aldetix.jingtu.ui.pages.player.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.databinding.FragmentUsHomeBinding
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import kotlin.TypeCastException

/**
 * 基础的首页
 */
open class BaseHomeFragment : BaseFragment() {

    lateinit var binding: FragmentUsHomeBinding

    /**
     * Scoped to the hosting activity, so subclasses and sibling fragments share one instance;
     * throws TypeCastException if read while detached.
     */
    val xxxVM by lazy {
        ViewModelProvider(activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")).get(XXXViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_us_home


    fun setClicks(){
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding = FragmentUsHomeBinding.bind(view)

        xxxVM.searchRules()

        Glide
            .with(requireContext())
            .load(R.drawable.bg_home_title_support)
            .into(binding.ivHomeTitle)
    }


}
