/*
 * Declares a single injection entry point that takes a GmItemInfoCheckRoleForCheckDialog instance.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item;

public interface GmItemInfoCheckRoleForCheckDialog_GeneratedInjector {
  void injectGmItemInfoCheckRoleForCheckDialog(
      GmItemInfoCheckRoleForCheckDialog gmItemInfoCheckRoleForCheckDialog);
}
