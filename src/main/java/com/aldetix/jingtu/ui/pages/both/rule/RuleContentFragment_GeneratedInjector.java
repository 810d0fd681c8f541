package com.aldetix.jingtu.ui.pages.both.rule;

/**
 * Hilt's component implements this to fill RuleContentFragment's injected fields.
 */
public interface RuleContentFragment_GeneratedInjector {
  void injectRuleContentFragment(RuleContentFragment ruleContentFragment);
}
