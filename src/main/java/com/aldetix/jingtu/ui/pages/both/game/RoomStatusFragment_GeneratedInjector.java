/*
 * Contract through which Hilt fills the injected fields of RoomStatusFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game;

public interface RoomStatusFragment_GeneratedInjector {
  void injectRoomStatusFragment(RoomStatusFragment roomStatusFragment);
}
