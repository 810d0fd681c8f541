/*
 * Declares the one method a component uses to inject a CustomPayAmountFragment.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

public interface CustomPayAmountFragment_GeneratedInjector {
  void injectCustomPayAmountFragment(CustomPayAmountFragment customPayAmountFragment);
}
