package com.aldetix.jingtu.ui.pages.both.rule;

/**
 * Hilt's component implements this to fill RuleFragmentNew's injected fields.
 */
public interface RuleFragmentNew_GeneratedInjector {
  void injectRuleFragmentNew(RuleFragmentNew ruleFragmentNew);
}
