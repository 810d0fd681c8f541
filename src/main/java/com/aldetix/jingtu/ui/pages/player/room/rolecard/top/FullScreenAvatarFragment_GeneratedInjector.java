/*
 * Declares the single method a Hilt component calls to inject a FullScreenAvatarFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top;

public interface FullScreenAvatarFragment_GeneratedInjector {
  void injectFullScreenAvatarFragment(FullScreenAvatarFragment fullScreenAvatarFragment);
}
