/*
 * Contract through which Hilt fills the injected fields of RoleAvatarByAiDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

public interface RoleAvatarByAiDialog_GeneratedInjector {
  void injectRoleAvatarByAiDialog(RoleAvatarByAiDialog roleAvatarByAiDialog);
}
