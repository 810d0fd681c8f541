package com.aldetix.jingtu.ui.pages.both.rule;

/**
 * Hilt's component implements this to fill RuleChapterDrawerFragment's injected fields.
 */
public interface RuleChapterDrawerFragment_GeneratedInjector {
  void injectRuleChapterDrawerFragment(RuleChapterDrawerFragment ruleChapterDrawerFragment);
}
