/*
 * Declares the method through which a Hilt component injects the fields of an
 * EnterRoomContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom;

public interface EnterRoomContainerFragment_GeneratedInjector {
  void injectEnterRoomContainerFragment(
      EnterRoomContainerFragment enterRoomContainerFragment);
}
