/*
 * Declares one method that injects dependencies into a PublicRoomsFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms;

public interface PublicRoomsFragment_GeneratedInjector {
  void injectPublicRoomsFragment(PublicRoomsFragment publicRoomsFragment);
}
