/*
 * Shows a dialog holding one fixed level-table image. When the base dialog calls initView, the
 * image is loaded and the title bar's back action is wired to close the dialog without checking
 * saved state.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level

import android.os.Bundle
import android.view.View
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentLevelTableBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class LevelTableFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.fragment_level_table

    override val dialogType: Int = 0

    /**
     * The lambda calls requireView(), so the binding must only be read once the fragment has a
     * view, as initView does.
     */
    private val binding: FragmentLevelTableBinding by FragmentBindingDelegate {
        FragmentLevelTableBinding.bind(requireView())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun initViews() {
        binding.ivLevelTable.setImageResource(R.drawable.level_table)
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            dismissAllowingStateLoss()
        }
    }

}
