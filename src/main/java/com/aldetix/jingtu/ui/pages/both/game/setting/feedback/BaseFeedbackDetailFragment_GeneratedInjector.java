/*
 * Declares one method that takes a BaseFeedbackDetailFragment so its dependencies can be injected.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

public interface BaseFeedbackDetailFragment_GeneratedInjector {
  void injectBaseFeedbackDetailFragment(BaseFeedbackDetailFragment baseFeedbackDetailFragment);
}
