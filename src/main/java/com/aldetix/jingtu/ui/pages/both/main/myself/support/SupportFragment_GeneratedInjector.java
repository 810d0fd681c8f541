/*
 * Declares the one method a component uses to inject a SupportFragment.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
