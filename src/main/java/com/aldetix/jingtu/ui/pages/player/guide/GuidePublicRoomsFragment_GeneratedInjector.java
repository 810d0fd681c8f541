/*
 * Declares one hook that injects dependencies into a GuidePublicRoomsFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.guide;

public interface GuidePublicRoomsFragment_GeneratedInjector {
  void injectGuidePublicRoomsFragment(GuidePublicRoomsFragment guidePublicRoomsFragment);
}
