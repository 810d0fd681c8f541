/*
 * Declares the method through which a Hilt component injects the fields of a
 * CustomServerItemListDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem;

public interface CustomServerItemListDialog_GeneratedInjector {
  void injectCustomServerItemListDialog(CustomServerItemListDialog customServerItemListDialog);
}
