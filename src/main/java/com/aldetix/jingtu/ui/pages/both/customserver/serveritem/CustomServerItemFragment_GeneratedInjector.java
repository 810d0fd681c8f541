/*
 * Declares one injection entry point that fills a CustomServerItemFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serveritem;

public interface CustomServerItemFragment_GeneratedInjector {
  void injectCustomServerItemFragment(CustomServerItemFragment customServerItemFragment);
}
