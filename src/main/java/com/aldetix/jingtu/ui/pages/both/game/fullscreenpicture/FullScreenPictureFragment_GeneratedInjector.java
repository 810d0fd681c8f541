/*
 * Declares the method a Dagger component implements to inject a FullScreenPictureFragment's
 * members.
 */
package com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture;

public interface FullScreenPictureFragment_GeneratedInjector {
  void injectFullScreenPictureFragment(FullScreenPictureFragment fullScreenPictureFragment);
}
