/*
 * Shows the story name from a view model shared with the hosting activity, while the keyboard
 * resizes the window. The label updates whenever storyName changes while the view exists.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop

import com.aldetix.jingtu.common.base.BaseFragment
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.activityViewModels

import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentNewGameChatBinding
import com.aldetix.jingtu.ui.pages.both.game.newbottom.NewGameChatViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewGameChatFragment :
    BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_new_game_chat

    /**
     * Binds the existing view through requireView, so it may only be used after the view is
     * created.
     */
    private val binding by FragmentBindingDelegate { FragmentNewGameChatBinding.bind(requireView()) }

    override val keyboardMode: Int?
        get() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    private val vm: NewGameChatViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed.
        vm.storyName.observe(viewLifecycleOwner) { binding.tvStoryName.text = it }
    }

    override fun onResume() {
        super.onResume()

    }
}
