/*
 * Declares the call a Dagger component uses to fill RuleListFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.game.rulelist;

public interface RuleListFragment_GeneratedInjector {
  void injectRuleListFragment(RuleListFragment ruleListFragment);
}
