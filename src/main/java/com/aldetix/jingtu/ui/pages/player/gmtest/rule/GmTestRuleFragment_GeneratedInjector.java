/*
 * Declares one hook that injects dependencies into a GmTestRuleFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.rule;

public interface GmTestRuleFragment_GeneratedInjector {
  void injectGmTestRuleFragment(GmTestRuleFragment gmTestRuleFragment);
}
