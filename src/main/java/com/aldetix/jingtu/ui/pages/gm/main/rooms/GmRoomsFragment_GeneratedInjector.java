/*
 * Declares the callback a Dagger component uses to inject GmRoomsFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms;

public interface GmRoomsFragment_GeneratedInjector {
  void injectGmRoomsFragment(GmRoomsFragment gmRoomsFragment);
}
