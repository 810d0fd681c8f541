package com.aldetix.jingtu.ui.pages.both.game.music;

/**
 * Declares the one method a Dagger component uses to inject GmMusicListContainerFragment.
 */
public interface GmMusicListContainerFragment_GeneratedInjector {
  void injectGmMusicListContainerFragment(GmMusicListContainerFragment gmMusicListContainerFragment);
}
