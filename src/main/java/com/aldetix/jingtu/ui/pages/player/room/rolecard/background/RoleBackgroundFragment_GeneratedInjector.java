/*
 * Declares the one method through which a RoleBackgroundFragment has its dependencies injected.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background;

public interface RoleBackgroundFragment_GeneratedInjector {
  void injectRoleBackgroundFragment(RoleBackgroundFragment roleBackgroundFragment);
}
