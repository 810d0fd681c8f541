/*
 * Declares the callback a Dagger component uses to inject GmRoomsContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms;

public interface GmRoomsContainerFragment_GeneratedInjector {
  void injectGmRoomsContainerFragment(GmRoomsContainerFragment gmRoomsContainerFragment);
}
