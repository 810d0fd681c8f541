/*
 * Declares the method through which a Hilt component injects the fields of an EnterRoomFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom;

public interface EnterRoomFragment_GeneratedInjector {
  void injectEnterRoomFragment(EnterRoomFragment enterRoomFragment);
}
