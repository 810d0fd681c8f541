/*
 * Declares one hook that injects dependencies into a BaseGuideCreateRoleFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.guide;

public interface BaseGuideCreateRoleFragment_GeneratedInjector {
  void injectBaseGuideCreateRoleFragment(
      BaseGuideCreateRoleFragment baseGuideCreateRoleFragment);
}
