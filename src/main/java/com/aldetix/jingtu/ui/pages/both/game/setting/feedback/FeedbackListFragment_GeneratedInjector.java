/*
 * Declares one method that takes a FeedbackListFragment so its dependencies can be injected.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback;

public interface FeedbackListFragment_GeneratedInjector {
  void injectFeedbackListFragment(FeedbackListFragment feedbackListFragment);
}
