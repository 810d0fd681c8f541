/*
 * Declares one method that takes a NetworkSecurityRoomSettingMenuDialog for member injection.
 */
package com.aldetix.jingtu.ui.pages.networksecurity;

public interface NetworkSecurityRoomSettingMenuDialog_GeneratedInjector {
  void injectNetworkSecurityRoomSettingMenuDialog(
      NetworkSecurityRoomSettingMenuDialog networkSecurityRoomSettingMenuDialog);
}
