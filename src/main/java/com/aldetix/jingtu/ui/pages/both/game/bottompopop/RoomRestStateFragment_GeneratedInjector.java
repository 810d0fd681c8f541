/*
 * Declares the method through which Hilt injects dependencies into a RoomRestStateFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop;

public interface RoomRestStateFragment_GeneratedInjector {
  void injectRoomRestStateFragment(RoomRestStateFragment roomRestStateFragment);
}
