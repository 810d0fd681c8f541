/*
 * Declares the one method through which a RoleSelectHeadNoticeDialog receives its injected
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.headframe;

public interface RoleSelectHeadNoticeDialog_GeneratedInjector {
  void injectRoleSelectHeadNoticeDialog(
      RoleSelectHeadNoticeDialog roleSelectHeadNoticeDialog);
}
