/*
 * Declares one method that takes a BaseFeedbackDetailByChannelFragment so its dependencies can be
 * injected into it.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

public interface BaseFeedbackDetailByChannelFragment_GeneratedInjector {
  void injectBaseFeedbackDetailByChannelFragment(
      BaseFeedbackDetailByChannelFragment baseFeedbackDetailByChannelFragment);
}
