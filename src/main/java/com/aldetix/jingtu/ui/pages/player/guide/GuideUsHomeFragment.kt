/*
 * Shows a guide dialog whose intro text scrolls in on a thread. Tapping the root interrupts that
 * thread, the exit label calls back(), and the left block calls back() and then the caller-set
 * outFunction. The binding is found by reflection on the inflated view, so it works only once
 * requireView() succeeds, from initView on.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.startAutoScroll
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGuideUsHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuideUsHomeFragment : BaseDialogFragment() {
    // Binds the already inflated view through the generated static bind(View) method
    private val binding: FragmentGuideUsHomeBinding by FragmentBindingDelegate {
        FragmentGuideUsHomeBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGuideUsHomeBinding
    }

    override val layoutId: Int = R.layout.fragment_guide_us_home

    override val dialogType: Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()

    }

    /**
     * Null until initViews runs; kept so a root tap can interrupt the scrolling.
     */
    var autoTextThread: Thread? = null
    fun initViews() {
        autoTextThread = binding.tvIntro.startAutoScroll("好了，你已经有了你的第一个角色。点击这里，用这个角色开始冒险吧！")
    }


    private fun setClicks() {
        binding.root.setOnClickListener {
            autoTextThread?.interrupt()
        }

        binding.tvExitGuide.setOnClickListener {
            back()
        }

        binding.layoutLeftBlock.setOnClickListener {
            back()
            outFunction()
        }
    }
    /**
     * Runs after back() on a left-block tap; defaults to doing nothing.
     */
    var outFunction:()->Unit = {}
    override var onBackPressed:(()->Unit)? = { dismiss() }


}
