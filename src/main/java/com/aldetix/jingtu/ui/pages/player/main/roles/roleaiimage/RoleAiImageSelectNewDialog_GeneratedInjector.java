/*
 * Lets the dependency graph inject fields into a RoleAiImageSelectNewDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage;

public interface RoleAiImageSelectNewDialog_GeneratedInjector {
  void injectRoleAiImageSelectNewDialog(RoleAiImageSelectNewDialog roleAiImageSelectNewDialog);
}
