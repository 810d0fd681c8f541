/*
 * Lets the dependency graph inject fields into a UsRoomsContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms;

public interface UsRoomsContainerFragment_GeneratedInjector {
  void injectUsRoomsContainerFragment(UsRoomsContainerFragment usRoomsContainerFragment);
}
