/*
 * Declares one injection entry point that fills a CustomServerOrderFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serverorder;

public interface CustomServerOrderFragment_GeneratedInjector {
  void injectCustomServerOrderFragment(CustomServerOrderFragment customServerOrderFragment);
}
