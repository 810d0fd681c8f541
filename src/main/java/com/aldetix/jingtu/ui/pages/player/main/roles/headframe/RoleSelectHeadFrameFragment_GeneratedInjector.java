/*
 * Declares the one method through which a RoleSelectHeadFrameFragment receives its injected
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.headframe;

public interface RoleSelectHeadFrameFragment_GeneratedInjector {
  void injectRoleSelectHeadFrameFragment(RoleSelectHeadFrameFragment roleSelectHeadFrameFragment);
}
