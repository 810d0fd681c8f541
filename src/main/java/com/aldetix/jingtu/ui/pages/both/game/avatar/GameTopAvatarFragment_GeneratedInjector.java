/*
 * Contract through which Hilt fills the injected fields of GameTopAvatarFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

public interface GameTopAvatarFragment_GeneratedInjector {
  void injectGameTopAvatarFragment(GameTopAvatarFragment gameTopAvatarFragment);
}
