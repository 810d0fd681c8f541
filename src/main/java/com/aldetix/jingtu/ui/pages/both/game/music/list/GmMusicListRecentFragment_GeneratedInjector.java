package com.aldetix.jingtu.ui.pages.both.game.music.list;

/**
 * Declares the one method a Dagger component uses to inject GmMusicListRecentFragment.
 */
public interface GmMusicListRecentFragment_GeneratedInjector {
  void injectGmMusicListRecentFragment(GmMusicListRecentFragment gmMusicListRecentFragment);
}
