/*
 * Shows a settings screen with two checkboxes that mirror two stored boolean flags in SpUtil, one
 * for private and one for official game mode. setClicks attaches the listeners before initViews
 * loads the stored values. That order lets a stored true fire the listener and recolor its labels.
 * A stored false leaves the box unchecked, so no change event fires and the labels keep their
 * layout colors. Every later toggle recolors the matching pair of labels and writes the new state
 * straight back to SpUtil.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.gameuimode

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGameUiModeBinding
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GameUIModeFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_game_ui_mode
    private val binding by FragmentBindingDelegate { FragmentGameUiModeBinding.bind(requireView()) }
    override val statusBarColor: Int?
        get() = Color.WHITE
    /**
     * A system back press only pops this destination off the navigation stack.
     */
    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClicks()
        initViews()
    }

    private fun initViews() {
        binding.cbPrivateMode.isChecked = SpUtil.isPrivateInOldGameMode
        binding.cbOfficialMode.isChecked = SpUtil.isOfficialInOldGameMode
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener { back() }
        val textWhite = Color.parseColor("#FFFFFF")
        val textBlack = Color.parseColor("#000000")
        // When checked, the "old" label turns white and the "new" label black, and unchecking
        // swaps them. The flag is saved on every change, with no separate confirm step.
        binding.cbPrivateMode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvPrivateOld.setTextColor(textWhite)
                binding.tvPrivateNew.setTextColor(textBlack)
            } else {
                binding.tvPrivateOld.setTextColor(textBlack)
                binding.tvPrivateNew.setTextColor(textWhite)
            }
            SpUtil.isPrivateInOldGameMode = isChecked
        }
        // Mirrors the private-mode listener for the official-mode pair of labels and its own
        // SpUtil flag.
        binding.cbOfficialMode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvOfficialOld.setTextColor(textWhite)
                binding.tvOfficialNew.setTextColor(textBlack)
            } else {
                binding.tvOfficialOld.setTextColor(textBlack)
                binding.tvOfficialNew.setTextColor(textWhite)
            }
            SpUtil.isOfficialInOldGameMode = isChecked
        }
    }
}
