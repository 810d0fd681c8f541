/*
 * Lets the dependency graph inject fields into a UsRoomsFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms;

public interface UsRoomsFragment_GeneratedInjector {
  void injectUsRoomsFragment(UsRoomsFragment usRoomsFragment);
}
