/*
 * Lets the dependency graph inject fields into a RoleAiImageDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage;

public interface RoleAiImageDialog_GeneratedInjector {
  void injectRoleAiImageDialog(RoleAiImageDialog roleAiImageDialog);
}
