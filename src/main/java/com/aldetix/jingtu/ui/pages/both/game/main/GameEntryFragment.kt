/*
 * Acts as a routing fragment: as soon as its view is set up, it reads the saved game UI mode and
 * navigates straight to the matching game graph.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.databinding.FragmentGameEntryBinding
import com.aldetix.jingtu.utils.SpUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameEntryFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_game_entry

    private val binding by FragmentBindingDelegate<FragmentGameEntryBinding> {
        FragmentGameEntryBinding.bind(requireView())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //定向到相应的游戏页面
        val action = when (SpUtil.gameUIMode) {
            GameUIMode.GMOld -> GameEntryFragmentDirections.actionGameEntryFragmentToNavGameOld()
            GameUIMode.GMNew -> GameEntryFragmentDirections.actionGameEntryFragmentToNavGameOld()
            GameUIMode.RoleNew -> GameEntryFragmentDirections.actionGameEntryFragmentToNavGameUsNew()
            GameUIMode.RoleOld -> GameEntryFragmentDirections.actionGameEntryFragmentToNavGameUsOld()
        }
        // Runs during initView, so the user never works with this fragment itself.
        findNavController().navigate(action)
    }
}
