/*
 * Contract through which Hilt fills the injected fields of RoleAvatarDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

public interface RoleAvatarDialog_GeneratedInjector {
  void injectRoleAvatarDialog(RoleAvatarDialog roleAvatarDialog);
}
