/*
 * Declares one method that takes a BaseFeedbackSuccessFragment so its dependencies can be
 * injected.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

public interface BaseFeedbackSuccessFragment_GeneratedInjector {
  void injectBaseFeedbackSuccessFragment(BaseFeedbackSuccessFragment baseFeedbackSuccessFragment);
}
