/*
 * Declares a single method that injects dependencies into a given
 * GuideCreateRoleCustomBackgroundFragment.
 */
package com.aldetix.jingtu.ui.pages.player.guide.bg;

public interface GuideCreateRoleCustomBackgroundFragment_GeneratedInjector {
  void injectGuideCreateRoleCustomBackgroundFragment(
      GuideCreateRoleCustomBackgroundFragment guideCreateRoleCustomBackgroundFragment);
}
