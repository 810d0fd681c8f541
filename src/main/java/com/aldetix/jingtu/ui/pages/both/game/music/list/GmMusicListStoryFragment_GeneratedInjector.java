package com.aldetix.jingtu.ui.pages.both.game.music.list;

/**
 * Declares the one method a Dagger component uses to inject GmMusicListStoryFragment.
 */
public interface GmMusicListStoryFragment_GeneratedInjector {
  void injectGmMusicListStoryFragment(GmMusicListStoryFragment gmMusicListStoryFragment);
}
