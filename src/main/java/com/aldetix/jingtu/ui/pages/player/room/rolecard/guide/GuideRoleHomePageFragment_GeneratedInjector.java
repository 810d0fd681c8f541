/*
 * Single hook that delivers injected dependencies into a GuideRoleHomePageFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide;

public interface GuideRoleHomePageFragment_GeneratedInjector {
  void injectGuideRoleHomePageFragment(GuideRoleHomePageFragment guideRoleHomePageFragment);
}
