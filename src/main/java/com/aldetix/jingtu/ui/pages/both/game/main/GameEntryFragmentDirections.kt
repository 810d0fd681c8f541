/*
 * Supplies typed NavDirections for leaving the game entry fragment. The first three functions
 * build argument-free actions by id for the three game graphs. The rest forward to
 * NavGameEntryDirections, so the entry fragment can also fire the global actions of its enclosing
 * graph with the same arguments.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.NavGameEntryDirections
import com.aldetix.jingtu.R

/**
 * With a private constructor nothing creates instances, and callers use only the companion
 * functions.
 */
class GameEntryFragmentDirections private constructor() {
  public companion object {
    /**
     * CheckResult lets lint flag calls whose returned directions are dropped instead of passed to
     * navigate.
     */
    @CheckResult
    public fun actionGameEntryFragmentToNavGameUsOld(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameEntryFragment_to_nav_game_us_old)

    @CheckResult
    public fun actionGameEntryFragmentToNavGameOld(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameEntryFragment_to_nav_game_old)

    @CheckResult
    public fun actionGameEntryFragmentToNavGameUsNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameEntryFragment_to_nav_game_us_new)

    /**
     * Passes datType straight through; NavGameEntryDirections builds whatever arguments the target
     * needs.
     */
    @CheckResult
    public fun actionGmGameOldFragmentToDataGameRoomFragment(datType: String): NavDirections =
        NavGameEntryDirections.actionGmGameOldFragmentToDataGameRoomFragment(datType)

    @CheckResult
    public fun actionGmGameOldFragmentToDataFragment(datType: String, modFlag: String):
        NavDirections = NavGameEntryDirections.actionGmGameOldFragmentToDataFragment(datType, modFlag)

    /**
     * This and the two global actions below take no arguments.
     */
    @CheckResult
    public fun actionPopOutOfGame(): NavDirections = NavGameEntryDirections.actionPopOutOfGame()

    @CheckResult
    public fun actionGlobalToNavRule(): NavDirections = NavGameEntryDirections.actionGlobalToNavRule()

    @CheckResult
    public fun actionGlobalToNavSupport(): NavDirections = NavGameEntryDirections.actionGlobalToNavSupport()
  }
}
