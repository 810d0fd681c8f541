package com.aldetix.jingtu.ui.pages.both.game.music.list;

/**
 * Declares the one method a Dagger component uses to inject BaseGmMusicListFragment.
 */
public interface BaseGmMusicListFragment_GeneratedInjector {
  void injectBaseGmMusicListFragment(BaseGmMusicListFragment baseGmMusicListFragment);
}
