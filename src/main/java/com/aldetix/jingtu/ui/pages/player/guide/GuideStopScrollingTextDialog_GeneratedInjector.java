/*
 * Declares one hook that injects dependencies into a GuideStopScrollingTextDialog instance.
 */
package com.aldetix.jingtu.ui.pages.player.guide;

public interface GuideStopScrollingTextDialog_GeneratedInjector {
  void injectGuideStopScrollingTextDialog(GuideStopScrollingTextDialog guideStopScrollingTextDialog);
}
