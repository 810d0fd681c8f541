/*
 * Declares the method a Dagger component calls to inject NetworkSecurityRoomsFragment's
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms;

public interface NetworkSecurityRoomsFragment_GeneratedInjector {
  void injectNetworkSecurityRoomsFragment(NetworkSecurityRoomsFragment networkSecurityRoomsFragment);
}
