/*
 * Declares the Hilt entry method that injects dependencies into a SelectRoleDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.selectrole;

public interface SelectRoleDialog_GeneratedInjector {
  void injectSelectRoleDialog(SelectRoleDialog selectRoleDialog);
}
