/*
 * Declares the one method a component uses to inject a SupportContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

public interface SupportContainerFragment_GeneratedInjector {
  void injectSupportContainerFragment(SupportContainerFragment supportContainerFragment);
}
