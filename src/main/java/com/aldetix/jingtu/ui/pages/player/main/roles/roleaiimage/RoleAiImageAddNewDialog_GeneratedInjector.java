/*
 * Lets the dependency graph inject fields into a RoleAiImageAddNewDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage;

public interface RoleAiImageAddNewDialog_GeneratedInjector {
  void injectRoleAiImageAddNewDialog(RoleAiImageAddNewDialog roleAiImageAddNewDialog);
}
