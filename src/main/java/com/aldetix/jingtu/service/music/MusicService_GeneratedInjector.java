/*
 * Declares a single method that takes a MusicService and returns nothing.
 */
package com.aldetix.jingtu.service.music;

public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
