/*
 * Declares one injection entry point that fills a CustomServerOrderInfoFragment's injected
 * members.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serverorder;

public interface CustomServerOrderInfoFragment_GeneratedInjector {
  void injectCustomServerOrderInfoFragment(
      CustomServerOrderInfoFragment customServerOrderInfoFragment);
}
