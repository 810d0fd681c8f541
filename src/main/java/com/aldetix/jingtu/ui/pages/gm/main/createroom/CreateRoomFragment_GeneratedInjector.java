/*
 * A one-method contract that takes a CreateRoomFragment and returns nothing.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom;

public interface CreateRoomFragment_GeneratedInjector {
  void injectCreateRoomFragment(CreateRoomFragment createRoomFragment);
}
