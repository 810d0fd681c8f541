/*
 * Declares a single method that injects dependencies into a given
 * GuideCreateRoleRecBackgroundFragment.
 */
package com.aldetix.jingtu.ui.pages.player.guide.bg;

public interface GuideCreateRoleRecBackgroundFragment_GeneratedInjector {
  void injectGuideCreateRoleRecBackgroundFragment(
      GuideCreateRoleRecBackgroundFragment guideCreateRoleRecBackgroundFragment);
}
