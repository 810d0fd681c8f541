/*
 * Declares the method through which a Hilt component injects the fields of a
 * CustomServerItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem;

public interface CustomServerItemInfoDialog_GeneratedInjector {
  void injectCustomServerItemInfoDialog(CustomServerItemInfoDialog customServerItemInfoDialog);
}
