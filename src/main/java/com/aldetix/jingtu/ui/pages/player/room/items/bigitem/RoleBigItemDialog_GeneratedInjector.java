/*
 * Declares the entry point Hilt calls to inject dependencies into a RoleBigItemDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bigitem;

public interface RoleBigItemDialog_GeneratedInjector {
  void injectRoleBigItemDialog(RoleBigItemDialog roleBigItemDialog);
}
