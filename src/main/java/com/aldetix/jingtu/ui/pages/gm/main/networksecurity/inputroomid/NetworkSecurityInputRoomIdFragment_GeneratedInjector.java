/*
 * Declares the single method a Dagger component calls to fill NetworkSecurityInputRoomIdFragment's
 * injected fields.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid;

public interface NetworkSecurityInputRoomIdFragment_GeneratedInjector {
  void injectNetworkSecurityInputRoomIdFragment(NetworkSecurityInputRoomIdFragment networkSecurityInputRoomIdFragment);
}
