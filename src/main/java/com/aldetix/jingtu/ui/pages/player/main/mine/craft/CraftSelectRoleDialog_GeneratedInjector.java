/*
 * Declares the hook through which the component injects a CraftSelectRoleDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft;

public interface CraftSelectRoleDialog_GeneratedInjector {
  void injectCraftSelectRoleDialog(CraftSelectRoleDialog craftSelectRoleDialog);
}
