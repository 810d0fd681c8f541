/*
 * Declares the method through which Hilt injects dependencies into a RoomBottomPopupFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop;

public interface RoomBottomPopupFragment_GeneratedInjector {
  void injectRoomBottomPopupFragment(RoomBottomPopupFragment roomBottomPopupFragment);
}
