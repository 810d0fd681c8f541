/*
 * Declares the method through which Hilt injects dependencies into a GameMembersFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop;

public interface GameMembersFragment_GeneratedInjector {
  void injectGameMembersFragment(GameMembersFragment gameMembersFragment);
}
