/*
 * Shows a GM workbench screen whose tappable blocks each navigate, through generated navigation
 * directions, to a work plan, work order, online order or other-GM list destination. When the view
 * is created, initView first sets the third block's visibility from the cached user info and then
 * wires the click listeners. Both steps reach the views through the lazily bound view binding. The
 * stored user id is passed to the two order destinations. Back presses and the title's back button
 * both navigate up.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGmWorkBenchBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GmWorkBenchFragment : BaseFragment() {

    @Inject lateinit var local: GameInfoLocalStorage

    /**
     * The binding is built from requireView, so it may only be touched after the view exists,
     * which holds for initView and the click handlers.
     */
    private val binding: FragmentGmWorkBenchBinding by FragmentBindingDelegate(
        { FragmentGmWorkBenchBinding.bind(requireView()) }
    )

    override val layoutId: Int
        get() = R.layout.fragment_gm_work_bench

    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    fun initViews(){
        // The third block is only shown to official GMs above level 3
        SpUtil.getInstance().userInfoModel?.officialGmLevel?.let {
            // When the user info or its level is null, the block keeps the visibility set in the
            // layout; a level of 3 hides it and a level of 4 shows it.
            binding.layoutThirdBlock.visibility = if (it > 3) View.VISIBLE else View.GONE
        }
    }

    private fun setClicks() {
        binding.layoutLeftBlock.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                findNavController().navigate(
                    GmWorkBenchFragmentDirections.actionGmWorkBenchFragmentToGmWorkPlanFragment()
                )
            }
        })

        binding.layoutRightBlock.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // The id is read when the block is tapped, not when the listener is set, so it
                // uses whatever SpUtil holds at that moment, paired with a fixed label string.
                findNavController().navigate(
                    GmWorkBenchFragmentDirections.actionGmWorkBenchFragmentToGmWorkOrderFragment(
                        SpUtil.getInstance().id,"我"
                    )
                )
            }
        })

        binding.layoutGmWorkOnline.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                findNavController().navigate(
                    GmWorkBenchFragmentDirections.actionGmWorkBenchFragmentToGmWorkOnlieOrderFragment(
                        SpUtil.getInstance().id,"我"
                    )
                )
            }
        })

        binding.layoutThirdBlock.setOnClickListener(object : View.OnClickListener{
            @SingleClick
            override fun onClick(v: View) {
                findNavController().navigate(
                    GmWorkBenchFragmentDirections.actionGmWorkBenchFragmentToOtherGmListFragment()
                )
            }
        })

        // This mirrors onBackPressed, so the title bar's back button and the system back action
        // leave the screen the same way.
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }

    }
}
