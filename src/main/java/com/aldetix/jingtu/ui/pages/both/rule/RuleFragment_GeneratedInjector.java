package com.aldetix.jingtu.ui.pages.both.rule;

/**
 * Hilt's component implements this to fill RuleFragment's injected fields.
 */
public interface RuleFragment_GeneratedInjector {
  void injectRuleFragment(RuleFragment ruleFragment);
}
