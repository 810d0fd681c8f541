/*
 * Declares a single injection entry point that takes a GmItemInfoCheckRoleDialog instance.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item;

public interface GmItemInfoCheckRoleDialog_GeneratedInjector {
  void injectGmItemInfoCheckRoleDialog(GmItemInfoCheckRoleDialog gmItemInfoCheckRoleDialog);
}
