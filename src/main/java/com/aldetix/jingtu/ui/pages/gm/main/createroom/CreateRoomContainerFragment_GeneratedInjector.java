/*
 * A one-method contract that takes a CreateRoomContainerFragment and returns nothing.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom;

public interface CreateRoomContainerFragment_GeneratedInjector {
  void injectCreateRoomContainerFragment(
      CreateRoomContainerFragment createRoomContainerFragment);
}
